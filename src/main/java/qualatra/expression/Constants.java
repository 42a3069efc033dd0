package qualatra.expression;

import qualatra.algebra.FieldElement;

/** The integer constants 0, 1 and -1 and the symbols that the solvers name. */
public final class Constants {

    public static final FieldElement C0 = FieldElement.valueOf(0L);
    public static final FieldElement C1 = FieldElement.valueOf(1L);
    public static final FieldElement CN1 = FieldElement.valueOf(-1L);

    /** The symbol of the Frobenius equation solver, named in its limit errors. */
    public static final Expression FrobeniusSolve = new ExpressionList.Symbol("FrobeniusSolve");

    private Constants() {
    }
}
