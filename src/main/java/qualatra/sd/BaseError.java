package qualatra.sd;

/**
 * An error of the root finders; its message is shown to the user. A {@link qualatra.errors.BaseError}.
 */
public class BaseError extends qualatra.errors.BaseError {
    public BaseError(String message) {
        super(message);
    }
}
