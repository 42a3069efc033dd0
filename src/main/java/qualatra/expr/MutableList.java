package qualatra.expr;

public class MutableList {
}
