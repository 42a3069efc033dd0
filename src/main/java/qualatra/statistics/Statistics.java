package qualatra.statistics;

/**
 * Descriptive statistics of a list of numbers.
 */
public final class Statistics {
    private Statistics() {
    }

    public static double mean(double[] values) {
        if (values.length == 0) throw new IllegalArgumentException("no values");
        double sum = 0;
        for (double v : values) sum += v;
        return sum / values.length;
    }

    /** The sample variance (divided by n - 1); 0 for a single value. */
    public static double variance(double[] values) {
        double mean = mean(values);
        if (values.length < 2) return 0;
        double sum = 0;
        for (double v : values) sum += (v - mean) * (v - mean);
        return sum / (values.length - 1);
    }
}
