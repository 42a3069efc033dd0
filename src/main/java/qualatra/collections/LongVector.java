package qualatra.collections;

import java.util.Arrays;

/** A growable array of longs. */
public final class LongVector {

    private long[] elements = new long[5];
    private int size;

    public long get(int index) {
        return elements[index];
    }

    public void set(int index, long value) {
        elements[index] = value;
    }

    /** Grows to newSize, filling the new places with pad; a smaller newSize does nothing. */
    public void growTo(int newSize, long pad) {
        if (newSize <= size) {
            return;
        }
        if (newSize > elements.length) {
            elements = Arrays.copyOf(elements, Math.max(newSize, elements.length * 2));
        }
        Arrays.fill(elements, size, newSize, pad);
        size = newSize;
    }
}
