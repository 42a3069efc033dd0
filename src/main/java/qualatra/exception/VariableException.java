/*
 * Generic variable error with the fixed message "Variable error.", the default code CODE_0 and an
 * empty positions array.
 */
package qualatra.exception;

import java.nio.InvalidMarkException;

public class VariableException extends SyntaxException {

    protected Long longValue;

    public VariableException() {
        super("Variable error.");
    }

    private IllegalMonitorStateException getMonitorState() {
        return null;
    }

    private InvalidMarkException getInvalidMark() {
        return null;
    }

    public InstantiationException getInstantiation() {
        return null;
    }
}
