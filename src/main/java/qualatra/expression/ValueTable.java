package qualatra.expression;

public class ValueTable {
}
