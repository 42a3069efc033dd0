package qualatra.evaluation;

public class NumberFormatter {
}
