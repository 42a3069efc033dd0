package qualatra.state;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import free.scientific.calculator.t36.ti36.pro.R;
import free.scientific.calculator.t36.ti36.pro.view.display.FormulaDisplayView;

import qualatra.calc.view.CalculatorView;
import qualatra.calc.view.DisplayListener;
import qualatra.calculator.presenter.CalcActivityBase;
import qualatra.collect.TermList;
import qualatra.graphing.CalculatorSettings;
import qualatra.history4.ResultItem;
import qualatra.result2.Result;
import qualatra.view2.ScrollController;

/**
 * Base of the calculator's display fragments: it holds the editable display (cursor view), the
 * presenter's view of the host (calc view), the display settings and the scroll container, and
 * keeps the latest expression and result. Subclasses lay out the views and extend the callbacks.
 */
public abstract class StateFragment extends Fragment implements DisplayListener {
    protected CalculatorView cursorView;
    protected CalcActivityBase.CalcView calcView;
    protected CalculatorSettings settings;
    protected ScrollController scrollController;
    /** Posts work to the main thread. */
    protected final Handler uiHandler = new Handler(Looper.getMainLooper());
    /** Taps on a read-only display give the editable display the cursor back. */
    protected final View.OnClickListener clickListener = v -> focusInput();
    /** Taps on the editable display show its cursor. */
    protected final View.OnClickListener gestureListener = v -> {
        if (cursorView != null) cursorView.setCursorEnable(true);
    };
    private TermList expression = new TermList();
    private Result lastResult;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settings = new CalculatorSettings(requireContext());
    }

    /** The editable display is the layout's view with id active_formula, where it has one. */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View editor = view.findViewById(R.id.active_formula);
        if (editor instanceof CalculatorView) {
            cursorView = (CalculatorView) editor;
        }
    }

    public CalculatorView getCursorView() {
        return cursorView;
    }

    /** Puts the input cursor in front of the first token, when a cursor display is set. */
    public void moveCursorToStart() {
        if (cursorView != null) {
            cursorView.setCursorIndex(0);
        }
    }

    public CalculatorView getCursorHost() {
        return cursorView;
    }

    public CalcActivityBase.CalcView getCalcView() {
        return calcView;
    }

    public void setCalcView(CalcActivityBase.CalcView calcView) {
        this.calcView = calcView;
    }

    public void setScrollController(ScrollController scrollController) {
        this.scrollController = scrollController;
        if (cursorView != null) cursorView.setScrollView(scrollController);
    }

    public TermList getExpression() {
        return expression;
    }

    public Result getLastResult() {
        return lastResult;
    }

    private void focusInput() {
        if (cursorView != null) {
            cursorView.setCursorEnable(true);
            if (cursorView instanceof View) ((View) cursorView).requestFocus();
        }
    }

    /** The user changed the expression: keep it. */
    public void onExpressionUpdated(TermList terms) {
        expression = new TermList(terms);
    }

    /** A live preview of the result while typing; the base keeps nothing. */
    public void onPreviewUpdated(TermList data) {
    }

    /** An evaluation finished: keep the result. */
    public void onResultReady(Result result) {
        lastResult = result;
    }

    /** Forgets the last result. */
    public void clearResults() {
        lastResult = null;
    }

    /** Re-reads the display settings, applies the text size and redraws the editable display. */
    public void refreshDisplay() {
        if (getContext() != null) settings = new CalculatorSettings(getContext());
        refreshTextSize();
        if (cursorView != null) cursorView.refreshView();
    }

    /** Applies the text size of the settings to the displays; subclasses add their own views. */
    public void refreshTextSize() {
        if (cursorView != null && settings != null) cursorView.setTextSize(settings.getWordSize());
    }

    /** Shows a single value (such as a table cell) in full, as the settings format it. */
    public void showResult(Result result, View anchor) {
        if (result == null || getContext() == null) return;
        Toast.makeText(getContext(), result.toStringWith(settings), Toast.LENGTH_LONG).show();
    }

    /** Arranges the displays for the current mode; false when nothing changed. */
    public boolean setupMainDisplay() {
        return false;
    }

    @Override
    public void onDisplayAttached(FormulaDisplayView view) {
    }

    @Override
    public void onDisplayDetached(FormulaDisplayView view) {
    }

    @Override
    public void onExpressionChanged(TermList terms) {
        onExpressionUpdated(terms);
    }

    /*
     * The screen side of the calculator (CalcActivityBase.CalcScreen) for display fragments built
     * on this class: everything goes to the editable display (cursor view) and to the progress bar
     * a subclass may set. Subclasses with more views override what they show differently.
     */

    /** Set by a subclass that shows a progress indicator. */
    protected ProgressBar progressBar;
    private boolean busy;

    public void setPresenter(CalcActivityBase.CalcView presenter) {
        this.calcView = presenter;
    }

    public void bindView(CalcActivityBase.CalcView view) {
        this.calcView = view;
    }

    public CalculatorView getCalculatorView() {
        return cursorView;
    }

    public View getContentView() {
        return getView();
    }

    /** True while the fragment is attached and its view exists. */
    public boolean isAvailable() {
        return isAdded() && getView() != null;
    }

    public boolean isReadOnly() {
        return false;
    }

    public boolean isExternalInput() {
        return false;
    }

    public boolean isBusy() {
        return busy;
    }

    public void onReady() {
    }

    /** Shows terms on the editable display and keeps them as the expression. */
    public void showTerm(TermList terms) {
        setExpression(terms);
    }

    public void setExpression(TermList terms) {
        expression = terms == null ? new TermList() : new TermList(terms);
        if (cursorView != null) cursorView.showExpression(expression);
    }

    public void setInput(TermList input) {
        setExpression(input);
    }

    public void showInput(TermList input) {
        setExpression(input);
    }

    public void clearInput() {
        setExpression(new TermList());
    }

    /** A result shown as terms: on the result line (onPreviewUpdated); the input stays on the editable display. */
    public void setResult(TermList result) {
        onPreviewUpdated(result == null ? new TermList() : result);
    }

    public void displayResult(TermList output) {
        setResult(output);
    }

    public void displayResult(Result result) {
        if (result != null && settings != null) setResult(result.formatWith(settings));
        onResultReady(result);
    }

    public void showResult(Result result) {
        displayResult(result);
    }

    public void onResult(Result output) {
        displayResult(output);
    }

    /** Keeps a history entry's result as the last result. */
    public void addResult(ResultItem item) {
    }

    /** Clears the result line and the numeric line: AC, and an evaluation before it starts. */
    public void clearOutput() {
        clearResults();
        onPreviewUpdated(new TermList());
    }

    public void refreshResult() {
        if (lastResult != null) displayResult(lastResult);
    }

    public void clear() {
        clearInput();
        clearResults();
    }

    public void clearScreen() {
        clear();
    }

    public void clearView() {
        clear();
    }

    /** Clears the input and the result line. */
    public void reset() {
        clear();
        onPreviewUpdated(new TermList());
        hideProgress();
    }

    /** Text typed from outside the keypad is not taken by this display. */
    public void insertText(String text) {
    }

    public void setStatusText(String text) {
    }

    public void onTextChanged(String text) {
    }

    public void updateCursor() {
        if (cursorView != null) cursorView.setNeedsScrollToCursor();
    }

    public void scrollToEnd() {
        if (cursorView != null) cursorView.setCursorIndex(expression.size());
    }

    public void moveToStart() {
        moveCursorToStart();
    }

    public boolean hasSelection() {
        return false;
    }

    public void setSelection(int index) {
        setCursorIndex(index);
    }

    public int getCursorIndex() {
        return cursorView == null ? 0 : cursorView.getCursorIndex();
    }

    public void setCursorIndex(int index) {
        if (cursorView != null) cursorView.setCursorIndex(index);
    }

    public void setCursorEnable(boolean enabled) {
        if (cursorView != null) cursorView.setCursorEnable(enabled);
    }

    public void applyViewState(ViewState state) {
        onStateChanged(state);
    }

    public void onStateChanged(ViewState state) {
    }

    public void onCursorMove() {
        if (cursorView != null) cursorView.onCursorMove();
    }

    public void onCursorBlink() {
        if (cursorView != null) cursorView.onCursorBlink();
    }

    public void onCursorEnd() {
        if (cursorView != null) cursorView.onCursorEnd();
    }

    public void onCursorHidden() {
        if (cursorView != null) cursorView.onCursorHidden();
    }

    public void onCursorReset() {
        if (cursorView != null) cursorView.onCursorReset();
    }

    public void onCursorShown() {
        if (cursorView != null) cursorView.onCursorShown();
    }

    public void onCursorStart() {
        if (cursorView != null) cursorView.onCursorStart();
    }

    public void showProgress() {
        busy = true;
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setIndeterminate(true);
        }
    }

    public void hideProgress() {
        busy = false;
        if (progressBar != null) {
            progressBar.setIndeterminate(false);
            progressBar.setVisibility(View.INVISIBLE);
        }
    }

    public void showToast(String text) {
        if (getContext() != null && text != null) {
            uiHandler.post(() -> {
                if (getContext() != null) Toast.makeText(getContext(), text, Toast.LENGTH_SHORT).show();
            });
        }
    }

    public void showMessage(String text) {
        showToast(text);
    }

    public void showMessageResource(int resId) {
        if (getContext() != null) showToast(getContext().getString(resId));
    }
}
