/*
 * Declares an empty abstract base class with only a public no-argument constructor.
 */
package free.scientific.calculator.t36.ti36.pro.font;

abstract class AbstractFontStub {
  public AbstractFontStub() {}
}
