package qualatra.expr;

public class Expression {
}
