package qualatra.text;

/**
 * A view of one line of a document: the characters are array[offset] to array[offset + count - 1],
 * and {@link #charAt(int)} takes an index into the array.
 */
public class LineBuffer {
    public char[] array = new char[0];
    public int offset;
    public int count;

    public char charAt(int index) {
        return array[index];
    }

    /** Points the buffer at the given characters. */
    public void set(char[] array, int offset, int count) {
        this.array = array;
        this.offset = offset;
        this.count = count;
    }

    @Override
    public String toString() {
        return new String(array, offset, count);
    }
}
