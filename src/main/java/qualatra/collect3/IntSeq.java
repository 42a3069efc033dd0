/*
 * Wraps Integer values as a Seq and adds integer-specific operations: building a half-open range,
 * mapping each element into a new Seq, copying into a primitive array and finding the largest
 * value. Each operation walks the inherited items collection in its iteration order and puts its
 * results in a new list or array.
 */
package qualatra.collect3;

import qualatra.compat.OptionalValue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Function;

public class IntSeq extends Seq<Integer> {


    public IntSeq(Collection<Integer> items) {
        super(items);
    }

    /**
     * The range is half-open, so range(2, 5) holds 2, 3, 4; when to <= from the loop never runs
     * and the sequence is empty.
     */
    public static IntSeq range(int from, int to){
        // Math.max keeps the initial capacity at zero or above when to < from, since ArrayList
        // throws on a negative capacity.
        ArrayList<Integer> a = new ArrayList<Integer>(Math.max(0, to - from));
        for (int i = from; i < to; i++){
            a.add(Integer.valueOf(i));
        }
        return new IntSeq(a);
    }

    public Seq<Double> mapToDouble(Function<Integer, Double> mapper) {
        List<Double> results = new ArrayList<Double>();
        for (Integer item : items) {
            results.add(mapper.apply(item));
        }
        return new Seq<Double>(results);
    }

    public int[] toIntArray() {
        ArrayList<Integer> al = new ArrayList<Integer>(items);
        int[] res = new int[al.size()];
        for (int i = 0; i < al.size(); i++) {
            // Auto-unboxing here throws NullPointerException if the sequence holds a null element.
            res[i] = al.get(i);
        }
        return res;
    }


    public <E> Seq<E> mapToObj(Function<Integer, E> mapper) {
        List<E> results = new ArrayList<E>();
        for (Integer item : items) {
            results.add(mapper.apply(item));
        }
        return new Seq<E>(results);
    }

    public OptionalValue<Integer> max() {
        if (items.size() > 0) {
            // Seeding with Integer.MIN_VALUE lets any element take over; for 3, -7, 9 m goes
            // MIN_VALUE, 3, 3, 9.
            int m = Integer.MIN_VALUE;
            for (int i:  items) {
                if (m < i) {
                    m = i;
                }
            }
            return OptionalValue.of(m);
        }
        return null;
    }
}
