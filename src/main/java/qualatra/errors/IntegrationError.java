package qualatra.errors;

/** An integral that could not be calculated. */
public class IntegrationError extends BaseError {

    private final String symbolName;

    public IntegrationError(String message) {
        super(message);
        this.symbolName = null;
    }

    public IntegrationError(String symbolName, String message) {
        super(message);
        this.symbolName = symbolName;
    }

    /** The integrated symbol, or null. */
    public String getSymbolName() {
        return symbolName;
    }
}
