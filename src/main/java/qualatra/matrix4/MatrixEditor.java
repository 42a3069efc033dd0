/*
 * Drives the matrix calculator screen on top of a compute screen. Its behaviour splits on whether
 * the display is in the matrix editor. In the editor, buttons are disabled, most compute commands
 * show an info error, and the cursor and undo keys move between cells once a result is shown. Out
 * of the editor, each override passes through to the superclass. computeStepwise runs even in the
 * editor, sending a copy of the expression to the presenter with preferences that force extended
 * mode and turn off fractions.
 */
package qualatra.matrix4;

import free.scientific.calculator.t36.ti36.pro.R;
import android.view.View;

import qualatra.collect.TermList;
import qualatra.computing.ComputeScreen;
import qualatra.config.Calculation;
import qualatra.config.ComputeTasks;
import qualatra.config2.EvaluateConfig;
import qualatra.grid.MatrixDisplayContract;
import qualatra.grid.MatrixDisplayHost;
import qualatra.matrix.AbstractMatrixToken;
import qualatra.matrix.MatrixFactory;
import qualatra.modes.CalculatorMode;
import qualatra.modes.Mode;
import qualatra.result2.MatrixResult;
import qualatra.result2.Result;
import qualatra.result2.SimpleResult;
import qualatra.state.EvalAction;
import qualatra.token2.ParsedToken;
import qualatra.token2.Token;

/**
 * This class is responsible to handle the 'matrix editor' UI and logic.
 */
public class MatrixEditor extends ComputeScreen<MatrixDisplayContract.View2, MatrixDisplayContract.Presenter> implements MatrixDisplayHost {

    @Override
    public boolean canAutoCompute() {
        // Automatic computation runs only outside the matrix editor.
        return !getDisplay().isInEditor();
    }

    @Override
    public boolean isButtonEnabled(int id) {
        // Every button id reports disabled while the editor is open, whatever the superclass would
        // say.
        if (getDisplay().isInEditor()) return false;
        return super.isButtonEnabled(id);
    }

    @Override
    public boolean computeStepwise(Calculation.ExecutionListener... observers) {
        if (!getDisplay().isInEditor()) return super.computeStepwise(observers);
        // Any computation still in progress is cancelled before a new one is started.
        cancelComputation();
        // Handles both outcomes. An error is shown through the theme state and the progress
        // indicator is hidden.
        Calculation.ExecutionListener listener = new Calculation.ExecutionListener() {
            @Override
            public void onError(Exception x) {
                getThemeState().handleError(x);
                getDisplay().hideProgress();
            }

            @Override
            public void onSuccess(Result result) {
                // The state is set to EVAL_RESULT and the result is stored before it is shown.
                // Then the progress indicator is hidden, the result is displayed, the cursor is
                // disabled and the selection is cleared.
                setDisplayState(EvalAction.EVAL_RESULT);
                showResultInfo(result);
                setLastResult(result);
                getDisplay().hideProgress();
                getDisplay().showResult(result);
                getDisplay().setCursorEnable(false);
                getDisplay().clearSelection2();
            }
        };
        // isEmptyAllowed returns false, so this condition holds even for an empty expression, and
        // the presenter is asked to evaluate.
        if (!expression.isEmpty() || !isEmptyAllowed()) {
            // The task gets its input through currentInputSupplier, which returns
            // expression.deepCopy() at the moment the task asks for it.
            presenter.calculateWithSettings(expression, ComputeTasks.create(() -> currentInputSupplier(), listener), getPreferences());
        } else {
            listener.onSuccess(new SimpleResult(new TermList()));
        }
        return true;
    }

    private TermList currentInputSupplier() {
        return expression.deepCopy();
    }

    private boolean isPlaceholderEnabled() {
        return true;
    }

    private boolean isEmptyAllowed() {
        return false;
    }

    private boolean isClearOnEmpty() {
        return true;
    }

    @Override
    public void clearExpression() {
        if (getDisplay().isInEditor()) {
            // Do nothing.
        } else {
            // After a matrix result, clearing leaves one MatAns token with the cursor at index 1,
            // just after it. refreshDisplay sets lastResult to null when it shows the placeholder,
            // so that case falls through to super.
            if (lastResult instanceof MatrixResult) {
                expression.clear();
                expression.add(MatrixFactory.createMatrixAns());
                getDisplay().setCursorIndex(1);
            } else {
                super.clearExpression();
            }
        }
    }


    @Override
    public boolean insertVariableA() {
        // This applies only when the memory flag is set and the editor is open. The four overrides
        // map the keys to matrices as follows: A gives matrix A, C gives matrix B, D gives matrix
        // C and Ans gives matrix D. Each returns false after applying.
        if (memoryFlag.get() && getDisplay().isInEditor()) {
            applyPresetValue(MatrixFactory.createMatrixA());
            return false;
        } else {
            return super.insertVariableA();
        }
    }


    @Override
    public boolean insertVariableC() {
        if (memoryFlag.get() && getDisplay().isInEditor()) {
            applyPresetValue(MatrixFactory.createMatrixB());
            return false;
        } else {
            return super.insertVariableC();
        }
    }


    @Override
    public boolean insertVariableD() {
        if (memoryFlag.get() && getDisplay().isInEditor()) {
            applyPresetValue(MatrixFactory.createMatrixC());
            return false;
        } else {
            return super.insertVariableD();
        }
    }


    @Override
    public boolean insertAnsVariable() {
        if (memoryFlag.get() && getDisplay().isInEditor()) {
            applyPresetValue(MatrixFactory.createMatrixD());
            return false;
        } else {
            return super.insertAnsVariable();
        }
    }


    @Override
    public boolean moveCursorRight() {
        // Cell navigation applies only in the editor with an evaluated result. moveCursorRight
        // selects the previous cell, popUndo the cell above, popUndoAndMove the next cell and
        // moveCursorLeft the cell below.
        if (getDisplay().isInEditor() && isEvalResult()) {
            getDisplay().selectPreviousCell();
            return true;
        } else {
            return super.moveCursorRight();
        }
    }


    @Override
    public boolean popUndo() {
        if (getDisplay().isInEditor() && isEvalResult()) {
            getDisplay().selectCellAbove();
            return true;
        } else {
            return super.popUndo();
        }
    }


    @Override
    public boolean popUndoAndMove() {
        if (getDisplay().isInEditor() && isEvalResult()) {
            getDisplay().selectNextCell();
            return true;
        } else {
            return super.popUndoAndMove();
        }
    }


    @Override
    public boolean moveCursorLeft() {
        if (getDisplay().isInEditor() && isEvalResult()) {
            getDisplay().selectCellBelow();
            return true;
        } else {
            return super.moveCursorLeft();
        }
    }

    @Override
    public boolean handleKeyInput(int keyCode) {
        int id = keyCode;
        // The key code is compared against a view id. The clear key is swallowed, returning false,
        // only when an evaluated result is shown in the editor. Every other case goes to the
        // superclass.
        if (id == R.id.kp_clear_key && getDisplay().isInEditor() && isEvalResult()) {
            return false;
        }
        return super.handleKeyInput(keyCode);
    }

    @Override
    public EvaluateConfig getPreferences() {
        // The object returned by the superclass is changed in place before it is passed on. Every
        // evaluation on this screen, including computeStepwise, therefore runs with extended mode
        // on and fraction mode off.
        EvaluateConfig preferences = super.getPreferences();
        preferences.setExtendedMode(true);
        preferences.setFractionMode(false);
        return preferences;
    }

    @Override
    public boolean computeCurrentExpression() {
        // The same guard repeats in each compute override below: inside the editor, show the info
        // error and skip evaluation.
        if (getDisplay().isInEditor()) {
            showInfoError();
            return false;
        } else {
            return super.computeCurrentExpression();
        }
    }

    @Override
    public boolean computeExpand() {
        if (getDisplay().isInEditor()) {
            showInfoError();
            return false;
        } else {
            return super.computeExpand();
        }
    }

    @Override
    public boolean computeCompare() {
        if (getDisplay().isInEditor()) {
            showInfoError();
            return false;
        } else {
            return super.computeCompare();
        }
    }

    @Override
    public boolean computeIntegral() {
        if (getDisplay().isInEditor()) {
            showInfoError();
            return false;
        } else {
            return super.computeIntegral();
        }
    }

    @Override
    public boolean computeDerivative() {
        if (getDisplay().isInEditor()) {
            showInfoError();
            return false;
        } else {
            return super.computeDerivative();
        }
    }

    @Override
    public boolean openMenu(View view) {
        // The main menu passes false as MatrixMenu's second argument and openAlternateMenu passes
        // true. Both return false after showing the menu.
        new MatrixMenu(presenter,false).show(this, view);
        return false;
    }

    @Override
    public boolean openAlternateMenu(View view) {
        new MatrixMenu(presenter,true).show(this, view);
        return false;
    }

    @Override
    public boolean computeAndTrack() {
        if (getDisplay().isInEditor()) {
            showInfoError();
            return false;
        } else {
            return super.computeAndTrack();
        }
    }

    @Override
    public boolean computeApproximate() {
        if (getDisplay().isInEditor()) {
            showInfoError();
        } else {
            super.computeApproximate();
        }
        return false;
    }

    @Override
    public boolean startIteration() {
        if (getDisplay().isInEditor()) {
            showInfoError();
            return false;
        } else {
            return super.startIteration();
        }
    }

    @Override
    public Mode createSettings() {
        return CalculatorMode.MATRIX;
    }

    @Override
    public boolean resetAll() {
        // isClearOnEmpty returns true. So the editor is closed when a result is being shown or the
        // expression is empty. This happens before refreshDisplay, so the placeholder check there
        // sees the editor as closed.
        if (isClearOnEmpty() && (isEvalResult() || expression.isEmpty())) {
            getDisplay().setInEditor(false);
        }
        super.resetAll();
        // The state is set to NORMAL after super.resetAll, so this setting is the one that
        // remains.
        setDisplayState(EvalAction.NORMAL);
        refreshDisplay();
        return false;
    }

    @Override
    public void refreshDisplay() {
        super.refreshDisplay();

        if (!getDisplay().isInEditor()) {
            // The "Matrix" placeholder is shown only outside the editor, and only when the
            // preference state is empty. lastResult is cleared at the same time.
            if (getPreferenceState().isEmpty() && isPlaceholderEnabled()) {
                getDisplay().showResult(new SimpleResult(new TermList(new Token[]{new ParsedToken("Matrix")})));
                setLastResult((Result) null);
            }
        }
    }

    @Override
    public void evaluateFunction() {
        if (getDisplay().isInEditor()) {
            showInfoError();
        } else {
            super.evaluateFunction();
        }
    }

    /**
     * Nothing changes unless the editor is open and holds a matrix. Otherwise, the given named
     * token receives a copy() of the displayed matrix's value. That token then replaces the
     * displayed one.
     */
    public void applyPresetValue(AbstractMatrixToken value) {
        MatrixDisplayContract.View2 display = this.getDisplay();
        if (display.isInEditor()) {
            AbstractMatrixToken matrixToken = display.getMatrixData();
            if (matrixToken != null) {
                value.setValue(matrixToken.getValue().copy());
                getDisplay().setMatrix(value);
            }
        }
    }
}
