/*
 * Three-valued truth; negate swaps TRUE and FALSE and maps UNDEF, and also null, to UNDEF.
 */
package qualatra.formula2;

/**
 * Truth values of formulas.
 */
public enum TruthValue {
    TRUE,
    FALSE,
    UNDEF;

    private TruthValue() {

    }

    public static TruthValue[] all() {
        return new TruthValue[] { TRUE, FALSE, UNDEF };
    }

    public static TruthValue fromBoolean(boolean value) {
        return value ? TRUE : FALSE;
    }

    public static TruthValue negate(TruthValue truthValue) {
        return truthValue == FALSE ? TRUE : (truthValue == TRUE ? FALSE : UNDEF);
    }
}
