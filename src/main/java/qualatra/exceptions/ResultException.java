/*
 * Carries one Expression, read by getValue, up the call stack; the constructor disables
 * suppression and stack-trace capture, making throws cheap.
 */
package qualatra.exceptions;

import qualatra.expr.Expression;

/** Ends an evaluation early with its value. */
public class ResultException extends RuntimeException {

    private final Expression value;

    public ResultException(Expression value) {
        super(null, null, false, false);
        this.value = value;
    }

    public Expression getValue() {
        return value;
    }
}
