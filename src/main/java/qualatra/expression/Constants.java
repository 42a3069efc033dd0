package qualatra.expression;

import org.matheclipse.core.expression.F;
import org.matheclipse.core.expression.S;

/** The integer constants 0, 1 and -1 and the symbols that the solvers name, as Symja has them. */
public final class Constants {

    public static final SymjaExpr C0 = SymjaExpr.of(F.C0);
    public static final SymjaExpr C1 = SymjaExpr.of(F.C1);
    public static final SymjaExpr CN1 = SymjaExpr.of(F.CN1);

    /** The symbol of the Frobenius equation solver, named in its limit errors. */
    public static final SymjaExpr FrobeniusSolve = SymjaExpr.of(S.FrobeniusSolve);

    private Constants() {
    }
}
