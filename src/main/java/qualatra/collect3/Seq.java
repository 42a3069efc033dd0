/*
 * Wraps a Collection and offers stream-like operations over it: the factories copy arrays,
 * iterables or other collections into new lists, and transforming methods such as filter, map,
 * sorted and flatMap build a fresh list and wrap it in a new Seq. The collection passed to
 * Seq(Collection) is kept as is, so later changes to it show through. Terminal methods such as
 * reduce, fold, max, min and collect walk items in the collection's own iteration order, and
 * sequential and unordered return this unchanged.
 */
package qualatra.collect3;

import qualatra.compat.OptionalValue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.function.BinaryOperator;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.IntFunction;
import java.util.function.Predicate;
import java.util.function.ToIntFunction;
import java.util.function.ToLongFunction;

public class Seq<E> {
    /**
     * Shared with the subclasses IntSeq and LongSeq, which read it directly in their own loops.
     */
    protected final Collection<E> items;

    public Seq(E[] items2) {
        // The array's elements are copied into a new ArrayList, so the array and the sequence can
        // change independently.
        this.items = new ArrayList<E>();
        this.items.addAll(Arrays.asList(items2));
    }

    public Seq(Collection<E> items) {
      this.items = items;
    }


    /**
     * Both inputs are copied through toList, so a's items come first, then b's, and neither source
     * changes.
     */
    public static <E> Seq<E> concat(Seq<E> a, Seq<E> b){
        ArrayList<E> items = new ArrayList<E>();
        items.addAll(a.toList());
        items.addAll(b.toList());
        return new Seq<E>(items);
    }

    public static <T> Seq<T> singleton(T e) {
      return new Seq<T>(Collections.singletonList(e));
    }

    public static <T> Seq<T> fromArray(T[] items) {
        return new Seq<T>(items);
    }


    /** The arguments of an engine list, positions 1 to size() - 1 (position 0 is its head). */
    public static Seq<Object> of(qualatra.expr.ElementList list) {
        // Starting at 1 skips the head, so a list of size 0 or 1 gives an empty Seq.
        List<Object> args = new ArrayList<Object>();
        for (int i = 1; i < list.size(); i++) {
            args.add(list.get(i));
        }
        return new Seq<Object>(args);
    }

    public static <T> Seq<T> fromIterable(Iterable<T> items) {
        Iterator<T> iter = items.iterator();
        List<T> tList = new ArrayList<T>();
        while (iter.hasNext()) {
            tList.add(iter.next());
        }
        return new Seq<T>(tList);

    }

    public static <T> Seq<T> fromCollection(Collection<T> items, boolean force) {
        List<T> appended = new ArrayList<T>();
        appended.addAll(items);
        return new Seq<T>(appended);
    }

    public static Seq<Integer> fromInts(int[] items) {
        List<Integer> i1 = new ArrayList<Integer>(items.length);
        for (int i : items) {
            i1.add(Integer.valueOf(i));
        }
        return new Seq<Integer>(i1);
    }

    public static <T> Seq<T> fromArrayCopy(T[] items) {
        List<T> items2 = new ArrayList<T>(items.length);
        items2.addAll(Arrays.asList(items));
        return new Seq<T>(items2);
    }

    public boolean anyMatch(Predicate<E> predicate) {
        for (E item : items) {
            if (predicate.test(item)) {
                return true;
            }
        }
        return false;
    }

    public Seq<E> sequential() {
        return this;
    }


    public E[] toArray(IntFunction<E[]> fun) {
      // The array from fun is sized to the collection, so Collection.toArray fills it rather than
      // allocating another; String[]::new gets 3 for three items.
      return items.toArray(fun.apply(items.size()));
    }

    public <R> R collect(Collectors2.Collector<E, R> c) {
        return c.collect(items);
    }

    public Seq<E> filter(Predicate<E> predicate) {
       List<E> list = new ArrayList<E>();
       for (E item: items) {
           if (predicate.test(item)) {
              list.add(item);
           }
       }
       return new Seq<E>(list);
    }

    public OptionalValue<E> first() {
        return OptionalValue.of(items.isEmpty() ? null : items.iterator().next());
    }

    public List<E> toList() {
         return new ArrayList<E>(items);
    }

    public <R> Seq<R> flatMap(Function<? super E, ? extends Seq<? extends R>> flatMapper) {
        List<R> cumulate = new ArrayList<R>();
        for (E e : items) {
            // Each mapped Seq's items are appended in order, so mapping x to [x, x] turns [1, 2]
            // into [1, 1, 2, 2].
            cumulate.addAll(flatMapper.apply(e).items);
        }
        return fromIterable(cumulate);
    }

    public void forEach(Consumer<E> action){
        for (E item : items) {
            action.accept(item);
        }
    }

    public Seq<E> limit(int maxSize) {
        // Only a collection longer than maxSize is cut: maxSize 2 on [a, b, c] keeps [a, b], while
        // [a] returns this; a negative maxSize reaches subList and throws
        // IndexOutOfBoundsException.
        if (this.items.size() > maxSize ) {
            // subList is a view over a private copy, so the source collection is unaffected.
            List<E> items2 = new ArrayList<E>(this.items).subList(0, maxSize);
            return new Seq<E>(items2);
        }
        return this;
    }

    public <Res> Seq<Res> map(Function<E, Res> mapper) {
        List<Res> results = new ArrayList<Res>(items.size());
        for (E i : items) {
            results.add(mapper.apply(i));
        }
        return new Seq<Res>(results);
    }

    public IntSeq mapToInt(ToIntFunction<E> mapper) {
        List<Integer> results = new ArrayList<Integer>(items.size());
        for (E i : items) {
            results.add(mapper.applyAsInt(i));
        }
        return new IntSeq(results);
    }

    public LongSeq mapToLong(ToLongFunction<E> mapper) {
        List<Long> results = new ArrayList<Long>(items.size());
        for (E i : items) {
            results.add(mapper.applyAsLong(i));
        }
        return new LongSeq(results);
    }


    public OptionalValue<E> max(final Comparator<E> c) {
       if (items.isEmpty()) {
           return OptionalValue.ofNullable(null);
       }
        E max = null;
        for (E i : items) {
            // The null check seeds max with the first element; later items replace it only when
            // strictly greater, so ties keep the earliest, as [ab, cd] compared by length gives
            // ab.
            if (max == null || c.compare(max, i) < 0) {
                max = i;
            }
        }
        return OptionalValue.of(max);


    }
    public OptionalValue<E> min(final Comparator<E> c) {
        if (items.isEmpty()) {
            return OptionalValue.ofNullable(null);
        }
        E min = null;
        for (E i : items) {
            // An item replaces min only when strictly smaller, so among equal elements the
            // earliest is kept.
            if (min == null ||  c.compare(min, i) > 0) {
                min = i;
            }
        }
        return OptionalValue.of(min);
    }
    public OptionalValue<E> reduce(BinaryOperator<E> reducer) {
        if (items.isEmpty()) {
            return OptionalValue.empty();
        };
        Iterator<E> iter = items.iterator();
        // The first element seeds the result, so a single item comes back without calling reducer;
        // [1, 2, 3] with addition gives (1+2)+3 = 6.
        E res = iter.next();
        while(iter.hasNext()) {
            res = reducer.apply(res, iter.next());
        }
        return OptionalValue.of(res);
    }
    public E fold(E first, BinaryOperator<E> reducer) {
        if (items.isEmpty()) {
            return first;
        };
        // Unlike reduce, first is combined before every element: fold(10, +) over [1, 2] gives 13,
        // and an empty sequence returns first unchanged.
        E r = first;
        for (E e: items) {
            r = reducer.apply(r, e);
        }
        return r;
    }

    public Seq<E> sorted(Comparator<E> c){
        ArrayList<E> res = new ArrayList<E>(items);
        // Collections.sort is stable, so equal elements keep their relative order from the copy.
        Collections.sort(res, c);
        return new Seq<E>(res);
    }

    public Seq<E> unordered() {
        return this;
    }
}
