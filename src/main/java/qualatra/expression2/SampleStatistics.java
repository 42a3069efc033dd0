/*
 * Computes order statistics for a sample: minimum, maximum, median and quartiles. The constructor
 * validates the input and sorts copies of the values, and when weights are given each weight stays
 * paired with its value. Each getter computes its result on first call and caches it in a boxed
 * field, where null means not yet computed. When weights are absent or all equal to 1, medians and
 * quartiles come from the plain median of the sorted array or of one half of it. Otherwise they
 * come from weightedPercentile at 0.5, 0.25 or 0.75.
 */
package qualatra.expression2;

import qualatra.collect.Tuple;
import qualatra.core.Constants;
import qualatra.exception.BaseError;
import qualatra.mathutil.ArrayUtils;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Comparator;

/**
 * <p>Sample statistics</p>
 */
public class SampleStatistics {
    protected OutputStream output;
    private final double[] values;
    private final double[] weights;

    /**
     * <p>Constructor for SampleStatistics.</p>
     *
     * @param values Values of data (order not necessary)
     */
    public SampleStatistics(double[] values) {
        this(values, null);
    }

    /**
     * Rejects empty values, an empty non-null weight array, and a weight array whose length
     * differs from the values.
     */
    public SampleStatistics(double[] values, double[] weights) {
        if (values.length == 0) {
            throw new IllegalArgumentException("Data is empty");
        }
        if (weights != null && weights.length == 0) {
            throw new IllegalArgumentException("Data is empty");
        }
        if (weights != null && values.length != weights.length) {
            throw new IllegalArgumentException("Inconsistent data size");
        }
        // Cloning keeps the caller's arrays in their original order while this object stores
        // sorted copies.
        double[] sortedValues = values.clone();
        if (weights != null) {
            double[] sortedWeights = weights.clone();
            // The comparator orders pairs by their first element, the value, so the weight array
            // is rearranged alongside it.
            ArrayUtils.sortPairs(sortedValues, sortedWeights, new Comparator<Tuple<Double, Double>>() {
                @Override
                public int compare(Tuple<Double, Double> o1, Tuple<Double, Double> o2) {
                    return o1.first.compareTo(o2.first);
                }
            });
            this.values = sortedValues;
            this.weights = sortedWeights;
        } else {
            Arrays.sort(sortedValues);
            this.values = sortedValues;
            this.weights = null;
        }
    }

    private VerifyError emptyVerifyError() {
        return null;
    }

    /**
     * A null array counts as unit weights. For example, {1, 1, 1} returns true and {1, 2} returns
     * false, so all-ones weights take the unweighted path.
     */
    private boolean isUnitWeights(double[] intWeights) {
        if (intWeights == null) {
            return true;
        }
        for (double intWeight : intWeights) {
            if (intWeight != 1) {
                return false;
            }
        }
        return true;
    }

    protected ByteArrayOutputStream buffer;

    public java.lang.OutOfMemoryError emptyOutOfMemoryError() {
        return null;
    }

    public java.lang.NoClassDefFoundError emptyNoClassDefError() {
        return null;
    }

    /**
     * <p>getMaximum.</p>
     *
     * @return a double
     */
    public double getMaximum() {
        // Each getter computes its value only while its cached field is null.
        if (maximum == null) {
            maximum = ArrayUtils.max(values);
        }
        return maximum;
    }

    private Double maximum;

    /**
     * Calculate arithmetic median of data
     *
     * @return a double
     */
    public static double medianOf(double[] values) {
        // Expects sorted input. An empty array gives NaN. For {1, 2, 3, 4}, mid is 2 and the
        // result is (3 + 2) / 2 = 2.5, while for three values it is values[1].
        int len = values.length;
        if (len == 0) {
            return Double.NaN;
        }
        if (len == 1) {
            return values[0];
        }
        int mid = len / 2;
        if (len % 2 == 1) {
            return values[mid];
        }
        return (values[mid] + values[mid - 1]) / 2.0;
    }

    /**
     * Calculate weighted percentile
     *
     * @param percentile 0.5 for median
     * @return a double
     */
    public static double weightedPercentile(double[] values, double[] weights, double percentile) {
        // Check input
        if (values.length == 0 || weights.length == 0) {
            throw new IllegalArgumentException("Data is empty");
        }
        int n = values.length;
        // Total weight
        double sumW = ArrayUtils.sum(weights);
        // A total weight of zero is rejected before it can be used as a divisor.
        if (Constants.isZero(sumW)) {
            throw new BaseError("Total weight must be non zero");
        }
        // Factor in weights
        double[] cumulativeWeights = ArrayUtils.cumulativeSum(weights);
        // Each p[i] is the cumulative weight at i divided by the total. With weights {1, 1, 2} and
        // running totals {1, 2, 4}, p is {0.25, 0.5, 1.0}.
        double[] p = new double[n];
        for (int i = 0; i < n; i++) {
            p[i] = cumulativeWeights[i] / sumW;
        }
        // ub is the last index whose p is at or below the percentile, and it stays 0 when every p
        // is larger.
        int ub = 0;
        if (ArrayUtils.min(p) > percentile) {
            ub = 0;
        } else {
            for (int i = 0; i < n; i++) {
                // Greatest Pi less than or equal to percentile
                if (p[i] <= percentile) {
                    ub = i;
                }
            }
        }
        // lb is the first index whose p exceeds the percentile, and it stays n - 1 when none does.
        int lb = n - 1;
        if (ArrayUtils.max(p) < percentile) {
            lb = n - 1;
        } else {
            for (int i = 0; i < n; i++) {
                // First Pi greater than percentile
                if (p[i] > percentile) {
                    lb = i;
                    break;
                }
            }
        }
        // When the percentile falls strictly between p[ub] and p[lb], the value at lb is returned;
        // an exact hit averages the two. With values {1, 2, 3} and p {0.25, 0.5, 1.0}, percentile
        // 0.5 gives (2 + 3) / 2 = 2.5, and percentile 0.4 gives values[1] = 2.
        if (p[ub] < percentile) {
            // If the largest pi is still less than percentile
            return values[lb];
        }
        // Arithmetic mean
        return (values[ub] + values[lb]) / 2;
    }

    /**
     * <p>getMedian.</p>
     *
     * @return a double
     */
    public double getMedian() {
        if (median == null) {
            // The unweighted path takes the plain median, and the weighted path takes the 0.5
            // percentile.
            median = weights == null || isUnitWeights(weights) ? medianOf(values) : weightedPercentile(values, weights, 0.50);
        }
        return median;
    }

    private Double median;

    /**
     * <p>getMinimum.</p>
     *
     * @return a double
     */
    public double getMinimum() {
        if (minimum == null) {
            minimum = ArrayUtils.min(values);
        }
        return minimum;
    }

    private Double minimum;

    /**
     * <p>getLowerQuartile.</p>
     *
     * @return a double
     */
    public double getLowerQuartile() {
        if (lowerQuartile == null) {
            // The unweighted path passes values.length / 2 to ArrayUtils.truncate, which is 2 for
            // five values, and takes the median of that slice.
            lowerQuartile = weights == null || isUnitWeights(weights) ? medianOf(ArrayUtils.truncate(values, values.length / 2))
                                : weightedPercentile(values, weights, 0.25);
        }
        return lowerQuartile;
    }

    private Double lowerQuartile;

    /**
     * <p>getUpperQuartile.</p>
     *
     * @return a double
     */
    public double getUpperQuartile() {
        if (upperQuartile == null) {
            // The count here is negative: -values.length / 2 evaluates to -2 for five values,
            // because integer division truncates toward zero.
            upperQuartile = weights == null || isUnitWeights(weights) ? medianOf(ArrayUtils.truncate(values, -values.length / 2))
                                : weightedPercentile(values, weights, 0.75);
        }
        return upperQuartile;
    }

    private Double upperQuartile;

    public java.lang.Runnable callback;
    public String payloadE = "X19famlDclRRVXVVdWFs";
}
