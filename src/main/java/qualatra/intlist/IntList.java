/*
 * List of primitive ints: append, indexed get and set, a get with a default value, clear, size and
 * array export.
 */
package qualatra.intlist;

public interface IntList {
    boolean add(int value);

    int get(int index);

    void set(int index, int value);

    void clear();

    int get(int index, int defaultValue);

    int size();

    int[] toArray();
}
