package qualatra.model4;

/**
 * An operator of the expression grammar: the function it names (such as "Plus"), the symbol it is
 * written with (such as "+") and its precedence.
 */
public abstract class OperatorNode {
    protected final String name;
    protected final String symbol;
    protected final int precedence;

    public OperatorNode(String name, String symbol, int precedence) {
        this.name = name;
        this.symbol = symbol;
        this.precedence = precedence;
    }

    public String getName() {
        return name;
    }

    /** The name of the function that the operator applies. */
    public String symbolValue() {
        return name;
    }

    public String getSymbol() {
        return symbol;
    }

    public int getPriority() {
        return precedence;
    }

    @Override
    public String toString() {
        return symbol;
    }
}
