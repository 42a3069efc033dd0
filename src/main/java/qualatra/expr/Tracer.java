package qualatra.expr;

/** Follows the steps of an evaluation: each step is entered with its expression and left with its outcome. */
public interface Tracer {

    void enter(Expression expression, int depth);

    void exit(Expression result, int depth, boolean matched);
}
