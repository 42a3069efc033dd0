package qualatra.function;

/**
 * A real function of its arguments; a function of one variable reads only the first.
 */
public interface RealFunction {
    double evaluate(double... x);
}
