package qualatra.config2;

/**
 * Represents special configuration flags for mathematical functions.
 */
public enum ConfigFlag {
    /**
     * Flag indicating a function should provide its numeric representation.
     */
    PROVIDE_NUMERIC_REPRESENTATION(1),
    /**
     * Flag that disables the rationalize function.
     */
    DISABLE_RATIONALIZE_FUNCTION(2);

    private final int value;

    /**
     * Constructs a ConfigFlag with the specified flag value.
     *
     * @param value the integer value representing this flag
     */
    ConfigFlag(int value) {
        this.value = value;
    }

    /**
     * Gets the ConfigFlag enum by its integer value.
     *
     * @param value the integer value of the flag
     * @return the matching ConfigFlag or null if not found
     */
    public static ConfigFlag fromValue(int value) {
        // Linear scan over the flag values. A value that matches none, such as 0 or 3, returns
        // null instead of throwing, so callers must check for null.
        for (ConfigFlag flag : values()) {
            if (flag.getValue() == value) {
                return flag;
            }
        }
        return null;
    }

    /**
     * Gets the integer value of this flag.
     *
     * @return the flag value
     */
    public int getValue() {
        return value;
    }
}
