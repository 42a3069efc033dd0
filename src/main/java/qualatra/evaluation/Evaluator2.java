package qualatra.evaluation;

public class Evaluator2 {
}
