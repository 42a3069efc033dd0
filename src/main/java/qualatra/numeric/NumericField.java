package qualatra.numeric;

/**
 * A value carried together with its first derivative.
 */
public interface NumericField<T extends NumericField<T>> {
    double getValue();

    T create(double value, double derivative);
}
