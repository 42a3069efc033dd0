package qualatra.intmap;

import qualatra.core.Atom;
import qualatra.core.Expr;
import qualatra.core.Expression;

/**
 * What the evaluation assumes about a symbol, asked by {@link Predicates} when the value alone
 * does not tell.
 */
public interface EvalHook {
    boolean assumesAbove(Expr expr, Expr limit);

    boolean assumesBelow(Expr expr, Expr limit);

    boolean assumesAtLeast(Expr expr, Expr limit);

    boolean assumesAtMost(Expr expr, Expr limit);

    boolean assumesEqual(Expr expr, Expr compare);

    boolean assumesNotEqual(Expr expr, Atom atom);

    boolean assumesNegative(Expr expr);

    boolean assumesNonNegative(Expr expr);

    boolean assumesPositive(Expr expr);

    boolean assumesAlgebraic(Expr expr);

    boolean assumesBoolean(Expr expr);

    boolean assumesComplex(Expr expr);

    boolean assumesInteger(Expr expr);

    boolean assumesPrime(Expr expr);

    boolean assumesRational(Expr expr);

    boolean assumesReal(Expr expr);

    /** The domain the symbol is assumed to lie in, as an expression. */
    Expression domainOf(Expr expr);
}
