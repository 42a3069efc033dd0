package free.scientific.calculator.t36.ti36.pro.view;

final class EncodedStringsB {
  public String encodedName = "X19fcnJsQ0pRa3dD";
  public String encodedValue = "X19fdEpNd3lQ";

  public EncodedStringsB() {}
}
