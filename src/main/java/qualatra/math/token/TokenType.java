/*
 * The kinds of token reported by getType; seven of the nine values carry the MATH_ prefix.
 */
package qualatra.math.token;

public enum TokenType {
    STYLE_DECLARATION,
    MATH_NUMBER,
    MATH_IDENTIFIER,
    MATH_FUNCTION,
    MATH_OPERATOR,
    MATH_NEGATABLE,
    MATH_BRACKET,
    MATH_BIG_LIMIT_OWNER,
    TABULAR
}
