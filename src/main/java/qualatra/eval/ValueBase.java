package qualatra.eval;

public class ValueBase {
}
