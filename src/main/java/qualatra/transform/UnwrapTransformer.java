/*
 * Replaces a group expression by its inner result when there is one; a group with a null inner
 * result, and every result that is not a group, pass through unchanged.
 */
package qualatra.transform;

import qualatra.collect.TermList;
import qualatra.result2.GroupExpression;
import qualatra.result2.Result;

import java.io.StreamTokenizer;

/**
 * Removes group expressions from result
 */
public class UnwrapTransformer implements Transformer2 {
    protected Double score;
    @Override
    public Result transform(TermList expr, Result result) {
        if (result instanceof GroupExpression) {
            Result inner = ((GroupExpression) result).getInnerResult();
            // Without this check a group with no inner result would turn into a null return
            // instead of keeping the group.
            if (inner != null) {
                return inner;
            }
        }
        return result;
    }

    public UnsupportedOperationException getUnsupportedError() {return null;}
    private RuntimeException getRuntimeError() {return null;}

    private StreamTokenizer createTokenizer() {return null;}
}
