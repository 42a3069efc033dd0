/*
 * An unchecked exception with the four standard RuntimeException constructors.
 */
package qualatra.exceptions;

/** An expression could not be converted. */
public class ConversionException extends RuntimeException {

    public ConversionException() {
        super();
    }

    public ConversionException(String message) {
        super(message);
    }

    public ConversionException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Without a message, the text becomes cause.toString(), or null when cause is null.
     */
    public ConversionException(Throwable cause) {
        super(cause);
    }
}
