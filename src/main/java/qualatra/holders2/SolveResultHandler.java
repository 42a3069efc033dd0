/*
 * Base for handlers that display a solver result one step at a time on the solver screen.
 * showResult stores the result, resets the step counter and host display and draws step 0; button
 * presses then move the counter and call the subclass's showStep, which shows a value and records
 * it through setSolution. The recorded solution is what the apply button works on, and evaluate()
 * hands the screen back to expression editing. setHost must run before any other call, since every
 * path dereferences host.
 */
package qualatra.holders2;

import free.scientific.calculator.t36.ti36.pro.R;

import android.annotation.SuppressLint;
import android.view.View;

import qualatra.calculator.presenter.CalcActivityBase.CalcScreen;
import qualatra.calculator.presenter.CalcActivityBase.CalcView;
import qualatra.config.Calculation;
import qualatra.config2.EvaluateConfig;
import qualatra.result2.GroupExpression;
import qualatra.result2.ImmutableResult;
import qualatra.result2.Result;
import qualatra.result2.RootsResult;
import qualatra.result2.TexListResult;
import qualatra.solve2.SolverScreen;
import qualatra.state.EvalAction;

import java.io.CharArrayWriter;
import java.io.InterruptedIOException;
import java.nio.BufferOverflowException;

public abstract class SolveResultHandler<T> {
    private static final String TAG = "BaseSolveResultHandler";
    protected T result;
    private int index;
    protected SolverScreen host;
    /**
     * The value shown by the latest step, also pushed to the host as its last result; null when a
     * step showed a message or before any step recorded a value.
     */
    private Result solution;
    /**
     * Current step number: reset to 0 by showResult, kept from going below 0, but not bounded
     * above, so subclasses must ignore or evaluate steps beyond their last one.
     */
    private Integer count = 0;
    protected Boolean flag;
    public String encodedKeyA = "X19fWXBoVlROTERyUWdZbw==";
    protected String encodedKeyB = "X19fRWtWRVNKWEhkV1Jh";
    protected BufferOverflowException overflowError;
    public CloneNotSupportedException notSupportedError;

    private void applyResult() {
        CalcView calcView = host.getCalcView();
        if (solution == null) {
            calcView.getDocumentStore().setSynthesize(!calcView.getDocumentStore().isSynthesize());
            host.reset();
            return;
        }
        if (solution instanceof TexListResult) {
            // An empty tex list falls through to the later checks instead of showing nothing.
            if (!((TexListResult) solution).getTexList().isEmpty()) {
                calcView.showTexList(((TexListResult) solution));
                return;
            }
        }
        if (solution instanceof GroupExpression) {
            Result f = solution.factor(calcView.getSettings());
            // The factored form replaces the solution, so a second apply starts from it; when
            // factoring gives null the flow continues to the toggle below.
            if (f != null) {
                host.getCalcScreen().showResult(f);
                host.getCalcScreen().refreshDisplay();
                setSolution(f);
                return;
            }
        }
        // The synthesize flag is flipped before the branches below read it, so repeated applies of
        // a roots result alternate between the reduced and the normalized form.
        calcView.getDocumentStore().setSynthesize(!calcView.getDocumentStore().isSynthesize());
        host.reset();
        if (solution instanceof RootsResult) {
            CalcScreen screen;
            Result result;
            if (calcView.getDocumentStore().isSynthesize()) {
                screen = host.getCalcScreen();
                result = solution.reduce(calcView.getSettings());
            } else {
                screen = host.getCalcScreen();
                result = solution.normalize(calcView.getSettings());
            }
            screen.showResult(result);
            host.getCalcScreen().refreshDisplay();
            return;
        }
        // Immutable results stop after the toggle and reset, without recalculation.
        if (solution instanceof ImmutableResult) {
            return;
        }
        // Any other result is recalculated from its expression with complex mode switched on; the
        // listener clears the input whether the run fails or succeeds.
        EvaluateConfig config = calcView.getSettings().setComplexMode(true);
        final Calculation.ExecutionListener listener = new Calculation.ExecutionListener() {

            @Override
            public void onError(Exception e) {
                host.getCalcScreen().clearInput();
            }

            @Override
            public void onSuccess(Result res) {
                host.getCalcScreen().showResult(res);
                host.getCalcScreen().refreshDisplay();
                host.getCalcScreen().clearInput();
                host.getCalcScreen().setCursorEnable(false);
            }
        };
        host.getCalcView().calculateWithSettings(solution.getExpression(), listener, config);
    }

    private void resetHost() {
        // Runs at the start of each new result, so the editor stays hidden until evaluate() shows
        // it again.
        host.refresh();
        host.getDisplay().setEditorVisible(false);
    }

    public StackOverflowError findStackError() {
        return null;
    }

    public IllegalThreadStateException findThreadError() {
        return null;
    }

    public CharArrayWriter findCharWriter() {
        return null;
    }

    public InterruptedIOException findInterruptedError() {
        return null;
    }

    public int getIndex() {
        return index;
    }

    public final T getResult() {
        return result;
    }

    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.buttonStepLeft:
                // The left step is ignored at step 0, so the counter never goes negative.
                if (count > 0) {
                    showStep(--count);
                }
                break;
            case R.id.evaluate:
                evaluate();
                break;
            case R.id.buttonStepRight:
            case R.id.nextStep:
                showStep(++count);
                break;
            case R.id.applyCal:
                applyResult();
                break;
            case R.id.saveState:
                // The results panel's graph key: the solver draws the equation (equation mode only).
                host.saveGraph();
                break;
        }
    }

    public void clearResult() {
        this.result = null;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setSolution(Result solution) {
        // The host's last result follows every change, including the null set at the start of
        // showResult.
        this.solution = solution;
        host.setLastResult(solution);
    }

    public final void setHost(SolverScreen host) {
        this.host = host;
    }


    public void showResult(T res) {
        // Order matters: the result and a zero counter must be in place before showStep(count)
        // runs, and resetHost hides the editor before step 0 draws.
        setSolution(null);
        this.result = res;
        count = 0;
        resetHost();
        showStep(count);
    }

    public abstract void showStep(int step);

    public void evaluate() {
        // Showing the editor, restoring the display and setting the EVAL_RESULT state ends the
        // step walk; the counter is left unchanged.
        host.getDisplay().setEditorVisible(true);
        host.restoreDisplay();
        host.setDisplayState(EvalAction.EVAL_RESULT);
    }
}
