package qualatra.evaluation;

public class ExpressionNormalizer {
}
