/*
 * Separates the arguments of an element list into two new lists by a predicate and returns both as
 * a single pair, with the matching list first.
 */
package qualatra.partition;

import qualatra.core.Constants;
import qualatra.expression.ElementList;
import qualatra.expression.Expression;
import qualatra.expression.MutableList;

import java.util.function.Predicate;

public class Partitioner {

    // Splits the elements from index 1 on into those matching the predicate and the rest
    public static ElementList partition(ElementList fargs, Predicate<Expression> predicate) {
        MutableList trues = Constants.newList();
        MutableList falses = Constants.newList();
        // Starts at 1, so element 0 is never tested or copied. A list of size 0 or 1 gives two
        // empty lists. Both outputs keep the input order, e.g. [f, 1, a, 2] with an is-number test
        // gives ([1, 2], [a]).
        for (int i = 1; i < fargs.size(); i++) {
            Expression element = fargs.get(i);
            if (predicate.test(element)) {
                trues.append(element);
            } else {
                falses.append(element);
            }
        }
        // The pair's first item is the matching list and its second item is the rest, so callers
        // must read it in that order.
        return Constants.pairOf(trues, falses);
    }

}
