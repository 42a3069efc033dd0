package qualatra.expr;

public class Expr {
}
