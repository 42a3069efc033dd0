package qualatra.expr;

public class FieldFraction {
}
