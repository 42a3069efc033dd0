package qualatra.evaluation;

public class FractionUtils {
}
