package qualatra.expression;

public class MutableList {
}
