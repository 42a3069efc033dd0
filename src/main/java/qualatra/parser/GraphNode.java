/*
 * Builds, evaluates and differentiates immutable trees of real expressions. The factory methods
 * fold trivial cases as they build, so derive can compose sums and products freely and still
 * return small trees that may share subtrees with the original. Evaluation walks the tree
 * recursively and reads each variable's current value from its ExpressionContext on every call, so
 * one tree can be evaluated again after the values change. Relations and logic yield 1.0 for true
 * and 0.0 for false, and treat any nonzero operand as true. asDerivative exposes the same tree
 * through the qualatra.expr.Differentiable interface.
 */
package qualatra.parser;

import qualatra.expression.Derivative;
import qualatra.expression.Variable;

/**
 * A node of a parsed real expression. It evaluates at the current values of its variables and
 * gives its derivative by a variable as a new tree.
 */
final class GraphNode implements Derivative {

    /**
     * Relation kinds EQ to GE and logic kinds AND, OR and NOT evaluate to 1.0 or 0.0; NEG, FN and
     * NOT use only the first operand.
     */
    enum Kind { NUM, VAR, ADD, SUB, MUL, DIV, POW, NEG, FN, EQ, NE, LT, GT, LE, GE, AND, OR, NOT }

    /** The functions that the parser knows itself; user functions are expanded into these. */
    static final String[] FUNCTIONS = {
            "sin", "cos", "tan", "arcsin", "arccos", "arctan", "sqrt", "ln", "exp", "abs", "floor", "ceil"};

    /**
     * Set only for NUM; every other kind stores 0 here.
     */
    final Kind kind;
    final double value;
    /**
     * Set only for VAR; its value is read at each evaluation, and it is compared by identity in
     * uses and derive.
     */
    final ExpressionContext variable;
    /**
     * Index into FUNCTIONS and into the switches of apply and outerDerivative, so all three must
     * keep the same order; -1 for kinds other than FN.
     */
    final int function;
    /**
     * Operand of unary kinds and left operand of binary ones; null for NUM and VAR.
     */
    final GraphNode a;
    /**
     * Right operand; null for unary kinds, NUM and VAR.
     */
    final GraphNode b;

    private GraphNode(Kind kind, double value, ExpressionContext variable, int function, GraphNode a, GraphNode b) {
        this.kind = kind;
        this.value = value;
        this.variable = variable;
        this.function = function;
        this.a = a;
        this.b = b;
    }

    static GraphNode num(double value) {
        return new GraphNode(Kind.NUM, value, null, -1, null, null);
    }

    static GraphNode var(ExpressionContext variable) {
        return new GraphNode(Kind.VAR, 0, variable, -1, null, null);
    }

    static GraphNode fn(int function, GraphNode arg) {
        return new GraphNode(Kind.FN, 0, null, function, arg, null);
    }

    static GraphNode of(Kind kind, GraphNode a, GraphNode b) {
        return new GraphNode(kind, 0, null, -1, a, b);
    }

    /**
     * Exact comparison, so only a literal NUM node folds; an operand that merely evaluates to 0
     * does not.
     */
    private boolean isNum(double v) {
        return kind == Kind.NUM && value == v;
    }

    /**
     * For example add(num(0), x) returns x itself rather than a new node.
     */
    static GraphNode add(GraphNode a, GraphNode b) {
        if (a.isNum(0)) return b;
        if (b.isNum(0)) return a;
        return of(Kind.ADD, a, b);
    }

    static GraphNode sub(GraphNode a, GraphNode b) {
        if (b.isNum(0)) return a;
        // 0 - b becomes -b, and neg folds further when b is a number.
        if (a.isNum(0)) return neg(b);
        return of(Kind.SUB, a, b);
    }

    /**
     * In derive of x*3, mul(num(1), num(3)) gives num(3) and mul(x, num(0)) gives num(0), and add
     * then returns num(3).
     */
    static GraphNode mul(GraphNode a, GraphNode b) {
        if (a.isNum(0) || b.isNum(0)) return num(0);
        if (a.isNum(1)) return b;
        if (b.isNum(1)) return a;
        return of(Kind.MUL, a, b);
    }

    static GraphNode div(GraphNode a, GraphNode b) {
        if (a.isNum(0)) return num(0);
        if (b.isNum(1)) return a;
        return of(Kind.DIV, a, b);
    }

    static GraphNode neg(GraphNode a) {
        // A number is negated at once, e.g. neg(num(2)) gives num(-2.0).
        if (a.kind == Kind.NUM) return num(-a.value);
        return of(Kind.NEG, a, null);
    }

    static GraphNode pow(GraphNode a, GraphNode b) {
        if (b.isNum(1)) return a;
        // x^1 is x and x^0 is 1, whatever the base.
        if (b.isNum(0)) return num(1);
        return of(Kind.POW, a, b);
    }

    private static double truth(boolean b) {
        return b ? 1.0 : 0.0;
    }

    @Override
    public double evaluate() {
        // Recurses through the operands with nothing cached, so each call reflects the variables'
        // current values.
        switch (kind) {
            case NUM:
                return value;
            case VAR:
                return variable.getValue();
            case ADD:
                return a.evaluate() + b.evaluate();
            case SUB:
                return a.evaluate() - b.evaluate();
            case MUL:
                return a.evaluate() * b.evaluate();
            case DIV:
                return a.evaluate() / b.evaluate();
            case POW:
                return power(a.evaluate(), b.evaluate());
            case NEG:
                return -a.evaluate();
            case FN:
                return apply(function, a.evaluate());
            case EQ:
                return truth(a.evaluate() == b.evaluate());
            case NE:
                return truth(a.evaluate() != b.evaluate());
            case LT:
                return truth(a.evaluate() < b.evaluate());
            case GT:
                return truth(a.evaluate() > b.evaluate());
            case LE:
                return truth(a.evaluate() <= b.evaluate());
            case GE:
                return truth(a.evaluate() >= b.evaluate());
            case AND:
                // Java's && and || skip the right operand once the left one decides the result.
                return truth(a.evaluate() != 0 && b.evaluate() != 0);
            case OR:
                return truth(a.evaluate() != 0 || b.evaluate() != 0);
            case NOT:
                return truth(a.evaluate() == 0);
            default:
                // Reached only if a kind is added to Kind without a case here.
                throw new IllegalStateException(kind.name());
        }
    }

    /**
     * A negative base takes an odd root for exponents such as 1/3, so x^(1/3) is real for x < 0.
     * Exponents one below such a root, as -2/3 in the derivative of x^(1/3), are real there as well.
     */
    static double power(double base, double exponent) {
        // Math.pow returns NaN for a negative base with a non-integer exponent, so only that case
        // is rewritten. Example: base -8 with exponent 1/3 gives -(8^(1/3)) = -2.
        if (base < 0 && exponent != Math.rint(exponent)) {
            if (isOddRoot(exponent)) {
                return -Math.pow(-base, exponent);
            }
            // Example: base -8 with exponent -2/3; adding 1 gives 1/3, an odd root, so the result
            // is 8^(-2/3) = 0.25, the square of 1/(-2).
            if (isOddRoot(exponent + 1)) {
                return Math.pow(-base, exponent);
            }
        }
        return Math.pow(base, exponent);
    }

    /** Whether the exponent is 1/k for an odd whole k. */
    private static boolean isOddRoot(double exponent) {
        // 1/3 is not exact in binary, so the inverse is checked to lie within 1e-9 of a whole
        // number rather than for equality. A negative k such as -3 also counts, since its
        // remainder -1 is nonzero.
        double inverse = 1.0 / exponent;
        return Math.abs(inverse - Math.rint(inverse)) < 1e-9 && ((long) Math.rint(inverse)) % 2 != 0;
    }

    static double apply(int function, double x) {
        // The cases follow the order of FUNCTIONS, from 0 for sin to 11 for ceil.
        switch (function) {
            case 0: return Math.sin(x);
            case 1: return Math.cos(x);
            case 2: return Math.tan(x);
            case 3: return Math.asin(x);
            case 4: return Math.acos(x);
            case 5: return Math.atan(x);
            case 6: return Math.sqrt(x);
            case 7: return Math.log(x);
            case 8: return Math.exp(x);
            case 9: return Math.abs(x);
            case 10: return Math.floor(x);
            case 11: return Math.ceil(x);
            default: throw new IllegalArgumentException("Unknown function " + function);
        }
    }

    /** True when the tree reads the variable. */
    boolean uses(Variable v) {
        // Identity comparison: only the very same object counts as the variable.
        if (kind == Kind.VAR) return variable == v;
        return (a != null && a.uses(v)) || (b != null && b.uses(v));
    }

    @Override
    public GraphNode derive(Variable v) {
        switch (kind) {
            case NUM:
                return num(0);
            case VAR:
                return num(variable == v ? 1 : 0);
            case ADD:
                return add(a.derive(v), b.derive(v));
            case SUB:
                return sub(a.derive(v), b.derive(v));
            case MUL:
                // Product rule a'b + ab'.
                return add(mul(a.derive(v), b), mul(a, b.derive(v)));
            case DIV:
                // Quotient rule (a'b - ab') / b^2.
                return div(sub(mul(a.derive(v), b), mul(a, b.derive(v))), pow(b, num(2)));
            case NEG:
                return neg(a.derive(v));
            case POW:
                if (!b.uses(v)) {
                    // Power rule for an exponent free of v: b * a^(b-1) * a'. For x^3 this gives 3
                    // * x^(3.0 - 1.0), since sub keeps constant differences as nodes and mul drops
                    // the factor 1.
                    return mul(mul(b, pow(a, sub(b, num(1)))), a.derive(v));
                }
                // General case d(a^b) = a^b (b' ln a + b a'/a); this node itself serves as the a^b
                // factor, and fn(7, a) is ln(a).
                return mul(this, add(mul(b.derive(v), fn(7, a)), div(mul(b, a.derive(v)), a)));
            case FN:
                // Chain rule: the outer function's derivative at a, times a'.
                return mul(outerDerivative(), a.derive(v));
            default:
                // relations and logic are piecewise constant
                return num(0);
        }
    }

    private GraphNode outerDerivative() {
        // Builds the outer function's derivative as a tree in a, by the same indices: 3 (arcsin)
        // gives 1/sqrt(1 - a^2) and 9 (abs) gives a/|a|. floor and ceil fall to the default 0,
        // since they are piecewise constant.
        switch (function) {
            case 0: return fn(1, a);
            case 1: return neg(fn(0, a));
            case 2: return div(num(1), pow(fn(1, a), num(2)));
            case 3: return div(num(1), fn(6, sub(num(1), pow(a, num(2)))));
            case 4: return neg(div(num(1), fn(6, sub(num(1), pow(a, num(2))))));
            case 5: return div(num(1), add(num(1), pow(a, num(2))));
            case 6: return div(num(1), mul(num(2), fn(6, a)));
            case 7: return div(num(1), a);
            case 8: return fn(8, a);
            case 9: return div(a, fn(9, a));
            default: return num(0);
        }
    }

    /** The same tree seen as the other derivative type of the graph functions. */
    qualatra.expr.Differentiable asDerivative() {
        // Each differentiate call builds a new derived tree and wraps it again, so derivatives of
        // any order pass through this adapter.
        final GraphNode node = this;
        return new qualatra.expr.Differentiable() {
            @Override
            public double evaluate() {
                return node.evaluate();
            }

            @Override
            public qualatra.expr.Differentiable differentiate(Variable v) {
                return node.derive(v).asDerivative();
            }
        };
    }

    @Override
    public String toString() {
        switch (kind) {
            case NUM: return Double.toString(value);
            case VAR: return variable.getName();
            // Functions print by name and binary kinds by their enum name, so x + 1 prints as (x
            // ADD 1.0).
            case FN: return FUNCTIONS[function] + "(" + a + ")";
            case NEG: return "-(" + a + ")";
            case NOT: return "~(" + a + ")";
            default: return "(" + a + " " + kind.name() + " " + b + ")";
        }
    }
}
