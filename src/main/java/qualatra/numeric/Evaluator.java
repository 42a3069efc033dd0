package qualatra.numeric;

/**
 * A real function of one variable that can also give its derivative.
 */
public interface Evaluator {
    double value(double x);

    <T extends NumericField<T>> T valueAndDerivative(T value);
}
