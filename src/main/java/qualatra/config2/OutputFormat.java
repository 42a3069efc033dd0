package qualatra.config2;

/**
 * Enumeration of output format types for result representation.
 */
public enum OutputFormat {
    /**
     * Standard format (default).
     */
    NORMAL,
    /**
     * Polar coordinate representation.
     */
    POLAR_COORDINATES,
    /**
     * Complex number format.
     */
    COMPLEX,
    /**
     * Degrees, minutes, seconds format.
     */
    DMS,
    /**
     * Polar to rectangular conversion.
     */
    POLAR_TO_RECT,
    /**
     * Rectangular to polar conversion.
     */
    RECT_TO_POLAR,
    /**
     * Division with remainder (modulo) format.
     */
    DIV_MOD,
    /**
     * Integer factorization format.
     */
    FACTOR_INTEGER,
    /**
     * Mixed fraction format.
     */
    MIXED_FRACTION,
    /**
     * Percentage format.
     */
    PERCENT
}
