package qualatra.expr;

/** A function of one variable, evaluated at the variable's current value, and differentiable by it. */
public interface Differentiable {

    double evaluate();

    Differentiable differentiate(qualatra.expression.Variable variable);
}
