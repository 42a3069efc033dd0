package qualatra.collections;

import java.util.Arrays;

/** A growable array of booleans, such as a solver's model. */
public final class BooleanVector {

    private boolean[] elements;
    private int size;

    public BooleanVector(boolean... values) {
        elements = values.clone();
        size = values.length;
    }

    public BooleanVector(BooleanVector other) {
        elements = Arrays.copyOf(other.elements, other.size);
        size = other.size;
    }

    public int size() {
        return size;
    }

    public boolean get(int index) {
        return elements[index];
    }
}
