package qualatra.evaluation;

import java.util.function.Predicate;

import qualatra.collect.TermList;
import qualatra.token2.Token;

public final class ExpressionFilters {

    private ExpressionFilters() {
    }

    /** True when the index lies inside the list and its token passes the test. */
    public static boolean matchesAt(TermList terms, int index, Predicate<Token> test) {
        return index >= 0 && index < terms.size() && test.test(terms.get(index));
    }
}
