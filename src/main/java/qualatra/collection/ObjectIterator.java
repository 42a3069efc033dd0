package qualatra.collection;

import java.util.Iterator;

/** An iterator of the collection classes of this package. */
public interface ObjectIterator<K> extends Iterator<K> {
}
