package qualatra.expr;

public class Tracer {
}
