package qualatra.intmap;

import qualatra.expression.Expression;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.ConcurrentModificationException;
import java.util.NoSuchElementException;

/**
 * Hashtable from {@code int} keys to values, based on arrays with open addressing.
 * The table is kept at most half full. Slot states: 0 - free, 1 - occupied, 2 - removed.
 */
public class IntHashMap<T extends Expression> implements Serializable {

    /**
     * Inserts rehash once more than half the slots are occupied or removed. For example, the 17th key in a
     * 32-slot table triggers a rehash.
     */
    private static final float loadFactor = 0.5f;

    public int size;
    public int mask;
    public byte[] states;
    public int[] keys;
    public Object[] values;

    public transient int modCount;

    // number of occupied plus removed slots
    private transient int used;

    /**
     * This asks for room for 16 entries, and tableSizeFor(16) gives 32 slots, so mask is 31.
     */
    public IntHashMap() {
        this(16);
    }

    /**
     * Capacity is a power of two so that hash & mask picks a slot; an initialCapacity of 0 gives a
     * single slot.
     */
    public IntHashMap(int initialCapacity) {
        super();
        int capacity = tableSizeFor(initialCapacity);
        this.keys = new int[capacity];
        this.values = new Object[capacity];
        this.states = new byte[capacity];
        this.mask = capacity - 1;
    }

    /**
     * Copies the three arrays so the two maps change independently. The value objects themselves
     * are shared, and modCount carries over.
     */
    public IntHashMap(IntHashMap<T> other) {
        int capacity = other.keys.length;
        this.keys = new int[capacity];
        System.arraycopy(other.keys, 0, this.keys, 0, other.keys.length);
        this.values = new Object[capacity];
        System.arraycopy(other.values, 0, this.values, 0, other.values.length);
        this.states = new byte[capacity];
        System.arraycopy(other.states, 0, this.states, 0, other.keys.length);
        this.size = other.size;
        this.mask = other.mask;
        this.modCount = other.modCount;
        this.used = other.used;
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        for (byte s : states) if (s != 0) used++;
    }

    /**
     * Finds the slot for a key.
     *
     * @param keys   the keys of the table
     * @param states the slot states of the table
     * @param key    the key to look up
     * @param mask   the table capacity minus one
     * @return index of a free position for the key, or {@code decodeSlot(index)} of the position holding the key.
     */
    public static int findSlot(int[] keys, byte[] states, int key, int mask) {
        // Must visit slots in the same order as get, remove and containsKey, or stored keys would
        // not be found.
        int hash = hash(key), index = hash & mask;
        if (states[index] == 0) return index;
        if (states[index] == 1 && keys[index] == key) return decodeSlot(index);
        // Clearing the sign bit lets h >>= 5 shrink to zero; a negative h would stay at -1 however
        // often it is shifted.
        int h = toPositive(hash);
        int probe = index;
        if (states[index] == 1) {
            while (true) {
                probe = nextProbe(h, probe);
                index = probe & mask;
                h >>= 5;
                if (states[index] != 1 || keys[index] == key) break;
            }
        }
        // The walk stopped at a free slot (key absent) or at an occupied slot holding the key.
        if (states[index] == 0) return index;
        if (states[index] == 1) return decodeSlot(index);
        // a removed slot: look further for the key, else reuse the removed slot
        for (int j = probe; ; h >>= 5) {
            j = nextProbe(h, j);
            int slot = j & mask;
            if (states[slot] == 0) return index;
            if (states[slot] == 1 && keys[slot] == key) return decodeSlot(slot);
        }
    }

    public static int hash(int x) {
        // spreads the higher bits of the key into the lower ones
        x ^= x >>> 20 ^ x >>> 12;
        return x >>> 4 ^ x >>> 7 ^ x;
    }

    /**
     * Doubles even an exact power of two (32 gives 64), so tableSizeFor tests for that case first.
     */
    public static int nextPowerOfTwo(int v) {
        return Integer.highestOneBit(v) << 1;
    }

    public static int toPositive(int h) {
        return h & 0x7fffffff;
    }

    /**
     * Computes i -> 5*i + p + 1. Once p has shifted down to zero, this is i -> 5i+1 modulo a power
     * of two, which visits every slot before repeating. Overflow wraps, and only the bits under
     * the mask are used.
     */
    public static int nextProbe(int p, int i) {
        return (i << 2) + i + p + 1;
    }

    public static int getModCount(IntHashMap<?> m) {
        return m.modCount;
    }

    public static int[] getKeys(IntHashMap<?> m) {
        return m.keys;
    }

    public static Object[] getValues(IntHashMap<?> m) {
        return m.values;
    }

    public static byte[] getStates(IntHashMap<?> m) {
        return m.states;
    }

    /**
     * Maps an index to a negative value and back: 0 <-> -1, 5 <-> -6. A negative findSlot result
     * therefore means the key is present.
     */
    public static int decodeSlot(int slot) {
        return -slot - 1;
    }

    /**
     * Computes a power-of-two table size that holds the given number of entries under the load factor.
     *
     * @param size - number of entries
     * @return the table size
     */
    public static int tableSizeFor(int size) {
        // For example, 10 entries need 20 slots, rounded up to 32, while 16 entries need exactly
        // 32.
        if (size == 0) return 1;
        int c = (int) Math.ceil(size / loadFactor);
        return Integer.highestOneBit(c) == c ? c : nextPowerOfTwo(c);
    }

    // key 0 is also the key of free and removed slots, so it only matches an occupied slot
    public final boolean matches(int key, int slot) {
        // Relies on free and removed slots holding key 0, which removeAt keeps true.
        return key == 0 ? states[slot] == 1 && keys[slot] == key : keys[slot] == key;
    }

    /**
     * Marks the slot removed rather than free, so probe chains passing through it still reach keys
     * stored beyond it. The slot must be occupied, or size drifts.
     */
    @SuppressWarnings("unchecked")
    public final T removeAt(int slot) {
        // Zeroing the key keeps matches() from seeing the old key in a slot that is no longer
        // occupied.
        keys[slot] = 0;
        states[slot] = 2;
        Object[] svalues = values;
        T removed = (T) svalues[slot];
        svalues[slot] = null;
        size--;
        modCount++;
        return removed;
    }

    public final boolean isOverLoaded() {
        // With 32 slots the limit is 16 occupied or removed slots, and the 17th triggers a rehash.
        return used > (mask + 1) * loadFactor;
    }

    public final int findIndex(int key) {
        return findSlot(this.keys, this.states, key, mask);
    }

    /**
     * Doubles the table when more than half its slots hold entries, else rebuilds it at the same
     * size, and reinserts only occupied slots, which also drops removed markers. Every
     * key is new to the fresh table, so findSlot returns a free index. This method leaves modCount
     * unchanged.
     */
    public final void rehash() {
        int capacity = getStates(this).length;
        int[] skeys = getKeys(this);
        Object[] svalues = getValues(this);
        int rehashMask = size > capacity * loadFactor ? capacity * 2 - 1 : capacity - 1;
        int[] rehashKeys = new int[rehashMask + 1];
        Object[] rehashValues = new Object[rehashMask + 1];
        byte[] rehashStates = new byte[rehashMask + 1];
        for (int i = 0, slot, key; i < capacity; i++) {
            if (states[i] != 1) continue;
            key = skeys[i];
            slot = findSlot(rehashKeys, rehashStates, key, rehashMask);
            rehashKeys[slot] = key;
            rehashValues[slot] = svalues[i];
            rehashStates[slot] = 1;
        }
        this.mask = rehashMask;
        this.keys = rehashKeys;
        this.values = rehashValues;
        this.states = rehashStates;
        this.used = size;
    }

    public Cursor2 cursor() {
        return new Cursor2();
    }

    /**
     * @param key
     * @param value -
     * @return previous association
     */
    @SuppressWarnings("unchecked")
    public T put(int key, T value) {
        int pos = findIndex(key);
        T previous = null;
        boolean expand = true;
        // A negative pos means the key exists, so its value is replaced. Size and modCount stay
        // the same, so open cursors remain valid.
        if (pos < 0) {
            pos = decodeSlot(pos);
            previous = (T) values[pos];
            expand = false;
        }
        keys[pos] = key;
        if (states[pos] == 0) used++;
        states[pos] = 1;
        values[pos] = value;
        if (expand) {
            size++;
            // Rehash runs after the entry is written so that it moves into the new table too.
            // Reusing a removed slot also counts as a new entry.
            if (isOverLoaded()) rehash();
            modCount++;
        }
        return previous;
    }

    /***
     * @param key
     * @return the value assigned with the key
     */
    @SuppressWarnings("unchecked")
    public T get(int key) {
        // Returns null both for a missing key and for a key stored with a null value.
        int hash = hash(key);
        int sloti = hash & mask;
        if (matches(key, sloti)) return (T) values[sloti];
        if (states[sloti] == 0) return null;
        int h = toPositive(hash);
        int i = sloti;
        do {
            i = nextProbe(h, i);
            sloti = i & mask;
            // A free slot ends the chain, while removed slots are stepped over.
            if (states[sloti] == 0) return null;
            if (matches(key, sloti)) return (T) values[sloti];
            h >>= 5;
        } while (true);
    }

    public T remove(int key) {
        int hash = hash(key);
        int sloti = hash & mask;
        if (matches(key, sloti)) return removeAt(sloti);
        if (states[sloti] == 0) return null;
        int h = toPositive(hash);
        int i = sloti;
        // Stops after probing a free slot that did not hold the key.
        while (states[sloti] != 0) {
            i = nextProbe(h, i);
            if (matches(key, sloti = i & mask)) return removeAt(sloti);
            h >>= 5;
        }
        return null;
    }

    public int size() {
        return size;
    }

    public boolean containsKey(int key) {
        int hash = hash(key);
        int sloti = hash & mask;
        if (matches(key, sloti)) return true;
        if (states[sloti] == 0) return false;
        int h = toPositive(hash);
        int i = sloti;
        do {
            i = nextProbe(h, i);
            sloti = i & mask;
            if (states[sloti] == 0) return false;
            if (matches(key, sloti)) return true;
            h >>= 5;
        } while (true);
    }

    /**
     * Cursor over the occupied slots of the map.
     */
    public class Cursor2 {
        /**
         * Snapshot of modCount: adding a new key or removing any key makes later calls throw
         * ConcurrentModificationException. Replacing a value with put does not.
         */
        public final int expectedModCount;
        public int nextIndex, current;

        /**
         * Starts before the first entry, with current at -1 and nextIndex at the first occupied
         * slot, or -2 when the map is empty. Call advance() before key() or value().
         */
        public Cursor2() {
            nextIndex = -1;
            expectedModCount = getModCount(IntHashMap.this);
            try {
                advance();
            } catch (NoSuchElementException e) {
                // an empty map leaves the cursor exhausted
            }
        }

        public void advance() {
            if (expectedModCount != getModCount(IntHashMap.this)) throw new ConcurrentModificationException();
            current = nextIndex;
            int capacity = getStates(IntHashMap.this).length;
            try {
                while (true) {
                    if (++nextIndex >= capacity) break;
                    if (getStates(IntHashMap.this)[nextIndex] == 1) break;
                }
                // Past the last slot, nextIndex -2 ends the iteration while current keeps the last
                // entry readable.
                if (nextIndex >= capacity) {
                    nextIndex = -2;
                    if (current < 0) throw new NoSuchElementException();
                }
            } catch (ArrayIndexOutOfBoundsException e) {
                // Advancing again after the end reads states[-1]. That leaves current negative, so
                // key() and value() then throw NoSuchElementException.
                nextIndex = -2;
            }
        }

        public boolean hasNext() {
            return nextIndex >= 0;
        }

        public int key() {
            if (expectedModCount != getModCount(IntHashMap.this)) throw new ConcurrentModificationException();
            if (current < 0) throw new NoSuchElementException();
            return getKeys(IntHashMap.this)[current];
        }

        @SuppressWarnings("unchecked")
        public T value() {
            if (expectedModCount != getModCount(IntHashMap.this)) throw new ConcurrentModificationException();
            if (current < 0) throw new NoSuchElementException();
            return (T) getValues(IntHashMap.this)[current];
        }
    }
}
