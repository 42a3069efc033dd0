/*
 * Single-method contract for turning an evaluation Result into another, with the term list it came
 * from passed alongside.
 */
package qualatra.transform;

import qualatra.collect.TermList;
import qualatra.result2.Result;

public interface Transformer2 {

    Result transform(TermList expr, Result result);
}
