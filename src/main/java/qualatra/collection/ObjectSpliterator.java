package qualatra.collection;

import java.util.Spliterator;

/** A spliterator of the collection classes of this package. */
public interface ObjectSpliterator<K> extends Spliterator<K> {
}
