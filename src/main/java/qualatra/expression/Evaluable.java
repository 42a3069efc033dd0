package qualatra.expression;

public class Evaluable<T> {
}
