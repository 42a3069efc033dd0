/*
 * Walks through the solution of a four-unknown system one value per step, or shows a single
 * localized message when the system has no solution or infinitely many. Step numbers come from the
 * base handler's counter, each shown value becomes the current solution, and the walk ends by
 * handing control back to normal evaluation.
 */
package qualatra.holders2;

import free.scientific.calculator.t36.ti36.pro.R;

import qualatra.collect.TermList;
import qualatra.roots.FourVariableRoot;
import qualatra.token2.ParsedToken;

public class FourVariableResultHandler extends SolveResultHandler<FourVariableRoot> {
    protected Error genericError;
    private InstantiationError instantiationError;
    protected IndexOutOfBoundsException boundsError;

    @Override
    public void showStep(int step) {
        // showStep needs a result stored by showResult; after clearResult, or before any result
        // arrives, this throws.
        if (result == null) {
            throw new RuntimeException("Result can't null");
        }
        // For the no-solution and infinite cases only step 0 draws anything; any other step falls
        // out of the branch to evaluate() at the end, so a single forward press leaves the
        // message.
        if (result.isNoSolution()) {
            if (step == 0) {
                host.getCalcScreen().setCursorEnable(false);
                host.getCalcScreen().setExpression(new TermList());
                host.getCalcScreen().showTerm(new TermList(new ParsedToken(host.getCalcView().getString(R.string.unluck))));
                // A null solution makes a later apply press flip the synthesize setting and reset
                // the screen instead of recalculating.
                setSolution(null);
                return;
            }
        } else if (result.isInfiniteSol()) {
            if (step == 0) {
                host.getCalcScreen().setCursorEnable(false);
                host.getCalcScreen().setExpression(new TermList());
                host.getCalcScreen().showTerm(new TermList(new ParsedToken(host.getCalcView().getString(R.string.infinite_solution))));
                setSolution(null);
                return;
            }
        } else {
            if (step == 0) {
                host.getCalcScreen().setCursorEnable(false);
                host.getCalcScreen().setExpression(new TermList(new ParsedToken("x=")));
                host.getCalcScreen().showResult(result.getX());
                setSolution(result.getX());
                return;
            }
            if (step == 1) {
                host.getCalcScreen().setCursorEnable(false);
                host.getCalcScreen().setExpression(new TermList(new ParsedToken("y=")));
                host.getCalcScreen().showResult(result.getY());
                setSolution(result.getY());
                return;
            }
            if (step == 2) {
                host.getCalcScreen().setCursorEnable(false);
                host.getCalcScreen().setExpression(new TermList(new ParsedToken("z=")));
                host.getCalcScreen().showResult(result.getZ());
                setSolution(result.getZ());
                return;
            }
            if (step == 3) {
                host.getCalcScreen().setCursorEnable(false);
                host.getCalcScreen().setExpression(new TermList(new ParsedToken("t=")));
                host.getCalcScreen().showResult(result.getT());
                setSolution(result.getT());
                return;
            }
            // Steps 0 to 3 show x, y, z and t; step 4 evaluates, and a step past 4, for example 5
            // after another forward press, returns with the screen unchanged.
            if (step != 4) {
                return;
            }
        }
        evaluate();
    }
}
