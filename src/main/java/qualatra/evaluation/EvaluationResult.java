package qualatra.evaluation;

public class EvaluationResult {
}
