/*
 * Final package-private class whose only member is an empty public constructor.
 */
package free.scientific.calculator.t36.ti36.pro;

final class EmptyStub {

  public EmptyStub() {
  }
}
