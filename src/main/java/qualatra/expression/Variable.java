package qualatra.expression;

public class Variable {
}
