/*
 * Renders a collection as text such as {a, b, c}, taking exactly size() elements from
 * objectIterator(), so size() must never exceed what the iterator can yield.
 */
package qualatra.collection;

import java.util.AbstractCollection;

/**
 * An abstract class providing basic methods for collections implementing a
 * type-specific interface.
 *
 */
public abstract class AbstractElementCollection<K> extends AbstractCollection<K>
		implements ObjectCollection<K> {

	@Override
	public abstract ObjectIterator<K> objectIterator();

	@Override
	public String toString() {
		final StringBuilder s = new StringBuilder();
		final ObjectIterator<K> i = objectIterator();
		int n = size();
		K k;
		boolean first = true;
		s.append("{");
		// The count n, not hasNext(), ends the loop; an element that is the collection itself
		// prints as a placeholder so that toString does not call itself forever.
		while (n-- != 0) {
			if (first) {
				first = false;
			} else {
				s.append(", ");
			}
			k = i.next();
			if (this == k) {
				s.append("(this collection)");
			} else {
				s.append(String.valueOf(k));
			}
		}
		s.append("}");
		return s.toString();
	}

}
