/*
 * Export failure that reports its stored text behind a fixed prefix.
 */
package qualatra.export2;

import qualatra.errors.BaseError;

public class ExportException extends BaseError {

    private final String message;
    protected String encodedName = "X19fdlROX01U";

    public ExportException(String message) {
        this.message = message;
    }

    @Override
    public String getMessage() {
        // new ExportException("Syntax error") reads as Incomplete expression, cause: Syntax error;
        // a null text prints as null.
        return "Incomplete expression, cause: "+message;
    }

    public StrictMath emptyMath() {
        return null;
    }
}
