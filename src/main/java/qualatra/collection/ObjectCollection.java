package qualatra.collection;

import java.util.Collection;

/** A collection that hands out its iterator and spliterator under its own types. */
public interface ObjectCollection<K> extends Collection<K> {

    ObjectIterator<K> objectIterator();

    ObjectSpliterator<K> objectSpliterator();
}
