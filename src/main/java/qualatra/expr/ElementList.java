package qualatra.expr;

public class ElementList {
}
