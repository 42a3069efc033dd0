package qualatra.expr;

public class PowerExpr {
}
