package qualatra.eval;

/** Builds the values of an expression: looks up functions by name and applies them. */
public interface ExprBuilder {

    /** The function or operator of the given name. */
    Object lookup(String name);

    ValueBase applyBinary(Object function, ValueBase left, ValueBase right);

    ValueBase applyUnary(Object function, ValueBase operand);

    /** The value of the "//" operator, with the operands as given. */
    ValueBase applyDoubleSlash(ValueBase left, ValueBase right);
}
