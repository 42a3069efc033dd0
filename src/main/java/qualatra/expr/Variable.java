package qualatra.expr;

public class Variable {
}
