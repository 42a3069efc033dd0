package qualatra.expression;

public class Derivative {
}
