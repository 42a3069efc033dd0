package qualatra.config2;

/**
 * Represents units for measuring angles.
 */
public enum AngleUnit {
    /**
     * Degrees (DEG)
     */
    DEGREE("DEG"),

    /**
     * Radians (RAD)
     */
    RADIAN("RAD"),

    /**
     * Gradians (GRA)
     */
    GRADIAN("GRA");

    /**
     * getName returns this symbol, not the constant's name(). For example, RADIAN gives "RAD".
     */
    private final String symbol;

    /**
     * Constructs an AngleUnit with the specified symbol.
     *
     * @param symbol the unit symbol
     */
    AngleUnit(String symbol) {
        this.symbol = symbol;
    }

    /**
     * Gets the AngleUnit enum value by its name.
     *
     * @param name the symbol name
     * @param _default the default value if not found
     * @return the matching AngleUnit or default if not found
     */
    public static AngleUnit fromNameOr(String name, AngleUnit _default) {
        // Exact, case-sensitive match on the symbol. "DEG" finds DEGREE, but "deg", "DEGREE" or
        // null return the default.
        for (AngleUnit angleUnit : values()) {
            if (angleUnit.getName().equals(name)) {
                return angleUnit;
            }
        }

        return _default;
    }

    /**
     * Gets the symbol name for this angle unit.
     *
     * @return the symbol
     */
    public String getName() {
        return symbol;
    }
}
