/*
 * Declares a package-private final class whose instances each carry one public, non-final string
 * field set to a literal.
 */
package free.scientific.calculator.t36.ti36.pro.photo;

final class PhotoCacheKeys {
    public String firstValue = "X19fRFlrTk1oak1r";

    public PhotoCacheKeys() {}
}
