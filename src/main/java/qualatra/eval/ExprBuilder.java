package qualatra.eval;

public class ExprBuilder {
}
