package qualatra.collection;

import java.util.Map;
import java.util.Set;

/** A map from keys to int values, read and written without boxing. */
public interface KeyToIntMap<K> extends Map<K, Integer> {

    int putInt(K key, int value);

    Set<Entry<K>> entries();

    /** An entry with an int value; the boxed accessors of Map.Entry go through it. */
    interface Entry<K> extends Map.Entry<K, Integer> {
        int getIntValue();

        int setIntValue(int value);

        @Override
        default Integer getValue() {
            return getIntValue();
        }

        @Override
        default Integer setValue(Integer value) {
            return setIntValue(value);
        }
    }
}
