package qualatra.keyboard;

import qualatra.collect.TermList;
import qualatra.result2.Result;
import qualatra.state.EvalAction;
import qualatra.token2.Token;

/**
 * The display that a keypad types into: its expression, its result and its editing state.
 */
public interface KeypadDisplay {
    TermList getExpression();

    Result getResult();

    /** Shows these tokens as the expression. */
    void setItems(Token[] items);

    void setEditMode(EvalAction action);

    /** Clears the expression and the result. */
    void reset();
}
