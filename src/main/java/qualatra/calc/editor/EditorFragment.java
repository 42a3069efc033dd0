/*
 * Concrete editor that adds menu keys, store-to-variable and per-screen data menus to BaseEditor.
 * On every click it first checks whether a result is shown: handleViewClick may clear the
 * expression or return to NORMAL editing, and then the key itself is dispatched. After dispatch,
 * the button modes are cleared unless the command reports it handled them or alpha is locked in
 * ALPHA, and the key indicators are refreshed. Menus take the presenter or getThemeState and the
 * current CalcType to decide which menu to show.
 */
package qualatra.calc.editor;

import free.scientific.calculator.t36.ti36.pro.R;
import android.view.View;

import qualatra.annotation.ExampleTag;
import qualatra.multibutton.ButtonMode;
import qualatra.multibutton.MultiButtonView;
import qualatra.collect.TermList;
import qualatra.common.UiUtils;
import qualatra.config.Calculation;
import qualatra.menus.StatsToolMenu;
import qualatra.expr5.SpecialSymbols;
import qualatra.expr5.Variable;
import qualatra.functional.ViewHandler;
import qualatra.functions2.Distributions;
import qualatra.keyboard.KeyboardHost;
import qualatra.matrix4.MatrixMenu;
import qualatra.menu4.VariablesMenu;
import qualatra.menu5.FunctionMenu;
import qualatra.menu5.ModeMenu;
import qualatra.menu5.ToolMenu;
import qualatra.menu8.MenuListPresenter;
import qualatra.modes.Mode;
import qualatra.modes.ModeRegistry;
import qualatra.operator.OperatorFactory2;
import qualatra.presenter.CalcActions;
import qualatra.presenter.CalcType;
import qualatra.result2.Result;
import qualatra.state.EvalAction;
import qualatra.state.ViewState;
import qualatra.stats2.StatsMenu;
import qualatra.menu6.FunctionTableMenu;
import qualatra.token2.Token;
import qualatra.calc.vars.TiVariables;
import qualatra.vectors.VectorCategoryItems;

public class EditorFragment extends BaseEditor implements EditorScreen {

    @Override
    public boolean onMenuOpen(View view) {
        CalcType state = getDisplay().getState();
        // Statistics screens open the statistics menu instead of evaluating.
        if (state == CalcType.STATISTICS_EDITOR || state == CalcType.STATISTICS_CALC) {
            new StatsMenu(getThemeState(), state, false).showMenu(this, view);
            return true;
        }
        // A shown result, when back is allowed, consumes the key without evaluating again.
        if (isEditorActive() && getThemeState().isBackAllowed()) {
            return true;
        }

        return evaluateEntry();
    }

    @Override
    public boolean onLongPress(View view) {
        UiUtils.disableTemporarily(view);
        // The tool menu gets the fixed mode from createSettings and the current screen type.
        Mode settings = createSettings();
        ToolMenu toolMenu = new ToolMenu(presenter, settings, getDisplay().getState());

        toolMenu.showMenuAtDefault(this, view);
        return false;
    }

    @Override
    public boolean onStoreAnswer() {
        // An empty expression shows the stored last entry instead.
        TermList expr = expression.isNotEmpty() ? expression : TiVariables.getLastEntry().getValue();
        display.displayResult(expr);
        return true;

    }

    @Override
    public void evaluateInput(final Variable variable) {
        // With no earlier result, the current expression is evaluated first. On success the
        // display shows the formatted result followed by the rule operator and the variable, and
        // the variable is assigned the result's expression.
        if (lastResult == null) {
            // No previous result yet: evaluate the entry first, then assign it to the variable
            presenter.calculateDefault(this.expression, new Calculation.ExecutionListener() {
                @Override
                public void onError(Exception exception) {
                    display.endCalculation();
                    EditorFragment.this.getThemeState().handleError(exception);
                }

                @Override
                public void onSuccess(Result result) {
                    TermList termList = new TermList(result.formatWith(EditorFragment.this.presenter.getDocumentStore()));
                    termList.append(OperatorFactory2.ruleOperator()).append(variable);
                    EditorFragment.this.onResultShown(result);
                    EditorFragment.this.setLastResult(result);
                    EditorFragment.this.setDisplayState(EvalAction.EVAL_RESULT);
                    EditorFragment.this.display.setExpression(termList);
                    EditorFragment.this.display.setCursorEnable(false);
                    EditorFragment.this.display.endCalculation();
                    variable.assignFrom(result.getExpression());
                    EditorFragment.this.reset();
                }
            });
            return;
        }

        // Otherwise the last result is reused without a new evaluation. For example, a last result
        // of 5 stored to x gives x the value 5, and showResult receives the Ans, rule, x line and
        // the 5, rule, x line.
        TermList list = new TermList(lastResult.getExpression());
        variable.assignFrom(list);

        TermList list3 = new TermList(list);
        list3.append(OperatorFactory2.ruleOperator()).append(variable);
        this.display.clearInput();

        TermList copyRule = TermList.ofTerms(
                SpecialSymbols.ansVariable(),
                OperatorFactory2.ruleOperator(),
                variable);

        showResult(copyRule, list3);

        // Both branches end in the result state with the cursor off.
        setDisplayState(EvalAction.EVAL_RESULT);
        this.display.setCursorEnable(false);
        reset();
    }

    @Override
    public boolean onRoundOff(View view) {
        insertFunction(Distributions.constantOne());
        return false;
    }

    @Override
    public boolean closeAll() {
        reset();
        return false;
    }

    @Override
    public void onTableRangeSetup() {
        getDisplay().setState(CalcType.TABLE_RANGE_SETUP);

    }

    @Override
    public boolean onSettings(View view) {
        new VariablesMenu(presenter).showMenuAtDefault(this, view);
        return true;
    }

    @Override
    public boolean onIntegerPart(View view) {
        insertFunction(Distributions.secondConstant());
        return false;
    }

    @Override
    public boolean onDataEdit(View view) {
        CalcType state = getDisplay().getState();
        // Picks a menu by screen type; the boolean passed to each menu is true on editor screens
        // and false on calc screens. A screen type with no menu returns false.
        if (state == CalcType.STATISTICS_EDITOR || state == CalcType.STATISTICS_CALC) {
            new StatsMenu(getThemeState(), state, true).showMenuAtDefault(this, view);
            return true;
        }
        if (state == CalcType.MATRIX_CALC) {
            new MatrixMenu(getThemeState()).showMenuAtDefault(this, view);
            return true;
        }
        if (state == CalcType.MATRIX_EDITOR) {
            new MatrixMenu(getThemeState(), true).showMenuAtDefault(this, view);
            return true;
        }
        if (state == CalcType.VECTOR_CALC) {
            new VectorCategoryItems(getThemeState(), false).showMenuAtDefault(this, view);
            return true;
        }
        if (state == CalcType.VECTOR_EDITOR) {
            new VectorCategoryItems(getThemeState(), true).showMenuAtDefault(this, view);
            return true;
        }
        if (state == CalcType.TABLE_MANUAL) {
            new FunctionTableMenu(getThemeState()).showMenuAtDefault(this, view);
            return true;
        }
        if (state == CalcType.DISTRIBUTION_LIST) {
            new StatsToolMenu(getThemeState()).showMenuAtDefault(this, view);
            return true;
        }
        return false;
    }


    @ExampleTag
    @Override
    public boolean handleLongClick(View sourceView, ViewHandler<Boolean, KeyboardHost> handler) {
        // Same flow as onClick; the handler's result stands in for runCommand.
        if (handleViewClick(sourceView)) {
            reset();
            return true;
        }
        // Button modes are cleared unless the handler reports it handled them, or alpha is locked
        // while the mode is ALPHA; a locked alpha mode stays on for the next key.
        if (!handler.handle(this, sourceView).booleanValue() && (!lockAlphaFlag.get()
                || !getButtonMode().equals(ButtonMode.ALPHA))) {
            resetModes();
        }
        reset();
        return false;
    }

    @Override
    public boolean onLargestInteger(View view) {
        insertFunction(Distributions.thirdConstant());
        return false;
    }

    /** The ENTER and EVAL keys (ButtonCommands' enter, evaluateNow): the editor evaluates its entry. */
    @Override
    public boolean evaluate() {
        return evaluateEntry();
    }

    @Override
    public boolean evaluateEntry() {
        // A shown result with back allowed consumes enter before any of the inherited checks run.
        if (isEditorActive() && getThemeState().isBackAllowed()) {
            return true;
        }
        return super.evaluateEntry();
    }

    @Override
    public CalcActions getThemeState() {
        return (CalcActions) super.getThemeState();
    }

    @Override
    public Mode createSettings() {
        return ModeRegistry.cw880Mode;
    }

    @Override
    public boolean showMatrixMenu(View view) {
        new MenuListPresenter(presenter).showMenu(this, view);
        return false;
    }

    @Override
    public boolean onDisplayList(View view) {
        new FunctionMenu(presenter).showMenuAtDefault(this, view);
        return false;
    }

    @Override
    public void updateKeyState(ViewState viewState) {
        super.updateKeyState(viewState);
    }

    public final boolean handleViewClick(View view) {
        // Outside the result state the key is left untouched.
        if (!isEvalResult()) {
            return false;
        }
        // On HOME, these keys start from an empty expression after a result.
        if (isHomeShortcut(view.getId())) {
            clearExpression();
        }
        if (handleEditorKey(view)) {
            restoreNormalState();
        }
        // It returns false on every path, so onClick and handleLongClick still go on to dispatch
        // the key.
        return false;
    }


    // Decides whether a key pressed while a result is shown leaves the result state
    @ExampleTag(category = "Using Viewing-Context Keys", chapter = "Chapter 10. Matrices", path = "tihelp/PDFtoJPG.me-154.jpg")
    public final boolean handleEditorKey(View view) {
        // True means the key leaves the result state. The keys listed first keep the result shown.
        switch (view.getId()) {
            case R.id.DATA:
            case R.id.menu_button: //MENU
            case R.id.STAT:
            case R.id.del_key:
            case R.id.LIST:
            case R.id.MATH:
                return false;
            default:
                // On matrix-style or table/stats screens, plain enter (no shift or alpha) keeps
                // the result, as does up on table/stats screens. Any other key clears the
                // expression and puts the cursor at 0 before leaving.
                if (hasMatrixStyle() || isTableOrStatsEditor()) {
                    if ((view.getId() == R.id.enter || view.getId() == R.id.key_enter_small_ti) && !isShiftMode() && !isAlphaMode()) {
                        return false;
                    }
                    if (isTableOrStatsEditor() && view.getId() == R.id.up) {
                        return false;
                    }
                    expression.clear();
                    display.setCursorIndex(0);
                    return true;
                }
                // Any other key on other screens leaves the result state without clearing.
                return true;
        }
    }

    @Override
    public void onShowMenu(View view) {
        new ModeMenu(presenter).showMenuAtDefault(this, view);
        UiUtils.disableTemporarily(view);
    }

    public final boolean isHomeShortcut(int id) {
        if (getDisplay().getState() != CalcType.HOME) {
            return false;
        }
        switch (id) {
            case R.id.alpha_button:
            case R.id.square:
            case R.id.power2:
            case R.id.INS:
            case R.id.MEM:
                // With shift active these keys are not shortcuts.
                if (isShiftMode()) {
                    return false;
                } else {
                    return true;
                }
            default:
                return false;
        }
    }

    @ExampleTag
    @Override
    public boolean onClick(View view) {
        if (handleViewClick(view)) {
            reset();
            return true;
        }
        if (view instanceof MultiButtonView) {
            // A MultiButtonView runs its own command against this editor; other views go to the
            // inherited click handler.
            if (!((MultiButtonView) view).runCommand(this)
                    && (!lockAlphaFlag.get() || !getButtonMode().equals(ButtonMode.ALPHA))) {
                resetModes();
            }
        } else {
            super.onClick(view);
        }

        // Key indicators are refreshed after every click, whether or not the modes were cleared.
        reset();
        return false;
    }

    @Override
    public boolean appendToken(Token token) {
        super.appendToken(token);
        // Returns false whatever the inherited appendToken returns.
        return false;
    }

    @Override
    public boolean onBackNavigation() {
        return super.onBackNavigation();
    }
}
