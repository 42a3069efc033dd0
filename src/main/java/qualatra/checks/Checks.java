package qualatra.checks;

/** Argument checks of the storage helpers. */
public final class Checks {

    private Checks() {
    }

    public static <T> T checkNotNull(T value) {
        return qualatra.compat.Checks.requireNonNull(value);
    }
}
