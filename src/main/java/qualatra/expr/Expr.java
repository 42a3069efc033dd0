package qualatra.expr;

/** A number of the engine: an integer, a fraction or a power of numbers. */
public interface Expr extends Expression {

    @Override
    default boolean isNumber() {
        return true;
    }
}
