/*
 * Declares a one-method callback handed a Result, so a lambda can implement it.
 */
package qualatra.callbacks3;

import qualatra.result2.Result;

public interface TokenVisitor {

    void visit(Result result);

}
