package qualatra.curve;

/**
 * The type of line that will be drawn to connect points.
 */
public enum LineMode {
    /**
     * Stored value 0. fromValue also returns this constant for any unknown value, so it is the
     * fallback mode.
     */
    CONNECTED(0),

    DISCRETE(1);

    private final int value;

    LineMode(int value) {
        this.value = value;
    }

    /**
     * Get the appropriate {@code LineMode} for a given value
     *
     * @param val the value that corresponds to a {@code LineMode}
     * @return {@code CONNECTED} if {@code val = 0}, {@code DISCRETE} if
     * {@code val = 1}, or {@code CONNECTED} otherwise
     */
    public static LineMode fromValue(int val) {
        // Scans the constants in declaration order. Values must stay distinct, or only the first
        // match is ever returned.
        for (LineMode lm : LineMode.values()) {
            if (lm.getValue() == val) return lm;
        }
        return CONNECTED;
    }

    /**
     * @return an int indicating the exact {@code LineMode}
     */
    public int getValue() {
        return this.value;
    }
}
