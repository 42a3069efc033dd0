/*
 * Declares an abstract package-private class, so each subclass instance gets one public, non-final
 * string field set to a literal.
 */
package free.scientific.calculator.t36.ti36.pro.premium;

abstract class PremiumTokenKeys {

    public String firstValue = "X19fR1docnhiTlRJYw==";

    public PremiumTokenKeys() {}

}
