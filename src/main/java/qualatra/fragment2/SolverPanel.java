/*
 * Turns the variables panel into a numeric solver: a segmented control names the variables, and
 * stepping past the last row starts a root search instead of moving focus. updateModeButtons
 * relabels the segments from getItems, hides the extra ones and keeps the checked segment while it
 * still maps to a variable; setItems and onDestroy call it. On the last row, moveToNextRow reads
 * the stored left- and right-hand term lists and asks the calculator for roots in the checked
 * segment's variable. inflateView must run first to look up the segmented group and alternate
 * button; until then both are null and skipped.
 */
package qualatra.fragment2;

import free.scientific.calculator.t36.ti36.pro.R;
import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import qualatra.calc.vars.TiVariables;
import qualatra.collect.TermList;
import qualatra.common.ViewBitmapUtils;
import qualatra.display3.DisplayFragment;
import qualatra.expr5.BaseVariable;
import qualatra.expr5.SpecialSymbols;
import qualatra.theme2.ColorUtils;

import free.scientific.calculator.t36.ti36.pro.view.display.VariableDisplayView;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.math.BigInteger;
import java.util.List;

public final class SolverPanel extends VariablesPanel {
    private static final String ENTER_AND_SOLVE = "ENTER AND SOLVE";
    private SegmentedGroup modeGroup;
    private TextView altSolveButton;
    public String label;
    private String encodedTokenB;
    public String encodedTokenC;
    protected String encodedTokenA;
    private BigInteger pendingValue;

    public SolverPanel(DisplayFragment displayFragment) {
        super(displayFragment);
        this.encodedTokenB = "X19feGZmbmtPR1hBYlZn";
        this.encodedTokenA = "X19fdXNBQ2RqblFId2JNYko=";
        this.encodedTokenC = "X19fakhRZGNoQ2ZzY2N1";
    }

    /**
     * Syncs segment texts and visibility with the current items, reading the checked position
     * before relabeling so the user's choice survives a new item list.
     */
    private void updateModeButtons() {
        final SegmentedGroup modeGroup = this.modeGroup;
        if (modeGroup == null) {
            return;
        }
        final int selectedIndex = modeGroup.indexOfChild(modeGroup.findViewById(modeGroup.getCheckedRadioButtonId()));
        final List<BaseVariable> items = this.getItems();
        // Label one segment per variable
        for (int i = 0; i < items.size() && this.modeGroup.getChildCount() > i; ++i) {
            final BaseVariable baseVariable = items.get(i);
            final View child = this.modeGroup.getChildAt(i);
            if (child instanceof TextView) {
                final TextView textView = (TextView) child;
                textView.setText(baseVariable.getDisplayName());
                textView.setVisibility(View.VISIBLE);
            }
        }
        // Surplus segments are set GONE, so only as many choices show as there are variables.
        if (items.size() < this.modeGroup.getChildCount()) {
            for (int j = items.size(); j < this.modeGroup.getChildCount(); ++j) {
                this.modeGroup.getChildAt(j).setVisibility(View.GONE);
            }
        }
        // Keeps the old selection only if its index still maps to a variable, otherwise checks the
        // first segment; with no items nothing is checked again. Example: three segments, items
        // [A, B], segment 2 checked, so segment 2 is hidden and segment 0 becomes checked.
        if ((selectedIndex >= 0) & (selectedIndex < items.size())) {
            this.modeGroup.check(this.modeGroup.getChildAt(selectedIndex).getId());
        }
        else if (!items.isEmpty()) {
            this.modeGroup.check(this.modeGroup.getChildAt(0).getId());
        }
    }

    /**
     * While resumed, the alternate button shows a string-resource hint when the focused row is the
     * last one and the ENTER AND SOLVE text on any other row; the base class then does the actual
     * focusing.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void focusDisplay(final VariableDisplayView activeDisplay, final boolean moveCursorToEnd) {
        if (this.isResumed()) {
            if (this.isLastRow(activeDisplay)) {
                final TextView altSolveButton = this.altSolveButton;
                if (altSolveButton != null) {
                    altSolveButton.setText(R.string.hint_enter_and_press_solve);
                }
            }
            else {
                final TextView altSolveButton2 = this.altSolveButton;
                if (altSolveButton2 != null) {
                    altSolveButton2.setText("ENTER AND SOLVE");
                }
            }
        }
        super.focusDisplay(activeDisplay, moveCursorToEnd);
    }
    
    /**
     * The base class stores the list and rebuilds rows when resumed; segments are relabeled
     * afterwards so they match the new rows.
     */
    @Override
    public void setItems(final List<BaseVariable> items) {
        super.setItems(items);
        if (this.isResumed()) {
            this.updateModeButtons();
        }
    }
    
    @Override
    public void inflateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        super.inflateView(layoutInflater, viewGroup);
        this.modeGroup = (SegmentedGroup)viewGroup.findViewById(R.id.solver_mode_group);
        // The group is tinted with the theme text color, and the checked-segment text is given a
        // contrasting color: opaque black (-16777216, 0xFF000000) on a light color, white (-1)
        // otherwise.
        final int colorPrimary = ViewBitmapUtils.getTextColor(viewGroup.getContext());
        int tintTextColor;
        if (ColorUtils.isLight(colorPrimary)) {
            tintTextColor = -16777216;
        }
        else {
            tintTextColor = -1;
        }
        final SegmentedGroup modeGroup = this.modeGroup;
        if (modeGroup != null) {
            modeGroup.setTintColor(colorPrimary, tintTextColor);
        }
        this.altSolveButton = (TextView) viewGroup.findViewById(R.id.solver_alt_button);
    }
    
    /**
     * Only the last row triggers solving; every other row moves focus as the base class does.
     */
    @Override
    public void moveToNextRow() {
        if (this.isLastRow(this.activeDisplay)) {
            final TermList numSolveLhs = TiVariables.getNumSolveLhs().getValue();
            final TermList numSolveRhs = TiVariables.getNumSolveRhs().getValue();
            final List<BaseVariable> items = this.getItems();
            BaseVariable baseVariable;
            // Default unknown: the first item, or the special X variable when the list is empty.
            if (items.isEmpty()) {
                baseVariable = SpecialSymbols.variableX();
            }
            else {
                baseVariable = items.get(0);
            }
            final RadioGroup modeGroup = this.modeGroup;
            if (modeGroup != null) {
                // Finds the position of the checked segment among the group's children; if no
                // child matches, or its index lies beyond the item list, the default variable
                // stays.
                final int checkedRadioButtonId = modeGroup.getCheckedRadioButtonId();
                int i = 0;
                while (true) {
                    if (i >= this.modeGroup.getChildCount()) {
                        break;
                    }
                    if (this.modeGroup.getChildAt(i).getId() == checkedRadioButtonId) {
                        if (i < items.size()) {
                            baseVariable = items.get(i);
                        }
                        break;
                    }
                    ++i;
                }
            }
            // Without a calculator the request is dropped and focus does not move.
            if (getCalculator() != null) {
                getCalculator().findRoots(numSolveLhs, numSolveRhs, baseVariable);
            }
        }
        else {
            super.moveToNextRow();
        }
    }

    /**
     * After the base class rebuilds the rows, the button text is reset and the segments are
     * relabeled to match.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        final TextView altSolveButton = this.altSolveButton;
        if (altSolveButton != null) {
            altSolveButton.setText("ENTER AND SOLVE");
        }
        this.updateModeButtons();
    }
}
