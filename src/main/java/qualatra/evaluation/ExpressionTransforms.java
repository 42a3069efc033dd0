package qualatra.evaluation;

public class ExpressionTransforms {
}
