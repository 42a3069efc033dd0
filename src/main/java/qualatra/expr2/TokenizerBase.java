package qualatra.expr2;

public class TokenizerBase {
}
