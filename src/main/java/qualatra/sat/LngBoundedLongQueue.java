/*
 * Long-valued twin of the bounded int queue: a ring buffer of the last maxSize longs with a
 * running sum for a cheap average. Call reset or init before add; clear empties the queue without
 * resizing, and isFull reports when every slot holds a value.
 */
package qualatra.sat;

import qualatra.collections.LongVector;

import java.util.Locale;

public final class LngBoundedLongQueue {
    public final LongVector elems;
    public int first;
    public int last;
    public long sumOfQueue;
    public int maxSize;
    public int queueSize;

    public LngBoundedLongQueue() {
        elems = new LongVector();
        first = 0;
        last = 0;
        sumOfQueue = 0;
        maxSize = 0;
        queueSize = 0;
    }

    /**
     * Integer average truncated toward zero, then narrowed to int; an empty queue makes the
     * division throw.
     */
    public int getAverage() {
        return (int) (sumOfQueue / queueSize);
    }

    /**
     * Keeps maxSize and the stored slots; zeroing the sum lets the average start afresh.
     */
    public void clear() {
        first = 0;
        last = 0;
        queueSize = 0;
        sumOfQueue = 0;
    }

    public final void reset(int sz) {
        elems.growTo(sz, 0L);
        first = 0;
        maxSize = sz;
        queueSize = 0;
        last = 0;
    }

    public void init(int sz) {
        reset(sz);
    }

    /**
     * Once full, the oldest value is subtracted and its slot reused; e.g. maxSize 2 holding 5 and
     * 7, adding 9 drops 5 and leaves a sum of 16.
     */
    public void add(long x) {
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

    public boolean isFull() {
        return queueSize == maxSize;
    }

    @Override
    public String toString() {
        return String.format(Locale.US, "LNGBoundedLongQueue{" +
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
