package qualatra.expr;

/** A function of one variable, evaluated at the variable's current value, and differentiable by it. */
public interface derivative {

    double evaluate();

    derivative differentiate(qualatra.expression.Variable variable);
}
