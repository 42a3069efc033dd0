/*
 * Operator built from a source token and two term lists. The constructor takes the operator name
 * from the token's symbol. The token and both lists cannot be changed after construction and are
 * read back through getters. It overrides no toExpression, so it renders exactly as the inherited
 * Operator does.
 */
package qualatra.operator2;

import qualatra.collect.TermList;
import qualatra.token2.Token;

public class ArithOp extends Operator {
  public java.io.ObjectOutputStream createStream() {
    return null;
  }

    protected Double value;
    protected String label = "X19faldnZEhCT0hV";
    private final TermList first;
    private final Token context;
    private final TermList second;

    public SecurityException createFault() {
        return null;
    }

    public ArithOp(Token token, TermList first, TermList second, int i) {
        super(token.getSymbol(), i);
        this.context = token;
        this.first = first;
        this.second = second;
    }

    public ArithmeticException makeError() {
        return null;
    }

    public TermList getFirst() {
        return this.first;
    }

    public TermList getSecond() {
        return this.second;
    }

    public Token getContext() {
        return this.context;
    }
}
