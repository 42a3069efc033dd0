package qualatra.engine;

import java.math.BigInteger;

import qualatra.expr.ElementList;
import qualatra.expr.ExprList;
import qualatra.expr.Expression;
import qualatra.expr.FieldElement;
import qualatra.expr.MutableList;
import qualatra.expr.Variable;
import qualatra.expression.ExpressionList;
import qualatra.expression.ValueTable;

/**
 * The engine's symbols and the builders of its expressions. The builders only assemble
 * expressions; evaluating them is the work of the engine that is handed them.
 */
public final class Constants {

    // Matrix functions
    public static final Symbol SquareMatrixQ = new Symbol("SquareMatrixQ");
    public static final Symbol Dimensions = new Symbol("Dimensions");
    public static final Symbol Tr = new Symbol("Tr");
    public static final Symbol Det = new Symbol("Det");
    public static final Symbol MatrixRank = new Symbol("MatrixRank");
    public static final Symbol Inverse = new Symbol("Inverse");
    public static final Symbol CharacteristicPolynomial = new Symbol("CharacteristicPolynomial");
    public static final Symbol RowReduce = new Symbol("RowReduce");
    public static final Symbol PseudoInverse = new Symbol("PseudoInverse");
    public static final Symbol Transpose = new Symbol("Transpose");
    public static final Symbol Eigenvalues = new Symbol("Eigenvalues");
    public static final Symbol Eigenvectors = new Symbol("Eigenvectors");
    public static final Symbol LCM = new Symbol("LCM");
    public static final Symbol GCD = new Symbol("GCD");

    static final Symbol LIST = new Symbol("List");
    static final Symbol TIMES = new Symbol("Times");
    static final Symbol POWER = new Symbol("Power");
    static final Symbol N = new Symbol("N");

    public static final FieldElement ZERO = FieldElement.of(0L);
    public static final FieldElement ONE = FieldElement.of(1L);

    // The symbolic expressions of qualatra.expression
    public static final qualatra.expression.Expression List = new ExpressionList.Symbol("List");
    public static final qualatra.expression.Expression NIL = qualatra.expression.Expression.NIL;
    public static final qualatra.expression.Expression Indeterminate = new NumberValue(Double.NaN);
    static final qualatra.expression.Expression D = new ExpressionList.Symbol("D");
    static final qualatra.expression.Expression RULE = new ExpressionList.Symbol("Rule");

    private Constants() {
    }

    public static FieldElement fromBigInteger(BigInteger value) {
        return FieldElement.of(value);
    }

    public static FieldElement fromInt(int value) {
        return FieldElement.of(value);
    }

    /** An empty list with room for the given number of elements. */
    public static MutableList newList(int capacity) {
        return new ExprList(LIST);
    }

    /** An empty product with room for the given number of factors. */
    public static MutableList newProduct(int capacity) {
        return new ExprList(TIMES);
    }

    public static ElementList listOf(Expression... elements) {
        return new ExprList(LIST, elements);
    }

    public static Expression pair(Expression first, Expression second) {
        return new ExprList(LIST, first, second);
    }

    public static Expression power(Expression base, Expression exponent) {
        return new ExprList(POWER, base, exponent);
    }

    /** The quotient: the dividend times the inverse of the divisor. */
    public static Expression divide(Expression dividend, Expression divisor) {
        return new ExprList(TIMES, dividend, power(divisor, FieldElement.of(-1L)));
    }

    public static Expression apply(Variable function, Expression argument) {
        return new ExprList(function, argument);
    }

    public static ElementList unary(Variable function, Expression argument) {
        return new ExprList(function, argument);
    }

    /** The call that asks for a numeric value of the expression. */
    public static ElementList numeric(ElementList expression) {
        return new ExprList(N, expression);
    }

    /** The expression as it stands: this builder does not evaluate. */
    public static Expression evaluate(Expression expression) {
        return expression;
    }

    // Builders of qualatra.expression

    /** A list with the head and the given number of entries, each NIL until set. */
    public static ValueTable newList(qualatra.expression.Expression head, int size) {
        ExpressionList list = new ExpressionList(head, size);
        for (int i = 0; i < size; i++) {
            list.append(NIL);
        }
        return list;
    }

    public static String messageArg(qualatra.expression.Variable variable) {
        return String.valueOf(variable);
    }

    /** The derivative D[expression, variable], unevaluated. */
    public static qualatra.expression.Expression derivativeOf(qualatra.expression.Expression expression,
                                                             qualatra.expression.Variable variable) {
        return new ExpressionList(D, 2).append(expression).append(variable);
    }

    public static qualatra.expression.Expression toNumber(double value) {
        return new NumberValue(value);
    }

    /** The rule variable -> value. */
    public static qualatra.expression.Expression rule(qualatra.expression.Variable variable,
                                                      qualatra.expression.Expression value) {
        return new ExpressionList(RULE, 2).append(variable).append(value);
    }

    /**
     * The expression with every part that equals the left side of the rule replaced by its right
     * side, through all levels.
     */
    public static qualatra.expression.Expression substitute(qualatra.expression.Expression expression,
                                                            qualatra.expression.Expression rule) {
        if (!(rule instanceof qualatra.expression.ElementList) || rule.argCount() != 2) {
            throw new IllegalArgumentException("Not a rule: " + rule);
        }
        qualatra.expression.ElementList r = (qualatra.expression.ElementList) rule;
        return replace(expression, r.get(1), r.get(2));
    }

    public static qualatra.expression.Expression replaceAll(qualatra.expression.Expression expression,
                                                            qualatra.expression.Expression rule) {
        return substitute(expression, rule);
    }

    private static qualatra.expression.Expression replace(qualatra.expression.Expression e,
                                                          qualatra.expression.Expression from,
                                                          qualatra.expression.Expression to) {
        if (e.equals(from)) {
            return to;
        }
        if (!(e instanceof qualatra.expression.ElementList)) {
            return e;
        }
        qualatra.expression.ElementList list = (qualatra.expression.ElementList) e;
        ExpressionList copy = new ExpressionList(replace(list.head(), from, to), list.argCount());
        for (int i = 1; i < list.size(); i++) {
            copy.append(replace(list.get(i), from, to));
        }
        return copy;
    }
}
