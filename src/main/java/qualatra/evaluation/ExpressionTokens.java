package qualatra.evaluation;

public class ExpressionTokens {
}
