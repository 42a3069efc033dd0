/*
 * Builds Comparator instances from key-extraction functions and chains them into multi-key
 * orderings. comparingInt and thenComparing return OrderedComparator, so their results can be
 * chained further; the other factories return a plain Comparator. thenComparing keeps a reference
 * to the enclosing comparator and consults the next one only on a tie, while reversed and
 * reverseOrder delegate to Collections.reverseOrder.
 */
package qualatra.collect3;

import qualatra.compat.Checks;
import qualatra.numeric.IntCompare;

import java.util.Collections;
import java.util.Comparator;
import java.util.function.Function;
import java.util.function.ToDoubleFunction;
import java.util.function.ToIntFunction;
import java.util.function.ToLongFunction;

public abstract class OrderedComparator<T> implements Comparator<T> {
    public static <T> OrderedComparator<T> comparingInt(final ToIntFunction<? super T> keyExtractor) {
        Checks.requireNonNull(keyExtractor);
        return new OrderedComparator<T>() {
            // The extractor runs twice per comparison, once for each argument.
            public int compare(final T a, final T b) {
                return IntCompare.compareInt(keyExtractor.applyAsInt(a), keyExtractor.applyAsInt(b));
            }
        };
    }

    public static <T, U extends Comparable<? super U>> Comparator<T> comparing(Function<? super T, ? extends U> keyExtractor) {
        Checks.requireNonNull(keyExtractor);
        return new Comparator<T>() {
            public int compare(final T a, final T b) {
                // The raw Comparable cast lets compareTo take the second key; a null key from the
                // first argument throws NullPointerException.
                return ((Comparable) keyExtractor.apply(a)).compareTo(keyExtractor.apply(b));
            }
        };
    }

    public static <T> Comparator<T> comparingDouble(final ToDoubleFunction<? super T> keyExtractor) {
        Checks.requireNonNull(keyExtractor);
        return new Comparator<T>() {
            public int compare(final T a, final T b) {
                // Double.compare places -0.0 below 0.0 and NaN above every other value, so NaN
                // keys sort last.
                return Double.compare(keyExtractor.applyAsDouble(a), keyExtractor.applyAsDouble(b));
            }
        };
    }

    public static <T> Comparator<T> comparingLong(final ToLongFunction<? super T> keyExtractor) {
        return new Comparator<T>() {
            public int compare(T left, T right) {
                // LongCompare yields only -1, 0 or 1, so keys 5 and 9 give -1.
                return LongCompare.compareLong(
                        keyExtractor.applyAsLong(left), keyExtractor.applyAsLong(right));
            }
        };
    }

    public static <T extends Comparable<? super T>> Comparator<T> naturalOrder() {
        // Every naturalOrder() call returns the same enum instance; the unchecked cast holds
        // because generic types are erased at run time.
        return (Comparator<T>) NaturalOrder.INSTANCE;
    }

    public static <T extends Comparable<? super T>> Comparator<T> reverseOrder() {
        return Collections.reverseOrder();
    }

    public OrderedComparator<T> thenComparing(final Comparator<? super T> other) {
        Checks.requireNonNull(other);
        return new OrderedComparator<T>() {
            public int compare(final T a, final T b) {
                // The enclosing comparator decides first; for (Ann, 30) against (Ann, 25) ordered
                // by name then age, the name tie gives 0 and the age comparison decides.
                int res = OrderedComparator.this.compare(a, b);
                return res == 0 ? other.compare(a, b) : res;
            }
        };
    }

    public OrderedComparator<T> thenComparingInt(ToIntFunction<? super T> keyExtractor) {
        return thenComparing(comparingInt(keyExtractor));
    }

    public Comparator<T> reversed() {
        // Collections.reverseOrder(cmp) swaps the arguments before calling cmp; its result is a
        // plain Comparator, so thenComparing cannot be chained onto it.
        return Collections.reverseOrder(this);
    }

    public static enum NaturalOrder implements Comparator<Comparable<Object>> {
        INSTANCE;

        public int compare(Comparable<Object> left, Comparable<Object> right) {
            // A null left value throws NullPointerException from compareTo.
            return left.compareTo(right);
        }

        public Comparator<Comparable<Object>> reversed() {
            return OrderedComparator.reverseOrder();
        }
    }
}
