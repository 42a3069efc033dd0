/*
 * Shows one labelled input row per option variable inside a scroll view and tracks which row's
 * input is active. onCreateViews finds the scroll, title and help views. onResume rebuilds the
 * rows from the current options and selects the first one, and onStop removes them, so rows exist
 * only between resume and stop. Up and down moves change rows only when the cursor is at the start
 * or end of the active input. Evaluation advances to the next row or, with exitAtEnd set, finishes
 * input on the last row.
 */
package qualatra.display;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import qualatra.controller.StringDecoder;
import qualatra.controller.RowListener;
import qualatra.config.Calculation.OptionCacheEntry;
import qualatra.result2.Result;
import qualatra.view2.ScrollController;
import qualatra.graphing.CalculatorSettings;
import qualatra.expr5.BaseVariable;

import free.scientific.calculator.t36.ti36.pro.R;
import free.scientific.calculator.t36.ti36.pro.view.display.VariableDisplayView;
import free.scientific.calculator.t36.ti36.pro.view.scrollview.ZoomHorizontalScrollView;
import free.scientific.calculator.t36.ti36.pro.view.viewgroup.ScrollUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public  class RowListFragment extends BaseDisplayController implements RowListener {
    public TextView titleView;
    public TextView helpView;
    /**
     * This input is both the host's input display and its editing display. It is assigned only in
     * selectInput.
     */
    public VariableDisplayView activeInput;
    /**
     * Holds the variables the rows are built from, in row order. setOptions replaces the whole
     * list, and getOptions hands it out read-only.
     */
    public List<BaseVariable> options = new ArrayList<>();
    public Map<String, OptionCacheEntry> optionCache = new HashMap<>();
    public ScrollView scrollView;
    public CharSequence title;
    /**
     * When true, the help view shows a finish action, and evaluating on the last row ends input.
     */
    public boolean exitAtEnd = false;
    public boolean navigable = true;
    /**
     * Kept in step with the row views: index i holds the row for options.get(i).
     */
    public List<Row> rows = new ArrayList<>();

    public static class Row {
        public final VariableDisplayView input;
        public final TextView label;
        public final BaseVariable option;

        /**
         * Finds the label and the input by id inside one inflated row_list_item view and pairs
         * them with the variable that row edits.
         */
        public Row(View view, BaseVariable param) {
            label = (TextView) view.findViewById(R.id.label);
            input = (VariableDisplayView) view.findViewById(R.id.input);
            option = param;
        }
    }

    public RowListFragment(StringDecoder controller) {
        super(controller);
    }

    @Override
    public void setNavigable(boolean b) {
        navigable = b;
    }

    @Override
    public void setExitAtEnd(boolean b) {
        exitAtEnd = b;
    }

    @SuppressLint({"SetTextI18n", "WrongConstant"})
    public final void rebuildRows() {
        final Context context = host.getContext();
        // Old views and rows are dropped first, so repeated rebuilds do not stack duplicate rows.
        scrollView.removeAllViews();
        rows.clear();
        // The title is applied again from the stored field, so a title set before resume appears
        // now.
        if (title != null && titleView != null) {
            titleView.setText(title);
            titleView.setVisibility(View.VISIBLE);
        }

        // Configure scroll view.
        final LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        scrollView.setFillViewport(true);
        if (helpView != null && exitAtEnd) {
            helpView.setVisibility(View.VISIBLE);
            if (context != null) {
                helpView.setText(context.getString(R.string.row_list_finish));
                helpView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        host.finishInput();
                    }
                });
            }
        }
        // Add the rows.
        final List<BaseVariable> options = getOptions();
        final LayoutInflater inflater = LayoutInflater.from(context);
        for (int i = 0; i < options.size(); i++) {
            final BaseVariable opt = options.get(i);
            // The row is inflated without a parent, so its size comes from the full-width,
            // wrap-height params given to addView.
            final View rowView = inflater.inflate(R.layout.row_list_item, null, false);
            layout.addView(rowView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            final Row row = new Row(rowView, opt);
            row.label.setText(opt.getDisplayName() + "=");
            row.label.setTextSize(TypedValue.COMPLEX_UNIT_PX, host.getSettings().getWordSize());
            row.input.setVariable(opt);
            row.input.setCursorEnable(false);
            row.input.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectInput(row.input, false);
                }
            });
            // Rows are numbered from zero; for example, the third row is described as variable2.
            row.input.setContentDescription("variable" + i);
            // Set the row's scroll view.
            ZoomHorizontalScrollView child = (ZoomHorizontalScrollView) rowView.findViewById(R.id.scroll_view);
            row.input.setScrollView(child);
            rows.add(row);
        }
        // The first row is selected with the caret at the end. With no options nothing is
        // selected, and activeInput keeps its earlier value.
        if (!rows.isEmpty()) {
            selectInput(rows.get(0).input, true);
        }
    }

    public final ScrollView findScrollView(ViewGroup viewGroup) {
        // Searches depth-first in child order and returns the first ScrollView it meets, or null
        // when there is none.
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View scroll = viewGroup.getChildAt(i);
            if (scroll instanceof ScrollView) {
                return (ScrollView) scroll;
            } else if (scroll instanceof ViewGroup) {
                final ScrollView v = findScrollView((ViewGroup) scroll);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    public int currentIndex() {
        return indexOfInput(activeInput, rows);
    }

    public List<BaseVariable> getOptions() {
        // Returns a read-only view of the current list, so callers cannot change the options
        // through it.
        return Collections.unmodifiableList(options);
    }

    public final int indexOfInput(VariableDisplayView input, List<Row> rowArray) {
        for (int i = 0; i < rowArray.size(); i++) {
            // Inputs are matched by identity; an input not in the list, null included, gives -1.
            if (rowArray.get(i).input == input) {
                return i;
            }
        }
        return -1;
    }

    public final boolean isLastInput(VariableDisplayView input) {
        // With no rows this is true for any input, because -1 equals 0 - 1.
        return indexOfInput(input, rows) == rows.size() - 1;
    }

    @SuppressLint({"WrongConstant"})
    public void selectInput(VariableDisplayView variableDisplayView, boolean b) {
        activeInput = variableDisplayView;
        host.setInputDisplay(variableDisplayView);
        host.setEditingDisplay(variableDisplayView);
        if (b) {
            // The cursor goes after the last term of the variable's stored value, for example
            // index 4 for a 4-term value.
            activeInput.setCursorIndex(activeInput.getVariable().getValue().size());
        }
        // Scrolling happens only when the found ScrollView also implements ScrollController.
        if (scrollView instanceof ScrollController) {
            ScrollController scroll = (ScrollController) this.scrollView;
            ScrollUtils.scrollToViewWhenReady(scroll, activeInput);
        }
    }

    @Override
    public boolean onNavigateUp() {
        if (!isResumed()) {
            return super.onNavigateUp();
        }
        // Returns false while the cursor can move left within the input. At index 0, or with no
        // active input, focus moves up one row and true is returned.
        boolean enabled = activeInput != null && activeInput.getCursorIndex() > 0;
        if (!enabled) {
            int index = currentIndex();
            // The index is clamped to 0..size-1. From row 2 of 3 this selects row 1. From row 0 it
            // selects row 0 again, and an input missing from the rows (-1) also lands on row 0.
            index = Math.max(0, Math.min(index - 1, rows.size() - 1));
            // This is false only when rows is empty, since the clamp then yields 0.
            if (index < rows.size()) {
                final RowListFragment.Row next = rows.get(index);
                selectInput(next.input, true);
            }
        }
        return !enabled;
    }

    @Override
    public boolean onNavigateDown() {
        if (!isResumed()) {
            return super.onNavigateDown();
        }
        boolean enabled = activeInput != null && activeInput.getCursorIndex() < activeInput.getExpression().size();
        if (!enabled) {
            int index = currentIndex();
            // On the last row the clamp keeps the same row. For example, index 2 of 3 gives min(3,
            // 2) = 2, and that row is selected again with the caret at the end.
            index = Math.max(0, Math.min(index + 1, rows.size() - 1));
            if (index < rows.size()) {
                final RowListFragment.Row next = rows.get(index);
                selectInput(next.input, true);
            }
        }
        return !enabled;
    }

    @Override
    public void setOptions(List<BaseVariable> list) {
        options = list;
        // Before resume only the list is stored, and onResume builds the rows from it.
        if (isResumed()) {
            rebuildRows();
        }
    }

    @Override
    public void onEvaluated() {
        if (isResumed()) {
            final int index = currentIndex();
            // With no rows, currentIndex is -1 and rows.size() - 1 is also -1, so exitAtEnd
            // finishes input even then.
            if (exitAtEnd && index == rows.size() - 1) {
                host.finishInput();
                return;
            }
            // From row 1 of 3 this moves to row 2. On the last row without exitAtEnd, that row is
            // selected again.
            int next = Math.max(0, Math.min(index + 1, rows.size() - 1));
            if (next < rows.size()) {
                final RowListFragment.Row input = rows.get(next);
                selectInput(input.input, true);
            }
        }
    }

    @Override
    public boolean showResult(Result result) {
        if (activeInput != null) {
            activeInput.setValue(result);
        }
        // Returns true whether or not an input was active.
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        rebuildRows();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i).input.clearDisplay();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // After this, currentIndex returns -1 until onResume rebuilds the rows.
        scrollView.removeAllViews();
        rows.clear();
    }

    @Override
    public void onCreateViews(LayoutInflater inflater, ViewGroup group) {
        super.onCreateViews(inflater, group);
        // rebuildRows and onStop both use this scroll view, the first one found under the root, so
        // these views must be created first.
        scrollView = findScrollView(group);
        titleView = (TextView) group.findViewById(R.id.title);
        helpView = (TextView) group.findViewById(R.id.operation);
    }

    @SuppressLint({"WrongConstant"})
    @Override
    public void setTitle(CharSequence charSequence) {
        title = charSequence;
        if (isResumed() && titleView != null) {
            titleView.setText(title);
            titleView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void applyTextSize(CalculatorSettings calculatorSettings) {
        super.applyTextSize(calculatorSettings);
        // Only rows built so far are resized; rebuildRows sets the label size again from the
        // host's settings.
        for (int i = 0; i < rows.size(); i++) {
            final RowListFragment.Row row = rows.get(i);
            row.input.setTextSize(calculatorSettings.getWordSize());
            row.label.setTextSize(TypedValue.COMPLEX_UNIT_PX, calculatorSettings.getWordSize());
        }
    }

    @Override
    public boolean canExit() {
        // Exit is allowed exactly when navigable was last set true, and it starts true.
        return navigable;
    }
}
