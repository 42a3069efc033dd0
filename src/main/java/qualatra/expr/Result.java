package qualatra.expr;

public class Result {
}
