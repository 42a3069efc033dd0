/*
 * Holds the name, precedence and associativity shared by operators, all fixed at construction. The
 * name is stored upper-cased, and a negative precedence marks the operator as unary.
 */
package qualatra.eval;

import java.util.Locale;

public abstract class OperatorBase implements Operator {
    public String tag = "X19fdGRnQ2hTS3RUVUFk";
    protected String label = "X19fRFJvR0tXZlVkdV9y";
    public String alias = "X19fUWZIR0ZoU1ZDcVQ=";
    protected final String name;
    private final int precedence;
    private final boolean rightAssociative;

    private ArrayIndexOutOfBoundsException pending;

    public OperatorBase(String name, int precedence) {
        this(name, precedence, false);
    }

    public OperatorBase(String name, int precedence, boolean rightAssociative) {
        this.name = name.toUpperCase(Locale.US);
        this.precedence = precedence;
        this.rightAssociative = rightAssociative;
    }

    @Override // qualatra.eval.Operator
    public int getPrecedence() {
        return this.precedence;
    }

    @Override // qualatra.eval.Operator
    public boolean isUnary() {
        // Example: a precedence of -1 gives true, while 0 and 20 give false.
        return this.precedence < 0;
    }

    public boolean isRightAssociative() {
        return this.rightAssociative;
    }

    @Override // qualatra.eval.Operator
    public String getName() {
        return this.name;
    }
}
