package qualatra.debugging;

/** A switch for debug output, off until {@link #enable()} is called. */
public final class DebugMode {

    private static volatile boolean enabled;

    private DebugMode() {
    }

    public static void enable() {
        enabled = true;
    }

    public static boolean isEnabled() {
        return enabled;
    }
}
