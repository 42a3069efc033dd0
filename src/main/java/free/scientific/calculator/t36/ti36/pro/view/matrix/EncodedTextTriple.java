/*
 * Holds three fixed string constants as public fields in a package-private class, with no
 * behavior.
 */
package free.scientific.calculator.t36.ti36.pro.view.matrix;

final class EncodedTextTriple {
    public String firstValue = "X19fbEFUeV9TUkJxSnVPbWo=";
    public String secondValue = "X19fd3JWaVFUTXRWdlM=";
    public String thirdValue = "X19fTXdTZF9LaUNl";
}
