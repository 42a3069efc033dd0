/*
 * Keeps ints in an array that grows on demand, where size counts the live prefix. push,
 * pushUnchecked and growTo append; pop and clear only lower size. Equality and hashing look only
 * at the live prefix.
 */
package qualatra.collections;

import java.util.Arrays;

/** A growable array of ints. */
public final class IntVector {

    private int[] elements;
    private int size;

    public IntVector() {
        this(5);
    }

    public IntVector(int capacity) {
        // Always at least one slot, so a zero or negative capacity does not throw here.
        elements = new int[Math.max(capacity, 1)];
    }

    public int size() {
        return size;
    }

    public int get(int index) {
        // The index is checked only against the array length, so an index between size and
        // capacity returns a leftover or zero value.
        return elements[index];
    }

    public void set(int index, int value) {
        elements[index] = value;
    }

    public void push(int value) {
        ensure(size + 1);
        elements[size++] = value;
    }

    /** Appends without checking the capacity, which the caller has reserved. */
    public void pushUnchecked(int value) {
        elements[size++] = value;
    }

    public int back() {
        return elements[size - 1];
    }

    public void pop() {
        size--;
    }

    public void clear() {
        size = 0;
    }

    /** Grows to newSize, filling the new places with pad; a smaller newSize does nothing. */
    public void growTo(int newSize, int pad) {
        if (newSize <= size) {
            return;
        }
        ensure(newSize);
        // For example, with size 2, growTo(5, -1) fills places 2, 3 and 4 with -1 and sets size to
        // 5.
        Arrays.fill(elements, size, newSize, pad);
        size = newSize;
    }

    private void ensure(int capacity) {
        if (capacity > elements.length) {
            // The array grows to at least double its length; with length 5, a sixth push grows it
            // to 10, so repeated pushes copy rarely.
            elements = Arrays.copyOf(elements, Math.max(capacity, elements.length * 2));
        }
    }

    @Override
    public int hashCode() {
        int hash = 1;
        for (int i = 0; i < size; i++) {
            // This is the formula of Arrays.hashCode over the live prefix, so equal vectors hash
            // equally.
            hash = 31 * hash + elements[i];
        }
        return hash;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof IntVector) || ((IntVector) other).size != size) {
            return false;
        }
        // Copying only the live prefixes keeps the values left past size by pop or clear out of
        // the comparison.
        return Arrays.equals(Arrays.copyOf(elements, size), Arrays.copyOf(((IntVector) other).elements, size));
    }
}
