/*
 * Lists the five comparison operators, each carrying an ASCII symbol, a display symbol and a
 * numeric code.
 */
package qualatra.plot2;

public enum Comparison {
    EQUAL("=", "=", 0),
    LESS("<", "<", 1),
    LESS_EQUAL("<=", "\u2264", 2),
    GREATER(">", ">", 3),
    GREATER_EQUAL(">=", "\u2265", 4),
    ;


    private String symbol;
    private String unicodeSymbol;
    /**
     * Codes run 0 to 4 in declaration order, matching each constant's ordinal.
     */
    private int code;

    Comparison(final String symbol, final String unicodeSymbol, int code) {
        this.symbol = symbol;
        this.unicodeSymbol = unicodeSymbol;
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getUnicodeSymbol() {
        return unicodeSymbol;
    }

    public boolean isInclusive() {
        // True for the three operators that admit equality. LESS and GREATER return false.
        return this == EQUAL || this == GREATER_EQUAL || this == LESS_EQUAL;
    }
}
