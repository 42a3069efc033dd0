/*
 * Signals a missing opening parenthesis without any token positions, so getPositions() returns an
 * empty array and getCode() returns CODE_0.
 */
package qualatra.exception;

import java.io.ObjectStreamException;

public class MissingParenException extends SyntaxException {
// Methods

    public MissingParenException() {
        super("Missing open parenthesis '('");
    }

    public Double getDouble() {
        return null;
    }

    public Double getDoubleValue() {
        return null;
    }

    // Variables
    private ObjectStreamException streamError;
    protected Number number;
    private Process process;
    protected NegativeArraySizeException sizeError;
}
