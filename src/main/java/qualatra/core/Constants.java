package qualatra.core;

import java.math.BigInteger;

import org.matheclipse.core.expression.F;
import org.matheclipse.core.expression.S;
import org.matheclipse.core.interfaces.IExpr;

import qualatra.expression.SymjaExpr;

/**
 * The constants and factories of the engine's expressions, handed on to Symja: each one is a
 * {@link SymjaExpr} around the Symja object of the same meaning, so it serves both the qualatra.expr
 * and the qualatra.expression types. Arguments may be of either kind.
 */
public final class Constants {

    public static final SymjaExpr NIL = SymjaExpr.of(F.NIL);
    public static final SymjaExpr C1 = SymjaExpr.of(F.C1);
    public static final SymjaExpr C2 = SymjaExpr.of(F.C2);
    public static final SymjaExpr C3 = SymjaExpr.of(F.C3);
    public static final SymjaExpr C10 = SymjaExpr.of(F.C10);
    public static final SymjaExpr CEmptyList = SymjaExpr.of(F.CEmptyList);
    public static final SymjaExpr CListC1 = SymjaExpr.of(F.CListC1);
    public static final SymjaExpr CEmptySequence = SymjaExpr.of(F.CEmptySequence);

    public static final SymjaExpr Set = SymjaExpr.of(S.Set);
    public static final SymjaExpr SetDelayed = SymjaExpr.of(S.SetDelayed);
    public static final SymjaExpr TagSet = SymjaExpr.of(S.TagSet);
    public static final SymjaExpr TagSetDelayed = SymjaExpr.of(S.TagSetDelayed);
    public static final SymjaExpr UpSet = SymjaExpr.of(S.UpSet);
    public static final SymjaExpr UpSetDelayed = SymjaExpr.of(S.UpSetDelayed);
    public static final SymjaExpr Plus = SymjaExpr.of(S.Plus);
    public static final SymjaExpr Times = SymjaExpr.of(S.Times);

    /** The engine's cache of integer results (factorizations and the like). */
    public static final com.google.common.cache.Cache<org.matheclipse.core.interfaces.IAST, IExpr> REMEMBER_INTEGER_CACHE = F.REMEMBER_INTEGER_CACHE;

    private Constants() {
    }

    public static SymjaExpr fromInt(int value) {
        return SymjaExpr.of(F.ZZ(value));
    }

    public static SymjaExpr fromLong(long value) {
        return SymjaExpr.of(F.ZZ(value));
    }

    public static SymjaExpr fromBigInteger(BigInteger value) {
        return SymjaExpr.of(F.ZZ(value));
    }

    /** The number written in the text, exact when it is an integer or a fraction. */
    public static SymjaExpr fromString(String text) {
        return SymjaExpr.of(F.symjify(text.trim()));
    }

    public static SymjaExpr symbol(String name) {
        return SymjaExpr.of(F.symbol(name));
    }

    /** The list {elements...}. */
    public static SymjaExpr list(Object... elements) {
        IExpr[] exprs = new IExpr[elements.length];
        for (int i = 0; i < elements.length; i++) {
            exprs[i] = SymjaExpr.unwrap(elements[i]);
        }
        return SymjaExpr.of(F.List(exprs));
    }

    public static SymjaExpr listOf(Object... elements) {
        return list(elements);
    }

    public static SymjaExpr pair(Object first, Object second) {
        return list(first, second);
    }

    public static SymjaExpr pairOf(Object first, Object second) {
        return pair(first, second);
    }

    /** An empty list that grows as elements are appended. */
    public static SymjaExpr newList() {
        return SymjaExpr.of(F.ListAlloc());
    }

    public static SymjaExpr newListWithCapacity(int capacity) {
        return SymjaExpr.of(F.ListAlloc(capacity));
    }

    public static SymjaExpr createList(int capacity) {
        return newListWithCapacity(capacity);
    }

    /** op[lhs, rhs], such as the assignment of a rule. */
    public static SymjaExpr binary(Object op, Object lhs, Object rhs) {
        return SymjaExpr.of(F.binaryAST2(SymjaExpr.unwrap(op), SymjaExpr.unwrap(lhs), SymjaExpr.unwrap(rhs)));
    }

    /** Hold[expr]. */
    public static SymjaExpr marked(Object expr) {
        return SymjaExpr.of(F.Hold(SymjaExpr.unwrap(expr)));
    }

    /** HoldComplete[expr]. */
    public static SymjaExpr wrapped(Object expr) {
        return SymjaExpr.of(F.HoldComplete(SymjaExpr.unwrap(expr)));
    }

    public static boolean isZero(double value) {
        return F.isZero(value);
    }
}
