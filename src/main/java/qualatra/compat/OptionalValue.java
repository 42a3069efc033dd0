/*
 * Pairs a value with a presence flag, so a present null is told apart from an absent value. All
 * absent values share one instance, and get throws only when the value is absent.
 */
package qualatra.compat;

import java.util.NoSuchElementException;

/**
 * A value that may be absent. Unlike java.util.Optional, of accepts null, which gives a present
 * null value.
 */
public final class OptionalValue<T> {

    /**
     * It holds no value, so casting it to any type parameter in empty can never hand out a value
     * of the wrong type.
     */
    private static final OptionalValue<?> EMPTY = new OptionalValue<>(null, false);

    private final T value;
    private final boolean present;

    private OptionalValue(T value, boolean present) {
        this.value = value;
        this.present = present;
    }

    public static <T> OptionalValue<T> of(T value) {
        return new OptionalValue<>(value, true);
    }

    public static <T> OptionalValue<T> ofNullable(T value) {
        // Null becomes absent here, whereas of would turn it into a present null.
        return value == null ? empty() : of(value);
    }

    @SuppressWarnings("unchecked")
    public static <T> OptionalValue<T> empty() {
        return (OptionalValue<T>) EMPTY;
    }

    public T get() {
        if (!present) {
            throw new NoSuchElementException("No value present");
        }
        return value;
    }
}
