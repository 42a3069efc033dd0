package qualatra.expression;

public class Expression {
}
