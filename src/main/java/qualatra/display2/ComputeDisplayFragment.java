/*
 * Fragment that shows the calculator's expression and result lines, restores them when its view is
 * created and saves them on save and stop. onViewCreated finds the display views, wires the
 * buttons and applies text sizes. It then restores the expression from JSON arguments, the saved
 * bundle or stored variables, in that order of preference. Host callbacks keep expressionList and
 * resultList current and toggle the buttons, and onSaveInstanceState and onStop write both lists
 * under the same keys. In complex mode setupMainDisplay renames view ids so the previous line
 * becomes read-only and a fresh line in the container becomes the editable one; tapping an old
 * line offers to copy it back.
 */
package qualatra.display2;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.fragment.app.FragmentActivity;

import qualatra.calc.view.CalculatorView;
import qualatra.calculator.presenter.CalcActivityBase;
import qualatra.collect.TermList;
import qualatra.dialogs.AppDialogBuilder;
import qualatra.json.JsonException;
import qualatra.json.JsonObject;
import qualatra.json.TokenDecoder;
import qualatra.keyboard.KeyboardHost;
import qualatra.state.StateFragment;
import qualatra.storage3.VariableStore;
import qualatra.bundle.BundleSerializer;
import qualatra.result2.Result;
import qualatra.token2.ParsedToken;
import qualatra.view2.ScrollController;
import qualatra.check.TokenListUtils;
import qualatra.common.Logger;

import com.soltavik.common.dialog.AutoClosableDialogHandler;

import free.scientific.calculator.t36.ti36.pro.R;
import free.scientific.calculator.t36.ti36.pro.view.DisplayContainerLayout;
import free.scientific.calculator.t36.ti36.pro.view.display.BaseExpressionView;
import free.scientific.calculator.t36.ti36.pro.view.display.GestureDisplayView;

public class ComputeDisplayFragment extends StateFragment implements CalcActivityBase.CalcScreen {
    /**
     * Result text is drawn at 0.8 of the word size, so a word size of 20 gives 16.
     */
    private static final float SMALL_TEXT_SCALE = 0.8f;
    private GestureDisplayView mainDisplay;
    private GestureDisplayView resultDisplay;
    private DisplayContainerLayout displayContainer;
    private View leftButtonView;
    private View expressionRowView;
    private View rightButtonView;
    /**
     * Final, so restores and updates replace the contents in place; these two lists are what
     * onSaveInstanceState and onStop save.
     */
    protected final TermList expressionList = new TermList();
    protected final TermList resultList = new TermList();

    /**
     * Both accessors return the same field; onGlobalLayout reads it once for the null check and
     * again for the call.
     */
    public static ScrollController getHostListener(ComputeDisplayFragment c) {
        return c.scrollController;
    }

    public static ScrollController getHostCallback(ComputeDisplayFragment c) {
        return c.scrollController;
    }

    /**
     * Hides and disables the cursor so the display only shows text, and sends taps to the
     * inherited click listener.
     */
    private void configureDisplay(GestureDisplayView display) {
        display.getCursor().setVisible(false);
        display.setCursorEnable(false);
        display.setOnClickListener(clickListener);
    }

    /**
     * JSON arguments take priority. The parsed list is shown with the cursor after its last term
     * (three terms put it at 3), and the saved bundle and storage are skipped. A JsonException is
     * logged, and the method then falls back as if no arguments had been given.
     */
    private void restoreExpression(Bundle savedInstanceState) {
        BaseBundle args = getArguments();
        if (args != null) {
            String dataType = args.getString("EXTRA_EXPRESSION_TYPE");
            String dataValue = args.getString("EXTRA_EXPRESSION_STRING");
            if (dataType != null && dataValue != null && dataType.equals("JSON")) {
                try {
                    JsonObject json = new JsonObject(dataValue);
                    TermList data = TokenDecoder.parseTokenList(json.parse());
                    if (getCursorView() != null) {
                        getCursorView().showExpression(data);
                        getCursorView().setCursorIndex(data.size());
                    }
                    expressionList.replaceWithAll(data);
                    updateButtonVisibility(data);
                    return;
                } catch (JsonException e) {
                    Logger.logException(e);
                }
            }
        }
        // A non-null bundle means the fragment is being recreated, so its state is newer than
        // storage; a fresh start reads storage instead.
        if (savedInstanceState != null) {
            loadSavedState(savedInstanceState);
        } else {
            loadFromStorage();
        }
        updateButtonVisibility(expressionList);
    }

    private GestureDisplayView getMainDisplay() {
        return mainDisplay;
    }

    /**
     * Does nothing without a host view; otherwise it hands the list to the host and scrolls the
     * scroll view to the bottom.
     */
    private void pushExpressionToHost(TermList data) {
        CalcActivityBase.CalcView calcView = this.calcView;
        if (calcView != null) {
            calcView.setExpression(data);
            ScrollController controller = this.scrollController;
            if (controller != null) {
                controller.fullScroll2(View.FOCUS_DOWN, -1);
            }
        }
    }

    private void onExpressionClick(View view) {
        if (view instanceof GestureDisplayView) {
            showExpressionMenu((GestureDisplayView) view);
        }
    }

    /**
     * Missing or empty expressions are ignored. A deep copy is pushed so later changes to the
     * tapped line do not change it. If the active line is empty, the copy goes in at once: tapping
     * an old "2+3" line fills a blank line directly. Otherwise a dialog asks before replacing.
     */
    private void showExpressionMenu(GestureDisplayView formulaView) {
        TermList expr = formulaView.getExpression();
        if (expr != null && !expr.isEmpty()) {
            TermList copy = expr.deepCopy();
            CalculatorView cv = cursorView;
            if (cv != null && cv instanceof GestureDisplayView && ((GestureDisplayView) cv).getExpression().isEmpty()) {
                pushExpressionToHost(copy);
                return;
            }
            FragmentActivity activity = getActivity();
            // A detached fragment has no activity to host the dialog, so the tap is dropped.
            if (activity == null) {
                return;
            }
            AppDialogBuilder builder = new AppDialogBuilder(activity);
            builder.setMessage(R.string.msg_replace_expression);
            builder.setPositiveButton(R.string.yes, (d, n) -> {
                confirmReplace(copy, d, n);
            });
            builder.setNegativeButton(R.string.cancel_button, (d, n) -> {
                cancelDialog(d, n);
            });
            AutoClosableDialogHandler dialogHandler = new AutoClosableDialogHandler(activity);
            dialogHandler.createAndShow(builder);
        }
    }

    private void confirmReplace(TermList copy, DialogInterface d, int n) {
        pushExpressionToHost(copy);
        d.dismiss();
    }

    private static void cancelDialog(DialogInterface d, int n) {
        d.cancel();
    }

    /**
     * Wired to the edit button. It closes the keypad menu and hides the keyboard, but only when
     * the keypad has a keyboard; getKeypad() is used without a null check.
     */
    private void onLeftButtonClick(View view) {
        CalcActivityBase.CalcView cv = calcView;
        if (cv == null) {
            return;
        }
        CalcActivityBase.KeypadHost keypadHost = cv.getKeypad();
        KeyboardHost keyboard = keypadHost.getKeyboard();
        if (keyboard == null) {
            return;
        }
        keypadHost.closeMenu();
        keyboard.hideKeyboard();
    }

    /**
     * Wired to the duplicate button; it closes the keypad menu and then dismisses the keypad.
     */
    private void onRightButtonClick(View view) {
        CalcActivityBase.CalcView cv = calcView;
        if (cv != null) {
            cv.getKeypad().closeMenu();
            calcView.dismissKeypad();
        }
    }

    public static final String COMPUTE_TAG = "ComputeDisplayFragment";

    public static ComputeDisplayFragment newInstance() {
        Bundle args = new Bundle();
        ComputeDisplayFragment fragment = new ComputeDisplayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Needs a context for the serializer, and reads each key only if it is present. Any failure is
     * logged and whatever was already restored stays. Both lists are then shown: the expression in
     * the cursor view and resultList in the main display.
     */
    private void loadSavedState(Bundle savedInstanceState) {
        if (getContext() == null) {
            return;
        }
        try {
            BundleSerializer serializer = new BundleSerializer(getContext());
            if (savedInstanceState.containsKey(getExpressionKey())) {
                TermList loadedExpression = serializer.read(savedInstanceState,
                        getExpressionKey(), TermList.class, true);
                expressionList.replaceAllWith(loadedExpression);
            }
            if (savedInstanceState.containsKey(getResultKey())) {
                TermList loadedResult = serializer.read(savedInstanceState,
                        getResultKey(), TermList.class, true);
                resultList.replaceAllWith(loadedResult);
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
        if (getCursorView() != null) {
            getCursorView().showExpression(expressionList);
        }
        if (getMainDisplay() != null) {
            getMainDisplay().showExpression(resultList);
        }
    }

    /**
     * Returns the view found under sourceId, or null; the id changes only when a view is found.
     * Passing -1 leaves the view with no id.
     */
    private View findAndSetId(ViewGroup parent, int sourceId, int targetId) {
        View view = parent.findViewById(sourceId);
        if (view != null) {
            view.setId(targetId);
            return view;
        }
        return view;
    }

    /**
     * Skipped when the settings report that storage is disabled. Any exception ends the load
     * silently, so steps already done stay applied; for example, the expression is restored but
     * the old result stays if the second read throws. After showing both lists, it applies the
     * expression to the keypad and resets the keyboard.
     */
    private void loadFromStorage() {
        if (settings.isDisabled()) {
            return;
        }
        try {
            VariableStore variableStore = new VariableStore(getContext());
            TermList storedExpression = variableStore.readVar(getExpressionKey(), TermList.class);
            expressionList.replaceWithAll(storedExpression);
            TermList storedResult = variableStore.readVar(getResultKey(), TermList.class);
            resultList.replaceWithAll(storedResult);
            if (getMainDisplay() != null) {
                getMainDisplay().showExpression(resultList);
            }
            if (getCursorView() != null) {
                getCursorView().showExpression(expressionList);
                getCursorView().setCursorIndex(expressionList.size());
            }
            CalcActivityBase.CalcView cv = calcView;
            if (cv != null) {
                cv.getKeypad().applyTerm(expressionList);
                KeyboardHost keyboard = calcView.getKeypad().getKeyboard();
                if (keyboard != null) {
                    keyboard.reset();
                }
            }
        } catch (Exception ignored) {
        }
    }

    @SuppressLint("WrongConstant")
    private void setupButtons(View rootView) {
        leftButtonView = rootView.findViewById(R.id.buttonEdit);
        if (leftButtonView == null && getActivity() != null) {
            leftButtonView = getActivity().findViewById(R.id.buttonEdit);
        }
        if (leftButtonView != null) {
            leftButtonView.setVisibility(View.INVISIBLE);
            leftButtonView.setOnClickListener(v -> {
                onLeftButtonClick(v);
            });
        }
        expressionRowView = rootView.findViewById(R.id.button_duplicate);
        if (expressionRowView == null && getActivity() != null) {
            expressionRowView = getActivity().findViewById(R.id.button_duplicate);
        }
        if (expressionRowView != null) {
            expressionRowView.setVisibility(View.INVISIBLE);
            expressionRowView.setOnClickListener(v -> {
                onRightButtonClick(v);
            });
        }
        rightButtonView = rootView.findViewById(R.id.buttonStep);
        if (rightButtonView == null && getActivity() != null) {
            rightButtonView = getActivity().findViewById(R.id.buttonStep);
        }
        qualatra.display2.MathDisplayFragmentExt.setupStepButton(rootView, rightButtonView, this);
    }

    @SuppressLint("WrongConstant")
    private void updateButtonVisibility(TermList expression) {
        if (leftButtonView == null && expressionRowView == null && rightButtonView == null) {
            return;
        }
        if (expression.isEmpty()) {
            if (leftButtonView != null) {
                leftButtonView.setVisibility(View.GONE);
            }
            if (expressionRowView != null) {
                expressionRowView.setVisibility(View.GONE);
            }
            if (rightButtonView != null) {
                rightButtonView.setVisibility(View.GONE);
            }
            return;
        }
        if (expressionRowView != null) {
            expressionRowView.setVisibility(View.VISIBLE);
        }
        if (!TokenListUtils.containsNamed(expression, "x")
                && !TokenListUtils.containsNamed(expression, "t")) {
            if (leftButtonView != null) {
                leftButtonView.setVisibility(View.GONE);
            }
        } else {
            if (leftButtonView != null) {
                leftButtonView.setVisibility(View.VISIBLE);
            }
        }
        if (rightButtonView != null) {
            rightButtonView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onExpressionUpdated(TermList TermList) {
        super.onExpressionUpdated(TermList);
        expressionList.replaceWithAll(new TermList(TermList));
        updateButtonVisibility(TermList);
    }

    @Override
    public void onSaveInstanceState(Bundle state) {
        super.onSaveInstanceState(state);
        BundleSerializer serializer = new BundleSerializer(getContext());
        serializer.writeObject(state, getExpressionKey(), expressionList);
        serializer.writeObject(state, getResultKey(), resultList);
    }

    @Override
    public void onViewCreated(View root, Bundle savedInstanceState) {
        super.onViewCreated(root, savedInstanceState);
        mainDisplay = root.findViewById(R.id.display_formula);
        displayContainer = root.findViewById(R.id.result_container);
        if (displayContainer != null) {
            resultDisplay = displayContainer.findViewById(R.id.display_formula_table);
        }
        if (mainDisplay != null) {
            configureDisplay(mainDisplay);
        }
        setupButtons(root);
        refreshDisplay();
        restoreExpression(savedInstanceState);
    }

    @Override
    public boolean setupMainDisplay() {
        if (!settings.isComplexMode() || displayContainer == null) {
            return false;
        }
        // Hand the current views' ids over so the container's content view becomes the active display.
        findAndSetId(displayContainer, R.id.my_formula, -1);
        // Clearing my_formula first matters: if that lookup ran after this line, it would find and
        // blank the view that was just given the id.
        findAndSetId(displayContainer, R.id.result_formula, R.id.my_formula);
        findAndSetId(displayContainer, R.id.prev_display_formula, -1);
        findAndSetId(displayContainer, R.id.prev_display_formula_table, -1);
        // The old active line takes the freed result id and becomes a read-only line whose taps
        // open the copy menu.
        if (cursorView != null) {
            ((View) cursorView).setId(R.id.result_formula);
            cursorView.setCursorEnable(false);
            if (cursorView instanceof GestureDisplayView) {
                BaseExpressionView formulaView = (GestureDisplayView) cursorView;
                formulaView.getContextMenuOptions().setEditEnabled(false);
                formulaView.getContextMenuOptions().setReadOnly(true);
            }
            if (cursorView instanceof View) {
                ((View) cursorView).setOnClickListener(v -> {
                    onExpressionClick(v);
                });
            }
        }
        if (mainDisplay != null) {
            mainDisplay.setId(R.id.prev_display_formula);
            mainDisplay.setOnClickListener(null);
        }
        if (resultDisplay != null) {
            resultDisplay.setId(R.id.prev_display_formula_table);
            resultDisplay.setOnClickListener(null);
        }
        // The content view must contain active_formula and display_formula; the calls below use
        // them without null checks.
        View root = displayContainer.getContentView();
        cursorView = root.findViewById(R.id.active_formula);
        this.cursorView.setCursorEnable(true);
        this.cursorView.setZoomEnable(true);
        this.cursorView.setEnableGestureDetector(true);
        if (cursorView instanceof GestureDisplayView) {
            GestureDisplayView formulaView = (GestureDisplayView) cursorView;
            formulaView.setOnClickListener(gestureListener);
            formulaView.getContextMenuOptions().setEditEnabled(true);
            formulaView.getContextMenuOptions().setReadOnly(false);
            formulaView.setContextMenuDelegate(this);
        }
        View scroll = root.findViewById(R.id.scroll);
        if (scroll instanceof ScrollController && cursorView != null) {
            ScrollController scrollView = (ScrollController) scroll;
            cursorView.setScrollView(scrollView);
        }
        mainDisplay = root.findViewById(R.id.display_formula);
        configureDisplay(mainDisplay);
        resultDisplay = root.findViewById(R.id.display_formula_table);
        if (resultDisplay != null) {
            resultDisplay.setTextSize(settings.getWordSize() * SMALL_TEXT_SCALE);
        }
        // The listener removes itself on the first layout pass, so the scroll to the bottom
        // happens once, after the new views have their sizes.
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                root.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (getHostListener(qualatra.display2.ComputeDisplayFragment.this) != null) {
                    getHostCallback(qualatra.display2.ComputeDisplayFragment.this).fullScroll2(View.FOCUS_DOWN, 0);
                }
            }
        });
        return true;
    }

    /**
     * The same key is used for the saved bundle and for VariableStore, so a subclass that
     * overrides it changes both.
     */
    public String getExpressionKey() {
        return "math_display_expression.class";
    }

    public String getResultKey() {
        return "math_display_result.class";
    }

    @Override
    public void clearResults() {
        super.clearResults();
        if (resultDisplay != null) {
            resultDisplay.showExpression(new TermList());
        }
    }

    @Override
    public void refreshDisplay() {
        super.refreshDisplay();
        if (displayContainer != null) {
            displayContainer.setTextSize(settings.getWordSize());
        }
        if (mainDisplay != null) {
            mainDisplay.setTextSize(settings.getWordSize());
        }
        if (resultDisplay != null) {
            resultDisplay.setTextSize(settings.getWordSize() * SMALL_TEXT_SCALE);
        }
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onResultReady(Result result) {
        super.onResultReady(result);
        GestureDisplayView resultView = resultDisplay;
        if (resultView != null) {
            int visibility = View.GONE;
            if (result.copy() != null) {
                TermList formattedList = result.copy().formatWith(settings);
                formattedList.prepend(new ParsedToken(" = "));
                resultView.showExpression(formattedList);
                visibility = View.VISIBLE;
            }
            resultView.setVisibility(visibility);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_compute_display, container, false);
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onPreviewUpdated(TermList data) {
        if (!isAdded()) {
            return;
        }
        GestureDisplayView display = getMainDisplay();
        if (display != null) {
            if (data.isEmpty()) {
                display.showExpression(new TermList());
            } else {
                display.showExpression(data);
            }
        }
        if (resultDisplay != null) {
            resultDisplay.setVisibility(View.GONE);
        }
        resultList.replaceWithAll(new TermList(data));
    }

    @Override
    public void onStop() {
        VariableStore variableStore = new VariableStore(getContext());
        variableStore.writeFile(getExpressionKey(), expressionList);
        variableStore.writeFile(getResultKey(), resultList);
        super.onStop();
    }

    /**
     * Runs only in complex mode with a container: the container resets its layout before
     * setupMainDisplay rewires the ids and views.
     */
    public void reloadLayout() {
        if (settings.isComplexMode() && displayContainer != null) {
            displayContainer.resetLayout();
            setupMainDisplay();
        }
    }
}
