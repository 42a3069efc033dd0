/*
 * Declares a package-private abstract class with nothing in it but an empty public constructor.
 */
package free.scientific.calculator.t36.ti36.pro.view;

abstract class AbstractPlaceholder {
  public AbstractPlaceholder() {}
}
