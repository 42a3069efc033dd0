/*
 * Hosts the calculator's display as a ViewFlipper of screens, each driven by a ViewCallbacks
 * controller kept in a map keyed by Screen. onViewCreated builds the controllers, inflates each
 * into its container and shows HOME; showScreen then stops the old controller, flips to the new
 * screen's child and starts its controller, pushing each switch on a history stack that popScreen
 * walks back. Keypad and cursor events are offered first to the visible screen's controller, which
 * answers true when it handled them; otherwise the fragment or its KeypadFragment base applies the
 * default. One bound editor receives the cursor, listeners and an editable context menu through
 * bindEditor, while a previous editor takes results and expressions that the screen declines. A
 * hint above or below the edited view shows the signature of the function around the cursor, and
 * ActionButtons toggles shortcut buttons that appear only on HOME.
 */
package qualatra.display3;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import qualatra.calc2.FunctionSignatures;
import qualatra.calculator.CalculatorView;
import qualatra.calculator.Screen;
import qualatra.calcview.TableInputDisplay;
import qualatra.calcview.TableResultDisplay;
import qualatra.callbacks.Ti84KeyboardListener;
import qualatra.callbacks2.ViewCallbacks;
import qualatra.check.ExpressionUtils;
import qualatra.check.TokenListUtils;
import qualatra.clipboard2.ExpressionClipboardManager;
import qualatra.collect.TermList;
import qualatra.common.Logger;
import qualatra.common.UiUtils;
import qualatra.calc.view.CursorChangeListener;
import qualatra.calc.view.DisplayListener;
import qualatra.calc.view.ExpressionListener;
import qualatra.expr5.SymbolMemory;
import qualatra.formula.DisplayFlag;
import qualatra.fragment2.ExtendedMatrixControl;
import qualatra.fragment2.FunctionListFragment;
import qualatra.fragment2.ListEditorView;
import qualatra.fragment2.MatrixEditorViewControl;
import qualatra.fragment2.PairEditorControl;
import qualatra.fragment2.ResultsView;
import qualatra.fragment2.SolveEditorControl;
import qualatra.fragment2.SolverPanel;
import qualatra.fragment2.VariablesPanel;
import qualatra.functions2.Function2;
import qualatra.graphing.CalculatorSettings;
import qualatra.history5.HomeDisplayController;
import qualatra.inference.FunctionWizardScreen;
import qualatra.keyboard.KeyboardHost;
import qualatra.matrix.AbstractMatrixToken;
import qualatra.calculator.presenter.CalcActivityBase;
import qualatra.result2.Result;
import qualatra.tablesetup.TableSetupController;
import qualatra.tablesetup.TableSetupView;
import qualatra.ui4.PageColorFragment;
import qualatra.ui4.TableSetupFragment;

import free.scientific.calculator.t36.ti36.pro.R;
import free.scientific.calculator.t36.ti36.pro.details.ExpressionDetailsActivity;
import free.scientific.calculator.main.MainMenuActions;
import free.scientific.calculator.t36.ti36.pro.uservariable.UserFunctionActivity;
import free.scientific.calculator.t36.ti36.pro.view.display.BaseExpressionView;
import free.scientific.calculator.t36.ti36.pro.view.display.FormulaDisplayView;
import free.scientific.calculator.t36.ti36.pro.view.display.GestureDisplayView;
import free.scientific.calculator.t36.ti36.pro.view.display.VariableDisplayView;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

/**
 * Serves the presenter as its CalculatorView, reacts to formula displays attaching and detaching,
 * and listens to the bound editor's cursor and expression changes, which drive the signature hint.
 */
@SuppressLint("WrongConstant")
public class DisplayFragment extends KeypadFragment implements
        CalculatorView, DisplayListener, CursorChangeListener, ExpressionListener {
    public static final String TAG = "TiDisplayFragment";
    /**
     * One controller per Screen, filled in onViewCreated; a lookup with an unregistered Screen or
     * with a null currentScreen gives null, which each forwarding method checks before calling.
     */
    private final HashMap<Screen, ViewCallbacks> screens = new HashMap<>();
    /**
     * showScreen pushes each screen it switches to, so after a successful switch the top of the
     * stack is the current screen; popScreen relies on that.
     */
    private final Stack<Screen> screenHistory = new Stack<>();
    /**
     * Set in onViewCreated; ActionButtons.refresh uses it without a null check, so showExpression,
     * showScreen and onCancel depend on the view having been created.
     */
    private ActionButtons actionButtons;
    /**
     * Null until onViewCreated; while it is null, showScreen returns without switching or
     * recording anything.
     */
    private ViewFlipper screenFlipper;
    /**
     * Null until the first showScreen; the forwarding methods then find no controller and report
     * that nothing was handled.
     */
    private Screen currentScreen;
    private TextView hintView;
    /**
     * Target of submitParsed and addExpression when the visible screen declines the value; its
     * cursor is hidden unless it is also the bound editor.
     */
    private GestureDisplayView previousEditor;
    /**
     * The bound editor that owns the cursor, the listeners and the editable context menu; it is
     * null until bindEditor runs.
     */
    private GestureDisplayView editor;

    /**
     * Static entry point used by the graph button's click handler in ActionButtons.
     */
    public static void exportFromButton(DisplayFragment fragment) {
        fragment.exportExpression();
    }

    /**
     * Hides the cursor only when the view is not the bound editor. setInputView binds a view first
     * and then passes the same view here, so that view keeps its cursor.
     */
    private void deactivateCursor(GestureDisplayView editor) {
        if (editor != getCursorEditor()) {
            editor.getCursor().setVisible(false);
            editor.setCursorEnable(false);
        }
    }

    private void hideHint() {
        hintView.setVisibility(View.GONE);
    }

    /**
     * Used as the hint's click listener, so tapping the hint dismisses it.
     */
    private static void hideView(View view) {
        view.setVisibility(View.GONE);
    }

    /**
     * Runs 500 ms after bindEditor posts it. It reads the field at run time, so it focuses
     * whichever editor is bound by then.
     */
    private void focusEditor() {
        editor.requestFocus();
    }

    /**
     * The arguments bundle is empty; the fragment takes its state from the presenter and the views
     * it is given.
     */
    public static DisplayFragment newInstance() {
        Bundle arguments = new Bundle();
        DisplayFragment fragment = new DisplayFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Takes the keyboard's expression, formats it with the presenter's settings and opens the
     * details activity. It returns quietly when there is no presenter or keyboard host, and any
     * exception from formatting or launching goes to presenter.handleError.
     */
    private void exportExpression() {
        CalcActivityBase.CalcView presenter = this.presenter;
        if (presenter == null) {
            return;
        }
        KeyboardHost keyboardFragment = presenter.getKeypad().getKeyboard();
        if (keyboardFragment == null) {
            return;
        }
        TermList expression = keyboardFragment.getPreferenceState();
        try {
            // Formatting runs before the launch, so a formatting failure stops the activity from
            // opening.
            ExpressionUtils.formatWith(expression, presenter.getSettings());
            ExpressionDetailsActivity.startForResult(getActivity(), expression, 142);
        } catch (Exception e) {
            presenter.handleError(e);
        }
    }

    /**
     * Shows the signature of the function around the cursor, or hides the hint, then moves the
     * hint next to the edited view. It does nothing when there is no hint view or the edited view
     * is not an attached View.
     */
    private void updateHint(qualatra.calc.view.CalculatorView view, TermList expression, int cursor) {
        if (hintView == null || !(view instanceof View) || ((View) view).getParent() == null) {
            return;
        }
        View baseView = (View) view;
        // A null result means the cursor is outside any function, and the hint is hidden.
        Function2 function = TokenListUtils.findOpeningMarker(expression, cursor);
        boolean hasHint = false;
        if (function != null) {
            // The lookup tries the function's symbol first and falls back to its describe() text;
            // when both miss, the hint is hidden.
            String signature = FunctionSignatures.findSignature(function.getSymbol());
            if (signature != null) {
                hintView.setText(signature);
                hintView.setVisibility(View.VISIBLE);
                hasHint = true;
            } else {
                signature = FunctionSignatures.findSignature(function.describe());
                if (signature != null) {
                    hintView.setText(signature);
                    hintView.setVisibility(View.VISIBLE);
                    hasHint = true;
                } else {
                    hideHint();
                }
            }
        } else {
            hideHint();
        }
        // Positioning is done only for a visible hint, and only when getView() and the hint's layout
        // params support margins.
        if (!hasHint || !(getView() instanceof ViewGroup) || !(hintView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        // Text with a newline counts as two lines and all other text as one; more lines are not
        // counted.
        int lines = hintView.getText().toString().contains("\n") ? 2 : 1;
        Paint.FontMetrics metrics = hintView.getPaint().getFontMetrics();
        // Example: ascent -20 and descent 5 give 25 px per line, so two lines give 50.
        float lineHeight = (metrics.descent - metrics.ascent) * lines;
        // The measured height can be 0 before the hint's first layout, so the larger of the two is
        // used. A height of 0 with a line height of 50 gives an offset of 50.
        int offset = (int) Math.max((float) hintView.getHeight(), lineHeight);
        ViewGroup parent = (ViewGroup) getView();
        Rect rect = new Rect();
        // The rect starts at 0,0, so after conversion its top-left is the edited view's origin in
        // getView()'s coordinates.
        parent.offsetDescendantRectToMyCoords(baseView, rect);
        // Place the hint above the edited view, or below it when there is no room above.
        ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) hintView.getLayoutParams();
        // Example with an offset of 50: top 120 gives a margin of 70, above the view; top 30
        // leaves no room above, so with a view height of 80 the margin is 30 + 80 = 110, below it.
        margins.topMargin = rect.top >= offset ? rect.top - offset : rect.top + baseView.getHeight();
        // The hint's left edge lines up with the edited view's left edge.
        margins.leftMargin = rect.left;
        // The margins are changed in place, so a new layout pass is needed for them to take
        // effect.
        hintView.requestLayout();
    }

    // ---- Keys of the TI-84 keyboard (callbacks.Ti84KeyboardListener), routed to the visible screen.
    // A true answer means the screen handled the key; otherwise the keyboard applies its default.

    private ViewCallbacks currentCallbacks() {
        // Null when no screen has been shown yet, which makes every key method below answer false
        // or do nothing.
        return currentScreen == null ? null : screens.get(currentScreen);
    }

    /** Left arrow inside a screen (previous column or field). */
    public boolean canMoveLeft() {
        ViewCallbacks callbacks = currentCallbacks();
        return callbacks != null && callbacks.moveLeft();
    }

    /** Right arrow inside a screen (next column or field). */
    public boolean canMoveRight() {
        ViewCallbacks callbacks = currentCallbacks();
        return callbacks != null && callbacks.moveRight();
    }

    /** DEL: the screen deletes its selected entry (the home history deletes the selected pair). */
    public boolean canDelete() {
        ViewCallbacks callbacks = currentCallbacks();
        return callbacks != null && callbacks.deleteSelectedEntry();
    }

    /** CLEAR: the screen clears its selection or entry. */
    public boolean canClear() {
        ViewCallbacks callbacks = currentCallbacks();
        return callbacks != null && callbacks.clear();
    }

    /** ENTER, first chance: e.g. the home screen copies its selected history entry to the input. */
    public boolean consumeEnter() {
        ViewCallbacks callbacks = currentCallbacks();
        return callbacks != null && callbacks.consumeEnter();
    }

    /** ENTER in editors: advance to the next row; on the home screen: start a new input row. */
    public void moveToNextRow() {
        ViewCallbacks callbacks = currentCallbacks();
        if (callbacks != null) {
            callbacks.moveToNextRow();
        }
    }

    /** Clears the preview/result views of the visible screen. */
    public void clearPreview() {
        ViewCallbacks callbacks = currentCallbacks();
        if (callbacks != null) {
            callbacks.clearResult();
        }
    }

    /** Same as {@link #clearPreview()}: the old result is cleared before a new evaluation. */
    public void clearResult() {
        clearPreview();
    }

    /**
     * The old output that the presenter clears before an evaluation (and 150 ms after a key, before
     * the preview) is the preview that showResult gave, not the entry line (getCalculatorView).
     */
    @Override
    public void clearOutput() {
        clearPreview();
    }

    /** Lets the visible screen bring its history up to date (scrolling it). */
    public void updateHistory() {
        ViewCallbacks callbacks = currentCallbacks();
        if (callbacks != null) {
            callbacks.refresh();
        }
    }

    /** The controller of a screen (null if none). */
    public ViewCallbacks getCallbacks(Screen screen) {
        // Same lookup as findScreen, exposed under a second name.
        return findScreen(screen);
    }

    /** The controller of a screen as a screen entry, or null when it is none. */
    public qualatra.screens.ScreenEntry findEntry(Screen screen) {
        // Gives null both for an unregistered screen and for a controller that is not a
        // ScreenEntry.
        ViewCallbacks callbacks = findScreen(screen);
        return callbacks instanceof qualatra.screens.ScreenEntry ? (qualatra.screens.ScreenEntry) callbacks : null;
    }

    /** True when there is no bound editor or its expression is empty. */
    public boolean isEmptyInput() {
        return editor == null || editor.getExpression() == null || editor.getExpression().isEmpty();
    }

    /**
     * Whether the visible screen holds edits that back must not discard. No screen keeps unsaved
     * edits apart from its bound editor (whose text stays), so back always proceeds.
     */
    public boolean isModified() {
        return false;
    }

    /**
     * Answers by running the current controller's clear(), so asking also applies whatever clear
     * does on that screen. It is true only when a controller exists and clear() returns true.
     */
    public boolean hasPendingChanges() {
        ViewCallbacks controller = screens.get(currentScreen);
        return controller != null && controller.clear();
    }

    /**
     * Writes the expression into the bound editor with assigned variables highlighted in the
     * configured variable style, using the current SymbolMemory snapshot. It does nothing when no
     * editor is bound.
     */
    public void showExpression(TermList expression) {
        GestureDisplayView editor = getCalculatorView();
        if (editor == null) {
            return;
        }
        EnumSet<DisplayFlag> flags = EnumSet.of(DisplayFlag.HIGHLIGHT_ASSIGNED_VARIABLE);
        flags.add(this.displaySettings.getVariableStyle());
        // Reference comparison: the same TermList object may have changed in place, so it is only
        // laid out and redrawn, not set again.
        if (editor.getExpression() != expression) {
            // Variable views take the value through setValue, and all other editors through
            // setExpression; both receive the same flags and snapshot.
            if (editor instanceof VariableDisplayView) {
                ((VariableDisplayView) editor).setValue(expression, flags, SymbolMemory.snapshot());
            } else {
                editor.setExpression(expression, flags, SymbolMemory.snapshot());
            }
        } else {
            editor.requestLayout();
            editor.invalidate();
        }
        // The graph button hides on an empty expression and the zoom button shows only when "x" is
        // present, so the buttons are updated after each change.
        ActionButtons.refresh(actionButtons);
    }

    @Override
    public ViewCallbacks findScreen(Screen screen) {
        return screens.get(screen);
    }

    @Override
    public void onPause() {
        super.onPause();
        for (ViewCallbacks controller : screens.values()) {
            controller.onPause();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        hintView = view.findViewById(R.id.match_hint_view_container);
        hintView.setOnClickListener((View v) -> DisplayFragment.hideView(v));
        actionButtons = new ActionButtons(view, this);
        System.currentTimeMillis();
        screenFlipper = view.findViewById(R.id.display);
        // Seventeen screens are registered, each controller getting this fragment; the map has to
        // be filled before the inflation loop below.
        screens.put(Screen.HOME, new HomeDisplayController(this));
        screens.put(Screen.STAT_PLOT_EDITOR, new PageColorFragment(this));
        screens.put(Screen.GRAPH_EDITOR, new FunctionListFragment(this));
        screens.put(Screen.LIST_EDITOR, new ListEditorView(this));
        screens.put(Screen.MATRIX_EDITOR, new MatrixEditorViewControl(this));
        screens.put(Screen.VARIABLES_EDITOR, new VariablesPanel(this));
        screens.put(Screen.TABLE_AUTO, new TableResultDisplay(this));
        screens.put(Screen.TABLE_MANUAL, new TableInputDisplay(this));
        screens.put(Screen.TI84_TABLE_SETUP, new TableSetupFragment(this));
        screens.put(Screen.TI36_TABLE_SETUP, new TableSetupView(this));
        screens.put(Screen.TI36_TABLE_FUNCTION_EDITOR, new TableSetupController(this));
        screens.put(Screen.NUMERIC_EQUATION_EDITOR, new PairEditorControl(this));
        screens.put(Screen.NUMERIC_SOLVER_VARIABLE_SELECTION, new SolverPanel(this));
        screens.put(Screen.POLYNOMIAL_COEFFICIENTS_EDITOR, new SolveEditorControl(this));
        screens.put(Screen.SYSTEM_EQUATIONS_COEFFICIENTS_EDITOR, new ExtendedMatrixControl(this));
        screens.put(Screen.LIST_RESULT, new ResultsView(this));
        screens.put(Screen.FUNCTION_WIZARD, new FunctionWizardScreen(this));
        LayoutInflater inflater = LayoutInflater.from(view.getContext());
        // Each controller inflates into the container whose id is its Screen's getResId();
        // showScreen matches the same id against the flipper's children.
        for (Map.Entry<Screen, ViewCallbacks> entry : screens.entrySet()) {
            ViewCallbacks handler = entry.getValue();
            View parent = view.findViewById(entry.getKey().getResId());
            handler.inflateView(inflater, (ViewGroup) parent);
        }
        // currentScreen starts as null, so HOME counts as a change: it is pushed, flipped to and
        // started.
        showScreen(Screen.HOME);
        // Runs after inflation, so each controller's bindData sees its inflated views.
        refreshDisplay();
        System.currentTimeMillis();
    }

    @Override
    public CalculatorSettings getSettings() {
        return displaySettings;
    }

    /**
     * Only on HOME: it clears the home selection and reports back as handled. On other screens, or
     * with no home controller, it gives false so the caller handles back.
     */
    public boolean onBackPressedInHome() {
        if (currentScreen == Screen.HOME) {
            ViewCallbacks controller = findScreen(Screen.HOME);
            if (controller != null) {
                controller.clearSelection();
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * The home screen's input view: it becomes the bound editor and also the editor that
     * submitParsed and addExpression fall back to.
     */
    public void setInputView(GestureDisplayView view) {
        bindEditor(view);
        setPreviousEditor(view);
    }

    /** The home screen's result view (may be null): the display results are written to. */
    public void setResultView(GestureDisplayView view) {
        setResultDisplay(view);
    }

    /**
     * The keyboard listener that holds the input expression (the presenter's keyboard), or null
     * when there is no presenter or its keyboard is not a TI-84 style listener.
     */
    public Ti84KeyboardListener getInputController() {
        CalcActivityBase.CalcView p = this.presenter;
        if (p == null || p.getKeypad() == null) {
            return null;
        }
        KeyboardHost keyboard = p.getKeypad().getKeyboard();
        return keyboard instanceof Ti84KeyboardListener ? (Ti84KeyboardListener) keyboard : null;
    }

    /**
     * A null view is allowed: submitParsed and addExpression then have nowhere to fall back to.
     */
    public void setPreviousEditor(GestureDisplayView view) {
        previousEditor = view;
        if (view != null) {
            deactivateCursor(view);
        }
    }

    @Override
    public void onDisplayAttached(FormulaDisplayView view) {
        try {
            if (getContext() == null) {
                return;
            }
            TermList clipboard = ExpressionClipboardManager.getInstance().readExpression(getContext());
            if (clipboard != null && presenter != null) {
                presenter.loadExpression(clipboard);
                return;
            }
            UiUtils.showToastResource(getActivity(), R.string.invalid_token_in_clipboard,
                    Toast.LENGTH_SHORT);
        } catch (Exception e) {
            UiUtils.showToastResource(getActivity(), R.string.unknown_error, Toast.LENGTH_SHORT);
            e.printStackTrace();
        }
    }

    @Override
    public int getDisplayHeight() {
        return getView() != null ? getView().getHeight() : -1;
    }

    @Override
    public GestureDisplayView getCalculatorView() {
        return editor;
    }

    @Override
    public void showMatrix(AbstractMatrixToken matrix) {
        MatrixEditorViewControl matrixEditor = (MatrixEditorViewControl)
                screens.get(Screen.MATRIX_EDITOR);
        if (matrixEditor != null) {
            matrixEditor.onMatrixSelected(matrix);
        }
        showScreen(Screen.MATRIX_EDITOR);
    }

    @Override
    public void onCursorHidden() {
        ViewCallbacks callbacks = currentScreenView();
        if (callbacks != null && callbacks.moveLeft()) {
            return;
        }
        super.onCursorHidden();
    }

    public boolean canMoveUp() {
        ViewCallbacks callbacks = screens.get(currentScreen);
        return callbacks != null && callbacks.moveUp();
    }

    /**
     * The y argument is the cursor index used to find the surrounding function for the hint.
     */
    @Override
    public void onCursorChanged(qualatra.calc.view.CalculatorView view, int x, int y, TermList expression) {
        updateHint(view, expression, y);
    }

    public boolean canMoveDown() {
        ViewCallbacks callbacks = screens.get(currentScreen);
        return callbacks != null && callbacks.moveDown();
    }

    @Override
    public boolean onNavigateUp() {
        // A screen other than HOME returns to HOME when isVisible() holds. Otherwise the base handles it.
        if (currentScreen != null && currentScreen != Screen.HOME && isVisible()) {
            showScreen(Screen.HOME);
            return true;
        }
        return super.onNavigateUp();
    }

    @Override
    public void onExpressionUpdated(qualatra.calc.view.CalculatorView view, TermList expression) {
        updateHint(view, expression, view.getCursorIndex());
    }

    /**
     * Answers with the current screen's moveSelectionUp result, so the selection moves as a side
     * effect of asking.
     */
    public boolean canCopy() {
        ViewCallbacks callbacks = screens.get(currentScreen);
        return callbacks != null && callbacks.moveSelectionUp();
    }

    /**
     * Answers with the current screen's moveSelectionDown result, which moves the selection as
     * well.
     */
    public boolean canPaste() {
        ViewCallbacks callbacks = screens.get(currentScreen);
        return callbacks != null && callbacks.moveSelectionDown();
    }

    /**
     * The same reference as getCalculatorView; deactivateCursor compares against it to spare the
     * bound editor.
     */
    public qualatra.calc.view.CalculatorView getCursorEditor() {
        return editor;
    }

    /**
     * The screen's clearResult runs first; only when it returns false does the base clear the
     * input.
     */
    public void clearExpression() {
        ViewCallbacks callbacks = screens.get(currentScreen);
        if (callbacks != null && callbacks.clearResult()) {
            return;
        }
        clearInput();
    }

    @Override
    public void onExpressionChanged(TermList expression) {
        UserFunctionActivity.startEditWithFunctions(expression,
                getActivity());
    }

    @Override

    public void refreshDisplay() {
        super.refreshDisplay();
        for (ViewCallbacks callbacks : screens.values()) {
            callbacks.bindData(displaySettings);
        }
    }

    /**
     * The visible screen's canHandle gets first chance. Otherwise the previous editor receives the
     * Result itself when it is a variable view, or the result formatted with the display settings.
     * With neither, the result is dropped.
     */
    public void submitParsed(Result result) {
        ViewCallbacks callbacks = screens.get(currentScreen);
        if (callbacks != null && callbacks.canHandle(result)) {
            return;
        }
        qualatra.calc.view.CalculatorView editor = getPreviousEditor();
        if (editor != null) {
            if (editor instanceof VariableDisplayView) {
                ((VariableDisplayView) editor).setValue(result);
            } else {
                editor.showExpression(result.formatWith(this.displaySettings));
            }
        }
    }

    @Override
    public void onCursorEnd() {
        super.onCursorEnd();
        if (currentScreen != null) {
            ViewCallbacks callbacks = screens.get(currentScreen);
            // Up: a screen with a selectable history moves its selection first (moveSelectionUp),
            // otherwise the screen moves to the row or editor above (moveUp).
            if (callbacks != null && !callbacks.moveSelectionUp()) {
                callbacks.moveUp();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_2_indent, container, false);
    }

    /**
     * Same fallback as submitParsed, but the screen is asked through acceptsInput and the previous
     * editor gets the expression unformatted.
     */
    public void addExpression(TermList expression) {
        ViewCallbacks callbacks = screens.get(currentScreen);
        if (callbacks != null && callbacks.acceptsInput(expression)) {
            return;
        }
        qualatra.calc.view.CalculatorView editor = getPreviousEditor();
        if (editor != null) {
            if (editor instanceof VariableDisplayView) {
                ((VariableDisplayView) editor).setValue(expression);
            } else {
                editor.showExpression(expression);
            }
        }
    }

    @Override
    public void onCursorReset() {
        super.onCursorReset();
        if (currentScreen == null) {
            return;
        }
        ViewCallbacks callbacks = screens.get(currentScreen);
        // Down: the mirror of onCursorEnd (moveSelectionDown, then moveDown).
        if (callbacks != null && !callbacks.moveSelectionDown()) {
            callbacks.moveDown();
        }
    }

    /**
     * Only on HOME: it calls the home controller's onResume again so the home screen brings itself
     * up to date.
     */
    public void onHomeKey() {
        if (currentScreen != Screen.HOME) {
            return;
        }
        ViewCallbacks callbacks = screens.get(Screen.HOME);
        if (callbacks instanceof HomeDisplayController) {
            ((HomeDisplayController) callbacks).onResume();
        }
    }

    @Override
    public int getDisplayWidth() {
        return getView() != null ? getView().getWidth() : -1;
    }

    @Override
    public void onCursorBlink() {
        ViewCallbacks callbacks = currentScreenView();
        if (callbacks != null && callbacks.moveRight()) {
            return;
        }
        super.onCursorBlink();
    }

    /**
     * Same as updateHistory: the visible screen refreshes itself.
     */
    public void onRefresh() {
        ViewCallbacks callbacks = screens.get(currentScreen);
        if (callbacks != null) {
            callbacks.refresh();
        }
    }

    @Override
    public void showScreen(Screen screen) {
        if (screenFlipper == null) {
            return;
        }
        if (currentScreen == screen) {
            return;
        }
        // The screen is pushed before switching, even when no flipper child matches its id below.
        screenHistory.push(screen);
        ViewCallbacks current = screens.get(currentScreen);
        if (current != null) {
            // The old controller is stopped while currentScreen still names its screen.
            current.onStop();
        }
        currentScreen = screen;
        // Linear search for the child whose id equals the screen's resource id; when none matches,
        // the flipper keeps its child but currentScreen has already changed.
        for (int i = 0; i < screenFlipper.getChildCount(); i++) {
            if (screenFlipper.getChildAt(i).getId() == screen.getResId()) {
                screenFlipper.setDisplayedChild(i);
                break;
            }
        }
        ViewCallbacks controller = screens.get(screen);
        if (controller != null) {
            // A screen is resumed from onStart to onStop; onDestroy then rebuilds its rows and binds
            // its editor for showing.
            controller.onStart();
            controller.onDestroy();
        }
        // The hint belongs to the editor of the screen that was left, so it is hidden on each
        // switch.
        hideHint();
        // Button visibility depends on the screen, so the buttons are updated after currentScreen
        // changes.
        ActionButtons.refresh(actionButtons);
    }

    public GestureDisplayView getPreviousEditor() {
        return previousEditor;
    }

    /**
     * Clears the visible screen's selection, hides the hint and refreshes the buttons; each step
     * runs even when no screen is shown.
     */
    public void onCancel() {
        ViewCallbacks callbacks = screens.get(currentScreen);
        if (callbacks != null) {
            callbacks.clearSelection();
        }
        hideHint();
        ActionButtons.refresh(actionButtons);
    }

    /**
     * The same call as canDelete: the screen's deleteSelectedEntry runs and its answer is
     * returned.
     */
    public boolean canSave() {
        ViewCallbacks callbacks = screens.get(currentScreen);
        return callbacks != null && callbacks.deleteSelectedEntry();
    }

    /**
     * Looks the screen up through getCurrentScreen, so it gives null before the first switch.
     */
    public ViewCallbacks currentScreenView() {
        return findScreen(getCurrentScreen());
    }

    @Override
    public void onDisplayDetached(FormulaDisplayView display) {
        TermList expression = display.getExpression();
        if (expression.isEmpty()) {
            return;
        }
        if (presenter != null) {
            TermList copy = expression.copy();
            presenter.loadExpression(copy);
        }
    }

    @Override
    public boolean hasSelection() {
        ViewCallbacks callbacks = screens.get(currentScreen);
        return callbacks != null && callbacks.consumeEnter();
    }

    /**
     * The old editor loses its cursor, listeners and focus and becomes read-only; the new one gets
     * zoom, gestures, cursor, listeners, an editable context menu and delayed focus. newEditor
     * must be non-null, as it is used at once.
     */
    public void bindEditor(GestureDisplayView newEditor) {
        if (editor != null) {
            editor.setCursorEnable(false);
            editor.setOnCursorChangeListener(null);
            editor.removeListener(this);
            editor.getContextMenuOptions().setEditable(false);
            editor.getContextMenuOptions().setReadOnly(true);
            // The old editor keeps this fragment as its context-menu delegate, now serving
            // read-only options.
            editor.setContextMenuDelegate(this);
            if (editor.hasFocus()) {
                editor.clearFocus();
            }
        }
        editor = newEditor;
        editor.setZoomEnable(true);
        editor.setEnableGestureDetector(true);
        editor.setCursorEnable(true);
        editor.setOnCursorChangeListener(this);
        editor.addListener(this);
        editor.getContextMenuOptions().setEditable(true);
        editor.getContextMenuOptions().setReadOnly(false);
        editor.setContextMenuDelegate(this);
        try {
            editor.setFocusable(true);
            editor.setFocusableInTouchMode(true);
            // Focus is requested after 500 ms through focusEditor, which reads the field at that
            // time.
            editor.postDelayed(() -> DisplayFragment.this.focusEditor(), 500);
        } catch (Exception e) {
            // An exception while making the editor focusable is logged, and the rest of the
            // binding still runs.
            Logger.fatal(e);
        }
        // For a variable view, the keyboard's expression is set to the variable's value so keys
        // edit it. A missing keypad or keyboard only skips this step; the binding above is already
        // done. The cast assumes the keyboard is a Ti84KeyboardListener.
        if (presenter != null && newEditor instanceof VariableDisplayView) {
            CalcActivityBase.KeypadHost keypad = presenter.getKeypad();
            if (keypad == null) {
                return;
            }
            if (keypad.getKeyboard() == null) {
                return;
            }
            ((Ti84KeyboardListener) keypad.getKeyboard())
                    .setExpression(((VariableDisplayView) newEditor).getVariable().getValue());
        }
    }

    /**
     * Set through setResultView or setResultDisplay; this class only stores and returns it.
     */
    private GestureDisplayView resultDisplay;
    private GestureDisplayView secondaryDisplay;

    @Override
    public Screen getScreen() {
        return currentScreen;
    }

    @Override
    public GestureDisplayView getResultDisplay() {
        return resultDisplay;
    }

    @Override
    public void setResultDisplay(GestureDisplayView resultDisplay) {
        this.resultDisplay = resultDisplay;
    }

    @Override
    public GestureDisplayView getSecondaryDisplay() {
        return secondaryDisplay;
    }

    @Override
    public void setSecondaryDisplay(GestureDisplayView secondaryResultDisplay) {
        this.secondaryDisplay = secondaryResultDisplay;
    }

    @Override
    public boolean isLandscape() {
        return getResources().getConfiguration().orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE;
    }

    @Override
    public boolean isTablet() {
        return getContext() != null && qualatra.device.DeviceUtils.isTablet(getContext());
    }

    @Override
    public boolean isFullScreen() {
        Activity activity = getActivity();
        return activity != null && (activity.getWindow().getAttributes().flags
                & android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
    }

    @Override
    public boolean isDarkTheme() {
        return (getResources().getConfiguration().uiMode & android.content.res.Configuration.UI_MODE_NIGHT_MASK)
                == android.content.res.Configuration.UI_MODE_NIGHT_YES;
    }

    @Override
    public boolean isKeypadVisible() {
        return presenter != null && presenter.getKeypad() != null && presenter.getKeypad().isKeypadShown();
    }

    @Override
    public boolean isAnimating() {
        return screenFlipper != null && screenFlipper.isFlipping();
    }

    @Override
    public boolean isReady() {
        return isAdded() && getView() != null;
    }

    @Override
    public void hideKeypad() {
        KeyboardHost keyboard = presenter != null && presenter.getKeypad() != null ? presenter.getKeypad().getKeyboard() : null;
        if (keyboard != null) {
            keyboard.hideKeyboard();
        }
    }

    @Override
    public void showKeypad() {
        if (presenter != null && presenter.getKeypad() != null) {
            presenter.getKeypad().showKeypad();
        }
    }

    @Override
    public void redraw() {
        refreshDisplay();
    }

    /** A computed result goes to the visible screen's controller, as submitParsed hands it on. */
    @Override
    public void showResult(Result result) {
        submitParsed(result);
    }

    /** The table screen shows the result. */
    @Override
    public void showTableResult(qualatra.result.Ti84TableResult result) {
        showScreen(Screen.TABLE_AUTO);
        submitParsed(result);
    }

    /** The editor as the display that marks error positions; its refresh empties the line. */
    @Override
    public qualatra.display.DisplayView getDisplayView() {
        final GestureDisplayView view = editor;
        if (view == null) {
            return null;
        }
        return new qualatra.display.DisplayView() {
            @Override
            public void setButtons(qualatra.token2.Token[] positions) {
                view.setButtons(positions);
            }

            @Override
            public void clearDisplay() {
                view.clearDisplay();
            }

            @Override
            public void refresh() {
                view.refreshView();
            }
        };
    }

    /** The editor as the panel where the preview marks error positions: redrawn, its entry kept. */
    @Override
    public qualatra.widgets.ErrorPanel getErrorPanel() {
        final GestureDisplayView view = editor;
        if (view == null) {
            return null;
        }
        return new qualatra.widgets.ErrorPanel() {
            @Override
            public void setButtons(qualatra.token2.Token[] positions) {
                view.setButtons(positions);
            }

            @Override
            public void refresh() {
                view.redraw();
            }
        };
    }

    /**
     * Example: history HOME, MATRIX_EDITOR pops MATRIX_EDITOR, then pops HOME, and showScreen
     * pushes HOME again, leaving HOME alone. With one entry the stack empties and the current
     * screen stays.
     */
    public void popScreen() {
        // Drop the current screen; showScreen pushes the previous one again.
        if (!screenHistory.isEmpty()) {
            screenHistory.pop();
        }
        if (!screenHistory.isEmpty()) {
            showScreen(screenHistory.pop());
        }
    }

    @Override
    public Screen getCurrentScreen() {
        return currentScreen;
    }

    /**
     * Holds the shortcut buttons and their click handlers. The graph and graph-mode buttons are
     * looked up in the fragment view first and then in the activity, while the list and table
     * buttons come only from the fragment view.
     */
    public static class ActionButtons {
        private final DisplayFragment fragment;
        private View graphButton;
        private final View listButton;
        private final View tableButton;
        private View zoomButton;

        /**
         * Wiring: the graph button exports the expression, the list button opens history, the
         * table button opens math formulas, and the graph-mode button shows a graph of the bound
         * expression.
         */
        public ActionButtons(View view, DisplayFragment fragment) {
            this.fragment = fragment;
            graphButton = view.findViewById(R.id.button_graph);
            // It may be null if the fragment is not attached yet, in which case buttons missing
            // from the fragment view stay null.
            Activity activity = fragment.getActivity();
            if (graphButton == null && activity != null) {
                graphButton = activity.findViewById(R.id.button_graph);
            }
            if (graphButton != null) {
                graphButton.setOnClickListener((View v) -> onExportClick(fragment, v));
            }
            listButton = view.findViewById(R.id.button_list);
            if (listButton != null) {
                listButton.setOnClickListener((View v) -> onGraphClick(fragment, v));
            }
            tableButton = view.findViewById(R.id.button_table);
            if (tableButton != null) {
                tableButton.setOnClickListener((View v) -> onTableClick(fragment, v));
            }
            zoomButton = view.findViewById(R.id.button_graph_mode);
            if (zoomButton == null && activity != null) {
                zoomButton = activity.findViewById(R.id.button_graph_mode);
            }
            if (zoomButton != null) {
                zoomButton.setOnClickListener((View v) -> onZoomClick(fragment, v));
            }
        }

        /**
         * The buttons argument must be non-null; callers pass the fragment's field directly.
         */
        public static void refresh(ActionButtons buttons) {
            buttons.updateVisibility();
        }

        private static void onExportClick(DisplayFragment fragment, View view) {
            exportFromButton(fragment);
        }

        /**
         * Opens history only when the host activity is an AppCompatActivity.
         */
        private static void onGraphClick(DisplayFragment fragment, View view) {
            if (!(fragment.getActivity() instanceof androidx.appcompat.app.AppCompatActivity)) {
                return;
            }
            MainMenuActions.openHistory(fragment.getActivity());
        }

        /**
         * Opens the math formulas with the arguments true and null, again only for an
         * AppCompatActivity host.
         */
        private static void onTableClick(DisplayFragment fragment, View view) {
            if (!(fragment.getActivity() instanceof androidx.appcompat.app.AppCompatActivity)) {
                return;
            }
            MainMenuActions.openMathFormulas(fragment.getActivity(), true, null);
        }

        /**
         * Graphs the bound editor's current expression, passing the name string as given; nothing
         * happens without a bound editor.
         */
        private static void onZoomClick(DisplayFragment fragment, View view) {
            BaseExpressionView editor = fragment.getCalculatorView();
            if (editor == null) {
                return;
            }
            TermList expression = editor.getExpression();
            fragment.getPresenterAsCalc().showGraph(expression, "Graph2.xml");
        }

        /**
         * On HOME, the list and table buttons show. The graph button hides only when a bound
         * editor exists and its expression is empty, and the graph-mode button shows only when the
         * expression contains a token named "x". On any other screen all four buttons are hidden.
         */
        private void updateVisibility() {
            Screen screen = fragment.getCurrentScreen();
            BaseExpressionView displayView = fragment.getCalculatorView();
            if (screen == Screen.HOME) {
                if (graphButton != null) {
                    // With no bound editor the graph button stays visible; it hides only for a
                    // bound editor with an empty expression.
                    if (displayView != null && displayView.getExpression().isEmpty()) {
                        graphButton.setVisibility(View.GONE);
                    } else {
                        graphButton.setVisibility(View.VISIBLE);
                    }
                }
                if (listButton != null) {
                    listButton.setVisibility(View.VISIBLE);
                }
                if (tableButton != null) {
                    tableButton.setVisibility(View.VISIBLE);
                }
                boolean hasExpression = false;
                // The editor is read again, giving the same result as above.
                displayView = fragment.getCalculatorView();
                if (displayView != null) {
                    TermList expression = displayView.getExpression();
                    if (expression != null) {
                        // Example: the expression "2x+1" contains "x", so the graph-mode button
                        // shows; "2+1" does not, so it is hidden.
                        hasExpression = TokenListUtils.containsNamed(expression, "x");
                    }
                }
                if (zoomButton != null) {
                    zoomButton.setVisibility(hasExpression ? View.VISIBLE : View.GONE);
                }
            } else {
                if (graphButton != null) {
                    graphButton.setVisibility(View.GONE);
                }
                if (listButton != null) {
                    listButton.setVisibility(View.GONE);
                }
                if (tableButton != null) {
                    tableButton.setVisibility(View.GONE);
                }
                if (zoomButton != null) {
                    zoomButton.setVisibility(View.GONE);
                }
            }
        }
    }
}
