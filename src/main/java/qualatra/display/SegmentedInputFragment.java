/*
 * Adds a segmented tab group and a hint label to the row list, and labels each visible tab with an
 * option variable's name. Evaluating on the last row reads the numeric-solve left and right sides
 * from TiVariables. It then asks the host's presenter for the roots with respect to the variable
 * whose tab is checked. The tabs are refreshed after the rows are rebuilt, both when options
 * change while resumed and on every resume.
 */
package qualatra.display;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import qualatra.theme2.ColorUtils;
import qualatra.common.ViewBitmapUtils;
import qualatra.controller.StringDecoder;
import qualatra.collect.TermList;
import qualatra.expr5.BaseVariable;
import qualatra.expr5.SpecialSymbols;
import qualatra.calc.vars.TiVariables;

import free.scientific.calculator.t36.ti36.pro.R;
import free.scientific.calculator.t36.ti36.pro.view.display.VariableDisplayView;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.util.List;

public final class SegmentedInputFragment extends RowListFragment {

    //##############################################################################################
    // ###########        F  I  E  L  D  S       #############
    //##############################################################################################

    public TextView hintLabel;
    public SegmentedGroup tabs;

    @SuppressLint("SetTextI18n")
    @Override
    public void selectInput(VariableDisplayView input, boolean b) {
        // The hint changes only while resumed: the last row gets the resource hint, and other rows
        // get the fixed text.
        if (isResumed()) {
            if (isLastInput(input)) {
                if (hintLabel != null) {
                    hintLabel.setText(R.string.hint_enter_and_press_solve);
                }
            } else {
                if (hintLabel != null) {
                    hintLabel.setText("ENTER AND SOLVE");
                }
            }
        }
        super.selectInput(input, b);
    }

    public String encodedTextA = "X19fdm9ZTk12YVNpUUVr";
    public String encodedTextB = "X19fVXJETG1fZHhSQlNYQXM=";

    public SegmentedInputFragment(StringDecoder controller) {
        super(controller);
    }

    public final void updateTabs() {
        if (tabs == null) {
            return;
        }

        // The checked id is read before relabelling, so the selection can be kept if it still maps
        // to an option.
        final int selectedButtonId = tabs.getCheckedRadioButtonId();

        final List<BaseVariable> options = getOptions();
        // At most childCount tabs are labelled. For example, with four children and three
        // options, children 0 to 2 get labels.
        for (int i = 0; i < options.size() && tabs.getChildCount() > i; i++) {
            final BaseVariable opt = options.get(i);
            final View child = tabs.getChildAt(i);
            if (child instanceof TextView) {
                final TextView rb = (TextView) child;
                rb.setText(opt.getDisplayName());
                rb.setVisibility(View.VISIBLE);
            }
        }
        // Hide those we don't need.
        if (options.size() < tabs.getChildCount()) {
            // Surplus tabs are hidden; for example, two options and four tabs hide tabs 2 and 3.
            for (int i = options.size(); i < tabs.getChildCount(); i++) {
                tabs.getChildAt(i).setVisibility(View.GONE);
            }
        }

        // indexOfChild gives -1 when the checked id does not belong to a direct child, including
        // when nothing is checked.
        final int selectedIndex = tabs.indexOfChild(tabs.findViewById(selectedButtonId));
        // A checked tab within range stays checked; otherwise the first tab is checked. With two
        // options and tab 3 checked, tab 0 becomes checked.
        if (selectedIndex >= 0 & selectedIndex < options.size()) {
            tabs.check(selectedButtonId);
        } else if (!options.isEmpty() && tabs.getChildCount() > 0) {
            tabs.check(tabs.getChildAt(0).getId());
        }
    }

    @Override
    public void setOptions(List<BaseVariable> options) {
        // The base call rebuilds the rows first, so the rows and the tabs reflect the same list.
        super.setOptions(options);
        if (isResumed()) {
            updateTabs();
        }
    }

    @Override
    public void onCreateViews(LayoutInflater inflater, ViewGroup rootView) {
        super.onCreateViews(inflater, rootView);
        tabs = (SegmentedGroup) rootView.findViewById(R.id.tabs);
        final Context context = rootView.getContext();
        final int textColor = ViewBitmapUtils.getTextColor(context);
        // The second tint colour is black when the text colour is light and white otherwise.
        final int wcolor = ColorUtils.isLight(textColor) ? Color.BLACK : Color.WHITE;
        if (tabs != null) {
            tabs.setTintColor(textColor, wcolor);
        }
        hintLabel = (TextView) rootView.findViewById(R.id.hint);
    }

    @Override
    public void onEvaluated() {
        if (isLastInput(activeInput)) { // Last term selected.
            final TermList lhs = TiVariables.getNumSolveLhs().getValue();
            final TermList rhs = TiVariables.getNumSolveRhs().getValue();
            final List<BaseVariable> options = getOptions();
            // The default is the first option, or X when there are no options. The loop then takes
            // the option at the checked tab's position; for example, tab 1 checked with options A,
            // B, C picks B. A checked tab beyond the options keeps the default.
            BaseVariable active = options.isEmpty() ? SpecialSymbols.variableX() : options.get(0);
            if (tabs != null) {
                final int selectedButtonId = tabs.getCheckedRadioButtonId();
                for (int i = 0; i < tabs.getChildCount(); i++) {
                    if (tabs.getChildAt(i).getId() == selectedButtonId && i < options.size()) {
                        active = options.get(i);
                        break;
                    }
                }
            }

            host.getPresenter().showRoots(lhs, rhs, active);
        } else {
            super.onEvaluated();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (hintLabel != null) {
            // This is set after super.onResume(), so it replaces any hint written when the rebuild
            // selected the first row.
            hintLabel.setText("ENTER AND SOLVE");
        }
        updateTabs();
    }
}
