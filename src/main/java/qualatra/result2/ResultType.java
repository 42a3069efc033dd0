/*
 * Enumerates the kinds of result, each with a fixed display name returned by getName; BaseResult
 * reports UNDEFINED, whose name is "Result".
 */
package qualatra.result2;

public enum ResultType {
    FRACTION("Fraction"),
    UNDEFINED("Result"),
    DECIMAL("Decimal"),
    OCTAL("Octal"),
    BINARY("Binary"),
    HEXADECIMAL("Hexadecimal"),
    COMPLEX_NUMERIC("Complex Numeric"),
    NUMERIC("Numeric"),
    DEGREE_MINUTE_SECOND("DMS"),
    POLAR("Polar"),
    MIXED_FRACTION("Mixed Fraction"),
    SYMBOLIC("Symbolic"),
    REPEATED_DECIMAL("Repeated Decimal"),
    SYMBOLIC_ROOTS("Symbolic Roots"),
    NUMERIC_ROOTS("Numeric Roots"),
    PRIME_FACTOR("Prime Factor");
    private final String displayName;

    ResultType(String displayName) {

        this.displayName = displayName;
    }

    /**
     * The returned name is the string given to the constructor for that constant.
     */
    public String getName() {
        return displayName;
    }
}
