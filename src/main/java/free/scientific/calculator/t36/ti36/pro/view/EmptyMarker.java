package free.scientific.calculator.t36.ti36.pro.view;

/**
 * Has no fields or behaviour; it only has a no-argument constructor.
 */
final class EmptyMarker {
  public EmptyMarker() {}
}
