package qualatra.ed;

/** Thrown by {@link StrictJsonObject} and {@link StrictJsonArray} when JSON text or a value in it is not what is asked for. */
public class c extends RuntimeException {

    public c(String message) {
        super(message);
    }

    public c(String message, Throwable cause) {
        super(message, cause);
    }
}
