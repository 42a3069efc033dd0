package qualatra.evaluation;

public class ExpressionFilters {
}
