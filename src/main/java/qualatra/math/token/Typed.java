/*
 * Single-method contract through which every token reports its TokenType.
 */
package qualatra.math.token;

public interface Typed {
    TokenType getType();
}
