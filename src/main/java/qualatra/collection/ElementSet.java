package qualatra.collection;

import java.util.Set;

public interface ElementSet<K> extends ObjectCollection<K>, Set<K> {

	@Override
	ObjectIterator<K> objectIterator();

    /**
     * Set elements are distinct, so the spliterator reports DISTINCT along with an exact size.
     */
    @Override
    default ObjectSpliterator<K> objectSpliterator() {
		// 65 = SIZED | DISTINCT
		return ObjectSpliterators.create(objectIterator(), size(), 65);
	}

}
