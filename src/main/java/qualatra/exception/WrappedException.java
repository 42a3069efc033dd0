/*
 * Wraps an InnerException as a BaseError by handing it to the superclass constructor. Unlike the
 * syntax errors, it keeps no code, message or positions of its own.
 */
package qualatra.exception;

import qualatra.cache2.InnerException;
import qualatra.errors.BaseError;
import java.io.BufferedOutputStream;
import java.io.UnsupportedEncodingException;

public class WrappedException extends BaseError {
    // Variables
    private String keyX = "X19fRGJMdU0=";

    protected BufferedOutputStream stream;
    protected UnsupportedEncodingException encodingError;
    private Exception exception;
    public WrappedException(InnerException inner) {
        super(inner);
    }
}
