/*
 * Number display modes. Each has an integer code for reverse lookup and a flag for whether it
 * takes a digit count.
 */
package qualatra.format2;

public enum DisplayMode {
    NORMAL(0),
    FIXED(1, true),
    ENG(2, true),
    ENG_SI(3, true),
    SCI(4, true);

    private final int value;

    private final boolean hasDigits;

    // Ctors
    DisplayMode(int value) {
        this(value, false);
    }

    DisplayMode(int value, boolean hasDigits) {
        this.value = value;
        this.hasDigits = hasDigits;
    }

    // Accs
    public int getValue() {
        return value;
    }

    public boolean hasDigits() {
        return hasDigits;
    }

    // This method can be used for reverse lookup purpose
    public static DisplayMode fromValue(Integer value) {
        // The Integer argument is unboxed for the comparison, so null throws. An unknown code
        // returns null.
        for (DisplayMode type : DisplayMode.values()) {
            if (type.getValue() == value) {
                return type;
            }
        }
        return null;
    }
}
