package qualatra.errors;

public class IntegrationError extends RuntimeException {

    public IntegrationError() {
        super();
    }

    public IntegrationError(String message) {
        super(message);
    }

    public IntegrationError(String message, Throwable cause) {
        super(message, cause);
    }

    public IntegrationError(Throwable cause) {
        super(cause);
    }
}
