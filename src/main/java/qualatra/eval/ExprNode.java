package qualatra.eval;

public class ExprNode {
}
