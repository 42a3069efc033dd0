package qualatra.function;

/**
 * A real function of one variable.
 */
public interface DerivableFunction {
    double value(double x);
}
