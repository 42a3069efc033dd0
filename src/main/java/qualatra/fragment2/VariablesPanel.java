/*
 * Shows one editable row per variable inside a scroll view, tracks which row's display is active,
 * and routes keyboard navigation, results and solve requests to it. setItems stores the list;
 * rebuildRows, run when resumed and from onDestroy, recreates the row views from getItems and
 * focuses the first row. focusDisplay is the one place activeDisplay changes: it binds the owner's
 * editor, updates the solve button and scrolls the row into view. setTabs supplies a map from
 * symbol name to solver that findItem uses to decide which rows get the solve button, and
 * attachItem and canHandle write results into rows. inflateView must run before rebuildRows,
 * onStart or onStop, since they use scrollView.
 */
package qualatra.fragment2;

import free.scientific.calculator.t36.ti36.pro.R;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import qualatra.calc.settings.DefaultSettings;
import qualatra.calculator.presenter.CalcActivityBase;
import qualatra.collect.TermList;
import qualatra.config.Calculation;
import qualatra.display3.DisplayFragment;
import qualatra.expr5.BaseVariable;
import qualatra.expr5.Variable;
import qualatra.format2.DisplayMode;
import qualatra.callbacks2.ItemHost;
import qualatra.graphing.CalculatorSettings;
import qualatra.result2.BaseResult;
import qualatra.result2.Result;
import qualatra.screens.ScreenEntry;
import qualatra.view2.ScrollController;

import free.scientific.calculator.t36.ti36.pro.view.display.BaseExpressionView;
import free.scientific.calculator.t36.ti36.pro.view.display.VariableDisplayView;
import free.scientific.calculator.t36.ti36.pro.view.scrollview.ZoomHorizontalScrollView;
import free.scientific.calculator.t36.ti36.pro.view.viewgroup.ScrollUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class VariablesPanel extends BaseFragment implements ItemHost, ScreenEntry {
    /**
     * Keyed by each variable's symbolName; setTabs replaces the reference, so this panel shares
     * the caller's map rather than copying it.
     */
    protected Map<String, Calculation.OptionCacheEntry> tabs;
    protected List<BaseVariable> variables;
    protected CharSequence titleText;
    protected boolean solveEnabled;
    protected ViewGroup container;
    protected TextView titleView;
    protected ScrollView scrollView;
    protected TextView solveButton;
    /**
     * Null until the first focusDisplay; moveUp, moveDown and canHandle check for that.
     */
    protected VariableDisplayView activeDisplay;
    /**
     * Kept in the same order as getItems, so row i edits items.get(i); currentItem relies on this.
     */
    protected List<VariableRow> rows;
    
    public VariablesPanel(final DisplayFragment displayFragment) {
        super(displayFragment);
        this.variables = new ArrayList<BaseVariable>();
        this.tabs = new HashMap<String, Calculation.OptionCacheEntry>();
        this.solveEnabled = true;
        this.rows = new ArrayList<VariableRow>();
    }
    
    @SuppressLint("SetTextI18n")
    private void rebuildRows() {
        final Context appContext = owner.getContext();
        this.scrollView.removeAllViews();
        this.rows.clear();
        final CharSequence titleText = this.titleText;
        if (titleText != null && this.titleView != null) {
            this.titleView.setText(titleText);
            this.titleView.setVisibility(View.VISIBLE);
        }
        final LinearLayout view = new LinearLayout(appContext);
        view.setOrientation(LinearLayout.VERTICAL);
        this.scrollView.addView((View)view, (ViewGroup.LayoutParams)new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.scrollView.setFillViewport(true);
        // The click listener is attached only while solving is enabled; visibility is handled in
        // focusDisplay.
        if (this.solveButton != null && this.solveEnabled) {
            this.solveButton.setOnClickListener(this::onSolveClick);
        }
        final List<BaseVariable> items = this.getItems();
        final LayoutInflater from = LayoutInflater.from(appContext);
        int i = 0;
        while (i < items.size()) {
            final BaseVariable baseVariable = items.get(i);
            final View inflate = from.inflate(R.layout.row_list_item, (ViewGroup)null, false);
            view.addView(inflate, (ViewGroup.LayoutParams)new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            final VariableRow variableRow = new VariableRow(inflate, baseVariable);
            // Function variables are labeled with their parameter, e.g. display name f and
            // parameter x give "f(x)="; all others give "name=".
            if (baseVariable.isFunctionVariable() && baseVariable instanceof Variable) {
                variableRow.label.setText((CharSequence)(baseVariable.getDisplayName() + "(" + ((Variable)baseVariable).getParamName() + ")="));
            }
            else {
                variableRow.label.setText((CharSequence)(baseVariable.getDisplayName() + "="));
            }
            variableRow.label.setTextSize(TypedValue.COMPLEX_UNIT_PX, owner.getSettings().getWordSize());
            variableRow.display.setVariable(baseVariable);
            variableRow.display.setCursorEnable(false);
            variableRow.display.setOnClickListener(v -> this.onRowClick(variableRow, v));
            // Rows are described as "variable0", "variable1" and so on, in list order.
            variableRow.display.setContentDescription("variable" + i);
            variableRow.display.setScrollView((ZoomHorizontalScrollView)inflate.findViewById(R.id.scroll_view));
            this.rows.add(variableRow);
            ++i;
        }
        // Focuses the first row with the cursor at its end; with no rows, activeDisplay keeps its
        // earlier value.
        if (!this.rows.isEmpty()) {
            this.focusDisplay(this.rows.get(0).display, true);
        }
    }
    
    /**
     * Depth-first search that returns the first ScrollView in child order, or null when the tree
     * holds none.
     */
    private ScrollView findScrollView(final ViewGroup viewGroup) {
        for (int i = 0; i < viewGroup.getChildCount(); ++i) {
            final View child = viewGroup.getChildAt(i);
            if (child instanceof ScrollView) {
                return (ScrollView)child;
            }
            if (child instanceof ViewGroup) {
                final ScrollView scrollView = this.findScrollView((ViewGroup)child);
                if (scrollView != null) {
                    return scrollView;
                }
            }
        }
        return null;
    }
    
    /**
     * Matches by compareTo equal to zero rather than identity; the first matching row wins, and
     * null means the variable has no row.
     */
    private VariableDisplayView findDisplayFor(final BaseVariable baseVariable) {
        for (final VariableRow variableRow : this.rows) {
            if (variableRow.variable.compareTo(baseVariable) == 0) {
                return variableRow.display;
            }
        }
        return null;
    }
    
    /**
     * Compares displays by identity; returns -1 for null or for a display that is not in the list.
     */
    private int indexOfRow(final VariableDisplayView variableDisplayView, final List<VariableRow> list) {
        for (int i = 0; i < list.size(); ++i) {
            if (list.get(i).display == variableDisplayView) {
                return i;
            }
        }
        return -1;
    }
    
    /**
     * "SOLVE for X": runs the solver that setTabs gave the active row's variable (for example a TVM
     * solver) through the presenter, off the main thread, and puts its result into that row as
     * attachItem does. Rows without a solver, or a missing presenter, do nothing; a failure goes to
     * the presenter's error handling.
     */
    private void onSolveClick(final View view) {
        final VariableDisplayView display = this.activeDisplay;
        final CalcActivityBase.CalcView presenter = owner.getPresenter();
        if (display == null || presenter == null) {
            return;
        }
        final BaseVariable variable = display.getVariable();
        final Calculation.OptionCacheEntry solver = this.findItem(variable);
        if (solver == null) {
            return;
        }
        presenter.evaluateAsync(new TermList(), solver, new Calculation.ResultCallback<Result>() {
            @Override
            public void onSuccess(final Result result) {
                VariablesPanel.this.attachItem(variable, result);
            }

            @Override
            public void onError(final Exception error) {
                presenter.handleError(error);
            }
        });
    }
    
    private void onRowClick(final VariableRow variableRow, final View view) {
        this.focusDisplay(variableRow.display, false);
    }
    
    @Override
    public void setTabs(final Map<String, Calculation.OptionCacheEntry> tabs) {
        this.tabs = tabs;
    }
    
    /**
     * A null result means the variable has no solver, which hides the solve button for its row.
     */
    @Override
    public Calculation.OptionCacheEntry findItem(final BaseVariable baseVariable) {
        return this.tabs.get(baseVariable.symbolName());
    }
    
    public int currentIndex() {
        return this.indexOfRow(this.activeDisplay, this.rows);
    }
    
    /**
     * With no rows both sides are -1, so any display counts as the last row when the panel is
     * empty.
     */
    public final boolean isLastRow(final VariableDisplayView variableDisplayView) {
        return this.indexOfRow(variableDisplayView, this.rows) == this.rows.size() - 1;
    }

    /**
     * When moveCursorToEnd is true, activeDisplay must be non-null; the cursor is placed after the
     * last term of the variable's stored value.
     */
    public void focusDisplay(final VariableDisplayView activeDisplay, final boolean moveCursorToEnd) {
        this.activeDisplay = activeDisplay;
        owner.bindEditor(activeDisplay);
        owner.setPreviousEditor(activeDisplay);
        if (moveCursorToEnd) {
            final VariableDisplayView activeDisplay2 = this.activeDisplay;
            activeDisplay2.setCursorIndex(activeDisplay2.getVariable().getValue().size());
        }
        if (this.solveButton != null && this.solveEnabled) {
            final int indexOfRow = this.indexOfRow(activeDisplay, this.rows);
            // 8 is View.GONE; the ternary yields 0 (VISIBLE) only when the focused row's variable
            // has a solver, and the button text names that variable.
            final int hidden = 8;
            if (indexOfRow >= 0) {
                final VariableRow variableRow = this.rows.get(indexOfRow);
                final boolean hasEntry = this.findItem(variableRow.variable) != null;
                this.solveButton.setVisibility((hasEntry ? 1 : 0) != 0 ? 0 : hidden);
                if (hasEntry) {
                    this.solveButton.setText((CharSequence)("SOLVE for " + variableRow.variable.getDisplayName()));
                }
            }
            else {
                this.solveButton.setVisibility(View.GONE);
            }
        }
        // Scrolling happens only when the scroll view implements ScrollController; the helper
        // waits until layout allows it.
        if (this.scrollView instanceof ScrollController) {
            ScrollUtils.scrollToViewWhenReady((ScrollController)this.scrollView, activeDisplay);
        }
    }
    
    @Override
    public boolean moveUp() {
        if (this.isResumed()) {
            final BaseExpressionView activeDisplay = this.activeDisplay;
            if (activeDisplay == null || activeDisplay.getCursorIndex() <= 0) {
                final int max = Math.max(0, Math.min(this.currentIndex() - 1, this.rows.size() - 1));
                if (max < this.rows.size()) {
                    this.focusDisplay(this.rows.get(max).display, true);
                }
                return true;
            }
            return false;
        }
        else {
            return super.moveUp();
        }
    }
    
    @Override
    public boolean moveDown() {
        // The mirror of moveUp: with the cursor at the end or no active display, this steps
        // forward one row, staying on the last.
        if (this.isResumed()) {
            final BaseExpressionView activeDisplay = this.activeDisplay;
            if (activeDisplay == null || activeDisplay.getCursorIndex() >= this.activeDisplay.getExpression().size()) {
                // Example: with three rows and current index 2, min(3, 2) = 2, so the last row is
                // refocused.
                final int max = Math.max(0, Math.min(this.currentIndex() + 1, this.rows.size() - 1));
                if (max < this.rows.size()) {
                    this.focusDisplay(this.rows.get(max).display, true);
                }
                return true;
            }
            return false;
        }
        else {
            return super.moveDown();
        }
    }
    
    @Override
    public void setItems(final List<BaseVariable> variables) {
        // The list is kept as given, not copied; getItems wraps it read-only, so later changes
        // made by the caller show through.
        this.variables = variables;
        if (this.isResumed()) {
            this.rebuildRows();
        }
    }
    
    @Override
    public BaseVariable currentItem() {
        // Uses the row index to read variables, which assumes rows were built from this same list.
        final int currentIndex = this.currentIndex();
        if (currentIndex >= 0) {
            return this.variables.get(currentIndex);
        }
        return null;
    }
    
    @Override
    public boolean canHandle(final Result result) {
        // Always claims the result; it goes into the active display if there is one and is
        // otherwise dropped.
        final VariableDisplayView activeDisplay = this.activeDisplay;
        if (activeDisplay != null) {
            activeDisplay.setValue(result);
        }
        return true;
    }
    
    @Override
    public void onStop() {
        // Clears each row display's content but keeps the rows themselves.
        super.onStop();
        final Iterator<VariableRow> iterator = this.rows.iterator();
        while (iterator.hasNext()) {
            iterator.next().display.clearDisplay();
        }
    }
    
    @Override
    public void onStart() {
        // Empties both the views and the row list, so navigation finds no rows until rebuildRows
        // runs again.
        super.onStart();
        this.scrollView.removeAllViews();
        this.rows.clear();
    }
    
    @Override
    public void inflateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        super.inflateView(layoutInflater, viewGroup);
        this.scrollView = this.findScrollView(viewGroup);
        this.titleView = (TextView)viewGroup.findViewById(R.id.panel_title);
        this.solveButton = (TextView)viewGroup.findViewById(R.id.panel_solve_button);
    }
    
    @Override
    public void setTitle(final CharSequence titleText) {
        this.titleText = titleText;
        if (this.isResumed() && this.titleView != null) {
            this.titleView.setText(titleText);
            this.titleView.setVisibility(View.VISIBLE);
        }
    }
    
    @Override
    public void bindData(final CalculatorSettings calculatorSettings) {
        // Display text uses the display's own setter, while labels take the same word size
        // explicitly in pixels.
        super.bindData(calculatorSettings);
        for (final VariableRow variableRow : this.rows) {
            variableRow.display.setTextSize(calculatorSettings.getWordSize());
            variableRow.label.setTextSize(TypedValue.COMPLEX_UNIT_PX, calculatorSettings.getWordSize());
        }
    }
    
    @Override
    public void moveToNextRow() {
        if (this.isResumed()) {
            final int max = Math.max(0, Math.min(this.currentIndex() + 1, this.rows.size() - 1));
            if (max < this.rows.size()) {
                this.focusDisplay(this.rows.get(max).display, true);
            }
        }
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rebuildRows();
    }
    
    @Override
    public void attachItem(final BaseVariable baseVariable, final Result result) {
        final VariableDisplayView displayFor = this.findDisplayFor(baseVariable);
        if (displayFor == null) {
            return;
        }
        final DisplayMode displayMode = owner.getSettings().getDisplayMode();
        // The fresh settings copy only the display mode and its digit count from the owner, and
        // the digits are looked up for the mode actually used, so ENG_SI takes NORMAL's digit
        // setting.
        final DefaultSettings defaultSettings = new DefaultSettings();
        DisplayMode displayMode2;
        // Engineering SI notation is shown as normal notation here
        if (displayMode == DisplayMode.ENG_SI) {
            displayMode2 = DisplayMode.NORMAL;
        }
        else {
            displayMode2 = displayMode;
        }
        defaultSettings.setDisplayMode(displayMode2);
        defaultSettings.setModeDigits(displayMode2, owner.getSettings().getDigitsFor(displayMode2));
        displayFor.setValue(BaseResult.substituteValues(result.getExpression(), defaultSettings));
        this.focusDisplay(displayFor, false);
    }
    
    @Override
    public List<BaseVariable> getItems() {
        return Collections.unmodifiableList((List<? extends BaseVariable>)this.variables);
    }
    
    /**
     * Holds one inflated row's label and input display together with the variable that row edits.
     */
    public static class VariableRow
    {
        final TextView label;
        final VariableDisplayView display;
        final BaseVariable variable;
        public VariableRow(final View view, final BaseVariable variable) {
            this.label = (TextView)view.findViewById(R.id.label);
            this.display = (VariableDisplayView)view.findViewById(R.id.input);
            this.variable = variable;
        }
    }
}
