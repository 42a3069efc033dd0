package qualatra.config2;

/**
 * Enumeration of calculation output types.
 */
public enum CalculateType {
    /**
     * Numerical decimal representation
     */
    NUMERIC("DECI"),
    /**
     * Symbolic fractional representation
     */
    SYMBOLIC("FRAC");

    private final String symbol;

    /**
     * Constructs a CalculateType with the specified symbol.
     *
     * @param symbol the symbol
     */
    CalculateType(String symbol) {
        this.symbol = symbol;
    }

    /**
     * Gets the CalculateType enum value by its string name.
     *
     * @param name     the string name
     * @param _default the default value if not found
     * @return the matching CalculateType or default if not found
     */
    public static CalculateType fromNameOr(String name, CalculateType _default) {
        // Matches the symbol only. "FRAC" finds SYMBOLIC, but "SYMBOLIC", "frac" or null return
        // the default.
        for (CalculateType type : values()) {
            if (type.getName().equals(name)) {
                return type;
            }
        }
        return _default;
    }

    /**
     * Gets the symbolic name for this calculation type.
     *
     * @return the symbol
     */
    public String getName() {
        return symbol;
    }
}
