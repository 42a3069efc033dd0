package qualatra.expr;

public class ExpressionTree {
}
