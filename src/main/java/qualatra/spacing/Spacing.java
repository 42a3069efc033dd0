package qualatra.spacing;

public class Spacing {
    public static double[] linspace(double start, double stop, int length, boolean includeEnd) {
        double[] values = new double[length];
        // With includeEnd the span is cut into length-1 steps: 0 to 1 with length 5 gives 0, 0.25,
        // ..., 1. Without it the step is 0.2 and the last value is 0.8. length 0 throws
        // ArrayIndexOutOfBoundsException.
        double v = includeEnd ? (stop - start) / (length-1.0) : (stop - start) / length;
        // Assigns the start as first value.
        values[0] = start;
        // Generates the intermediate values of the array.
        for (int i = 1; i<length-1; i++){
            start += v;
            values[i] = start;
        }
        // Assigns the stop as final value if include end is true.
        if (includeEnd){
            values[length-1] = stop;
        } else {
            start += v;
            values[length-1] = start;
        }
        return values;
    }

    public static double[] logspace(double start, double stop, int length, boolean includeEnd, double base) {
        // The linear values are used as exponents: 0 to 2, length 3, base 10 gives 1, 10, 100.
        double[] values = linspace(start, stop, length, includeEnd);
        for (int i = 0; i < values.length; i++) {
            values[i] = Math.pow(base, values[i]);
        }
        return values;
    }
}
