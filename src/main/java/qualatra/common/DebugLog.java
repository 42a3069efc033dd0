package qualatra.common;

/** Debug messages of a screen, written through Logger. */
public final class DebugLog {

    private DebugLog() {
    }

    public static void d(String tag, String message) {
        Logger.debug(tag, message);
    }
}
