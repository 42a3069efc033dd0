package free.scientific.calculator.t36.ti36.pro.view;

final class PlaceholderHolder {
  public PlaceholderHolder() {}
}
