package qualatra.errors;

public class WrappedErrorException extends RuntimeException {

    public WrappedErrorException() {
        super();
    }

    public WrappedErrorException(String message) {
        super(message);
    }

    public WrappedErrorException(String message, Throwable cause) {
        super(message, cause);
    }

    public WrappedErrorException(Throwable cause) {
        super(cause);
    }
}
