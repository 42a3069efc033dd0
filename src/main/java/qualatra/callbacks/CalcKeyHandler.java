/*
 * Turns keypad presses into edits of a shared token expression, or into menus and argument
 * dialogs, on top of the behaviour inherited from Ti84KeyboardListener. onClick and
 * handleLongClick first run handleSpecialKey and then dispatch the key. After that they call reset
 * and trackKeyRepeat, which records the key id, a press count and a Snapshot of the expression's
 * token types, cursor position and shift flag. Multi-tap handlers such as cycleVariable,
 * removeView and expandView call isRepeatPress to tell a repeated press of the same key, with
 * nothing changed in between, from a fresh one. They then pick an action from repeatCount modulo
 * their cycle length. The stats dialogs offer tabs of list variables and insert a stats function
 * followed by the chosen arguments joined by term separators.
 */
package qualatra.callbacks;

import free.scientific.calculator.t36.ti36.pro.R;
import android.annotation.SuppressLint;
import android.view.View;

import qualatra.annotation.EntityData;
import qualatra.multibutton.MultiButtonView;
import qualatra.callbacks2.ItemHost;
import qualatra.callbacks2.ViewCallbacks;
import qualatra.calculator.DisplayCallback;
import qualatra.calculator.Screen;
import qualatra.collect.TermList;
import qualatra.common.Logger;
import qualatra.common.UiUtils;
import qualatra.config2.EvaluateConfig;
import qualatra.expr5.BaseVariable;
import qualatra.expr5.SpecialSymbols;
import qualatra.functional.ViewHandler;
import qualatra.functions2.Function2;
import qualatra.functions2.FunctionFactory;
import qualatra.calculator.presenter.CalcActivityBase.CalcView;
import qualatra.keyboard.KeyboardHost;
import qualatra.matrix.AbstractMatrixToken;
import qualatra.menu6.AngleConversionFunctions;
import qualatra.menu6.ComplexFunctions;
import qualatra.menu6.FunctionTableMenu;
import qualatra.menu6.ListClearFunctions;
import qualatra.menu6.MathCatalog;
import qualatra.menu6.MatrixCatalog;
import qualatra.menu6.ProbabilityFunctions;
import qualatra.menu6.RecallVarCatalog;
import qualatra.menu6.StatCatalog;
import qualatra.menu6.TrigFunctions;
import qualatra.menu6.TrigLogFunctions;
import qualatra.menu6.VectorMenu;
import qualatra.menu7.MemoryMenu;
import qualatra.modes.Mode;
import qualatra.modes.ModeRegistry;
import qualatra.operator.InfixOperator;
import qualatra.operator.OperatorFactory2;
import qualatra.prompts.UsagePrompt;
import qualatra.result2.Result;
import qualatra.rule.BracketToken;
import qualatra.rule.BracketFactory;
import qualatra.stats3.StatsFactory;
import qualatra.token2.EmptyBlockTokens;
import qualatra.token2.ParsedToken;
import qualatra.token2.Token;
import qualatra.token2.TokenFactory;
import qualatra.type.TokenType;
import qualatra.calc.vars.TiVariables;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import ti84.wizard.FunctionArgumentWizardDialog;

public class CalcKeyHandler extends Ti84KeyboardListener implements PrimaryViewCallbacks {
    /**
     * State captured after each handled key; isRepeatPress compares it with the current expression
     * before the next key is acted on.
     */
    private Snapshot snapshot = new Snapshot();
    /**
     * Shift mode as read at the end of the previous key. The snapshot stores the value this field
     * had before that update.
     */
    private boolean lastResult2;
    /**
     * Resource id of the last key passed to trackKeyRepeat. It is null until the first key, and
     * isRepeatPress treats null as no repeat.
     */
    private Integer lastId;
    /**
     * Number of consecutive presses of lastId, starting at 1. Only key ids are compared when it is
     * bumped, so it also grows when the snapshot no longer matches; handlers must check
     * isRepeatPress themselves.
     */
    private int repeatCount;

    /**
     * Compares token types position by position, not token values. Replacing a token with another
     * of the same type therefore still counts as unchanged.
     */
    public static class Snapshot {
        private ArrayList<TokenType> types;
        private boolean flag;
        private int index;

        private Snapshot() {
        }

        /**
         * Reuses one list across calls, creating it on the first save and clearing it afterwards,
         * so after each save it holds exactly one entry per token in termList.
         */
        public void save(TermList termList, int cursorIndex, boolean z) {
            this.flag = z;
            if (this.types == null) {
                this.types = new ArrayList<>();
            }
            this.types.clear();
            this.types.ensureCapacity(termList.size());
            Iterator<Token> it = termList.iterator();
            while (it.hasNext()) {
                this.types.add(it.next().getType());
            }
            this.index = cursorIndex;
        }

        /**
         * Needs save to have run first, since types is null until then. isRepeatPress only gets
         * here once lastId is set, and trackKeyRepeat sets lastId in the same call that saves. The
         * size test comes before matchingTypes, which keeps its index within types.
         */
        public boolean matches(TermList termList, int i, boolean z) {
            return this.index == i && this.flag == z && this.types.size() == termList.size() && matchingTypes(termList);
        }

        private boolean matchingTypes(TermList termList) {
            for (int i = 0; i < termList.size(); i++) {
                // Types are compared with !=, that is by identity.
                if (this.types.get(i) != termList.get(i).getType()) {
                    return false;
                }
            }
            return true;
        }
    }

    private void saveSnapshot() {
        // Runs before trackKeyRepeat updates lastResult2, so the flag stored here is the shift
        // state from the key before.
        this.snapshot.save(this.expression, getCursorPosition(), this.lastResult2);
    }

    /**
     * Presses A, A, B give repeatCount 1, 2 and then 1. Here i != resId unboxes i, so ids are
     * compared by value.
     */
    private void trackKeyRepeat(int resId) {
        Integer i = this.lastId;
        if (i == null || i != resId) {
            this.lastId = Integer.valueOf(resId);
            this.repeatCount = 1;
        } else {
            this.repeatCount++;
        }
        // The snapshot must be taken after the key's own action and reset have run, so the next
        // press is compared with the expression as the user now sees it.
        saveSnapshot();
        this.lastResult2 = isShiftMode();
    }

    /**
     * Acts only when the display shows an evaluated result. It may cancel the pending evaluation,
     * reset the cursor mode and clear the expression before the key's own action runs. It returns
     * false on every path.
     */
    private boolean handleSpecialKey(int id) {
        boolean evalResult = isEvalResult();
        if (!evalResult) {
            return false;
        }
        // canHandleKey can also clear the expression and move the cursor to 0 as a side effect, in
        // the matrix, system and split list or table editors.
        if (canHandleKey(id)) {
            cancelPendingEval();
            resetCursorMode();
        }
        // On HOME, an unshifted add or subtract key right after a result clears the expression.
        if (isHomeShortcut(id)) {
            clearExpression();
        }
        return false;
    }

    private boolean isTableFunctionEditor() {
        return getDisplay().getScreen().equals(Screen.TI36_TABLE_FUNCTION_EDITOR);
    }

    /**
     * True only on the variables editor when its callbacks are an ItemHost listing exactly one
     * variable with one of the three names. The first name is matched case-sensitively and the
     * other two ignoring case. appendToken and isAttached switch to a different path in this
     * state.
     */
    private boolean isTi36OperationList() {
        boolean z = false;
        if (getDisplay().getScreen() == Screen.VARIABLES_EDITOR) {
            ViewCallbacks callbacks = getDisplay().getCallbacks(Screen.VARIABLES_EDITOR);
            if (callbacks instanceof ItemHost) {
                List<BaseVariable> itemsForList = ((ItemHost) callbacks).getItems();
                if (itemsForList.size() != 1) {
                    return false;
                }
                String symbolName = itemsForList.get(0).symbolName();
                if (symbolName.equals("ti36operation") || symbolName.equalsIgnoreCase("ti36operation1") || symbolName.equalsIgnoreCase("ti36operation2")) {
                    z = true;
                }
                return z;
            }
        }
        return false;
    }

    /**
     * A repeat needs the same key id as last time and a snapshot that still matches the token
     * types, the cursor position and lastResult2.
     */
    private boolean isRepeatPress(int id) {
        return this.lastId != null && this.lastId.intValue() == id && this.snapshot.matches(this.expression, getCursorPosition(), this.lastResult2);
    }

    // Some keys keep the current expression; in the split editors the other keys clear it first.
    @SuppressLint("NonConstantResourceId")
    private boolean canHandleKey(int id) {
        switch (id) {
            case R.id.kp_left_button:
            case R.id.kp_up_button:
            case R.id.kp_down_button:
            case R.id.kp_right_button:
                return false;
            // The pie key only counts as an action key while shift is active.
            case R.id.kp_pie_keys:
                return isShiftMode();
            case R.id.kp_second_key:
            case R.id.kp_alpha_key:
                return false;
            default:
                // Outside the matrix or system editor and the split list or table views, every key
                // not listed above counts as an action key.
                if (!isMatrixOrSystemEditor() && !isSplitListOrTable()) {
                    return true;
                }
                // The unshifted M key, the clear key and, in the split list or table view, the
                // delete key leave the editor's expression intact.
                if (id == R.id.kp_m_button && !isShiftMode()) {
                    return false;
                }
                if (id == R.id.kp_clear_key) {
                    return false;
                }
                if (isSplitListOrTable() && id == R.id.multi_view_del) {
                    return false;
                }
                // The cursor goes back to 0 because the expression it indexed has just been
                // emptied.
                this.expression.clear();
                this.display.setCursorIndex(0);
                return true;
        }
    }

    private boolean isHomeShortcut(int id) {
        return (id == R.id.multi_view_add || id == R.id.multi_view_sub) && !isShiftMode() && getDisplay().getScreen() == Screen.HOME;
    }

    @Override
    public boolean openComplexMenu(View v) {
        UiUtils.disableTemporarily(v);
        new ComplexFunctions(this.presenter).show(this, v);
        return false;
    }

    /**
     * Both branches flip the document store's synthesize flag. With a last result on HOME, a
     * displayed result is reloaded from lastResult's expression so it shows in the new form.
     * Otherwise the display is only refreshed, or, away from HOME or with no result, the whole
     * handler is reset and true is returned.
     */
    @Override
    public boolean onToggleView(View v) {
        if (this.lastResult != null && getDisplay().getScreen() == Screen.HOME) {
            this.presenter.getDocumentStore().setSynthesize(!this.presenter.getDocumentStore().isSynthesize());
            if (isEvalResult()) {
                this.expression.replaceWithAll(this.lastResult.getExpression());
                getDisplay().setExpression(this.expression);
                return isAttached();
            }
            refreshDisplay();
            return false;
        }
        this.presenter.getDocumentStore().setSynthesize(!this.presenter.getDocumentStore().isSynthesize());
        reset();
        return true;
    }

    /**
     * Unless Logger.trace is set, UsagePrompt.maybeShow gets a chance to show before the percent
     * operator is appended.
     */
    public boolean onDisplayKey() {
        if (!Logger.trace) {
            UsagePrompt.maybeShow(this.presenter.getActivity());
        }
        appendToken(OperatorFactory2.percentOperator());
        return false;
    }

    /**
     * A MultiButtonView runs its own command, and a false result from it resets the modes. Any
     * other view goes through the inherited onClick. Either way reset and then trackKeyRepeat run
     * last, so the count and snapshot describe the state after this key.
     */
    @Override
    public boolean onClick(View v) {

        if (handleSpecialKey(v.getId())) {
            reset();
            trackKeyRepeat(v.getId());
            return true;
        }
        if(v instanceof MultiButtonView) {
            if(!((MultiButtonView) v).runCommand(this)) {
                resetModes();
            }
        } else {
            super.onClick(v);
        }
        reset();
        trackKeyRepeat(v.getId());
        return false;
    }

    /**
     * Leaves any pending state before choosing where to go back to. From TABLE_AUTO it goes to the
     * table setup screen. From table setup with an empty expression, or from a split matrix, list
     * or table view, it goes to HOME. Every other case falls back to the inherited behaviour.
     */
    @Override
    public boolean onBackNavigation() {
        leavePendingState();
        if (getDisplay().getScreen() == Screen.TABLE_AUTO) {
            getDisplay().showScreen(Screen.TI36_TABLE_SETUP);
            return false;
        } else if ((getDisplay().getScreen() == Screen.TI36_TABLE_SETUP && this.expression.isEmpty()) || isSplitMatrixEditor() || isSplitListOrTable()) {
            getDisplay().showScreen(Screen.HOME);
            return false;
        } else {
            return super.onBackNavigation();
        }
    }

    /**
     * The TI-30's ▼ key (KeypadBinder binds R.id.kp_right_button to onSolveKey; KeyMap: ▼): the next history
     * entry, as on the default keypad (while editing, it deletes forward).
     */
    @Override
    public boolean onSolveKey() {
        return deleteForwardOrRecall();
    }

    @Override
    public boolean onLongPress(View view) {
        UiUtils.disableTemporarily(view);
        new VectorMenu(this.presenter).show(this, view);
        return false;
    }

    /**
     * Same sequence as onClick, except the action comes from the supplied viewHandler; a false
     * result resets the modes.
     */
    @Override
    public boolean handleLongClick(View view, ViewHandler<Boolean, KeyboardHost> viewHandler) {
        if (handleSpecialKey(view.getId())) {
            reset();
            trackKeyRepeat(view.getId());
            return true;
        }
        if (!viewHandler.handle(this, view).booleanValue()) {
            resetModes();
        }
        reset();
        trackKeyRepeat(view.getId());
        return false;
    }

    /**
     * Works only on HOME and returns false elsewhere. For a variable with a stored value, an empty
     * expression is first seeded with the last result's expression, or with the last-entry
     * variable's value when there is no result. For example, an empty expression, a last result of
     * 5 and a stored value of ×2 insert 5 ×2. The tokens inserted are copies made with deepCopy. A
     * variable without a value only gets a not-defined message.
     */
    @Override
    public boolean handleKey(BaseVariable token) {
        if (getDisplay().getScreen() != Screen.HOME) {
            return false;
        }
        if (!token.getValue().isEmpty()) {
            TermList rv = new TermList();
            if (this.expression.isEmpty()) {
                Result result = this.lastResult;
                rv.addAll((result != null ? result.getExpression() : TiVariables.getLastEntry().getValue()).deepCopy());
            }
            rv.addAll(token.getValue().deepCopy());
            insertTokens(rv.toArray(new Token[0]));
            return isAttached();
        }
        getDisplay().showMessage(token.getText() + " is not defined");
        return false;
    }

    /**
     * A fresh press runs clearAll. On repeats, repeatCount counts the presses recorded so far, so
     * the second press sees 1 and backspaces, the third sees 2 and inserts tanh, and the fourth
     * sees 3 and inserts the inverse. The fifth sees 4, leaves the switch at case 0 and reaches
     * clearAll, which restarts the cycle.
     */
    @Override
    public void onItemClick(View view) {
        if (!isRepeatPress(view.getId())) {
            clearAll();
            return;
        }
        switch (this.repeatCount % 4) {
            case 0:
                break;
            case 1:
                resetCursorMode();
                backspace();
                return;
            case 2:
                resetCursorMode();
                insertFunction(FunctionFactory.createTanh());
                return;
            case 3:
                resetCursorMode();
                insertFunction(FunctionFactory.createArcTanh());
                return;
            default:
                return;
        }
        clearAll();
    }

    @Override
    public void insertPercentToken() {
        appendToken(TokenFactory.percentToken());
    }

    @Override
    public boolean openRecallCatalog(View view) {
        UiUtils.disableTemporarily(view);
        new RecallVarCatalog(this.presenter).show(this, view);
        return false;
    }

    @Override
    public boolean openTrigMenu(View view) {
        UiUtils.disableTemporarily(view);
        new TrigFunctions(this.presenter).show(this, view);
        return false;
    }

    /**
     * Two-step cycle: odd repeat counts give the second-tap action, even ones return to the first.
     */
    @Override
    public void focusView(View view) {
        if (!isRepeatPress(view.getId())) {
            focusFirstTap();
            return;
        }
        int i = this.repeatCount % 2;
        if (i == 0) {
            focusFirstTap();
        } else if (i == 1) {
            resetCursorMode();
            resetCursorMode();
            focusSecondTap();
        }
    }

    @Override
    public boolean openMemoryMenu(View view) {
        new MemoryMenu(this.presenter).show(this, view);
        UiUtils.disableTemporarily(view);
        return false;
    }

    /**
     * Runs the variable behind this key through handleKey, so it acts only on HOME.
     */
    @Override
    public boolean runOperation2(View view) {
        UiUtils.disableTemporarily(view);
        return handleKey(TiVariables.getTi36Operation2());
    }

    @Override
    public boolean openStatMenu(View view) {
        UiUtils.disableTemporarily(view);
        new StatCatalog(this.presenter).show(this, view);
        return false;
    }

    @Override
    public boolean runOperation(View view) {
        UiUtils.disableTemporarily(view);
        return handleKey(TiVariables.getTi36Operation());
    }

    @Override
    @EntityData
    public void runOperation1() {
        handleKey(TiVariables.getTi36Operation1());
    }

    /**
     * Runs the same operation variable as runOperation2 and discards handleKey's result.
     */
    @Override
    public void clearSelection() {
        handleKey(TiVariables.getTi36Operation2());
    }

    @Override
    public void runOperation() {
        handleKey(TiVariables.getTi36Operation());
    }

    /**
     * Does nothing unless the presenter also implements DisplayCallback.
     */
    @Override
    public void dismissAll() {
        CalcView calcView = this.presenter;
        if (calcView instanceof DisplayCallback) {
            ((DisplayCallback) calcView).onHome();
        }
    }

    /**
     * Shows HOME and then a 2-Var Stats dialog with xDATA, yDATA and FRQ tabs. FRQ lists the digit
     * 1 before the lists. The listener needs at least three selections. A digit-1 frequency is
     * left out, so L1, L2, 1 inserts L1 , L2, while L1, L2, L3 inserts all three with two
     * separators.
     */
    @Override
    public void attachView(View view) {
        getDisplay().showScreen(Screen.HOME);
        androidx.appcompat.app.AppCompatActivity activity = getHost().getActivity();

        ArrayList<FunctionArgumentWizardDialog.TabSection> sectionList = new ArrayList<>();

        ArrayList<Token> xSectionList = new ArrayList<>();
        xSectionList.add(TiVariables.getVectorL1());
        xSectionList.add(TiVariables.getVectorL2());
        xSectionList.add(TiVariables.getVectorL3());
        sectionList.add(new FunctionArgumentWizardDialog.TabSection("xDATA", xSectionList));;

        ArrayList<Token> ySectionList = new ArrayList<>();
        ySectionList.add(TiVariables.getVectorL1());
        ySectionList.add(TiVariables.getVectorL2());
        ySectionList.add(TiVariables.getVectorL3());
        sectionList.add(new FunctionArgumentWizardDialog.TabSection("yDATA", ySectionList, 1));

        ArrayList<Token> freqSectionList = new ArrayList<>();
        freqSectionList.add(qualatra.token.TokenFactory.digit1());
        freqSectionList.add(TiVariables.getVectorL1());
        freqSectionList.add(TiVariables.getVectorL2());
        freqSectionList.add(TiVariables.getVectorL3());
        sectionList.add(new FunctionArgumentWizardDialog.TabSection("FRQ", freqSectionList));;

        new FunctionArgumentWizardDialog(activity, "2-Var Stats", sectionList, new FunctionArgumentWizardDialog.SelectionListener() {
            @Override
            public void onSelected(List<Token> list) {
                if (list.size() >= 3) {
                    insertFunction(StatsFactory.twoVarStats());
                    if (list.get(2).getType() == TokenType.DIGIT_1) {
                        insertTokens(list.get(0), TokenFactory.termSeparator(), list.get(1));
                    } else {
                        insertTokens(list.get(0), TokenFactory.termSeparator(), list.get(1), TokenFactory.termSeparator(), list.get(2));
                    }
                }
            }
        }).showAsDropDown(view);
    }

    @Override
    public boolean onSettingsKey() {
        this.presenter.openSettings();
        return false;
    }

    /**
     * Opens the list editor from any other screen. While it is already showing, the same key opens
     * the list-clear functions through showSecondary.
     */
    @Override
    public boolean openListEditor(View view) {
        Screen screen = getDisplay().getScreen();
        UiUtils.disableTemporarily(view);
        if (screen != Screen.LIST_EDITOR) {
            this.presenter.openListEditor();
        } else {
            new ListClearFunctions(this.presenter).showSecondary(this, view);
        }
        return false;
    }

    /**
     * Three-step cycle. Repeat count 1 gives the second-tap action, 2 the third, and 3 (0 modulo
     * 3) returns to the first-tap action, as does any fresh press.
     */
    @Override
    public void showOverlay(View view) {
        if (!isRepeatPress(view.getId())) {
            overlayFirstTap();
            return;
        }
        int i = this.repeatCount % 3;
        if (i != 0) {
            if (i == 1) {
                resetCursorMode();
                overlaySecondTap();
            } else if (i == 2) {
                resetCursorMode();
                overlayThirdTap();
            }
        } else {
            overlayFirstTap();
        }
    }

    @Override
    public boolean openMathCatalog(View view) {
        UiUtils.disableTemporarily(view);
        new MathCatalog(this.presenter).show(this, view);
        return false;
    }

    /**
     * On the single operation-variable screen the token goes straight into the expression at the
     * cursor, the cursor moves one past it and the display refreshes, bypassing the inherited
     * append. Returns false on both paths.
     */
    @Override
    public boolean appendToken(Token token) {
        if (isTi36OperationList()) {
            expression.add(getCursorPosition(), token);
            display.setCursorIndex(getCursorPosition() + 1);
            refreshDisplay();
            return false;
        }
        super.appendToken(token);
        return false;
    }

    @Override
    public boolean insertIntegerDivide() {
        // prepareForOperator runs before the integer-quotient operator, labelled int÷, is
        // appended.
        prepareForOperator();
        appendToken(OperatorFactory2.customQuotient("int\u00f7"));
        return false;
    }

    @Override
    public void openTrigLogMenu(View view) {
        UiUtils.disableTemporarily(view);
        new TrigLogFunctions(this.presenter).show(this, view);
    }

    /**
     * Shows HOME and then a dialog titled with function2's display name. It has xDATA, yDATA and
     * FRQ tabs plus a NO/YES tab for storing the regression equation.
     */
    @Override
    public void bindItem(View view, Function2 function2) {
        getDisplay().showScreen(Screen.HOME);
        androidx.appcompat.app.AppCompatActivity activity = getHost().getActivity();

        ArrayList<FunctionArgumentWizardDialog.TabSection> sectionList = new ArrayList<>();

        ArrayList<Token> xSectionList = new ArrayList<>();
        xSectionList.add(TiVariables.getVectorL1());
        xSectionList.add(TiVariables.getVectorL2());
        xSectionList.add(TiVariables.getVectorL3());
        sectionList.add(new FunctionArgumentWizardDialog.TabSection("xDATA", xSectionList));;

        ArrayList<Token> ySectionList = new ArrayList<>();
        ySectionList.add(TiVariables.getVectorL1());
        ySectionList.add(TiVariables.getVectorL2());
        ySectionList.add(TiVariables.getVectorL3());
        sectionList.add(new FunctionArgumentWizardDialog.TabSection("yDATA", ySectionList, 1));;

        ArrayList<Token> frqSectionList = new ArrayList<>();
        frqSectionList.add(qualatra.token.TokenFactory.digit1());
        frqSectionList.add(TiVariables.getVectorL1());
        frqSectionList.add(TiVariables.getVectorL2());
        frqSectionList.add(TiVariables.getVectorL3());
        sectionList.add(new FunctionArgumentWizardDialog.TabSection("FRQ", frqSectionList));;

        ArrayList<Token> regEqSectionList = new ArrayList<>();
        regEqSectionList.add(new ParsedToken("NO"));
        regEqSectionList.add(new ParsedToken("YES"));
        sectionList.add(new FunctionArgumentWizardDialog.TabSection("RegEQ\u2192f(x)",regEqSectionList));

        new FunctionArgumentWizardDialog(activity, function2.getDisplayName(), sectionList, new FunctionArgumentWizardDialog.SelectionListener() {
            @Override
            public void onSelected(List<Token> list) {
                // Needs four selections. A digit-1 frequency is dropped, and YES, matched ignoring
                // case, adds the function variable. Separators go only between items, so L1, L2,
                // 1, YES gives L1 , L2 , f with two separators and none at the end.
                if (list.size() >= 4) {
                    insertFunction(function2);
                    TermList inputTokens = new TermList();
                    inputTokens.append(list.get(0));
                    inputTokens.append(list.get(1));
                    if (list.get(2).getType() != TokenType.DIGIT_1) {
                        inputTokens.append(list.get(2));
                    }
                    if (list.get(3).getText().equalsIgnoreCase("YES")) {
                        inputTokens.append(TiVariables.getFuncVar());
                    }
                    TermList outputTokens = new TermList();
                    for (int i = 0; i < inputTokens.size(); i++) {
                        outputTokens.append(inputTokens.get(i));
                        if (i != inputTokens.size() - 1) {
                            outputTokens.append(TokenFactory.termSeparator());
                        }
                    }
                    insertTokens(outputTokens.toArray(new Token[0]));
                }
            }
        }).showAsDropDown(view);
    }

    /**
     * Passes the matrix token to the presenter's onDisplay only when the presenter implements
     * DisplayCallback.
     */
    @Override
    public void setStyle(AbstractMatrixToken abstractMatrixToken) {
        CalcView calcView = this.presenter;
        if (calcView instanceof DisplayCallback) {
            ((DisplayCallback) calcView).onDisplay(abstractMatrixToken);
        }
    }

    /**
     * Eight-step cycle: a fresh press appends X, and repeat counts 1 to 7 give Y, Z, T, A, B, C
     * and D. The eighth repeat (count 8, 0 modulo 8) returns to X. Each tap appends through
     * appendToken, so the operation-variable path applies here too.
     */
    @Override
    public void cycleVariable(View view) {
        BaseVariable cVar;
        if (!isRepeatPress(view.getId())) {
            cVar = SpecialSymbols.variableX();
        } else {
            switch (this.repeatCount % 8) {
                case 0:
                    cVar = SpecialSymbols.variableX();
                    break;
                case 1:
                    resetCursorMode();
                    cVar = SpecialSymbols.variableY();
                    break;
                case 2:
                    resetCursorMode();
                    cVar = SpecialSymbols.variableZ();
                    break;
                case 3:
                    resetCursorMode();
                    cVar = SpecialSymbols.variableT();
                    break;
                case 4:
                    resetCursorMode();
                    cVar = SpecialSymbols.variableA();
                    break;
                case 5:
                    resetCursorMode();
                    cVar = SpecialSymbols.variableB();
                    break;
                case 6:
                    resetCursorMode();
                    cVar = SpecialSymbols.variableC();
                    break;
                case 7:
                    resetCursorMode();
                    cVar = SpecialSymbols.variableD();
                    break;
                default:
                    return;
            }
        }
        appendToken(cVar);
    }

    public boolean appendFactorial() {
        appendToken(OperatorFactory2.factorialOperator());
        return false;
    }

    /**
     * Shows HOME and then a 1-Var Stats dialog with DATA and FRQ tabs. With at least two
     * selections it inserts oneVarStats and the data list. The frequency list and its separator
     * follow only when something other than the digit 1 was chosen, so L1, 1 inserts L1 alone.
     */
    @Override
    public void highlightView(View view) {
        getDisplay().showScreen(Screen.HOME);
        androidx.appcompat.app.AppCompatActivity activity = getHost().getActivity();

        ArrayList<FunctionArgumentWizardDialog.TabSection> sectionList = new ArrayList<>();

        ArrayList<Token> dataSectionList = new ArrayList<>();
        dataSectionList.add(TiVariables.getVectorL1());
        dataSectionList.add(TiVariables.getVectorL2());
        dataSectionList.add(TiVariables.getVectorL3());
        sectionList.add(new FunctionArgumentWizardDialog.TabSection("DATA", dataSectionList));;

        ArrayList<Token> frqSectionList = new ArrayList<>();
        frqSectionList.add(qualatra.token.TokenFactory.digit1());
        frqSectionList.add(TiVariables.getVectorL1());
        frqSectionList.add(TiVariables.getVectorL2());
        frqSectionList.add(TiVariables.getVectorL3());
        sectionList.add(new FunctionArgumentWizardDialog.TabSection("FRQ", frqSectionList));;

        new FunctionArgumentWizardDialog(activity, "1-Var Stats", sectionList, new FunctionArgumentWizardDialog.SelectionListener() {
            @Override
            public void onSelected(List<Token> list) {
                if (list.size() >= 2) {
                    insertFunction(StatsFactory.oneVarStats());
                    if (list.get(1).getType() == TokenType.DIGIT_1) {
                        insertTokens(list.get(0));
                    } else {
                        insertTokens(list.get(0), TokenFactory.termSeparator(), list.get(1));
                    }
                }
            }
        }).showAsDropDown(view);
    }

    /**
     * Three-step cycle: a fresh press appends a factorial operator, and repeat counts 1 and 2 give
     * the second- and third-tap scroll actions. Count 3 returns to the factorial.
     */
    @Override
    public void scrollTo(View view) {
        if (!isRepeatPress(view.getId())) {
            appendFactorial();
            return;
        }
        int i = this.repeatCount % 3;
        if (i != 0) {
            if (i == 1) {
                resetCursorMode();
                scrollSecondTap();
            } else if (i == 2) {
                resetCursorMode();
                scrollThirdTap();
            }
        } else {
            appendFactorial();
        }
    }

    @Override
    public EvaluateConfig getPreferences() {
        // When the table function editor is showing, the inherited config gets x passed to
        // keepVariables; on any other screen it is returned unchanged.
        EvaluateConfig config = super.getPreferences();
        if (isTableFunctionEditor()) {
            config.keepVariables("x");
        }
        return config;
    }

    @Override
    public void openAngleMenu(View view) {
        UiUtils.disableTemporarily(view);
        new AngleConversionFunctions(this.presenter).show(this, view);
    }

    /**
     * Four-step cycle: the first and second tap actions, then count 2 inserts the TFactorial
     * function and count 3 the Factor function. Count 4 returns to the first.
     */
    @Override
    public void removeView(View view) {
        Function2 function2;
        if (!isRepeatPress(view.getId())) {
            removeFirstTap();
            return;
        }
        switch (this.repeatCount % 4) {
            case 0:
                removeFirstTap();
                return;
            case 1:
                resetCursorMode();
                removeSecondTap();
                return;
            case 2:
                resetCursorMode();
                function2 = FunctionFactory.createTFactorial();
                break;
            case 3:
                resetCursorMode();
                function2 = FunctionFactory.createFactor();
                break;
            default:
                return;
        }
        insertFunction(function2);
    }

    /**
     * Same four-step pattern as removeView, with counts 2 and 3 inserting the sinh function and
     * its inverse.
     */
    @Override
    public void expandView(View view) {
        Function2 function2;
        if (!isRepeatPress(view.getId())) {
            expandFirstTap();
            return;
        }
        switch (this.repeatCount % 4) {
            case 0:
                expandFirstTap();
                return;
            case 1:
                resetCursorMode();
                expandSecondTap();
                return;
            case 2:
                resetCursorMode();
                function2 = FunctionFactory.createSinh();
                break;
            case 3:
                resetCursorMode();
                function2 = FunctionFactory.createArcSinh();
                break;
            default:
                return;
        }
        insertFunction(function2);
    }

    @Override
    public boolean runOperation1(View view) {
        UiUtils.disableTemporarily(view);
        return handleKey(TiVariables.getTi36Operation1());
    }

    /**
     * Three-step cycle ordered by count modulo 3: 1 gives the second-tap action, 2 the third, and
     * 0 or a fresh press the first.
     */
    @Override
    public void pressView(View view) {
        if (!isRepeatPress(view.getId())) {
            pressFirstTap();
            return;
        }
        int i = this.repeatCount % 3;
        if (i != 1) {
            if (i == 2) {
                resetCursorMode();
                pressThirdTap();
            } else {
                pressFirstTap();
            }
        } else {
            resetCursorMode();
            pressSecondTap();
        }
    }

    @Override
    public Mode createSettings() {
        return ModeRegistry.ti36Mode;
    }

    @Override
    public boolean isAttached() {
        // On the single operation-variable screen this switches to HOME and reports true instead
        // of asking the inherited check.
        if (isTi36OperationList()) {
            getDisplay().showScreen(Screen.HOME);
            return true;
        }
        return super.isAttached();
    }

    /**
     * Same MatrixCatalog as openMatrixCatalog, opened through showSecondary rather than show.
     */
    @Override
    public boolean openMatrixMenu(View view) {
        UiUtils.disableTemporarily(view);
        new MatrixCatalog(this.presenter).showSecondary(this, view);
        return false;
    }

    @Override
    public boolean openMatrixCatalog(View view) {
        UiUtils.disableTemporarily(view);
        new MatrixCatalog(this.presenter).show(this, view);
        return false;
    }

    /**
     * The function table menu opens on every screen except the table function editor, where the
     * key does nothing. Returns false either way.
     */
    @Override
    public boolean fadeView(View view) {
        if (getDisplay().getScreen() != Screen.TI36_TABLE_FUNCTION_EDITOR) {
            UiUtils.disableTemporarily(view);
            new FunctionTableMenu(this.presenter).show(this, view);
        }
        return false;
    }

    @Override
    public void insertRandInt() {
        // Inserts the function from the randint/RandomInt pair with argument names min and max.
        insertFunctionWithArguments(FunctionFactory.createFunctionPair("randint", "RandomInt"), Arrays.asList(new String[]{"min", "max"}));
    }

    public boolean openProbabilityMenu(View view) {
        UiUtils.disableTemporarily(view);
        new ProbabilityFunctions(this.presenter).show(this, view);
        return false;
    }

    /** The prb key. */
    @Override
    public void onProbabilityKey(View view) {
        openProbabilityMenu(view);
    }

    /** The ×10ⁿ key. */
    @Override
    public void onExponentKey() {
        insertScientificE();
    }
}
