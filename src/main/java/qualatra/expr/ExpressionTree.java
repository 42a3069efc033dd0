package qualatra.expr;

/** An expression compiled to a list of operations, evaluated at the current values of its variables. */
public interface ExpressionTree {

    double evaluate();

    int getOperationCount();

    int[] getOperations();
}
