/*
 * Wraps boxed Long values as a Seq, built from a primitive array by of, with a maximum search and
 * a sum that both walk the items in iteration order.
 */
package qualatra.collect3;

import qualatra.compat.LongStatistics;
import qualatra.compat.OptionalValue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class LongSeq extends Seq<Long> {
    public LongSeq(Collection<Long> items) {
        super(items);
    }

    public static LongSeq of(long[] data) {
        List<Long> row = new ArrayList<Long>(data.length);
        for (long d : data) {
            row.add(Long.valueOf(d));
        }
        return new LongSeq(row);
    }


    public OptionalValue<Long> max() {
        if (items.size() > 0) {
            // Long.MIN_VALUE as the seed means the first element always takes over or ties; for -4
            // and 2, m becomes -4 then 2.
            long m = Long.MIN_VALUE;
            for (Long i : items) {
                if (m < i) {
                    m = i;
                }
            }
            return OptionalValue.of(m);
        }
        return null;
    }

    public LongStatistics summary() {
        return null;
    }

    public long sum() {
        long sum = 0;
        // Unboxing throws NullPointerException on a null element, and long addition wraps
        // silently, so Long.MAX_VALUE plus 1 gives Long.MIN_VALUE.
        for (long d: items) {
            sum += d;
        }
        return sum;
    }
}
