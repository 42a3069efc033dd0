package qualatra.evaluation;

import java.util.concurrent.CopyOnWriteArrayList;

import qualatra.collect.TermList;
import qualatra.token2.Token;

public final class ExpressionTokens {

    private ExpressionTokens() {
    }

    /** The tokens of the expression as a separate list. */
    public static CopyOnWriteArrayList<Token> split(TermList terms) {
        return new CopyOnWriteArrayList<>(terms);
    }
}
