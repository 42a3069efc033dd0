package qualatra.evaluation;

import qualatra.expr.Expression;

import java.io.InterruptedIOException;
import java.io.InvalidObjectException;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The last few expressions the evaluator ran (at most {@link #maxSize}, oldest first); crash
 * reports attach them.
 */
public class RecentExpressions {
    public static int maxSize = 5;
    public static CopyOnWriteArrayList<Expression> recent = new CopyOnWriteArrayList<>();

    public static void addRecent(Expression expression) {
        if (expression != null) {
            recent.add(expression);
        }

        while (recent.size() > maxSize) {
            recent.remove(0);
        }
    }

    public InterruptedIOException interruptionError;

    private AssertionError assertionError;

    private InvalidObjectException invalidObjectError;

    private IllegalStateException illegalStateError;
}
