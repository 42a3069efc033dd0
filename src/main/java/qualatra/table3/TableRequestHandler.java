/*
 * Presenter that answers table requests by running TableBuilder through the calculator's evaluate
 * call. The row limit comes from the document store's sample count and the inputs come from the
 * view's table model.
 */
package qualatra.table3;

import qualatra.config.Calculation.ExecutionListener;
import qualatra.collect.TermList;
import qualatra.calculator.presenter.CalcActivityBase.KeypadHost;
import qualatra.calculator.presenter.CalculatorPresenter;
import qualatra.result2.Result;
import qualatra.config2.EvaluateConfig;
import qualatra.table4.TableInput;

import free.scientific.calculator.t36.ti36.pro.main.CalculatorActivity;

import java.io.DataInputStream;
import java.io.ObjectStreamException;
import java.math.BigDecimal;

public class TableRequestHandler extends CalculatorPresenter implements Contracts.TableRequestListener {

    public Boolean enabled;
    public BigDecimal precision;
    private String encodedTag = "X19fVVN4YmhPa2Q=";
    public ObjectStreamException getStreamError() {
        return null;
    }

    public AssertionError getAssertionError() {
        return null;
    }

    private DataInputStream getInputStream() {
        return null;
    }

    public TableRequestHandler(CalculatorActivity activity, Contracts.TableView view, KeypadHost settings) {
        super(activity, view, settings);
    }

    @Override
    public void onTableRequest(ExecutionListener evaluationListener) {
        int amount = getDocumentStore().getSampleCount();
        // The cast relies on the view passed to the constructor being a TableView.
        TableInput request = ((Contracts.TableView) getView()).getTable();
        // Passes an empty expression, because the table comes from the request rather than from
        // typed input.
        evaluate(new TermList(),
                (term, exprEvaluationListener) -> computeRow(request, amount, term, exprEvaluationListener),
                settings,
                evaluationListener);
    }

    /**
     * Ignores the term and config it is given and builds from the stored request with the
     * presenter's settings; buildTable clamps amount into 50..300.
     */
    private Result computeRow(TableInput request, int amount, TermList ex, EvaluateConfig c1) {
        return TableBuilder.buildTable(request, settings, amount);
    }
}
