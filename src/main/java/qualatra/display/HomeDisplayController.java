/*
 * Runs the home display as a sequence of panels, each with an input, a result and a preview view
 * (the holder's first, second and third buttons). After each evaluation the current pair of
 * expressions is recorded, the panel is frozen as history and a fresh panel is appended. Results
 * are remembered per result view, so tapping an older result opens its format popup, and tapping
 * an older input offers to reuse it. History, capped at 30 pairs, is saved on pause and restored
 * in onCreateViews, which must run first because it also fills settings, displayView and
 * scrollView.
 */
package qualatra.display;

import free.scientific.calculator.t36.ti36.pro.R;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import qualatra.result2.Result;
import qualatra.collect.CellMatrix;
import qualatra.collect.TermList;
import qualatra.collect.Tuple;
import qualatra.common.Logger;
import qualatra.operator.OperatorFactory;
import qualatra.view2.ScrollController;
import qualatra.view2.ViewHolder;
import qualatra.graphing.CalculatorSettings;
import qualatra.state.EvalAction;
import qualatra.keyboard.BaseCalculatorListener;
import qualatra.storage3.VariableStore;
import qualatra.ui.DisplayHost;
import qualatra.calc.view.CalculatorView;

import com.soltavik.common.dialog.AutoClosableDialogHandler;
import com.google.firebase.analytics.FirebaseAnalytics;

import free.scientific.calculator.t36.ti36.pro.dialogs.ResultFormatPopup;
import free.scientific.calculator.t36.ti36.pro.view.DisplayContainerView;
import free.scientific.calculator.t36.ti36.pro.view.display.GestureDisplayView;
import free.scientific.calculator.t36.ti36.pro.view.display.VariableDisplayView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Drives the home display. Handles panel rebuilds, scrolling, result format popups
 * and history persistence for the standard calculator view.
 */
public class HomeDisplayController extends BaseDisplayController {

    /**
     * Storage name used by both loadHistory and saveHistory.
     */
    public final String historyFileName = "TiHomeDisplayViewController.json";
    public final Handler handler = new Handler();
    /**
     * Maps each result view to the Result it shows; filled by showResult, read by
     * showResultDropdown, emptied on reset and reload.
     */
    public final HashMap<View, Result> viewResults = new HashMap<>();
    /**
     * Views of the newest panel; rebuildPanels replaces it with a holder for a freshly created
     * panel.
     */
    public ViewHolder panelHolder = new ViewHolder();
    public CalculatorSettings settings;
    public DisplayContainerView displayView;
    public ScrollController scrollView;
    public TextView resultLabel;
    /**
     * Input/result expression pairs, oldest first, at most 30 after recordHistory.
     */
    public List<Tuple<TermList, TermList>> history = new ArrayList<>();

    public HomeDisplayController(DisplayHost host) {
        super(host);
    }

    /**
     * Moves the ids away from the current panel and appends a new panel that takes them over.
     */
    public boolean rebuildPanels() {
        // No container yet (before onCreateViews or when the layout lacks it), so there is nothing
        // to rebuild and the result is false.
        if (displayView == null) {
            return false;
        }

        // Shifts the fixed ids one panel back: the view holding home_display_first loses it, the
        // view holding home_panel_first_button takes home_display_first, and the second and third
        // panel ids are dropped so no two views share them.
        reassignId(displayView, R.id.home_display_first, -1);
        reassignId(displayView, R.id.home_panel_first_button, R.id.home_display_first);
        reassignId(displayView, R.id.home_panel_second_button, -1);
        reassignId(displayView, R.id.home_panel_third_button, -1);

        // The outgoing panel's views now claim the panel ids; its input turns cursorless but
        // zoomable and gesture-aware, and tapping it offers its expression for reuse through
        // handleExpressionTap.
        if (panelHolder.getFirstButton() != null) {
            panelHolder.getFirstButton().setId(R.id.home_panel_first_button);
            panelHolder.getFirstButton().setZoomEnable(true);
            panelHolder.getFirstButton().setEnableGestureDetector(true);
            panelHolder.getFirstButton().setCursorEnable(false);
            panelHolder.getFirstButton().setOnClickListener(view -> handleExpressionTap(view));
        }
        if (panelHolder.getSecondButton() != null) {
            panelHolder.getSecondButton().setId(R.id.home_panel_second_button);
        }
        if (panelHolder.getThirdButton() != null) {
            panelHolder.getThirdButton().setId(R.id.home_panel_third_button);
        }

        // Only now is the new panel created; from here on panelHolder refers to it, while the
        // outgoing views keep the ids and listeners set above.
        final ViewHolder holder = new ViewHolder(displayView.createPanel());
        panelHolder = holder;

        if (panelHolder.getFirstButton() != null) {
            View container = holder.getFooter();
            panelHolder.getFirstButton().setScrollView((ScrollController) container);
        }
        // Result views open the format popup; the listener stays with the view after it becomes
        // history.
        if (panelHolder.getSecondButton() != null) {
            panelHolder
                    .getSecondButton()
                    .setOnClickListener(
                            v -> {
                                if (v instanceof GestureDisplayView) {
                                    showResultDropdown(v);
                                }
                            });
        }

        // Only a resumed controller hands the new views to the host as inputs; otherwise onResume
        // does it later.
        if (isResumed()) {
            host.attachPrimaryInput(panelHolder.getFirstButton());
            host.attachSecondaryInput(panelHolder.getSecondButton());

            // scroll to the new panel once it has been laid out
            holder
                    .getTreeObserver()
                    .addOnGlobalLayoutListener(
                            new ViewTreeObserver.OnGlobalLayoutListener() {
                                @Override
                                public void onGlobalLayout() {
                                    // Removed first so the scroll runs once, after the first
                                    // layout pass, and not on every later layout.
                                    holder.getTreeObserver().removeOnGlobalLayoutListener(this);
                                    onScrollRequested();
                                }
                            });
        }

        return true;
    }

    public final void recordHistory() {
        // Both the input and result view must exist; otherwise nothing is stored.
        if (panelHolder.getFirstButton() == null || panelHolder.getSecondButton() == null) {
            return;
        }
        history.add(
                new Tuple<>(
                        panelHolder.getFirstButton().getExpression(),
                        panelHolder.getSecondButton().getExpression()));
        // Keeps the list at 30: adding a 31st pair drops the oldest, at index 0.
        if (history.size() > 30) {
            history.remove(0);
        }
    }

    public final void commitExpression(TermList expr) {
        host.getPresenter().setInputExpression(expr);
        if (scrollView != null) {
            scrollView.fullScroll2(View.FOCUS_DOWN, -1);
        }
    }

    /**
     * Reuses the expression of a tapped history input: at once when the current input is empty,
     * otherwise only after the user confirms. Other view types, empty expressions and a missing
     * host activity leave the input unchanged.
     */
    public final void handleExpressionTap(View view) {
        if (!(view instanceof GestureDisplayView)) {
            return;
        }

        final TermList expression = ((GestureDisplayView) view).getExpression();
        if (expression == null || expression.isEmpty()) {
            return;
        }

        // The copy, not the tapped view's own list, is what gets committed in both branches.
        final TermList copy = expression.deepCopy();
        if (panelHolder.getFirstButton() != null
                && panelHolder.getFirstButton().getExpression().isEmpty()) {
            commitExpression(copy);
            return;
        }

        FragmentActivity activity = host.getHostActivity();
        if (activity != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage(R.string.msg_replace_expression);
            builder.setPositiveButton(
                    R.string.yes,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            commitExpression(copy);
                            dialogInterface.dismiss();
                        }
                    });
            builder.setNegativeButton(R.string.cancel_button, (dialogInterface, i) -> dialogInterface.cancel());
            new AutoClosableDialogHandler(activity).createAndShow(builder);
        }
    }

    /**
     * Finds a child by id and gives it a new id.
     */
    public final View reassignId(ViewGroup parent, int fromId, int toId) {
        // Returns the view found, or null when no child has fromId; a toId of -1 clears the id.
        View view = parent.findViewById(fromId);
        if (view != null) {
            view.setId(toId);
        }
        return view;
    }

    /**
     * Reads stored history and, when the display exists and settings.isNullable() is false,
     * rebuilds one panel per pair.
     */
    public final void loadHistory() {
        Context context = host.getHostContext();
        if (context == null) {
            return;
        }
        try {
            // If reading fails the exception is logged and history keeps its old contents, since
            // it is replaced only after the read succeeds.
            CellMatrix jsonArray = new VariableStore(context).readMatrix(historyFileName);
            history = new ArrayList<>();
            for (int i = 0; i < jsonArray.height(); i++) {
                TermList[] objects = jsonArray.getRow(i);
                // Each row gives the pair from its first two cells, matching the two columns
                // saveHistory writes.
                history.add(new Tuple<>(objects[0], objects[1]));
            }
            if (displayView != null) {
                displayView.clearPanels();
                viewResults.clear();
                if (!history.isEmpty() && !settings.isNullable()) {
                    for (Tuple<TermList, TermList> pair : history) {
                        // rebuildPanels freezes the previous panel and makes a new empty one
                        // current, so each pair lands in its own panel.
                        rebuildPanels();
                        if (panelHolder.getFirstButton() != null) {
                            panelHolder.getFirstButton().showExpression(pair.first);
                        }
                        if (panelHolder.getSecondButton() != null) {
                            panelHolder.getSecondButton().showExpression(pair.second);
                        }
                    }
                }
            }
        } catch (Exception e) {
            Logger.error("HomeDisplayViewController", e);
        }
    }

    /**
     * Writes history as an N-by-2 matrix, input in column 0 and result in column 1; 3 stored pairs
     * give a 3x2 array. Failures are only logged.
     */
    public final void saveHistory() {
        Context context = host.getHostContext();
        if (context == null) {
            return;
        }
        try {
            TermList[][] array = new TermList[history.size()][2];
            for (int i = 0; i < history.size(); i++) {
                Tuple<TermList, TermList> pair = history.get(i);
                array[i][0] = pair.first;
                array[i][1] = pair.second;
            }
            new VariableStore(context).writeFile(historyFileName, new CellMatrix(array, false));
        } catch (Exception e) {
            Logger.error("HomeDisplayViewController", e);
        }
    }

    public final void showResultDropdown(View view) {
        // Only views registered by showResult have a Result, so taps on other views do nothing.
        Result result = viewResults.get(view);
        if (result == null) {
            return;
        }

        try {
            FragmentActivity activity = host.getHostActivity();
            if (activity != null) {
                // The cast needs the host activity to be an AppCompatActivity; any exception in
                // this block is printed and the popup is skipped.
                ResultFormatPopup dropdown =
                        new ResultFormatPopup((AppCompatActivity) activity, result);
                dropdown.showAsDropDown(view);
                FirebaseAnalytics.getInstance(activity)
                        .logEvent("click_show_result_format", new Bundle());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void rememberResult(GestureDisplayView view, Result result) {
        viewResults.put(view, result);
    }

    /**
     * clear preview results
     */
    @Override
    public boolean clearInputs() {
        // Empties only the result and preview views; the input view is left as it is.
        if (panelHolder.getSecondButton() != null) {
            panelHolder.getSecondButton().showExpression(new TermList());
        }
        if (panelHolder.getThirdButton() != null) {
            panelHolder.getThirdButton().showExpression(new TermList());
        }
        return true;
    }

    /**
     * Shows an evaluated result and, when present, its secondary form in the preview.
     */
    @SuppressLint("WrongConstant")
    @Override
    public boolean showResult(Result result) {
        // Not resumed: defers to the base, which returns false and shows nothing.
        if (!isResumed()) {
            return super.showResult(result);
        }

        CalculatorView secondary = panelHolder.getSecondButton();
        if (secondary != null) {
            // A VariableDisplayView takes the raw Result; any other view gets the result formatted
            // with the current settings.
            if (secondary instanceof VariableDisplayView) {
                ((VariableDisplayView) secondary).setValue(result);
            } else {
                secondary.showExpression(result.formatWith(settings));
            }
        }

        GestureDisplayView preview = panelHolder.getThirdButton();
        if (preview != null) {
            int visibility;
            // When result.copy() is non-null, the preview shows it formatted and prefixed with
            // OperatorFactory.equalOperator(); a null hides the preview.
            if (result.copy() != null) {
                TermList term = result.copy().formatWith(settings);
                term.prepend(OperatorFactory.equalOperator());
                preview.showExpression(term);
                visibility = View.VISIBLE;
            } else {
                visibility = View.GONE;
            }
            preview.setVisibility(visibility);
        }

        // Keyed on the current result view, so after the panel becomes history showResultDropdown
        // can still find this Result.
        rememberResult(panelHolder.getSecondButton(), result);
        return true;
    }

    @Override
    public void onScrollRequested() {
        // Scrolls to the bottom 200 ms after the request; if scrollView is still null by then,
        // nothing happens.
        handler.postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        if (scrollView != null) {
                            scrollView.fullScroll2(View.FOCUS_DOWN, -1);
                        }
                    }
                },
                200);
    }

    @Override
    public void onSaveRequested() {
        if (scrollView != null) {
            scrollView.fullScroll2(View.FOCUS_UP, -1);
        }
    }

    @Override
    public void onEvaluated() {
        // While not resumed no panel is frozen, so evaluations then leave the display alone.
        if (!isResumed()) {
            return;
        }
        // Order matters: recordHistory reads the current panel and rebuildPanels then replaces it
        // with an empty one, so swapping the calls would record the empty panel.
        recordHistory();
        rebuildPanels();
        // The new input gets a cursor, unlike the frozen one, which rebuildPanels made cursorless.
        if (panelHolder.getFirstButton() != null) {
            panelHolder.getFirstButton().setCursorEnable(true);
        }

        BaseCalculatorListener editor = getEngine();
        if (editor != null) {
            editor.setDisplayState(EvalAction.EVAL_RESULT);
        }
    }

    @Override
    public void onReset() {
        // Clears stored pairs, panels and remembered results, then appends one fresh panel; the
        // cleared history reaches the file at the next onPause.
        history.clear();
        if (displayView != null) {
            displayView.clearPanels();
        }
        viewResults.clear();
        rebuildPanels();
    }

    @Override
    public void onPause() {
        super.onPause();
        // History is written to storage only here.
        saveHistory();
    }

    @Override
    public void onCreateViews(LayoutInflater inflater, ViewGroup container) {
        super.onCreateViews(inflater, container);
        // Filled before loadHistory, because loadHistory reads settings.isNullable().
        settings = CalculatorSettings.create(container.getContext());
        displayView = container.findViewById(R.id.home_display_view);
        scrollView = container.findViewById(R.id.home_scroll_view);
        resultLabel = container.findViewById(R.id.home_result_label);
        loadHistory();
        // Runs after loadHistory so the last restored pair is frozen and a fresh empty panel
        // becomes the active one.
        rebuildPanels();
    }

    @Override
    public void applyTextSize(CalculatorSettings settings) {
        super.applyTextSize(settings);
        // The word size from settings is applied to the container and to the current panel's three
        // views.
        int newTextSize = settings.getWordSize();
        if (displayView != null) {
            displayView.setTextSize(newTextSize);
        }
        if (panelHolder.getFirstButton() != null) {
            panelHolder.getFirstButton().setTextSize(newTextSize);
        }
        if (panelHolder.getSecondButton() != null) {
            panelHolder.getSecondButton().setTextSize(newTextSize);
        }
        if (panelHolder.getThirdButton() != null) {
            panelHolder.getThirdButton().setTextSize(newTextSize);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-attaches the current panel's views as host inputs; the secondary is attached even
        // when it is null.
        if (panelHolder.getFirstButton() != null) {
            host.attachPrimaryInput(panelHolder.getFirstButton());
        }
        host.attachSecondaryInput(panelHolder.getSecondButton());
    }
}
