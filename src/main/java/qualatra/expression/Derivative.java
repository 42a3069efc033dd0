package qualatra.expression;

/** A function of one variable, evaluated at the variable's current value, and differentiable by it. */
public interface Derivative {

    double evaluate();

    Derivative derive(Variable variable);

    default Derivative differentiate(Variable variable) {
        return derive(variable);
    }
}
