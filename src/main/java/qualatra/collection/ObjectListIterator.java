package qualatra.collection;

import java.util.ListIterator;

/** A list iterator whose changing operations are refused unless an implementation allows them. */
public interface ObjectListIterator<K> extends ObjectIterator<K>, ListIterator<K> {

    @Override
    default void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    default void set(K element) {
        throw new UnsupportedOperationException();
    }

    @Override
    default void add(K element) {
        throw new UnsupportedOperationException();
    }
}
