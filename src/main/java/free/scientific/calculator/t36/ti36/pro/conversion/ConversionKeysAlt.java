/*
 * Abstract package-private class holding three public string fields set to fixed literals.
 */
package free.scientific.calculator.t36.ti36.pro.conversion;

abstract class ConversionKeysAlt {

    public String keyAltA = "X19fUXJGcnh1Y25UaA==";

    public String keyAltB = "X19fQUtnQXV1WENTQW1U";

    public String keyAltC = "X19fa2dlZl9WZw==";

    public ConversionKeysAlt() {
    }
}
