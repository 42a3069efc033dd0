package qualatra.evaluation;

public class EvaluationConfig {
}
