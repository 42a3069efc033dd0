/*
 * Callback that receives a FunctionCall together with a list of term lists.
 */
package qualatra.inference;

import qualatra.collect.TermList;

import java.util.List;

public interface CallVisitor {
    void visit(FunctionCall call, List<TermList> terms);
}
