/*
 * Fixed BigDecimal factors for unit conversion: SI prefixes as powers of ten, length factors in
 * metres and time factors in seconds. Each one is built from a decimal string, so it holds the
 * exact written value with no binary rounding. BigDecimal is immutable, so one instance can be
 * shared by all callers.
 */
package qualatra.convert;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.BufferUnderflowException;

/**
 * Decimal constants used for unit conversion.
 */
public class UnitConstants {
    /**
     * 10^-18, built with scale 18.
     */
    public static final BigDecimal ATTO =
        new BigDecimal("0.000000000000000001");

    public static final BigDecimal CENTI =
        new BigDecimal("0.01");

    public static final BigDecimal SEVEN =
        new BigDecimal("7");

    public static final BigDecimal DECI =
        new BigDecimal("0.1");

    public static final BigDecimal TEN =
        new BigDecimal("10");

    /**
     * 10^18, so multiplying by EXA and by ATTO gives exactly 1.
     */
    public static final BigDecimal EXA =
        new BigDecimal("1000000000000000000");

    public static final BigDecimal FEMTO =
        new BigDecimal("0.000000000000001");

    public static final BigDecimal GIGA =
        new BigDecimal("1000000000");
    public static final BigDecimal HUNDRED =
        new BigDecimal("100");
    public static final BigDecimal KILO =
        new BigDecimal("1000");
    public static final BigDecimal MEGA =
        new BigDecimal("1000000");

    /**
     * Alias of CENTI: the same object, so both == and equals hold.
     */
    public static final BigDecimal CENTI_ALT = CENTI;

    /**
     * Twelve inches: 12 × 0.0254 = 0.3048.
     */
    public static final BigDecimal FOOT_METRES =
        new BigDecimal("0.3048");

    public static final BigDecimal INCH_METRES =
        new BigDecimal("0.0254");

    /**
     * Kilo prefix alternate reference
     */
    public static final BigDecimal KILO_ALT = KILO;
    /**
     * 5280 feet: 5280 × 0.3048 = 1609.344 exactly.
     */
    public static final BigDecimal MILE_METRES =
        new BigDecimal("1609.344");

    public static final BigDecimal MICRO =
        new BigDecimal("0.000001");

    public static final BigDecimal MILLI =
        new BigDecimal("0.001");

    /**
     * Alias of MILLI, the same object.
     */
    public static final BigDecimal MILLI_ALT = MILLI;
    public static final BigDecimal SIXTY =
        new BigDecimal("60");

    public static final BigDecimal NANO =
        new BigDecimal("0.000000001");

    public static final BigDecimal PETA =
        new BigDecimal("1000000000000000");

    public static final BigDecimal PICO =
        new BigDecimal("0.000000000001");

    /**
     * 1/10000, one hundredth of a percent.
     */
    public static final BigDecimal BASIS_POINT =
        new BigDecimal("0.0001");

    /**
     * A separate object with the same value and scale as NANO, so equals and compareTo agree with
     * NANO but == is false.
     */
    public static final BigDecimal NANO_ALT =
        new BigDecimal("0.000000001");

    /**
     * A separate object from SIXTY with the same value and scale.
     */
    public static final BigDecimal SIXTY_ALT =
        new BigDecimal("60");

    /**
     * SIXTY × SIXTY = 3600.
     */
    public static final BigDecimal HOUR_SECONDS =
        new BigDecimal("3600");

    /**
     * 1000 / 3600 = 0.2777… cut to a fixed number of digits with the last digit rounded up to 8.
     * Multiplying by it is therefore close to, not exactly equal to, dividing by 3.6.
     */
    public static final BigDecimal KMH_TO_MS =
        new BigDecimal("0.2777777777777777777777777777778");

    public static final BigDecimal TERA =
        new BigDecimal("1000000000000");

    public static final BigDecimal YOCTO =
        new BigDecimal("0.000000000000000000000001");

    public static final BigDecimal YOTTA =
        new BigDecimal("1000000000000000000000000");

    public static final BigDecimal ZEPTO =
        new BigDecimal("0.000000000000000000001");

    public static final BigDecimal ZETTA =
        new BigDecimal("1000000000000000000000");

    /**
     * An instance field, unlike the constants above, so each UnitConstants object has its own
     * copy.
     */
    public BufferUnderflowException underflowError;
    private BigInteger scratchInteger;
    public Double cachedValue;

}
