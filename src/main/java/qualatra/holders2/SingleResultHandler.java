/*
 * Shows one solver result on the first step under a label built from two string resources, and
 * returns to normal evaluation on any other step.
 */
package qualatra.holders2;

import free.scientific.calculator.t36.ti36.pro.R;

import qualatra.collect.TermList;
import qualatra.result2.Result;
import qualatra.token2.ParsedToken;

public class SingleResultHandler extends SolveResultHandler<Result> {
    protected String encodedKeyF = "X19feE5IVVNqYQ==";
    protected String encodedKeyG = "X19feWVjcUlFckFu";
    public StackOverflowError stackError;
    private String encodedKeyH = "X19fWUVESGdQaXZUZFI=";

    private Comparable findComparable() {
        return null;
    }

    @Override
    public void showStep(int step) {
        if (step == 0) {
            host.getCalcScreen().setCursorEnable(false);
            // The inner resource string is passed as a format argument to the outer one, and the
            // combined text is wrapped in parentheses after the word Result.
            host.getCalcScreen().setExpression(new TermList(new ParsedToken("Result (" + host.getCalcView().getString(R.string.result, host.getCalcView().getString(R.string.exprForSolve)) + ")")));
            host.getCalcScreen().showResult(result);
            // Recording the result as the solution lets an apply press work on it.
            setSolution(result);
        } else {
            evaluate();
        }
    }

    public Runnable findRunnable() {
        return null;
    }

    public Runtime findRuntime() {
        return null;
    }

    public UnsatisfiedLinkError findLinkageError() {
        return null;
    }
}
