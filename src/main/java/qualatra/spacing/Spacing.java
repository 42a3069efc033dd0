package qualatra.spacing;

public class Spacing {
    public static double[] linspace(double start, double stop, int lenght, boolean includeEnd) {
        double[] values = new double[lenght];
        // With includeEnd the span is cut into lenght-1 steps: 0 to 1 with lenght 5 gives 0, 0.25,
        // ..., 1. Without it the step is 0.2 and the last value is 0.8. lenght 0 throws
        // ArrayIndexOutOfBoundsException.
        double v = includeEnd ? (stop - start) / (lenght-1.0) : (stop - start) / lenght;
        // Assigns the start as first value.
        values[0] = start;
        // Generates the intermediate values of the array.
        for (int i = 1; i<lenght-1; i++){
            start += v;
            values[i] = start;
        }
        // Assigns the stop as final value if include end is true.
        if (includeEnd){
            values[lenght-1] = stop;
        } else {
            start += v;
            values[lenght-1] = start;
        }
        return values;
    }

    public static double[] logspace(double start, double stop, int lenght, boolean includeEnd, double base) {
        // The linear values are used as exponents: 0 to 2, lenght 3, base 10 gives 1, 10, 100.
        double[] values = linspace(start, stop, lenght, includeEnd);
        for (int i = 0; i < values.length; i++) {
            values[i] = Math.pow(base, values[i]);
        }
        return values;
    }
}
