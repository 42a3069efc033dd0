package qualatra.evaluation;

public class ExpressionFinalizer {
}
