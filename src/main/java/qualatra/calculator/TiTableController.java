/*
 * Fills the TI table screens by asking the presenter to evaluate a table. The table is built
 * either automatically from a start index or from the manual input vector, chosen by the
 * document's row sync mode. loadTable is the entry point, and both paths hand a compute function
 * to evaluateAsync2. The result is shown only if the matching table screen is still current, and
 * the progress indicator is hidden either way. The row height measured from the document's font
 * decides how many auto rows are requested.
 */
package qualatra.calculator;

import android.graphics.Paint;

import qualatra.config.Calculation.ResultCallback;
import qualatra.config2.EvaluateConfig;
import qualatra.evaluation.MathEvaluator;
import qualatra.stat.table.TableGenerator;
import qualatra.result.Ti84TableResult;
import qualatra.calcview.RowSyncMode;
import qualatra.collect.TermList;

import java.io.UnsupportedEncodingException;
import java.math.RoundingMode;
import java.util.ArrayList;

public class TiTableController {
    private static final String TAG = "TiTableController";
    private InstantiationError unusedError;
    public UnsupportedEncodingException encodingError;
    protected RoundingMode roundingMode;
    private String encodedValue = "X19fYU5uUktSaHZFcUlkTUQ=";
    /**
     * All table data, settings and view access goes through this presenter.
     */
    private final BaseCalculatorPresenter presenter;

    public TiTableController(BaseCalculatorPresenter presenter2) {
        this.presenter = presenter2;
    }

    /**
     * Static accessor that the anonymous callbacks use to reach the presenter for error handling.
     */
    public static BaseCalculatorPresenter getPresenter(TiTableController controller) {
        return controller.presenter;
    }

    private void loadAutoTable(int startIndex) {
        final CalculatorView view = this.presenter.getView();
        // Number of rows that fit the view, clamped to 1..50, plus a third more.
        int maxRows = (int) Math.min(Math.max(((float) view.getDisplayHeight()) / measureRowHeight(), 1.0f), 50.0f);
        // A third more rows than fit are requested. For example, a 600 px view with 30 px rows
        // gives 20 rows and a count of 26, and the 50-row cap gives at most 66.
        final int count = maxRows + (maxRows / 3);
        this.presenter.evaluateAsync2(new TermList(), (now, config) -> TiTableController.this.computeAutoTable(startIndex, count, now, config), new ResultCallback<Ti84TableResult>() {
            @Override
            public void onError(Exception exc) {
                view.hideProgress();
                TiTableController.getPresenter(TiTableController.this).handleError(exc);
            }

            @Override
            public void onSuccess(Ti84TableResult tableResult) {
                // A result that arrives after the user has switched screens is dropped, but
                // progress is still hidden.
                if (view.getCurrentScreen() == Screen.TABLE_AUTO) {
                    view.showTableResult(tableResult);
                }
                view.hideProgress();
            }
        });
    }

    private void loadManualTable() {
        final CalculatorView view = this.presenter.getView();
        this.presenter.evaluateAsync2(new TermList(), (now, config) -> TiTableController.this.computeManualTable(now, config), new ResultCallback<Ti84TableResult>() {
            @Override
            public void onError(Exception exc) {
                view.hideProgress();
                TiTableController.getPresenter(TiTableController.this).handleError(exc);
            }

            @Override
            public void onSuccess(Ti84TableResult tableResult) {
                if (view.getCurrentScreen() == Screen.TABLE_MANUAL) {
                    view.showTableResult(tableResult);
                }
                view.hideProgress();
            }
        });
    }

    private float measureRowHeight() {
        int wordSize = this.presenter.getDocumentStore().getWordSize();
        Paint paint = new Paint();
        paint.setTypeface(this.presenter.getDocumentStore().getTypeface());
        paint.setTextSize((float) wordSize);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Ascent is negative in Android font metrics, so descent minus ascent gives the full
        // positive line height.
        return metrics.descent - metrics.ascent;
    }

    private Ti84TableResult computeAutoTable(int start, int computeCount, TermList now, EvaluateConfig config) {
        // Uses the presenter's visible, selected, non-empty variables and the generator's defaults
        // for everything not passed.
        return TableGenerator.generateTableWithDefaults(MathEvaluator.getInstance(), this.presenter.getPrimaryVariable(), this.presenter.getTableVariables(), start, computeCount, config);
    }

    private Ti84TableResult computeManualTable(TermList input, EvaluateConfig config) {
        // The variables are copied into a new list and passed with the manual input vector from
        // getTableInputs.
        return TableGenerator.generateTable(MathEvaluator.getInstance(), this.presenter.getPrimaryVariable(), new ArrayList(this.presenter.getTableVariables()), this.presenter.getTableInputs(), config);
    }

    public void loadTable(int start) {
        // The start index matters only in AUTO mode; any other mode ignores it and loads the
        // manual table.
        if (this.presenter.getDocumentStore().getFormatType() == RowSyncMode.AUTO) {
            loadAutoTable(start);
        } else {
            loadManualTable();
        }
    }
}
