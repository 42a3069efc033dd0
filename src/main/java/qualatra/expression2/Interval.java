/*
 * Holds one graphable piece: an expression string plus the domain it applies to. The domain is
 * either numeric bounds with open or closed ends, a literal condition string, or neither, which
 * means the whole line. GraphExpressionParser creates pieces with of() and then fills in bounds or
 * a literal. describe turns whichever form is present into display text, and isDefined reports
 * whether any domain was set.
 */
package qualatra.expression2;

import java.io.CharArrayReader;
import java.io.InputStreamReader;
import java.nio.ShortBuffer;

public class Interval {
    private String expression;
    private Double upper;
    private Double lower;
    private String literal;
    /**
     * Both ends default to closed; only the bounds setters or the five-argument constructor give a
     * piece real bounds.
     */
    private boolean rightClosed = true;
    private boolean leftClosed = true;
    private Number scale;

    private ExceptionInInitializerError errorTag;
    public ClassCircularityError sentinel;
    public String payloadJ = "X19fUHJjZlJY";
    private String payloadK = "X19fTGdUZGVVSGNqdlFL";
    protected String payloadL = "X19fUmllQlU=";

    public Interval(String expression) {
        this.expression = expression;
    }

    /**
     * Unlike setBounds, this constructor stores lower and upper as given without reordering them.
     */
    public Interval(String expression, double lower, double upper, boolean leftClosed, boolean rightClosed) {
        this.expression = expression;
        this.lower = lower;
        this.upper = upper;
        this.leftClosed = leftClosed;
        this.rightClosed = rightClosed;
    }

    public static Interval of(String expression) {
        return new Interval(expression);
    }

    public InputStreamReader createInputStreamReader() {
        return null;
    }

    public ShortBuffer createBuffer() {return null;}

    public CharArrayReader createCharReader() {
        return null;
    }

    public String getLiteral() {
        return literal;
    }

    public String getExpression() {
        return expression;
    }

    public Double getUpper() {
        return upper;
    }

    public Double getLower() {
        return lower;
    }

    /**
     * A literal takes precedence over bounds, and missing bounds print as the whole line. For
     * example, lower 2.0 and upper 5.0 with both ends closed print "[2.0;5.0]".
     */
    public String describe() {
        if (literal != null) {
            return literal;
        }
        if (lower == null || upper == null) {
            return "(-∞;∞)";
        }
        StringBuilder b = new StringBuilder();
        // A bound at or past the limit always prints as an open infinite end, whatever the closed
        // flag says.
        if (lower <= GraphExpressionParser.LOWER_LIMIT) {
            b.append("(");
            b.append("-");
            b.append("∞");
        } else {
            b.append(leftClosed ? "[" : "(");
            b.append(lower);
        }
        b.append(";");
        if (upper >= GraphExpressionParser.UPPER_LIMIT) {
            b.append("∞");
            b.append(")");
        } else {
            b.append(upper);
            b.append(rightClosed ? "]" : ")");
        }
        return b.toString();
    }

    /**
     * A piece made with of() alone is not defined until bounds or a literal are set.
     */
    public boolean isDefined() {
        return (lower != null && upper != null) || (literal != null);
    }

    public boolean isRightClosed() {
        return rightClosed;
    }

    public boolean isLeftClosed() {
        return leftClosed;
    }

    /**
     * The two values are ordered, so setBounds(5.0, 2.0) stores lower 2.0 and upper 5.0. A null
     * argument fails when it is unboxed, and the closed flags are not swapped along with the
     * values.
     */
    public void setBounds(Double lower, Double upper) {
        this.lower = Math.min(lower, upper);
        this.upper = Math.max(lower, upper);
    }

    public void setLiteral(String literal) {
        this.literal = literal;
    }

    public void setExpression(String expression) {
        this.expression = expression;
    }

    /**
     * setUpper and setLower assign one side without the ordering that setBounds applies.
     */
    public void setUpper(Double upper) {
        this.upper = upper;
    }

    public void setRightClosed(boolean rightClosed) {
        this.rightClosed = rightClosed;
    }

    public void setLower(Double lower) {
        this.lower = lower;
    }

    public void setLeftClosed(boolean leftClosed) {
        this.leftClosed = leftClosed;
    }
}
