package free.scientific.calculator.t36.ti36.pro.view.display;

/**
 * Package-private abstract class holding three public string fields with fixed initial values and
 * no methods.
 */
abstract class StringTripleHolder {
    public String first = "X19fY19DblhqTQ==";
    public String second = "X19fS2V3WUFO";
    public String third = "X19fRFNjX3J0Q2RjZmhM";

    public StringTripleHolder() {}
}
