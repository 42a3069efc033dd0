package qualatra.core;

/** Another name of {@link qualatra.exception.BaseError}. */
public class BaseError extends qualatra.exception.BaseError {
}
