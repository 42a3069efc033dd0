/*
 * Declares a public class whose instances each hold two public, non-final string fields set to
 * literals.
 */
package free.scientific.calculator.t36.ti36.pro.premium;

public class PremiumPackData {

    public String firstValue = "X19fZnlKc29uZg==";

    public String secondValue = "X19fY25lTkRXUg==";

}
