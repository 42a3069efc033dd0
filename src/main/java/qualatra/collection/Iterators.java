/*
 * Gathers ready-made iterators: a shared empty list iterator, a wrapper that forwards to another
 * iterator, and two index-driven bases. IndexedIterator and ListIteratorBase keep a cursor and the
 * index last returned, and subclasses supply the bounds and element access. A remove, set or add
 * call depends on the next or previous call that came before it.
 */
package qualatra.collection;

import java.io.Serializable;
import java.util.NoSuchElementException;
import java.util.function.Consumer;

/**
 * A class providing static methods and objects that do useful things with type-specific iterators.
 *
 */
public final class Iterators {

    @SuppressWarnings("rawtypes")
	public static class EmptyIterator<K> implements ObjectListIterator<K>, Serializable, Cloneable {

		@Override
		public boolean hasNext() {
			return false;
		}

		@Override
		public boolean hasPrevious() {
			return false;
		}

		@Override
		public K next() {
			throw new NoSuchElementException();
		}

		@Override
		public K previous() {
			throw new NoSuchElementException();
		}

		@Override
		public int nextIndex() {
			return 0;
		}

		@Override
		public int previousIndex() {
			return -1;
		}

		/**
		 * Every clone is the one shared EMPTY instance, because an empty iterator holds no state.
		 */
		@Override
		public Object clone() {
			return EMPTY;
		}

		@Override
		public void forEachRemaining(final Consumer<? super K> action) {}

	}

	public static final EmptyIterator EMPTY = new EmptyIterator<>();

    /**
     * Wraps a given {@link ObjectIterator} into another type-specific {@link ObjectIterator}.
     */
    public static <K> ObjectIterator<K> wrap(final ObjectIterator<? extends K> iterator) {
        // The result forwards hasNext, next and forEachRemaining to the given iterator.
        return new DelegatingIterator<>(iterator);
    }

	@SuppressWarnings("boxing")
	public static class DelegatingIterator<K> implements ObjectIterator<K> {
        public final ObjectIterator<? extends K> delegate;

        public DelegatingIterator(final ObjectIterator<? extends K> delegate) {
            this.delegate = delegate;
        }

        @Override
        public void forEachRemaining(final Consumer<? super K> action) {
            delegate.forEachRemaining(action);
        }

        @Override
        public boolean hasNext() {
            return delegate.hasNext();
        }

        @Override
        public K next() {
            return delegate.next();
        }
    }

	/**
	 * cursor is the index the next call to next() returns; lastReturned is -1 when no element may
	 * be removed or set.
	 */
	public static abstract class IndexedIterator<K> extends AbstractObjectIterator<K> {

		public final int lowerBound;
		public int cursor;
		public int lastReturned = -1;

		public IndexedIterator(int lowerBound, int position) {
			this.lowerBound = lowerBound;
			cursor = position;
		}

		public abstract int upperBound();

		public abstract K elementAt(int index);

		public abstract void removeAt(int index);

		@Override
		public boolean hasNext() {
			// upperBound() is read again on every call, so the iterator follows a source whose
			// size changes.
			return cursor < upperBound();
		}

		@Override
		public K next() {
			if (!hasNext()) {
				throw new NoSuchElementException();
			}
			// With cursor 2, this returns elementAt(2) and leaves lastReturned 2 and cursor 3.
			return elementAt(lastReturned = cursor++);
		}

		@Override
		public void remove() {
			if (lastReturned == -1) {
				throw new IllegalStateException();
			}
			removeAt(lastReturned);
			// After next(), lastReturned is cursor - 1, so cursor moves back one to avoid skipping
			// the element that slid into the removed slot; after previous(), lastReturned equals
			// cursor and cursor stays.
			if (lastReturned < cursor) {
				cursor--;
			}
			lastReturned = -1;
		}

		@Override
		public void forEachRemaining(final Consumer<? super K> action) {
			while (cursor < upperBound()) {
				// lastReturned is updated on each step, so remove() works on the last element
				// handed to the action.
				lastReturned = cursor++;
				action.accept(elementAt(lastReturned));
			}
		}

	}

	public static abstract class ListIteratorBase<K> extends IndexedIterator<K>
			implements ObjectListIterator<K> {

		public ListIteratorBase(final int lowerBound, final int position) {
			super(lowerBound, position);
		}

		@Override
		public boolean hasPrevious() {
			// Stops at lowerBound rather than 0, so a list iterator over a subrange cannot walk
			// before the range start.
			return cursor > lowerBound;
		}

		@Override
		public K previous() {
			if (hasPrevious()) {
				// Pre-decrement: with cursor 3, this returns elementAt(2) and leaves cursor and
				// lastReturned at 2.
				return elementAt(lastReturned = --cursor);
			}
			throw new NoSuchElementException();
		}

		@Override
		public int nextIndex() {
			return cursor;
		}

		@Override
		public int previousIndex() {
			return cursor - 1;
		}

		public abstract void setAt(int index, K v);

		@Override
		public void set(final K v) {
			if (lastReturned == -1) {
				throw new IllegalStateException();
			}
			setAt(lastReturned, v);
		}

		public abstract void insertAt(int index, K v);

		@Override
		public void add(final K v) {
			// The new element sits just before the cursor, so a following next() skips it;
			// clearing lastReturned makes set and remove fail until next or previous runs again.
			insertAt(cursor++, v);
			lastReturned = -1;
		}
	}
}
