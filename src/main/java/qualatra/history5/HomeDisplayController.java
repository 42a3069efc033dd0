/*
 * Runs a calculator's home display as a scrolling list of rows, each with an input view, a result
 * view and an optional description view. The row being edited is currentPair, and finished rows
 * become HistoryEntry objects in history. Results arrive through canHandle; moveToNextRow files
 * the row and calls createDisplayPair, which also adds the finished views to selectableViews for
 * keyboard up/down selection. Tapping a finished input offers to copy it into the input, and
 * tapping a result opens a format popup using the Result kept in resultByView. inflateView reads
 * history from a file, and onPause writes it on a shared single-thread executor, capped at 30
 * entries.
 */
package qualatra.history5;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import qualatra.annotation.ExampleTag;
import qualatra.calc.view.CalculatorView;
import qualatra.check.TokenUtils;
import qualatra.collect.TermList;
import qualatra.common.Logger;
import qualatra.display3.DisplayFragment;
import qualatra.fragment2.BaseFragment;
import qualatra.graphing.CalculatorSettings;
import qualatra.keyboard.BaseCalculatorListener;
import qualatra.lists.BoundsList;
import qualatra.operator.OperatorFactory;
import qualatra.result2.Result;
import qualatra.state.EvalAction;
import qualatra.view2.ScrollController;
import qualatra.view2.ViewHolder;

import com.soltavik.common.dialog.AutoClosableDialogHandler;
import com.google.firebase.analytics.FirebaseAnalytics;

import free.scientific.calculator.t36.ti36.pro.R;
import free.scientific.calculator.t36.ti36.pro.dialogs.ResultFormatPopup;
import free.scientific.calculator.t36.ti36.pro.view.HistoryDisplayLayout;
import free.scientific.calculator.t36.ti36.pro.view.display.BaseExpressionView;
import free.scientific.calculator.t36.ti36.pro.view.display.GestureDisplayView;
import free.scientific.calculator.t36.ti36.pro.view.display.VariableDisplayView;
import free.scientific.calculator.t36.ti36.pro.view.viewgroup.ScrollUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HomeDisplayController extends BaseFragment {
    /**
     * Cap on entries written by saveHistory; the in-memory list itself is never trimmed.
     */
    private static final int MAX_HISTORY = 30;
    private static final String LOG_TAG = "HomeDisplayController";
    /**
     * Description row text is drawn at 80% of the word size, e.g. 20 becomes 16.
     */
    private static final float SMALL_TEXT_SCALE = 0.8f;

    /**
     * Weak keys, per WeakHashMap, so result views that are no longer referenced anywhere else drop
     * out of this map.
     */
    private WeakHashMap<GestureDisplayView, Result> resultByView;

    /**
     * Oldest first: addCurrentToHistory appends at the end, and deleteSelectedEntry searches it by
     * view.
     */
    private List<HistoryEntry> history;

    /**
     * Resolved by HistoryStore to files/history/ plus this name.
     */
    private final String historyFileName = "TiHomeDisplayViewController.json";

    /**
     * The no-argument Handler binds to the looper of the thread that creates the controller;
     * scheduleScroll posts through it.
     */
    private final Handler handler = new Handler();

    protected HistoryDisplayLayout expressionEditor;

    private ScrollController listener;

    protected CalculatorSettings settings;

    /**
     * Static and single-threaded, so saves from every instance run one at a time, in the order
     * they were submitted.
     */
    private static ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Input and result views of finished rows, oldest first, e.g. [in0, res0, in1, res1]; up/down
     * selection moves by index through this list.
     */
    private BoundsList<GestureDisplayView> selectableViews = new BoundsList<>();

    /**
     * Null means no finished view is selected and the live input row has focus.
     */
    private GestureDisplayView selectedView = null;

    /**
     * The row being edited; createDisplayPair replaces it and moves the old one into history
     * navigation.
     */
    private ViewHolder currentPair = new ViewHolder();


    public HomeDisplayController(DisplayFragment owner) {
        super(owner);
        history = new ArrayList<>();
        resultByView = new WeakHashMap<>();
    }

    /**
     * Skipped when either view is missing; the Result is the one canHandle stored under the result
     * view, or null if none was stored.
     */
    private void addCurrentToHistory() {
        ViewHolder viewHolder = currentPair;
        if (viewHolder.getFirstButton() == null || viewHolder.getSecondButton() == null) {
            return;
        }
        HistoryEntry entry = new HistoryEntry(viewHolder, viewHolder.getFirstButton().getExpression(), viewHolder.getSecondButton().getExpression(), resultByView.get(viewHolder.getSecondButton()));
        history.add(entry);
    }

    /**
     * Scrolls to the bottom so the input row that now holds the expression is visible.
     */
    private void submitExpression(TermList term) {
        owner.getInputController().setExpression(term);
        if (listener != null) {
            listener.fullScroll2(View.FOCUS_DOWN, -1);
        }
    }

    /**
     * Ignores views that are not GestureDisplayView and expressions that are null or empty.
     */
    private void showReplaceDialog(View v) {
        if (!(v instanceof GestureDisplayView)) {
            return;
        }
        GestureDisplayView view = (GestureDisplayView) v;
        TermList termList = view.getExpression();
        if (termList == null || termList.isEmpty()) {
            return;
        }
        // Copied before the dialog shows, so confirming later submits this snapshot.
        final TermList copy = termList.deepCopy();

        // An empty live input is replaced with no question asked; if the input view is missing,
        // the dialog is shown instead.
        if (currentPair.getFirstButton() != null && currentPair.getFirstButton().getExpression().isEmpty()) {
            submitExpression(copy);
            return;
        }
        FragmentActivity activity = owner.getActivity();
        if (activity != null) {
            AlertDialog.Builder alert = new AlertDialog.Builder(activity);
            alert.setMessage(R.string.msg_replace_expression);
            alert.setPositiveButton(R.string.yes, (dialog, which) -> onReplaceConfirmed(copy, dialog, which));
            alert.setNegativeButton(R.string.cancel_button, (dialog, which) -> onDialogCancel(dialog, which));
            AutoClosableDialogHandler alc = new AutoClosableDialogHandler(activity);
            alc.createAndShow(alert);
        }
    }

    /**
     * Called from the dialog's positive button with the copy captured in showReplaceDialog.
     */
    private void onReplaceConfirmed(TermList term, DialogInterface dialog, int which) {
        submitExpression(term);
        dialog.dismiss();
    }

    private static void onDialogCancel(DialogInterface dialog, int which) {
        dialog.cancel();
    }

    /**
     * Click listener that createDisplayPair sets on each finished input view.
     */
    private void onDisplayTapped(View v) {
        showReplaceDialog(v);
    }

    /**
     * Click listener that createDisplayPair sets on each new result view.
     */
    private void onResultTapped(View v) {
        if (v instanceof GestureDisplayView) {
            showResultFormat((GestureDisplayView) v);
        }
    }

    /**
     * Runs 200 ms after scheduleScroll; does nothing when the controller is no longer resumed by
     * then.
     */
    private void notifyLayoutChanged() {
        if (!isResumed()) return;
        if (listener != null) {
            listener.fullScroll2(View.FOCUS_DOWN, -1);
        }
    }

    /**
     * Works on a copy so trimming never touches the live history. The copy is taken on the calling
     * thread; only the write runs on the worker thread. Oldest entries are dropped first: 35
     * entries lose the first 5 and 30 are saved.
     */
    private void saveHistory(Context context) {
        ArrayList<HistoryEntry> list = new ArrayList<>(history);
        while (list.size() > MAX_HISTORY) {
            list.remove(0);
        }
        // The lambda holds only the trimmed snapshot, so later edits to history do not reach this
        // write.
        executor.submit(() -> HistoryStore.saveEntries(context, historyFileName, list));
    }

    /**
     * With no context, e.g. when the owner is detached, nothing is saved.
     */
    private void saveHistoryAsync() {
        final Context context = owner.getContext();
        if (context == null) return;
        saveHistory(context);
    }

    /**
     * Replaces history with the file's entries, then rebuilds a row of views for each one unless
     * the list is empty or settings.isNullable() is true. settings must already be set;
     * inflateView assigns it first.
     */
    @SuppressLint("WrongThread")
    private void loadHistory() {
        Context context = owner.getContext();
        if (context == null) return;
        try {
            history = HistoryStore.loadEntries(context, historyFileName);
            HistoryDisplayLayout editor = this.expressionEditor;
            if (editor != null) {
                editor.clearEntries();
                if (!history.isEmpty() && !settings.isNullable()) {
                    for (HistoryEntry entry : history) {
                        // Each call files the row made by the previous call and returns a new
                        // current row. With three entries, after the loop the third entry's row is
                        // current, and inflateView's next createDisplayPair files it like a
                        // finished row.
                        ViewHolder pair = createDisplayPair();
                        if (pair.getFirstButton() != null) {
                            pair.getFirstButton().showExpression(entry.getInput());
                        }
                        if (pair.getSecondButton() != null) {
                            pair.getSecondButton().showExpression(entry.getResult());
                        }
                        entry.setDisplayPair(pair);
                        if (entry.getValue() != null) {
                            // Lets a tap on a loaded result open the format popup, just as for
                            // results computed in this session.
                            putResultFor(pair.getSecondButton(), entry.getValue());
                        }
                    }
                }
            }
        } catch (Exception e) {
            Logger.error(LOG_TAG, e);
        }
    }

    /**
     * Shows nothing for result views with no stored Result, e.g. entries saved without a "result"
     * object.
     */
    private void showResultFormat(GestureDisplayView view) {
        Result result = resultByView.get(view);
        if (result == null) {
            return;
        }
        try {
            FragmentActivity activity = owner.getActivity();
            if (activity != null) {
                ResultFormatPopup dialog = new ResultFormatPopup((AppCompatActivity) activity, result);
                dialog.showAsDropDown(view);
                FirebaseAnalytics.getInstance(activity).logEvent("click_show_result_format", new Bundle());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void putResultFor(GestureDisplayView view, Result result) {
        resultByView.put(view, result);
    }

    /**
     * Returns null and changes nothing when no view in parent has that id.
     */
    private View findAndSetId(ViewGroup parent, int id, int replaceId) {
        View view = parent.findViewById(id);
        if (view != null) {
            view.setId(replaceId);
        }
        return view;
    }

    @Override
    public boolean clear() {
        return deleteSelectedEntry();
    }

    /**
     * Example with [in0, res0, in1, res1] and res1 selected: the next index is 4, equal to the
     * size, so the selection clears and the live result view scrolls into view. With nothing
     * selected, the call goes to the base class.
     */
    @Override
    public boolean moveSelectionDown() {
        if (selectedView != null && !selectableViews.isEmpty()) {
            selectedView.setSelected(false);
            int selectedIndex = selectableViews.indexOf(selectedView) + 1;
            if (selectedIndex < selectableViews.size()) {
                selectedView = selectableViews.get(selectedIndex);
            } else {
                selectedView = null;
                if (listener != null && currentPair.getSecondButton() != null) {
                    ScrollUtils
                            .scrollToViewWhenReady(listener, currentPair.getSecondButton());
                }
            }
            if (selectedView != null) {
                selectedView.setSelected(true);
                if (listener != null) {
                    ScrollUtils
                            .scrollToViewWhenReady(listener, selectedView);
                }
            }
            return true;
        }
        return super.moveSelectionDown();
    }

    /**
     * With nothing selected, the first press selects the newest entry's result; later presses step
     * toward index 0 and stay on the first view once there.
     */
    @Override
    public boolean moveSelectionUp() {
        if (currentPair.getFirstButton() == null || selectableViews.isEmpty()) {
            return super.moveSelectionUp();
        }
        if (selectedView == null) {
            BaseExpressionView display = currentPair.getFirstButton();
            // When the live input is non-empty and findTokenAt before the cursor returns a
            // non-negative index, returns false and selects nothing.
            if (!display.getExpression().isEmpty() && TokenUtils.findTokenAt(display.getExpression(), display.getCursorIndex() - 1) >= 0) {
                return false;
            }
        }
        if (selectedView != null) {
            selectedView.setSelected(false);
        }
        if (selectedView == null) {
            selectedView = selectableViews.get(selectableViews.size() - 1);
        } else {
            int selectedIndex = selectableViews.indexOf(selectedView);
            if (selectedIndex > 0) {
                selectedView = selectableViews.get(selectedIndex - 1);
            }
        }
        if (selectedView != null) {
            selectedView.setSelected(true);
            if (listener != null) {
                ScrollUtils.scrollToViewWhenReady(listener, selectedView);
            }
            return true;
        }
        return super.moveSelectionUp();
    }

    public void onEmptyHook() {
    }

    @Override
    public boolean moveUp() {
        Log.d(LOG_TAG, "moveToUpEditor() called");
        return super.moveUp();
    }

    @Override
    public boolean moveDown() {
        Log.d(LOG_TAG, "moveToDownEditor() called");
        return super.moveDown();
    }

    /**
     * Clears the live row's result and description views but leaves the input as it is.
     */
    @Override
    public boolean clearResult() {
        if (currentPair.getSecondButton() != null) {
            currentPair.getSecondButton().showExpression(new TermList());
        }
        if (currentPair.getThirdButton() != null) {
            currentPair.getThirdButton().showExpression(new TermList());
        }
        return true;
    }

    /**
     * When not resumed, the base class handles the result. Otherwise the live row shows it, and
     * the Result is stored under the result view for the format popup and for addCurrentToHistory.
     */
    @Override
    @SuppressLint("WrongConstant")
    public boolean canHandle(Result result) {
        if (!isResumed()) return super.canHandle(result);
        //show result here
        CalculatorView secondButton = currentPair.getSecondButton();
        if (secondButton != null) {
            // A VariableDisplayView takes the Result itself; other views get the term list that
            // formatWith builds from settings.
            if (secondButton instanceof VariableDisplayView) {
                VariableDisplayView variableDisplayView = (VariableDisplayView) secondButton;
                variableDisplayView.setValue(result);
            } else {
                secondButton.showExpression(result.formatWith(settings));
            }
            putResultFor(currentPair.getSecondButton(), result);
        }
        GestureDisplayView thirdButton = currentPair.getThirdButton();
        if (thirdButton != null) {
            int state;
            // The description row shows "=" followed by the formatted copy, and is hidden when
            // copy() returns null.
            if (result.copy() != null) {
                TermList termList = result.copy().formatWith(settings);
                termList.prepend(OperatorFactory.equalOperator());
                thirdButton.showExpression(termList);
                state = View.VISIBLE;
            } else {
                state = View.GONE;
            }
            thirdButton.setVisibility(state);
        }
        return true;
    }

    /**
     * The 200 ms delay gives a new row time to lay out before the scroll.
     */
    public void scheduleScroll() {
        handler.postDelayed(this::notifyLayoutChanged, 200);
    }

    @Override
    public void refresh() {
        if (!isResumed()) return;
        if (listener != null) {
            listener.fullScroll2(View.FOCUS_UP, -1);
        }
    }

    /**
     * Starts over in memory: history, selection and the editor's rows are cleared, and one fresh
     * row is created. The file is not read here.
     */
    @Override
    public void onResume() {
        selectableViews.clear();
        selectedView = null;
        history.clear();
        if (expressionEditor != null) {
            expressionEditor.clearEntries();
        }
        // Replaced with an empty holder first, so the createDisplayPair below does not file the
        // previous row's views.
        currentPair = new ViewHolder();
        createDisplayPair();
    }

    /**
     * The history write happens on every pause and runs on the executor.
     */
    @Override
    public void onPause() {
        super.onPause();
        saveHistoryAsync();
    }

    /**
     * The order matters: settings and the two views must exist before loadHistory and
     * createDisplayPair use them. The row created last is the blank input row.
     */
    @Override
    public void inflateView(LayoutInflater inflater, ViewGroup container) {
        super.inflateView(inflater, container);
        settings = CalculatorSettings.create(container.getContext());
        expressionEditor = (HistoryDisplayLayout) container.findViewById(R.id.history_editor);
        listener = (ScrollController) container.findViewById(R.id.sv_home_display_history);
        loadHistory();
        createDisplayPair();
        scheduleScroll();
    }

    /**
     * Applies the new word size to the editor and to the live row; the description view gets the
     * smaller scale.
     */
    @Override
    public void bindData(CalculatorSettings settings) {
        super.bindData(settings);
        int wordSize = settings.getWordSize();
        if (expressionEditor != null) {
            expressionEditor.setTextSize(wordSize);
        }
        if (currentPair.getFirstButton() != null) {
            currentPair.getFirstButton().setTextSize(wordSize);
        }
        if (currentPair.getSecondButton() != null) {
            currentPair.getSecondButton().setTextSize(wordSize);
        }
        if (currentPair.getThirdButton() != null) {
            currentPair.getThirdButton().setTextSize(wordSize * SMALL_TEXT_SCALE);
        }
    }

    /**
     * Does nothing unless resumed. Files the live row, opens a new row with its cursor on, and
     * tells the navigator that a result is now shown.
     */
    @ExampleTag
    @Override
    public void moveToNextRow() {
        if (isResumed()) {
            addCurrentToHistory();
            createDisplayPair();
            if (currentPair.getFirstButton() != null) {
                currentPair.getFirstButton().setCursorEnable(true);
            }
            BaseCalculatorListener callback = getNavigator();
            if (callback != null) {
                callback.setDisplayState(EvalAction.EVAL_RESULT);
            }
        }
    }

    /**
     * Returns null without an editor. Example with rows P0, P1 and live row P2: edEditor moves to
     * P1's input, P0's input loses its id, and P2's views take edBig, edLittle and edDesc before a
     * new live row is made.
     */
    public ViewHolder createDisplayPair() {
        if (expressionEditor == null) {
            return null;
        }

        // the finished entry's views hand their ids over to the entry that is created below
        findAndSetId(expressionEditor, R.id.edEditor, View.NO_ID);
        findAndSetId(expressionEditor, R.id.edBig, R.id.edEditor);
        findAndSetId(expressionEditor, R.id.edLittle, View.NO_ID);
        findAndSetId(expressionEditor, R.id.edDesc, View.NO_ID);
        // The finished input turns read-only for editing (no cursor) but stays zoomable and
        // tappable for the replace dialog.
        if (currentPair.getFirstButton() != null) {
            currentPair.getFirstButton().setId(R.id.edBig);
            currentPair.getFirstButton().setZoomEnable(true);
            currentPair.getFirstButton().setEnableGestureDetector(true);
            currentPair.getFirstButton().setCursorEnable(false);
            currentPair.getFirstButton().setOnClickListener(this::onDisplayTapped);
        }
        if (currentPair.getSecondButton() != null) {
            currentPair.getSecondButton().setId(R.id.edLittle);
        }
        if (currentPair.getThirdButton() != null) {
            currentPair.getThirdButton().setId(R.id.edDesc);
        }

        // Only input and result are added, in that order, so navigation visits input, then result,
        // for each row.
        if (currentPair.getFirstButton() != null) {
            selectableViews.add(currentPair.getFirstButton());
        }
        if (currentPair.getSecondButton() != null) {
            selectableViews.add(currentPair.getSecondButton());
        }

        // The editor builds and adds the new row's views; from here on currentPair refers to it.
        ViewHolder viewHolder = new ViewHolder(expressionEditor.createEntryView());
        this.currentPair = viewHolder;

        if (viewHolder.getFirstButton() != null) {
            ScrollController footer = (ScrollController) viewHolder.getFooter();
            currentPair.getFirstButton().setScrollView(footer);
        }

        if (viewHolder.getSecondButton() != null) {
            currentPair.getSecondButton().setOnClickListener(this::onResultTapped);
        }

        if (currentPair.getThirdButton() != null) {
            currentPair.getThirdButton().setTextSize(settings.getWordSize() * SMALL_TEXT_SCALE);
        }

        // Only while resumed does the owner switch to the new views and a one-time layout listener
        // schedule the scroll; the listener removes itself on its first call.
        if (isResumed()) {
            owner.setInputView(currentPair.getFirstButton());
            owner.setResultView(currentPair.getSecondButton());
            viewHolder.getTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    viewHolder.getTreeObserver().removeOnGlobalLayoutListener(this);
                    scheduleScroll();
                }
            });

        }
        return viewHolder;
    }

    /**
     * Finds the history entry that owns the selected view, removes it from history, from
     * navigation and from the editor, then selects a neighbour. Deleting index 2 selects entry 1's
     * result; deleting index 0 selects the input of the new first entry. With nothing selected,
     * the call goes to the base class.
     */
    @Override
    public boolean deleteSelectedEntry() {
        if (selectedView != null) {
            int index = -1;
            for (int i = 0, size = history.size(); i < size; i++) {
                HistoryEntry entry = history.get(i);
                ViewHolder pair = entry.getDisplayPair();
                if (pair == null) continue;
                if (selectedView == pair.getFirstButton()
                        || selectedView == pair.getSecondButton()
                        || selectedView == pair.getThirdButton()) {
                    index = i;
                    break;
                }
            }

            // With index -1 (no owning entry), nothing is removed, and the code below selects the
            // first entry's input.
            if (index >= 0) {
                HistoryEntry entry = history.remove(index);
                ViewHolder pair = entry.getDisplayPair();
                if (pair != null) {
                    selectableViews.remove(pair.getFirstButton());
                    selectableViews.remove(pair.getSecondButton());
                    selectableViews.remove(pair.getThirdButton());
                    if (expressionEditor != null) {
                        expressionEditor.removeView(pair.getRoot());
                    }
                }
                selectedView = null;
            }
            // When history becomes empty, selectedView stays null and focus goes back to the live
            // row.
            if (!history.isEmpty()) {
                HistoryEntry entry = history.get(Math.max(0, index - 1));
                ViewHolder pair = entry.getDisplayPair();
                if (pair != null) {
                    selectedView = index - 1 >= 0 ? pair.getSecondButton() : pair.getFirstButton();
                }
                if (selectedView != null) {
                    selectedView.setSelected(true);
                    if (listener != null) {
                        ScrollUtils
                                .scrollToViewWhenReady(listener, selectedView);
                    }
                }
            }
            return true;
        }
        return super.deleteSelectedEntry();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (currentPair.getFirstButton() != null) {
            owner.setInputView(currentPair.getFirstButton());
        }
        // Set even when the result view is null, unlike the input view above.
        owner.setResultView(currentPair.getSecondButton());
    }

    @Override
    public boolean consumeEnter() {
        // Sends a deep copy of the selected view's expression to the input, and clears the
        // selection.
        if (selectedView != null) {
            TermList e = selectedView.getExpression();
            selectedView.setSelected(false);
            selectedView = null;
            // A null expression is passed on as null.
            submitExpression(e != null ? e.deepCopy() : null);
            return true;
        }
        return super.consumeEnter();
    }

}
