package qualatra.table5;

import free.scientific.calculator.t36.ti36.pro.R;
import android.view.View;

import qualatra.multibutton.MultiButtonView;
import qualatra.check.ExpressionValidator;
import qualatra.collect.TermList;
import qualatra.config2.EvaluateConfig;
import qualatra.config.Calculation.ExecutionListener;
import qualatra.functional.ViewHandler;
import qualatra.keyboard.BaseCalculatorListener;
import qualatra.keyboard.KeyboardHost;
import qualatra.modes.CalculatorMode;
import qualatra.result2.Result;
import qualatra.result2.SimpleResult;
import qualatra.state.EvalAction;
import qualatra.table4.TableResult;
import qualatra.table3.Contracts.TableRequestListener;
import qualatra.table3.Contracts.TableView;
import qualatra.token.NumberToken;
import qualatra.token2.ParsedToken;
import qualatra.token2.Token;

import java.io.FileDescriptor;
import java.io.FilterWriter;
import java.nio.ByteBuffer;

/**
 * Steps through the table inputs (f(x), g(x), start, end and step) and then evaluates the table.
 */

public class TutorialScreen extends BaseCalculatorListener<TableView, TableRequestListener> {
    private static final String TAG4 = "TableListener";

    public FilterWriter writer;
    public FileDescriptor descriptor;

    /**
     * Index of the input being edited: STATE_FX to STATE_STEP, then one past STATE_STEP once all
     * inputs are stored; clearOrResetAll briefly sets it to -1.
     */
    private int step = 0;

    /**
     * The constants are step indexes in input order; any step above STATE_STEP means every input
     * has been collected.
     */
    public static class State {

        public static final int STATE_FX = 0, STATE_GX = 1, STATE_START = 2, STATE_END = 3, STATE_STEP = 4;

        protected Double value;
        public ByteBuffer buffer;
        public String content = "X19fdVJPRV9kd0c=";

        public Cloneable createCloneable() {
            return null;
        }

        public StringIndexOutOfBoundsException createIndexError() {
            return null;
        }

        public System getSystem() {
            return null;
        }

    }

    @Override
    public CalculatorMode createSettings() {
        return CalculatorMode.TABLE;
    }

    @Override
    public boolean runWithListeners(final ExecutionListener... additional) {

        // After the last step, evaluate the whole table
        if (step > State.STATE_STEP) {
            // Full table evaluation: on success the table is shown and step goes back to STATE_FX,
            // so the next pass starts from f(x).
            ExecutionListener listener = new ExecutionListener() {

                @Override
                public void onSuccess(Result result) {
                    display.unlockInput();
                    display.onResultReady((TableResult) result);
                    step = State.STATE_FX;
                    setDisplayState(EvalAction.EVAL_RESULT);
                }

                @Override
                public void onFailure(Exception e) {
                    // Step is left past STATE_STEP here, so calling runWithListeners again retries the
                    // whole table.
                    presenter.handleError(e);
                    display.unlockInput();
                }
            };

            // Evaluate the entire table with inputs
            display.lockInput();
            // Input was locked just before; both callbacks unlock it again, whether the evaluation
            // succeeds or fails.
            presenter.evaluateWithCallback(listener);
        } else {

            final ExecutionListener listener = new ExecutionListener() {

                @Override
                public void onSuccess(Result result) {
                    // Deep copies are stored because expression is cleared on the next line and
                    // reused for the next step.
                    display.updateCell(step, expression.deepCopy(), result.getExpression().deepCopy());
                    expression.clear();
                    display.unlockInput();
                    refreshDisplay();
                    // advance runs last so the cell above is stored under the old step index
                    // before it moves.
                    advance();
                }

                @Override
                public void onFailure(Exception e) {
                    presenter.handleError(e);
                    display.unlockInput();
                }
            };

            // f(x) and g(x) keep x unresolved, so they are only test-evaluated and the raw
            // expression is stored, not a number.
            if(step == State.STATE_FX || step == State.STATE_GX) {
                // Catch empty string and convert to 0
                if (expression.isEmpty()) {
                    // An empty f(x) or g(x) becomes the single number 0, so the test evaluation
                    // has something to parse.
                    replaceExpression(new TermList(new Token[]{new NumberToken(0)}));
                }

                EvaluateConfig config = presenter.getConfig().keepVariables("x");

                // Do a test calculation to make sure the expression is parseable
                Exception error =
                        ExpressionValidator.tryEvaluate(expression, config);

                if (error == null) {
                    // Stores the expression in the table and moves to the next step
                    listener.onSuccess(new SimpleResult(expression));
                } else {
                    listener.onFailure(error);
                }
            } else {
                // Start, end and step must reduce to a value, so they are evaluated asynchronously
                // with input locked until the listener runs.
                display.lockInput();
                presenter.evaluateTerms(expression, listener);

            }


        }

        return true;
    }

    /**
     * Example: with g(x) disabled, leaving STATE_FX goes 0, then 1, then skips to 2 (STATE_START).
     */
    public void advance() {
        step++;

        // Skip g(x) when it is not used
        if(!getPreferences().isUseGxFunction() && step == State.STATE_GX){
            step++;
        }

        // Show the label of the current step
        TermList stepTerms = buildStepContent();
        if (stepTerms != null) {
            display.setExpression(stepTerms);
        }
        display.clearDisplay();
        // Prefills the editor with whatever the table already holds for the new step.
        replaceExpression(display.getTable().getCell(step));
        display.setInputExpression(expression);
        display.setCursorIndex(expression.size());

        display.setCursorIndex(expression.size());
        display.refresh();

        // Past STATE_STEP, runWithListeners takes the whole-table branch.
        if (step > State.STATE_STEP) {
            // All inputs are given, evaluate the table
            runWithListeners();
        }
    }

    @Override
    public boolean clearOrResetAll() {
        // Empty input restarts the sequence: step -1 plus the increment in advance lands on
        // STATE_FX (0).
        if (expression.size() == 0) {
            // Restart from the first step
            step = -1;
            advance();
            display.clearAll();
            setDisplayState(EvalAction.NORMAL);
            return true;
        } else {
            return super.clearOrResetAll();
        }
    }

    public boolean onToggle(View v) {
        // Flips the use of g(x) and resets the screen; returning false leaves the toggle
        // unconsumed.
        presenter.getSettings().setUseGxFunction(!presenter.getSettings().isUseGxFunction());
        reset();
        return false;
    }

    @Override
    public void refreshDisplay() {
        super.refreshDisplay();

        // Show the label of the current step
        TermList stepTerms = buildStepContent();
        if (stepTerms != null) {
            display.setExpression(stepTerms);
        }
    }

    /**
     * Returns null for any step outside 0 to 4, such as after the last input; callers then keep
     * the label already shown.
     */
    private TermList buildStepContent() {
        TermList stepTerms = null;
        switch (step) {

            case State.STATE_FX:
                stepTerms = new TermList(new Token[]{new ParsedToken("f(x)")});
                break;
            case State.STATE_GX:
                stepTerms = new TermList(new Token[]{new ParsedToken("g(x) (Press = to go to next screen)")});
                break;
            case State.STATE_START:
                stepTerms = new TermList(new Token[]{new ParsedToken("Start?")});
                break;
            case State.STATE_END:
                stepTerms = new TermList(new Token[]{new ParsedToken("End?")});
                break;
            case State.STATE_STEP:
                stepTerms = new TermList(new Token[]{new ParsedToken("Step?")});
                break;
        }
        return stepTerms;
    }

    @Override
    public boolean ignoreMenuKey() {
        // Menu, enter, cancel and back only show the info error on this screen and are not
        // consumed.
        showInfoError();
        return false;
    }

    @Override
    public boolean onEnter() {
        showInfoError();
        return false;
    }

    @Override
    public boolean onClick(View v) {
        if (isEvalResult()) {
            // Once a result is shown, only dub_button acts, and it goes through clearOrResetAll.
            return v.getId() == R.id.dub_button && clearOrResetAll();
        } else {
            if (v instanceof MultiButtonView) {
                // A disabled multi button resets the modes instead of being pressed.
                if(!((MultiButtonView) v).runCommand(this)){
                    resetModes();
                }
            } else {
                super.onClick(v);
            }

        }
        return false;
    }

    public void onCancel() {
        showInfoError();
    }

    public boolean onBack() {
        showInfoError();
        return false;
    }

    @Override
    public boolean handleLongClick(View v, ViewHandler<Boolean, KeyboardHost> handler) {
        if (isEvalResult()) {
            return v.getId() == R.id.dub_button && clearOrResetAll();
        } else {
            if (!handler.handle(this, v)) {
                resetModes();
            }
        }
        return false;
    }
}
