package qualatra.state;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import free.scientific.calculator.t36.ti36.pro.view.display.FormulaDisplayView;

import qualatra.calc.view.CalculatorView;
import qualatra.calc.view.DisplayListener;
import qualatra.calculator.presenter.CalcActivityBase;
import qualatra.collect.TermList;
import qualatra.graphing.CalculatorSettings;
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

    public CalculatorView getCursorView() {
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

    /** Re-reads the display settings and redraws the editable display. */
    public void refreshDisplay() {
        if (getContext() != null) settings = new CalculatorSettings(getContext());
        if (cursorView != null) cursorView.refreshView();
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
}
