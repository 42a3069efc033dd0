package qualatra.expression;

/** Walks an expression: each compound part is opened, its terms visited, then closed. */
public abstract class ExpressionVisitor {

    public abstract void visitTerm(Expression key, Expression value, int depth, long position, Expression context);

    public abstract void open(Expression head, int depth);

    public abstract void close(Expression expr, int depth, boolean isTerm);
}
