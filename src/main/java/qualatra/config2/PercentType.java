package qualatra.config2;

/**
 * Enumeration of percent interpretation types.
 */
public enum PercentType {
    /**
     * Divide by 100 for percent values.
     */
    PERCENT_TYPE_DIVIDE_100(0),
    /**
     * Multiply expression terms by percent.
     */
    PERCENT_TYPE_MULTIPLY_TERM(1);

    /**
     * getValue returns this field, not ordinal(), so reordering the constants does not change a
     * type's value.
     */
    private final int value;

    /**
     * Constructs a PercentType with the specified value.
     *
     * @param value the percent type value
     */
    PercentType(int value) {
        this.value = value;
    }

    /**
     * Gets the integer value of this percent type.
     *
     * @return the value
     */
    public int getValue() {
        return value;
    }
}
