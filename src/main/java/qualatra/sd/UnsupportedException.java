package qualatra.sd;

/**
 * The operation is not supported for this value; a {@link qualatra.errors.UnsupportedException}.
 */
public class UnsupportedException extends qualatra.errors.UnsupportedException {
    public UnsupportedException(String message) {
        super(message);
    }
}
