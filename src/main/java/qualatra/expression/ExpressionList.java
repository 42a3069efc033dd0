package qualatra.expression;

public class ExpressionList {
}
