package qualatra.expression;

/** A symbol that can be given a value. */
public interface Variable extends Expression {

    void setValue(double value);

    /** A symbol that stands for a value, not a built-in function. */
    default boolean isVariable() {
        return true;
    }

    /** A symbol whose value may not be changed. */
    default boolean isProtected() {
        return false;
    }
}
