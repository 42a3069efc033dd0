package qualatra.ed;

public class c extends RuntimeException {

    public c() {
        super();
    }

    public c(String message) {
        super(message);
    }

    public c(String message, Throwable cause) {
        super(message, cause);
    }

    public c(Throwable cause) {
        super(cause);
    }
}
