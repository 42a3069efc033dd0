package qualatra.expression;

public class Expr {
}
