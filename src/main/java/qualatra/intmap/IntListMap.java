package qualatra.intmap;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Hashtable like {@link IntHashMap} whose values are lists; adding to a key appends to its list.
 *
 * @param <T> type of the list value that is stored in the table
 */
public class IntListMap<T> implements Serializable {

    /**
     * Same growth rule as IntHashMap: the 17th key in a 32-slot table triggers a rehash.
     */
    private static final float loadFactor = 0.5f;

    public int size;
    public int mask;
    public byte[] states;
    public int[] keys;
    public List<T>[] lists;

    public transient int modCount;

    public IntListMap() {
        this(16);
    }

    /**
     * Java cannot create a generic array, hence the raw ArrayList array.
     */
    @SuppressWarnings("unchecked")
    public IntListMap(int initialCapacity) {
        super();
        int capacity = tableSizeFor(initialCapacity);
        this.keys = new int[capacity];
        this.lists = new ArrayList[capacity];
        this.states = new byte[capacity];
        this.mask = capacity - 1;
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
        // Probe order must match getList, or stored keys become unreachable by lookups.
        int hash = hash(key), index = hash & mask;
        if (states[index] == 0) return index;
        if (states[index] == 1 && keys[index] == key) return decodeSlot(index);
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

    public static int nextPowerOfTwo(int v) {
        return Integer.highestOneBit(v) << 1;
    }

    public static int toPositive(int h) {
        return h & 0x7fffffff;
    }

    public static int nextProbe(int p, int i) {
        return (i << 2) + i + p + 1;
    }

    /**
     * Maps an index to a negative value and back: 0 <-> -1, 5 <-> -6.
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
        // For example, 10 entries need 20 slots, rounded up to 32.
        if (size == 0) return 1;
        int c = (int) Math.ceil(size / loadFactor);
        return Integer.highestOneBit(c) == c ? c : nextPowerOfTwo(c);
    }

    /**
     * A known key only appends to its list, so size and modCount change only for a new key. Equal
     * values are kept as separate elements.
     */
    public void add(int key, T value) {
        boolean expand = true;
        int pos = findIndex(key);
        if (pos < 0) {
            expand = false;
            pos = decodeSlot(pos);
        }
        keys[pos] = key;
        states[pos] = 1;
        List<T> values = lists[pos];
        // Each slot's list is created on the first add for that slot.
        if (values == null) lists[pos] = (values = new ArrayList<>());
        values.add(value);
        if (expand) {
            size++;
            if (isOverLoaded()) rehash();
            modCount++;
        }
    }

    public boolean isEmpty() {
        return size == 0;
    }

    // key 0 is also the key of free slots, so it only matches an occupied slot
    public final boolean matches(int key, int slot) {
        return key == 0 ? states[slot] == 1 && keys[slot] == key : keys[slot] == key;
    }

    public final boolean isOverLoaded() {
        return size > (mask + 1) * loadFactor;
    }

    public final int findIndex(int key) {
        return findSlot(this.keys, this.states, key, mask);
    }

    /**
     * Returns the map's own list, so changes to it change the map. Returns null when the key is
     * absent.
     */
    public List<T> getList(int key) {
        int hash = hash(key);
        int sloti = hash & mask;
        if (matches(key, sloti)) return lists[sloti];
        if (states[sloti] == 0) return null;
        int h = toPositive(hash);
        int i = sloti;
        do {
            i = nextProbe(h, i);
            sloti = i & mask;
            if (states[sloti] == 0) return null;
            if (matches(key, sloti)) return lists[sloti];
            h >>= 5;
        } while (true);
    }

    /**
     * Moves the list objects themselves into a table twice the size, so lists returned earlier by
     * getList stay attached.
     */
    public final void rehash() {
        int capacity = states.length;
        int[] skeys = keys;
        List<T>[] svalues = lists;
        int rehashMask = capacity * 2 - 1;
        int[] rehashKeys = new int[rehashMask + 1];
        @SuppressWarnings("unchecked") List<T>[] rehashValues = new ArrayList[rehashMask + 1];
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
        this.lists = rehashValues;
        this.states = rehashStates;
    }
}
