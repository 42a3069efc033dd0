package qualatra.control;

/** Marks the time in which the engine waits after a timed-out evaluation. */
public final class SleepControl {

    private static volatile boolean active;

    private SleepControl() {
    }

    public static void setActive(boolean value) {
        active = value;
    }
}
