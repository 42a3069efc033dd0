package qualatra.expr;

/** A named symbol of the engine. */
public interface Variable extends Expression {

    String getSymbolName();

    /** The name by which the symbol is written in the input. */
    default String toName() {
        return getSymbolName();
    }
}
