/*
 * Counts sign changes along a list of ring elements, using each element's degree() as its sign.
 * Null entries and entries of degree zero are skipped; a null or empty list gives 0.
 */
package qualatra.stats4;

import qualatra.log.Logger;
import qualatra.log.LoggerFactory;
import qualatra.yp.Algebra;
import qualatra.yp.RingElement;

import java.util.List;

public class SignChangeCounter {
    public static final Logger LOG = LoggerFactory.newLoggerFor(SignChangeCounter.class);
    public static final boolean debugEnabled = LOG.isDebugEnabled();

    public static <C extends Algebra<C>> long countSignChanges(List<C> it) {
        long count = 0L;
        if (it != null && !it.isEmpty()) {
            RingElement prevC = it.get(0);
            int i = 1;
            while (i < it.size()) {
                RingElement nextC = it.get(i);
                // null and zero entries are skipped
                if (nextC != null && nextC.degree() != 0) {
                    // Two neighbouring counted entries differ in sign when the product of their
                    // degrees is negative. For example, degrees [1, 0, -1, 2] skip the 0, then
                    // count 1·(-1) and (-1)·2, giving 2.
                    if (prevC != null && prevC.degree() * nextC.degree() < 0) {
                        count++;
                    }
                    i++;
                    prevC = nextC;
                } else {
                    i++;
                }
            }
        }
        return count;
    }
}
