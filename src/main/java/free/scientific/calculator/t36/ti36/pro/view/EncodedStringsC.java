package free.scientific.calculator.t36.ti36.pro.view;

public class EncodedStringsC {
  public String encodedName = "X19fSVNoSkRHZk5weXlSZEE=";
  public String encodedValue = "X19fTXZ2eGFfcFA=";
}
