package free.scientific.calculator.t36.ti36.pro.view;

/**
 * Holds two public string fields and has no behaviour of its own.
 */
public class EncodedStringsA {
  public String encodedName = "X19fTnFDc2VpZG5Rd0NnVw==";
  public String encodedValue = "X19fcE5qZ0M=";
}
