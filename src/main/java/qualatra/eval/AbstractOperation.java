/*
 * Shared base for operations that stores a name, an arity and a right-associativity flag at
 * construction and returns them through the Operation getters, leaving createExpression to
 * subclasses. A further flag is exposed through isFlagged and is false unless the four-argument
 * constructor sets it.
 */
package qualatra.eval;

import java.io.DataInputStream;

public abstract class AbstractOperation implements Operation {
    private final String name;
    /**
     * Protected so subclasses can read the arity directly; no check is made on its value.
     */
    protected final int arity;

    public String tag = "X19fUG9RcU9q";
    /**
     * Stays false for objects built with the three-argument constructor.
     */
    private boolean pending = false;

    private final boolean rightAssociative;

    public AbstractOperation(String name, int arity, boolean rightAssociative) {
        this.name = name;
        this.arity = arity;
        this.rightAssociative = rightAssociative;
    }

    /**
     * rightAssociative sets right-associativity, and flagged is the value isFlagged() returns.
     */
    public AbstractOperation(String name, int arity, boolean rightAssociative, boolean flagged) {
        this.name = name;
        this.arity = arity;
        this.rightAssociative = rightAssociative;
        this.pending = flagged;
    }

    public Long getLongValue() {
        return null;
    }

    public DataInputStream createReader() {
        return null;
    }

    public boolean isFlagged() {
        return this.pending;
    }

    @Override // qualatra.eval.Operation
    public int getArity() {
        return this.arity;
    }

    @Override // qualatra.eval.Operation
    public boolean isRightAssociative() {
        return this.rightAssociative;
    }

    @Override // qualatra.eval.Operation
    public String getName() {
        return this.name;
    }
}
