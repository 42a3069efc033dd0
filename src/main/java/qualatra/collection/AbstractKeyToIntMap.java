/*
 * Supplies shared behaviour for maps from object keys to primitive int values: an entry type plus
 * equals, hashCode, putAll and toString, all built on the subclass's size(), entries(), putInt and
 * put. The entry walks use MapIterators.entryIterator and run exactly size() steps, so size must
 * match the number of entries that iterator yields.
 */
package qualatra.collection;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

/**
 * An abstract class providing basic implementation of methods in type-specific
 * maps.
 * <p>
 * <p>This class also provides a {@link KeyIntEntry KeyIntEntry} class
 * that implements a type-specific version of {@link java.util.Map.Entry Map.Entry}.
 *
 */

public abstract class AbstractKeyToIntMap<K> extends AbstractSized<K> implements KeyToIntMap<K> {

	/**
	 * A type-specific {@link java.util.Map.Entry Map.Entry}; provides some basic implementation.
	 */
	public static class KeyIntEntry<K> implements KeyToIntMap.Entry<K> {
		/**
		 * Public and mutable, so code holding an entry can change its key or value directly even
		 * though setIntValue refuses to.
		 */
		public K key;
		public int value;

		public KeyIntEntry() {
		}

		public KeyIntEntry(final K key, final int value) {
			this.key = key;
			this.value = value;
		}

		@Override
		public K getKey() {
			return key;
		}

		@Override
		public int getIntValue() {
			return value;
		}

		/**
		 * Entries of this type are read-only through the Map.Entry interface; every call throws.
		 */
		@Override
		public int setIntValue(final int value) {
			throw new UnsupportedOperationException();
		}

		@Override
		public boolean equals(final Object o) {
			if (!(o instanceof Map.Entry)) {
				return false;
			}
			// A type-specific entry is compared by its primitive int, with no boxing; any other
			// Map.Entry matches only if its value is a non-null Integer with the same int.
			if (o instanceof KeyToIntMap.Entry) {
				final KeyToIntMap.Entry e = (KeyToIntMap.Entry) o;
				return Objects.equals(key, e.getKey()) && value == e.getIntValue();
			} else {
				final Map.Entry<?, ?> e = (Map.Entry<?, ?>) o;
				final Object key = e.getKey();
				final Object value = e.getValue();
				return value != null && value instanceof Integer && Objects.equals(this.key, key)
						&& this.value == ((Integer) value).intValue();
			}
		}

		@Override
		public int hashCode() {
			// Follows the Map.Entry hash rule of key hash XOR value, so it agrees with java.util
			// entries: key hash 5 and value 3 give 5 ^ 3 = 6, and a null key counts as 0.
			return (key == null ? 0 : key.hashCode()) ^ value;
		}

		@Override
		public String toString() {
			return key + "->" + value;
		}
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof Map)) {
			return false;
		}
		Map<?, ?> m = (Map<?, ?>) o;
		// With equal sizes, finding every entry of m among this map's entries is enough for
		// equality; a differing size fails at once.
		if (m.size() != size()) {
			return false;
		}

		return entries().containsAll(m.entrySet());
	}

	@SuppressWarnings({"unchecked","rawtypes"})
	@Override
	public int hashCode() {
		int h = 0;
		Iterator i = MapIterators.entryIterator((KeyToIntMap) this);
		// Sums the entry hashes over size() entries, so two equal maps get the same hash whatever
		// order their iterators use.
		for (int n = size(); n-- != 0;) {
			h += ((KeyToIntMap.Entry) i.next()).hashCode();

		}
		return h;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public void putAll(Map<? extends K, ? extends Integer> m) {
		// A type-specific source is copied through putInt with primitive values, which avoids
		// boxing; any other Map goes through put with Integer values.
		if (m instanceof KeyToIntMap) {
			for (Iterator<? extends KeyToIntMap.Entry<? extends K>> i = MapIterators.entryIterator((KeyToIntMap) m); i.hasNext();) {
				KeyToIntMap.Entry<? extends K> e = i.next();
				putInt(e.getKey(), e.getIntValue());
			}
		} else {
			int n = m.size();
			Iterator<? extends Map.Entry<? extends K, ? extends Integer>> i = m.entrySet().iterator();
			Map.Entry<? extends K, ? extends Integer> e;
			while (n-- != 0) {
				e = i.next();
				put(e.getKey(), e.getValue());
			}
		}
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		Iterator<KeyToIntMap.Entry<K>> i = MapIterators.entryIterator((KeyToIntMap) this);
		int n = size();
		KeyToIntMap.Entry<K> e;
		boolean first = true;
		s.append("{");
		while (n-- != 0) {
			if (first) {
				first = false;
			} else {
				s.append(", ");
			}
			e = i.next();
			// A key that is this map prints as a placeholder so that toString does not recurse
			// into itself.
			if (this == e.getKey()) {
				s.append("(this map)");
			} else {
				s.append(String.valueOf(e.getKey()));
			}
			s.append("=>");
			s.append(String.valueOf(e.getIntValue()));
		}
		s.append("}");
		return s.toString();
	}

}
