/*
 * Wraps Symja symbols and expression builders in SymjaExpr, so callers work through the
 * FieldElement, MutableList, ElementList and ValueTable interfaces instead of Symja types. Each
 * builder converts its arguments with toIExpr, forms the expression with F and wraps the result.
 * Only evaluate calls the evaluation engine; every other builder returns the expression
 * unevaluated.
 */
package qualatra.engine;

import java.math.BigInteger;

import org.matheclipse.core.eval.EvalEngine;
import org.matheclipse.core.expression.F;
import org.matheclipse.core.expression.S;
import org.matheclipse.core.interfaces.IASTAppendable;

import qualatra.expr.ElementList;
import qualatra.expr.Expression;
import qualatra.expr.FieldElement;
import qualatra.expr.MutableList;
import qualatra.expression.SymjaExpr;
import qualatra.expr.Variable;
import qualatra.expression.ValueTable;

/** The engine's symbols and builders, handed on to Symja's S and F. */
public final class Constants {

    // Matrix functions
    public static final SymjaExpr SquareMatrixQ = new SymjaExpr(S.SquareMatrixQ);
    public static final SymjaExpr Dimensions = new SymjaExpr(S.Dimensions);
    public static final SymjaExpr Tr = new SymjaExpr(S.Tr);
    public static final SymjaExpr Det = new SymjaExpr(S.Det);
    public static final SymjaExpr MatrixRank = new SymjaExpr(S.MatrixRank);
    public static final SymjaExpr Inverse = new SymjaExpr(S.Inverse);
    public static final SymjaExpr CharacteristicPolynomial = new SymjaExpr(S.CharacteristicPolynomial);
    public static final SymjaExpr RowReduce = new SymjaExpr(S.RowReduce);
    public static final SymjaExpr PseudoInverse = new SymjaExpr(S.PseudoInverse);
    public static final SymjaExpr Transpose = new SymjaExpr(S.Transpose);
    public static final SymjaExpr Eigenvalues = new SymjaExpr(S.Eigenvalues);
    public static final SymjaExpr Eigenvectors = new SymjaExpr(S.Eigenvectors);
    public static final SymjaExpr LCM = new SymjaExpr(S.LCM);
    public static final SymjaExpr GCD = new SymjaExpr(S.GCD);

    /**
     * The integers 0 and 1, wrapped once and shared by every caller.
     */
    public static final FieldElement ZERO = new SymjaExpr(F.C0);
    public static final FieldElement ONE = new SymjaExpr(F.C1);

    /** The head of lists, for the tables of qualatra.expression. */
    public static final qualatra.expression.Expression List = new SymjaExpr(S.List);

    private Constants() {
    }

    public static FieldElement fromBigInteger(BigInteger value) {
        return new SymjaExpr(F.ZZ(value));
    }

    public static FieldElement fromInt(int value) {
        return new SymjaExpr(F.ZZ(value));
    }

    /** An empty list with room for the given number of elements. */
    public static MutableList newList(int capacity) {
        // ListAlloc only reserves room, so the list starts with no elements and callers append to
        // it; newList(head, size) below instead fills its slots.
        return new SymjaExpr(F.ListAlloc(capacity));
    }

    /** An empty product with room for the given number of factors. */
    public static MutableList newProduct(int capacity) {
        return new SymjaExpr(F.TimesAlloc(capacity));
    }

    public static ElementList listOf(Expression... elements) {
        // Sized to the argument count, so the appends never need to grow the list; an empty
        // argument array gives the empty list {}.
        IASTAppendable list = F.ListAlloc(elements.length);
        for (Expression element : elements) {
            list.append(element.toIExpr());
        }
        return new SymjaExpr(list);
    }

    public static Expression pair(Expression first, Expression second) {
        return new SymjaExpr(F.List(first.toIExpr(), second.toIExpr()));
    }

    public static Expression power(Expression base, Expression exponent) {
        return new SymjaExpr(F.Power(base.toIExpr(), exponent.toIExpr()));
    }

    public static Expression divide(Expression dividend, Expression divisor) {
        return new SymjaExpr(F.Divide(dividend.toIExpr(), divisor.toIExpr()));
    }

    public static Expression apply(Variable function, Expression argument) {
        return new SymjaExpr(F.unaryAST1(function.toIExpr(), argument.toIExpr()));
    }

    public static ElementList unary(Variable function, Expression argument) {
        // Builds the same call, function[argument], as apply; it differs only in returning an
        // ElementList instead of an Expression.
        return new SymjaExpr(F.unaryAST1(function.toIExpr(), argument.toIExpr()));
    }

    /** The call that asks for a numeric value of the expression. */
    public static ElementList numeric(ElementList expression) {
        // Wraps the expression in N without evaluating it, so a numeric value appears only once
        // the result is evaluated, for example by evaluate.
        return new SymjaExpr(F.N(expression.toIExpr()));
    }

    /** The expression as Symja's current engine evaluates it. */
    public static Expression evaluate(Expression expression) {
        // The only builder here that runs the engine; Symja's result is wrapped again as a
        // SymjaExpr.
        return new SymjaExpr(EvalEngine.get().evaluate(expression.toIExpr()));
    }

    /** A list with the head and the given number of entries, each Null until set. */
    public static ValueTable newList(qualatra.expression.Expression head, int size) {
        // F.ast only reserves room for size arguments, so the loop appends Null size times: with
        // size 3 the result is head[Null, Null, Null], ready for its entries to be set by index.
        IASTAppendable list = F.ast(head.toIExpr(), size);
        for (int i = 0; i < size; i++) {
            list.append(S.Null);
        }
        return new SymjaExpr(list);
    }
}
