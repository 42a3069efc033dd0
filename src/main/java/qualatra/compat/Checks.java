/*
 * Rejects null with a NullPointerException that carries no message, and returns any other value
 * unchanged.
 */
package qualatra.compat;

/** Argument checks. */
public final class Checks {

    private Checks() {
    }

    public static <T> T requireNonNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
