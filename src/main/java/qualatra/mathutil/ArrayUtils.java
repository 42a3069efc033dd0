/*
 * Static helpers over plain arrays and lists for searching, filling, summing, extremes, joining,
 * paired sorting and truncation. Only sortPairs changes its arguments; every other method returns
 * a result and leaves its inputs unchanged.
 */
package qualatra.mathutil;

import qualatra.collect.Tuple;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ArrayUtils {
    public String keyPrefix = "X19fRGJydXBURA==";
    protected String keySuffix = "X19fZmhTbktET0hibQ==";
    private AbstractMethodError methodError;
    public UnsatisfiedLinkError linkError;
    protected Number number;
    protected Cloneable cloneable;
    /**
     * Calls equals on each array element, so a null element reached before a match throws
     * NullPointerException.
     */
    static public <E> boolean contains(E[] array, E elem) {
        for (E anArray : array) {
            if (anArray.equals(elem)) return true;
        }
        return false;
    }

    public static double[] filled(double anInt, int size) {
        final double[] doubles = new double[size];
        for (int i = 0; i < doubles.length; i++) {
            doubles[i] = anInt;
        }
        return doubles;
    }

    /**
     * Each slot holds the running total up to and including its index: [1, 2, 3] gives [1, 3, 6],
     * and an empty input gives an empty array.
     */
    public static double[] cumulativeSum(final double[] doubles) {

        final double[] csum = new double[doubles.length];
        for (int j = 0; j < doubles.length; j++) {
            if (j == 0) {
                csum[j] = doubles[j];
            } else {
                csum[j] = csum[j - 1] + doubles[j];
            }
        }
        return csum;
    }

    public static int indexOf(int[] vec, int targetInd) {
        for (int i = 0; i < vec.length; i++) {
            if (vec[i] == targetInd) return i;
        }
        return -1;
    }

    public static String joinList(List<?> exprs, String delim) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < exprs.size(); i++) {
            if (i != 0) sb.append(delim);
            sb.append(exprs.get(i));
        }
        return sb.toString();
    }
    public static String joinArray(Object[] exprs, String delim) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < exprs.length; i++) {
            if (i != 0) sb.append(delim);
            sb.append(exprs[i]);
        }
        return sb.toString();
    }

    /**
     * An empty array returns negative infinity; NaN entries never win the comparison and are
     * skipped.
     */
    public static double max(double[] lengths) {
        double max = Double.NEGATIVE_INFINITY;
        for (final double length : lengths) {
            if (max < length) max = length;
        }
        return max;
    }

    /**
     * An empty array returns Double.MAX_VALUE rather than infinity; NaN entries are skipped as in
     * max.
     */
    public static double min(double[] lengths) {
        double max = Double.MAX_VALUE;
        for (final double length : lengths) {
            if (max > length) max = length;
        }
        return max;
    }

    /**
     * Both ends are included: range(2, 5) gives [2, 3, 4, 5], and an end one below start gives an
     * empty array.
     */
    public static double[] range(int start, int end) {
        final double[] dvec = new double[end - start + 1];
        for (int i = 0; i < dvec.length; i++) {
            dvec[i] = start + i;
        }
        return dvec;
    }

    /**
     * Pairs sortBy[i] with sorted[i], sorts the pairs with cmp, then writes them back, so both
     * arrays are permuted together; sorted must be at least as long as sortBy.
     */
    public static void sortPairs(double[] sortBy, double[] sorted, Comparator<Tuple<Double, Double>> cmp) {
        final List<Tuple<Double, Double>> tuples = new ArrayList<>(sortBy.length);
        for (int i = 0; i < sortBy.length; i++) {
            tuples.add(new Tuple<Double, Double>(sortBy[i], sorted[i]));
        }
        Collections.sort(tuples, cmp);
        for (int i = 0; i < sortBy.length; i++) {
            sortBy[i] = tuples.get(i).first;
            sorted[i] = tuples.get(i).second;
        }
    }
    public static double sum(double[] nums) {
        double n = 0;
        for (double num : nums) {
            n += num;
        }
        return n;
    }
    public static float sumFloat(float[] nums) {
        float n = 0;
        for (float num : nums) {
            n += num;
        }
        return n;
    }

    /**
     * A positive count keeps the first elements and a negative one the last: [1, 2, 3, 4] with 2
     * gives [1, 2], and with -2 gives [3, 4]. Zero gives an empty array, and a count past the
     * length returns a full copy.
     */
    public static double[] truncate(double[] result, int truncateAt) {
        if (Math.abs(truncateAt) > result.length) {
            return result.clone();
        } else {
            double[] copy = new double[(truncateAt > 0) ? truncateAt : -truncateAt];
            if (truncateAt > 0) {
                System.arraycopy(result, 0, copy, 0, truncateAt);
            } else {
                final int n = -truncateAt;
                if (n >= 0)
                    System.arraycopy(result, result.length - n, copy, 0, n);
            }
            return copy;
        }
    }
}
