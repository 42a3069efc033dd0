/*
 * The static methods each return one fixed word followed by a dot, for example comPrefix() gives
 * "com.", so callers can join several results into a dotted name. The two instance methods return
 * null, and the remaining fields are unused by any method.
 */
package qualatra.util;

import java.nio.BufferUnderflowException;

/**
 * Package name parts, each followed by a dot.
 */
public class Prefixes {
    /**
     * Concatenates at each call, so every call yields a new but equal String.
     */
    public static String calcPrefix() {
        return "calc" + SEPARATOR;
    }

    public static String studioPrefix() {
        return "acmestudio" + SEPARATOR;
    }

    public static String casioPrefix() {
        return "casio" + SEPARATOR;
    }

    public static String comPrefix() {
        return "com" + SEPARATOR;
    }

    public static String fx991Prefix() {
        return "fx991" + SEPARATOR;
    }

    public static String calculatorPrefix() {
        return "calculator" + SEPARATOR;
    }

    public static String patPrefix() {
        return "pat" + SEPARATOR;
    }

    public static String kimPrefix() {
        return "kim" + SEPARATOR;
    }

    public static String mrpatPrefix() {
        return "mrpat" + SEPARATOR;
    }

    protected String encodedNameB = "X19fa3ZBbmRTdk9CVGo=";

    private Long timestamp;

    /**
     * A static final initialised when the class initialises, which happens before any static
     * method runs, so the prefix methods above can use it despite appearing earlier;
     * Character.toString('.') yields ".".
     */
    private static final String SEPARATOR = Character.toString('.');

    protected BufferUnderflowException underflowError;

    public static String toolPrefix() {
        return "tool" + SEPARATOR;
    }

    /**
     * Instance method that returns null rather than a ClassLoader.
     */
    public ClassLoader createLoader() {
        return null;
    }

    private String encodedNameA = "X19fbm1pamVsSE1YbW8=";

    /**
     * Returns null instead of an IllegalAccessError.
     */
    public IllegalAccessError createError() {
        return null;
    }

    /**
     * Like the other prefix methods, this adds exactly one trailing dot and no leading one.
     */
    public static String esPrefix() {
        return "es" + SEPARATOR;
    }
}
