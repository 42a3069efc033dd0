package qualatra.evaluation;

import qualatra.collect.TermList;
import qualatra.exception.SyntaxException;

public final class TermChecker {

    private TermChecker() {
    }

    /** @throws SyntaxException if there is nothing to evaluate */
    public static void checkTerms(TermList terms) {
        if (terms.isEmpty()) {
            throw new SyntaxException();
        }
    }
}
