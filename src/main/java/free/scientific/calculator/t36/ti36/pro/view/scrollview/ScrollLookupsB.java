/*
 * Public class holding three public string fields with fixed initial values, and it declares no
 * constructor.
 */
package free.scientific.calculator.t36.ti36.pro.view.scrollview;

public class ScrollLookupsB {
    public String lookupKeyA = "X19fVEhtVXBUblU=";

    public String lookupKeyB = "X19fVmtuZHFMUHJzeA==";

    public String lookupKeyC = "X19fYlR4dW9JU3F5R2M=";
}
