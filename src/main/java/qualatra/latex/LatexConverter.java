package qualatra.latex;

/**
 * Writes an expression as LaTeX; the format nodes hand their arguments back to it.
 */
public interface LatexConverter {
    /**
     * Appends the LaTeX of the expression.
     *
     * @param precedence the precedence of the enclosing operator, 0 for none
     * @param caret      whether the expression stands in an exponent
     * @return whether the expression could be written
     */
    boolean convert(StringBuilder out, Object expression, int precedence, boolean caret);
}
