/*
 * Declares a package-private final class whose instances each carry one public, non-final string
 * field set to a literal.
 */
package free.scientific.calculator.t36.ti36.pro.premium;

final class PremiumKeyHolder {
    public String firstValue = "X19fZVBPVmVFa01vdU1h";

    public PremiumKeyHolder() {}
}
