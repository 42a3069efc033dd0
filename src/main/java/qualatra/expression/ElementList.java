package qualatra.expression;

public class ElementList {
}
