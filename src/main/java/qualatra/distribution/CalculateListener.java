/*
 * Callback through which a page hands back a chosen call and its inputs.
 */
package qualatra.distribution;

import qualatra.collect.TermList;
import qualatra.inference.FunctionCall;

import java.util.List;

public interface CalculateListener {
    void onCalculate(FunctionCall call, List<TermList> args);
}
