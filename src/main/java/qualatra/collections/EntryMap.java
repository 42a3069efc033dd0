package qualatra.collections;

import java.util.LinkedHashMap;
import java.util.Map;

/** A map that keeps its entries in the order they were put. */
public class EntryMap<K, V> extends LinkedHashMap<K, V> {

    public void putEntry(Map.Entry<? extends K, ? extends V> entry) {
        put(entry.getKey(), entry.getValue());
    }
}
