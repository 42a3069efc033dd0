package qualatra.expression;

public class ExpressionVisitor {
}
