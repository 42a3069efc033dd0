package qualatra.expr;

public class FieldElement {
}
