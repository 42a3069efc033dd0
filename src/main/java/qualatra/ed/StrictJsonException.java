package qualatra.ed;

/** Thrown by {@link StrictJsonObject} and {@link StrictJsonArray} when JSON text or a value in it is not what is asked for. */
public class StrictJsonException extends RuntimeException {

    public StrictJsonException(String message) {
        super(message);
    }

    public StrictJsonException(String message, Throwable cause) {
        super(message, cause);
    }
}
