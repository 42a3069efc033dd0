package qualatra.expression;

public class FieldElement {
}
