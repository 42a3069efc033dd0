package qualatra.config2;

import org.apfloat.internal.LongBuilderFactory;
import org.matheclipse.core.basic.Config;

import qualatra.cache2.SegmentCache;
import qualatra.log.LogLevel;
import qualatra.log.Logger;

import java.io.FilterWriter;
import java.math.RoundingMode;

/**
 * <p>Static settings for the expression engine.</p>
 *
 * <p>To apply the configuration to the underlying engine (Symja's {@link Config} and apfloat),
 * call {@link #applyConfiguration()}.</p>
 *
 * @see Logger
 * @see LogLevel
 */
public class GlobalSettings {

    /** Size of the app's text buffers; the engine has no counterpart. */
    public static int bufferSize = 4096;

    public static int maxDigits = 3276800;

    public static int maxOperations = 1000000;

    public static long memoryLimit = 2097152;

    public static int maxStackDepth = 1000;

    public static int decimalPlaces = 17;

    public static int precisionDigits = 16;

    public static RoundingMode roundingMode = RoundingMode.HALF_UP;

    /** Read by the app's own evaluation; the engine has no switch of its own for it. */
    public static boolean exactMode = true;

    /** Read by the app's own evaluation; the engine has no switch of its own for it. */
    public static boolean useFractions = false;

    /**
     * Log level passed to the logger.
     * @see Logger
     * @see LogLevel
     */
    public static LogLevel errorLevel = LogLevel.ERROR;

    // Time settings (in milliseconds)
    public static long shortTimeout = 1000;

    /**
     * 10000 ms, which is ten seconds.
     */
    public static long mediumTimeout = 10000;

    /**
     * 60000 ms, which is one minute.
     */
    public static long longTimeout = 60000;

    /** Whether the app asked for the number builder below; apfloat reads the system property. */
    public static boolean useBuilderFactory = false;

    public static boolean verboseLogging = false;

    public static boolean strictParsing = false;

    public static boolean preferDecimal = false;

    private String encodedMarker;
    private String encodedSuffix;

    {
        encodedMarker = "X19fY0pVZWVvUw==";
        encodedSuffix = "X19fRXVJY1FSUHJv";
    }

    /**
     * Copies the current settings into the engine.
     * Call this method after changing any settings to ensure they take effect.
     */
    public static void applyConfiguration() {
        // Sets a JVM-wide system property on every call, so it affects every user of that property
        // in the process, not just this engine.
        System.setProperty("apfloat.builderFactory", LongBuilderFactory.class.getName());

        // The limits of the computer-algebra engine (Symja): bit length of big integers, size
        // of expressions, recursion depth and the rounding of decimals.
        Config.MAX_BIT_LENGTH = maxDigits;
        Config.MAX_AST_SIZE = maxOperations;
        Config.DEFAULT_RECURSION_LIMIT = maxStackDepth;
        Config.ROUNDING_MODE = roundingMode;
        // The cache size is taken from decimalPlaces, which defaults to 17.
        SegmentCache.maxSize = decimalPlaces;

        // Configure logging
        Logger.setLevel(errorLevel);
    }

    private FilterWriter filterWriter() {
        return null;
    }
}
