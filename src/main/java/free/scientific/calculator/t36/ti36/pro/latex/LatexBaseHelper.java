/*
 * Abstract package-private class with no members besides an empty public constructor.
 */
package free.scientific.calculator.t36.ti36.pro.latex;

abstract class LatexBaseHelper {
    public LatexBaseHelper() {
    }
}
