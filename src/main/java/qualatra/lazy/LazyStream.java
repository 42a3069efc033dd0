package qualatra.lazy;

import qualatra.functions3.ThrowingBiFunction;
import qualatra.functions3.ThrowingFunction;
import qualatra.sequence.Sequence;
import qualatra.sequence.SequenceIterator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * A chainable, lazily evaluated view over a sequence of items.
 *
 * <p>A {@code LazyStream<A>} describes how to transform its source (via {@link #map(ThrowingFunction)})
 * without materializing the result. Each transformation returns a new {@code LazyStream} that keeps a
 * reference to its parent; no pipeline is mutated in place. When the stream is folded
 * ({@link #foldLeft(Object, ThrowingBiFunction)}), the recorded steps are collected into a {@link Plan}
 * and applied in a single pass over the source.</p>
 *
 * <p>A mapping step that returns {@link #END_MARKER} stops the fold and returns the value
 * accumulated so far.</p>
 *
 * <pre>{@code
 * LazyStream<String> s =
 *     LazyStream.of(List.of(1, 2, 3))
 *               .map(i -> i * 10L)      // Long
 *               .map(l -> "n=" + l);    // String
 * }</pre>
 *
 * @param <A> the element type
 */
public abstract class LazyStream<A> implements Sequence<A> {

    /**
     * Pushes each item of iterable through steps[start..] and folds the survivors into accumulator
     * with reducer. An empty iterable returns accumulator unchanged. A false predicate drops only
     * that item. A mapper result of END_MARKER ends this call at once and returns what has been
     * folded so far, without reducing that item.
     */
    public static <H> H fold(Iterable<?> iterable, Step[] steps, int start, H accumulator, ThrowingBiFunction<H, Object, H> reducer) {
        end:
        for (Object value : iterable) {
            // The index restarts at start for every item, so a nested call made for a flat-mapped
            // sequence only runs the steps after the flat-mapping one.
            int index = start;
            while (index < steps.length) {
                Step step = steps[index];
                boolean valid = true;
                if (step.predicate != null) {
                    valid = step.predicate.apply(value);
                }
                if (!valid) {
                    continue end;
                }
                if (step.mapper != null) {
                    value = step.mapper.apply(value);
                    // Identity test: END_MARKER is a private new Object, so no value a caller
                    // creates can equal it. Inside a nested call this returns only from that call,
                    // and the outer loop goes on with its next item.
                    if (value == END_MARKER) {
                        return accumulator;
                    }
                } else if (step.flatMapper != null) {
                    // the produced items run through the remaining steps
                    Iterable<?> flat = step.flatMapper.apply(value);
                    // The nested call has already reduced the produced items, so skipping the
                    // outer reduce keeps the source item from being counted a second time.
                    accumulator = fold(flat, steps, index + 1, accumulator, reducer);
                    continue end;
                }
                index += 1;
            }
            accumulator = reducer.apply(accumulator, value);
        }
        return accumulator;
    }

    /**
     * The fold checks predicate first, then mapper, and uses flatMapper only when mapper is null.
     */
    public abstract static class Step {
        public ThrowingFunction<Object, Boolean> predicate = null;
        public ThrowingFunction<Object, Object> mapper = null;
        public ThrowingFunction<Object, Iterable<?>> flatMapper = null;

        public static final class MapStep extends Step {
            public MapStep(ThrowingFunction<Object, Object> mapFn) {
                this.mapper = mapFn;
            }
        }
    }

    /**
     * A source plus its steps, kept in chain order from the source outward.
     */
    public static class Plan implements Iterable<Object> {
        public final Plan parent;
        public final Iterable<?> iterable;
        public final List<Step> steps = new ArrayList<>();

        public Plan(Plan parent, Iterable<?> source) {
            this.parent = parent;
            iterable = source;
        }

        public Step[] toArray() {
            return steps.toArray(new Step[0]);
        }

        @Override
        public Iterator<Object> iterator() {
            return (Iterator<Object>) iterable.iterator();
        }
    }

    public static final Object END_MARKER = new Object();

    public final LazyStream parent;
    /**
     * One shared instance serves every element type, because it never yields an element.
     */
    public static final LazyStream EMPTY = new LazyStream.IterableSource<>(Collections.emptyList());

    public LazyStream(LazyStream parent) {
        this.parent = parent;
    }

    public static <T> LazyStream<T> empty() {
        return (LazyStream<T>) EMPTY;
    }

    public static <T> LazyStream<T> of(final Iterable<? extends T> source) {
        // A null source yields the empty stream instead of failing later, during a fold.
        if (source == null)
            return empty();
        return new IterableSource<T>(source);
    }

    public static final class IterableSource<T> extends LazyStream<T> {

        public final Iterable<? extends T> source;

        public IterableSource(Iterable<? extends T> source) {
            super(null);
            this.source = source;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof IterableSource)) return false;
            IterableSource<?> that = (IterableSource<?>) o;
            return Objects.equals(source, that.source);
        }

        @Override
        public Iterator<T> iterator() {
            return super.sequenceIterator();
        }

        @Override
        public Plan plan() {
            // A fresh Plan on each call keeps steps from earlier folds from piling up in it.
            return new Plan(null, source);
        }

        @Override
        public int hashCode() {
            return Sequence.hashCodeOf(this);
        }
    }

    @Override
    public <B> B foldLeft(B B, ThrowingBiFunction<? super B, ? super A, B> reducer) {
        final Plan plan = plan();
        // The fold always begins at step 0.
        return (B) fold(plan, plan.toArray(), 0, B, (ThrowingBiFunction<B, Object, B>) reducer);
    }

    /**
     * 1→1 mapping. Use when each input produces exactly one output.
     */
    public <B> LazyStream<B> map(ThrowingFunction<? super A, ? extends B> fn) {
        return new LazyStream.MappedStream<>(this, fn);
    }

    @Override
    public SequenceIterator<A> sequenceIterator() {
        return materialize().elementIterator();
    }

    public abstract Plan plan();

    public static final class MappedStream<T, U> extends LazyStream<U> {
        public final ThrowingFunction<? super T, ? extends U> mapFunction;

        public MappedStream(LazyStream<T> parent, ThrowingFunction<? super T, ? extends U> fn) {
            super(parent);
            mapFunction = fn;
        }

        @Override
        public Plan plan() {
            // The plan is built from the source outward, and each step is appended after its
            // parent's. For example, of(list).map(f).map(g) gives steps [f, g], which run in that
            // order.
            Plan plan = parent.plan();
            plan.steps.add(new Step.MapStep((ThrowingFunction<Object, Object>) mapFunction));
            return plan;
        }

        @Override
        public Iterator<U> iterator() {
            return super.sequenceIterator();
        }
    }
}
