package qualatra.evaluation;

public class InputPreprocessor {
}
