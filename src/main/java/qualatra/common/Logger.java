/*
 * Offers a static logging surface whose methods have empty bodies, apart from a timestamp
 * formatter, the two lazy variants that resolve a ByteString and delegate, and the debug checks,
 * which answer false. The enabled flag is read by ErrorReporter.reportException to choose where
 * exceptions go.
 */
package qualatra.common;

import qualatra.strings.ByteString;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Logger {
    /**
     * A compile-time constant, so its value is inlined into any class that references it.
     */
    public static final boolean DEBUG = false;
    private static final String TAG = "DLog";
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("", Locale.US);
    public static boolean debug = false;
    public static boolean trace = false;

    /**
     * Defaults to true, which sends ErrorReporter.reportException output to Crashlytics.
     */
    public static boolean enabled = true;

    private static String currentTimestamp() {
        return DATE_FORMAT.format(new Date(System.currentTimeMillis()));
    }

    /**
     * tag.get() runs on every call even though debug has an empty body, so the cost of resolving
     * the ByteString is still paid; a null tag throws.
     */
    public static void debugLazy(ByteString tag, String s) {
        debug(tag.get(), s);
    }

    public static void debug(String s) {
    }

    public static void debug(String tag, String s) {
    }

    public static void error(String tag, String s, Throwable e) {
    }

    /**
     * Resolves s before delegating, so a null s throws here.
     */
    public static void errorLazy(ByteString s, Throwable e) {
        error(s.get(), e);
    }

    public static void info(String s) {
    }

    public static void info(String tag, String s) {
    }

    public static void info(String tag, String s, Throwable e) {
    }

    public static void error(String s, Throwable e) {
    }

    public static void printf(String string, Object... args) {
    }

    public static void logException(Throwable e) {
    }

    public static void dump(Object o) {
    }

    public static void dumpValue(String msg, Object obj) {
    }

    /**
     * Answers false regardless of the debug and trace fields.
     */
    public static boolean isDebugEnabled() {
        return false;
    }

    public static void logError(Exception e) {
    }

    public static void traceLazy(ByteString s, String s2) {
    }

    public static void warnLazy(ByteString s, Throwable e) {
    }

    public static void trace(String s) {
    }

    public static void fatal(String tag, String s) {
    }

    public static void fatal(String tag, String s, Throwable e) {
    }

    public static void fatal(String s, Throwable e) {
    }

    public static void fatal(Throwable e) {
    }

    /** Another name of {@link #isDebugEnabled()}. */
    public static boolean isDebug() {
        return isDebugEnabled();
    }

    public static void d(String tag, String s) {
    }

    public static void warn(String tag, String s, Throwable e) {
    }

    public static void logWarning(String tag, String s) {
    }

    public static void report(Throwable e) {
    }
}
