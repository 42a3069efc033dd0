/*
 * Has only the implicit no-argument constructor, which yields SyntaxException's defaults: code
 * CODE_0, message "Syntax Error" and no positions.
 */
package qualatra.exception;

import java.io.InterruptedIOException;

public class UnknownSymbolException extends SyntaxException {
    public String keyL = "X19fZElJZUZy";

    protected System stream;
    public InterruptedIOException lastError;
    private Appendable getAppendable() {
        return null;
    }

    private CharSequence getSequence() {
        return null;
    }

    public IllegalArgumentException getIllegalArgument() {
        return null;
    }

    public NoSuchFieldError getNoSuchField() {
        return null;
    }
}
