/*
 * Signals an unsupported operation as a BaseError of this package, unlike the same-named class in
 * qualatra.error, which extends RuntimeException directly.
 */
package qualatra.errors;

/** The operation is not supported for this value. */
public class UnsupportedException extends BaseError {

    public UnsupportedException() {
        super();
    }

    public UnsupportedException(String message) {
        super(message);
    }

    public UnsupportedException(String message, Throwable cause) {
        super(message, cause);
    }

    public UnsupportedException(Throwable cause) {
        super(cause);
    }
}
