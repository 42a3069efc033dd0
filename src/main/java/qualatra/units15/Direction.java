package qualatra.units15;

/**
 * Indicates the direction of a conversion from source to target
 */
public enum Direction {
    /**
     * Source side of the conversion
     */
    SOURCE,
    /**
     * Target side of the conversion
     */
    TARGET
}
