package qualatra.collection;

/**
 * An abstract base for type-specific iterators.
 *
 */
abstract public class AbstractObjectIterator<K> implements ObjectIterator<K> {

}
