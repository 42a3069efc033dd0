/*
 * Final package-private class holding two public string fields set to fixed encoded text.
 */
package free.scientific.calculator.t36.ti36.pro.latex;

final class LatexStringsThree {
    public String firstEncodedValue = "X19fSUthZ0lUaHBqSQ==";
    public String secondEncodedValue = "X19fRnJUZFlBbw==";

    public LatexStringsThree() {
    }
}
