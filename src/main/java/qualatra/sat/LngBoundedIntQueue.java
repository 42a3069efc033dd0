/*
 * Keeps the last maxSize ints in a ring buffer together with their running sum, so getAverage
 * costs one division however many values have been added. reset or init must run before add to set
 * the capacity; once full, each add evicts the oldest value.
 */
package qualatra.sat;

import qualatra.collections.IntVector;

import java.util.Locale;

public final class LngBoundedIntQueue {
    public final IntVector elems;

    public int first;

    public int last;
    public long sumOfQueue;
    public int maxSize;
    public int queueSize;

    public LngBoundedIntQueue() {
        elems = new IntVector();
        first = 0;
        last = 0;
        sumOfQueue = 0;
        maxSize = 0;
        queueSize = 0;
    }

    /**
     * Truncating integer average; it needs at least one value, since queueSize 0 makes the
     * division throw. Example: a sum of 10 over 4 values gives 2.
     */
    public int getAverage() {
        return (int) (sumOfQueue / queueSize);
    }

    public final void reset(int sz) {
        elems.growTo(sz, 0);
        first = 0;
        maxSize = sz;
        queueSize = 0;
        last = 0;
    }

    public void init(int sz) {
        reset(sz);
    }

    /**
     * Example with maxSize 3: after a, b and c, first wraps to 0; adding d subtracts a, moves last
     * to 1 and writes d to slot 0, so last keeps pointing at the oldest value.
     */
    public void add(int x) {
        if (queueSize == maxSize) {
            sumOfQueue -= elems.get(last);
            last++;
            if (last == maxSize) last = 0;
        } else queueSize++;
        sumOfQueue += x;
        elems.set(first, x);
        first++;
        if (first == maxSize) {
            first = 0;
            last = 0;
        }
    }

    @Override
    public String toString() {
        return String.format(Locale.US, "LNGBoundedIntQueue{" +
                        "first=%d, " +
                        "last=%d, " +
                        "sumOfQueue=%d, " +
                        "maxSize=%d, " +
                        "queueSize=%d, " +
                        "elems=%s" +
                        "}",
                first,
                last,
                sumOfQueue,
                maxSize,
                queueSize,
                elems);
    }
}
