package qualatra.collection;

import java.util.Iterator;

/** Iterators over the entries of int-valued maps. */
public final class MapIterators {

    private MapIterators() {
    }

    public static <K> Iterator<KeyToIntMap.Entry<K>> entryIterator(KeyToIntMap<K> map) {
        return map.entries().iterator();
    }
}
