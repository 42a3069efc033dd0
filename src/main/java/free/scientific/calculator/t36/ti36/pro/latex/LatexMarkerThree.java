/*
 * Final package-private class with no fields and only an empty public constructor.
 */
package free.scientific.calculator.t36.ti36.pro.latex;

final class LatexMarkerThree {
    public LatexMarkerThree() {
    }
}
