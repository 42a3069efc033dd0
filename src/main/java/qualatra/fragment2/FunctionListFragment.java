/*
 * Shows the current calculation mode's items as an editable list with one row per item, and keeps
 * one row's display bound to the owning display fragment's editor. rebuildList creates the rows
 * and a parallel entries list. selectDisplay, the arrow-key overrides and moveToNextRow move the
 * selection by entry index, and the comparison button group reads and writes the operator for that
 * same index. Items are split into groups of the mode's group size, and each group's first row
 * carries a visibility box and a colour swatch. Groups from COLUMN_LIMIT on are locked unless the
 * licence is premium. inflateView must run before rebuildList because it sets up the scroll and
 * button group views.
 */
package qualatra.fragment2;

import free.scientific.calculator.t36.ti36.pro.R;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.graphics.Rect;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import qualatra.annotation.ExampleTag;
import qualatra.billing.Licensing;
import qualatra.common.UiUtils;
import qualatra.display3.DisplayFragment;
import qualatra.expr5.BaseVariable;
import qualatra.expr5.Variable;
import qualatra.graphing.CalculatorSettings;
import qualatra.plot2.CalcMode;
import qualatra.plot2.Comparison;
import qualatra.premium.ConfirmDialog;
import qualatra.result2.Result;

import free.scientific.calculator.t36.ti36.pro.BaseActivity;
import free.scientific.calculator.t36.ti36.pro.graph.DotView;
import free.scientific.calculator.t36.ti36.pro.view.CheckableButtonGroup;
import free.scientific.calculator.t36.ti36.pro.view.display.VariableDisplayView;
import free.scientific.calculator.t36.ti36.pro.view.scrollview.ZoomHorizontalScrollView;

import java.util.ArrayList;
import java.util.List;

public class FunctionListFragment extends BaseFragment implements SharedPreferences.OnSharedPreferenceChangeListener
{
    // Function groups from this index on are locked without a premium licence.
    private static final int COLUMN_LIMIT = 2;
    /**
     * Holds one entry per built row, in the same order as the mode's items, so an entry's index is
     * also the item index passed to the settings for operators.
     */
    private java.util.List<Entry> entries = new ArrayList<>();
    private ScrollView scrollView;
    /**
     * The row display currently bound to the editor. It is null until the first selection and is
     * replaced by the first row's display at the end of each rebuild.
     */
    private VariableDisplayView selectedDisplay;
    /**
     * Button group of comparison symbols, shown only in FUNCTION mode.
     */
    private CheckableButtonGroup functionSpinner;

    public FunctionListFragment(DisplayFragment displayFragment)
    {
        super(displayFragment);
    }

    /**
     * Discards all rows and entries, rebuilds them from the mode's current items, then selects the
     * first row. It needs scrollView from inflateView and at least one item, because the final
     * entries.get(0) has nothing to read otherwise.
     */
    @SuppressLint("SetTextI18n")
    private void rebuildList()
    {
        Context context = scrollView.getContext();

        scrollView.removeAllViews();
        entries.clear();
        LinearLayout scrollLayout = new LinearLayout(context);
        scrollLayout.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(scrollLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        scrollView.setFillViewport(true);


        // The button group is refreshed before the rows are built, so its buttons and listener are
        // in place when the first row is selected at the end.
        updateFunctionSpinner();

        final CalculatorSettings variables = owner.getSettings();
        final CalcMode mode = variables.getItemType();
        java.util.List<BaseVariable> functions = new ArrayList<>(mode.getItems());
        TrimmableList<BaseVariable> functionList = new TrimmableList<>(context.getPackageName(), functions);
        functionList.trimToHalf();
        LayoutInflater inflater = LayoutInflater.from(context);
        for (int functionIndex = 0; functionIndex < functions.size(); functionIndex++)
        {
            BaseVariable variable = functions.get(functionIndex);
            View row = inflater.inflate(R.layout.item_function_row, null, false);
            scrollLayout.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

            // Items are grouped by the mode's group size. With a group size of 2, items 0 and 1
            // fall in column 0, items 2 and 3 in column 1, and item 4 in column 2, which is the
            // first locked column when the licence is not premium.
            final int column = functionIndex / mode.getGroupSize();

            CompoundButton visibleBox = (CompoundButton) row.findViewById(R.id.function_visible);
            final DotView colorSwatch = (DotView) row.findViewById(R.id.function_color);
            // Computed for every row, not just a group's first row, so every row of a locked group
            // gets the padlock title and not only the one carrying the box.
            final boolean unlocked = Licensing.isPremium(context) || column < COLUMN_LIMIT;
            // Only the first row of each group carries the visibility box and the colour swatch.
            if (isGroupStart(mode, functionIndex))
            {

                visibleBox.setVisibility(View.VISIBLE);
                visibleBox.setContentDescription("checkboxActivation" + functionIndex);
                // A locked group's box always starts unchecked, whatever visibility the settings
                // hold for it.
                visibleBox.setChecked(unlocked && variables.isItemVisible(mode, column));
                // Skips the check animation so that the restored state shows at once.
                visibleBox.jumpDrawablesToCurrentState();
                visibleBox.setOnCheckedChangeListener(
                        new CompoundButton.OnCheckedChangeListener()
                        {
                            @Override
                            public void onCheckedChanged(CompoundButton compoundButton, boolean visibility)
                            {
                                compoundButton.jumpDrawablesToCurrentState();
                                // Premium is checked again at toggle time, so a licence gained
                                // after the list was built unlocks the box without a rebuild.
                                if (!Licensing.isPremium(compoundButton.getContext()) && column >= COLUMN_LIMIT)
                                {
                                    // The user's toggle is not stored for a locked group: the
                                    // group is kept hidden in the settings and the box is
                                    // unchecked again before the premium dialog is offered.
                                    variables.setItemVisible(mode, column, false);
                                    compoundButton.setChecked(false);
                                    compoundButton.jumpDrawablesToCurrentState();
                                    FragmentActivity activity = owner.getActivity();
                                    // The premium dialog is shown only when the hosting activity
                                    // is a BaseActivity; otherwise the toggle is just undone.
                                    if (activity instanceof BaseActivity)
                                    {
                                        ConfirmDialog d = new ConfirmDialog((BaseActivity) activity);
                                        d.show();
                                    }
                                    return;
                                }
                                variables.setItemVisible(mode, column, visibility);
                            }
                        }
                );

                // The swatch is drawn with a 3 dp stroke in the colour the settings return for
                // this row's item index.
                Paint strokePaint = new Paint();
                strokePaint.setStrokeWidth(UiUtils.dpToPx(context, 3f));
                strokePaint.setColor(variables.getItemColor(mode, functionIndex));
                colorSwatch.setPathPaint(strokePaint);
                colorSwatch.setVisibility(View.VISIBLE);

                // Tapping the swatch opens the colour picker for this group's column, and the
                // picker writes its result back to this same swatch view.
                colorSwatch.setOnClickListener(new ColorSwatchClickListener(this, context, variables, mode, column, colorSwatch));
            }
            else
            {
                // Rows after a group's first row hide the box and swatch as invisible rather than
                // gone, so the hidden views keep their layout space.
                colorSwatch.setVisibility(View.INVISIBLE);
                visibleBox.setVisibility(View.INVISIBLE);
            }
            TextView titleView = (TextView) row.findViewById(R.id.label);
            String title = variable.getName();
            // Function variables get their parameter in parentheses, so a function named f with
            // parameter x is titled f(x).
            if (variable instanceof Variable)
            {
                Variable function = (Variable) variable;
                if (function.isFunctionVariable())
                {
                    title += "(" + function.getParamName() + ")";
                }
            }
            // Locked entries are marked with a padlock.
            if (!unlocked)
                title = "\uD83D\uDD12" + title;
            titleView.setText(title);
            // Text size is given in pixels, the same unit bindData uses when it resizes titles
            // later.
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, owner.getSettings().getWordSize());
            TextView resultType = (TextView) row.findViewById(R.id.dual_result_label);
            // In FUNCTION mode the label shows the comparison stored for the group column; every
            // other mode shows an equals sign.
            String unicodeSymbol = mode == CalcMode.FUNCTION ? variables.getOperator(column).getUnicodeSymbol() : "=";
            resultType.setText(unicodeSymbol);
            final VariableDisplayView display = (VariableDisplayView) row.findViewById(R.id.input);
            display.setVariable(variable);
            display.setCursorEnable(false);

            // Tapping a row's display makes it the selected editor.
            display.setOnClickListener(
                    new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View view)
                        {
                            selectDisplay(display);
                        }
                    }
            );

            // The mode name plus the item index gives each display in one list a distinct content
            // description.
            display.setContentDescription(mode.name() + functionIndex);
            display.setScrollView((ZoomHorizontalScrollView) row.findViewById(R.id.scroll_view));

            // Entries are added in item order, which keeps entry indexes equal to item indexes.
            entries.add(new Entry(display, titleView, resultType));
        }


        selectDisplay(Entry.getDisplay(entries.get(0)));
    }

    /**
     * Searches by identity and returns -1 for null or for a display that is not in the current
     * entries; callers either skip on -1 or clamp it to the first row.
     */
    private int findDisplayIndex(VariableDisplayView display)
    {
        for (int entryIndex = 0; entryIndex < entries.size(); entryIndex++)
        {
            Entry entry = entries.get(entryIndex);
            if (Entry.getDisplay(entry) == display)
                return entryIndex;
        }
        return -1;
    }

    /**
     * True for the first item of each group; with a group size of 3, that means items 0, 3, 6 and
     * so on.
     */
    private boolean isGroupStart(CalcMode mode, int functionIndex)
    {
        return functionIndex % mode.getGroupSize() == 0;
    }

    /**
     * Makes the display the owner's active editor and remembers it as the previous editor. It then
     * scrolls the display into view if needed and syncs the comparison buttons to it.
     */
    private void selectDisplay(VariableDisplayView display)
    {
        selectedDisplay = display;
        owner.bindEditor(display);
        owner.setPreviousEditor(display);

        if (scrollView != null)
        {
            // Offsetting an empty rect into the scroll view's coordinates gives the display's
            // top-left position within the scrolled content.
            Rect rect = new Rect();
            scrollView.offsetDescendantRectToMyCoords(display, rect);
            int size = display.getHeight();
            // Scroll only when the selected display is outside the visible area.
            if (scrollView.getScrollY() > rect.top + size || (scrollView.getScrollY() + scrollView.getHeight()) < rect.top)
            {
                // With scrollY 500, a display top of 100 and a height of 80, 500 > 180 holds, so
                // the list scrolls up to 100. A display whose top lies within the viewport causes
                // no scroll.
                scrollView.smoothScrollTo(0, Math.max(0, rect.top));
            }
        }

        updateFunctionSpinnerFor(display);
    }

    /**
     * In FUNCTION mode this rebuilds the button group with one text button per Comparison, added
     * in values() order, so a button's index is the comparison's position in values(). Other modes
     * hide the group.
     */
    private void updateFunctionSpinner()
    {

        final CalculatorSettings variables = owner.getSettings();
        if (variables.getItemType() == CalcMode.FUNCTION)
        {
            functionSpinner.setVisibility(View.VISIBLE);
            functionSpinner.removeAllViews();
            for (Comparison comparison : Comparison.values())
            {
                functionSpinner.addTextButton(comparison.getUnicodeSymbol());
            }
            // The listener is installed again on each rebuild and acts on whichever row is
            // selected when a button gets checked.
            functionSpinner.setOnCheckedChangeListener(new CheckableButtonGroup.OnCheckedChangeListener()
            {
                @Override
                public void onCheckedChanged(CheckableButtonGroup sender, int sourceId, int buttonId)
                {
                    int funcIdx = findDisplayIndex(selectedDisplay);
                    // When no row matches, nothing is stored or relabelled.
                    if (funcIdx >= 0)
                    {
                        int selectIdx = functionSpinner.getSelectedIndex();
                        Comparison comp = Comparison.values()[selectIdx];
                        // The operator is stored under the selected row's item index, and that
                        // row's label is updated to the same symbol.
                        variables.insertOperator(funcIdx, comp);
                        View vResult = Entry.getResultView(entries.get(funcIdx));
                        ((TextView) vResult).setText(comp.getUnicodeSymbol());
                    }
                }
            });
        }
        else
        {
            functionSpinner.setVisibility(View.GONE);
        }
    }

    /**
     * Checks the button for the operator stored at the display's item index, using the
     * comparison's code as the button index, so codes must follow the order the buttons were added
     * in. It does nothing outside FUNCTION mode or for an unmatched display.
     */
    private void updateFunctionSpinnerFor(VariableDisplayView display)
    {
        final CalculatorSettings variables = owner.getSettings();
        if (variables.getItemType() != CalcMode.FUNCTION)
        {
            return;
        }
        int funcIdx = findDisplayIndex(display);
        if (funcIdx >= 0)
        {
            Comparison comp = variables.getOperator(funcIdx);
            functionSpinner.selectIndex(comp.getCode());
        }
    }

    /**
     * While the fragment is resumed, the editor keeps the up key until the cursor reaches the
     * start; after that the previous row is selected. When not resumed, the key goes to the base
     * class.
     */
    @Override
    public boolean moveUp()
    {
        if (isResumed())
        {
            if (selectedDisplay != null && selectedDisplay.getCursorIndex() > 0)
            {
                // Returning false lets the cursor move within the current expression instead of
                // changing rows.
                return false;
            }
            int selIdx = findDisplayIndex(selectedDisplay);
            // The index is clamped to the list. From row 0, -1 becomes 0, so the first row stays
            // selected. An unmatched display gives -2, which is also clamped to 0.
            int nextIdx = Math.max(0, Math.min(selIdx - 1, entries.size() - 1));
            VariableDisplayView nextDisplay = Entry.getDisplay(entries.get(nextIdx));
            selectDisplay(nextDisplay);
            return true;
        }
        return super.moveUp();
    }

    /**
     * Mirror of moveUp: the editor keeps the down key until the cursor reaches the end of the
     * expression, and then the next row is selected.
     */
    @Override
    public boolean moveDown()
    {
        if (isResumed())
        {
            if (selectedDisplay != null && selectedDisplay.getCursorIndex() < selectedDisplay.getExpression().size())
            {
                return false;
            }
            int selIdx = findDisplayIndex(selectedDisplay);
            // On the last row of n rows, index n clamps back to n - 1, so the selection stays. An
            // unmatched display gives index 0.
            int nextIdx = Math.max(0, Math.min(selIdx + 1, entries.size() - 1));
            VariableDisplayView nextDisplay = Entry.getDisplay(entries.get(nextIdx));
            selectDisplay(nextDisplay);
            return true;
        }
        return super.moveDown();
    }

    /**
     * Pastes a result's expression into the selected row. It claims the result even when no row is
     * selected, in which case the result is dropped.
     */
    @Override
    public boolean canHandle(Result result)
    {
        if (selectedDisplay != null)
        {
            selectedDisplay.setValue(result.getExpression());
        }
        return true;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key)
    {
        if (key == null)
            return;
        if (isResumed() && owner.isVisible())
        {
            if (key.equals(owner.getString(R.string.key_function_mode)))
            {
                if (isResumed())
                {
                    rebuildList();
                }
            }
        }
    }

    /**
     * Stops the cursor blink on every row's display.
     */
    @Override
    public void onStop()
    {
        super.onStop();
        for (Entry deactivatedEntry : entries)
        {
            Entry.getDisplay(deactivatedEntry).cancelBlink();
        }
    }

    @Override
    public void onStart()
    {
        super.onStart();
        scrollView.removeAllViews();
        entries.clear();
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(owner.getContext());
        sp.unregisterOnSharedPreferenceChangeListener(this);
    }

    /**
     * Looks up the list's scroll view and the comparison button group. This must run before
     * rebuildList, which reads scrollView's context without a null check.
     */
    @Override
    public void inflateView(LayoutInflater inflater, ViewGroup viewGroup)
    {
        super.inflateView(inflater, viewGroup);
        scrollView = (ScrollView) viewGroup.findViewById(R.id.function_list_scroll);
        scrollView.removeAllViews();
        entries.clear();

        functionSpinner = (CheckableButtonGroup) viewGroup.findViewById(R.id.function_mode_group);
    }

    /**
     * Applies the settings' word size to every row's display, title and label. Titles and labels
     * use pixel units, as in rebuildList.
     */
    @Override
    public void bindData(CalculatorSettings variables)
    {
        super.bindData(variables);
        for (Entry entry : entries)
        {
            Entry.getDisplay(entry).setTextSize(variables.getWordSize());
            Entry.getTitleView(entry).setTextSize(TypedValue.COMPLEX_UNIT_PX, variables.getWordSize());
            Entry.getResultView(entry).setTextSize(TypedValue.COMPLEX_UNIT_PX, variables.getWordSize());
        }
    }

    /**
     * Selects the next row, clamped at the last one, without moveDown's cursor check. It does
     * nothing unless the fragment is resumed.
     */
    @ExampleTag
    @Override
    public void moveToNextRow()
    {
        if (isResumed())
        {
            int selIdx = findDisplayIndex(selectedDisplay);
            int nextIdx = Math.max(0, Math.min(selIdx + 1, entries.size() - 1));
            VariableDisplayView nextDisplay = Entry.getDisplay(entries.get(nextIdx));
            selectDisplay(nextDisplay);
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onDestroy()
    {
        super.onDestroy();
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(owner.getContext());
        sp.registerOnSharedPreferenceChangeListener(this);

        rebuildList();
    }

    /**
     * Holds one row's display, title and comparison or equals label. The constructor is private,
     * so only the enclosing fragment creates entries, while other classes can read them through
     * the static getters.
     */
    public static class Entry
    {
        private VariableDisplayView display;
        private TextView titleView;
        private TextView resultView;

        private Entry(VariableDisplayView display, TextView titleView, TextView resultView)
        {
            this.display = display;
            this.titleView = titleView;
            this.resultView = resultView;
        }

        public static VariableDisplayView getDisplay(Entry entry)
        {
            return entry.display;
        }

        public static TextView getTitleView(Entry entry)
        {
            return entry.titleView;
        }

        public static TextView getResultView(Entry entry)
        {
            return entry.resultView;
        }
    }
}
