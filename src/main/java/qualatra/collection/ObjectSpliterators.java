/*
 * Wraps the JDK spliterator built over an iterator in this package's ObjectSpliterator type,
 * forwarding each call to it.
 */
package qualatra.collection;

import java.util.Spliterator;
import java.util.Spliterators;
import java.util.function.Consumer;

/** Spliterators over iterators of known size. */
public final class ObjectSpliterators {

    private ObjectSpliterators() {
    }

    public static <K> ObjectSpliterator<K> create(ObjectIterator<? extends K> iterator, long size, int characteristics) {
        // Spliterators.spliterator reports size as its estimate and adds SIZED and SUBSIZED to
        // characteristics unless CONCURRENT is given.
        Spliterator<K> spliterator = Spliterators.spliterator(iterator, size, characteristics);
        return new ObjectSpliterator<K>() {
            @Override
            public boolean tryAdvance(Consumer<? super K> action) {
                return spliterator.tryAdvance(action);
            }

            @Override
            public Spliterator<K> trySplit() {
                // The parts split off are the JDK spliterator's own and are not ObjectSpliterator
                // instances.
                return spliterator.trySplit();
            }

            @Override
            public long estimateSize() {
                return spliterator.estimateSize();
            }

            @Override
            public int characteristics() {
                return spliterator.characteristics();
            }
        };
    }
}
