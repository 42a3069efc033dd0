package qualatra.evaluation;

public class ExpressionPreprocessor {
}
