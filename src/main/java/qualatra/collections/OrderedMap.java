package qualatra.collections;

import java.util.LinkedHashMap;

/** A map that keeps its keys in insertion order. */
public class OrderedMap<K, V> extends LinkedHashMap<K, V> {
}
