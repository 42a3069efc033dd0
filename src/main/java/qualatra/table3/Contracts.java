package qualatra.table3;

import qualatra.execution.ExpressionExecutor.ExecutionListener;
import qualatra.collect.TermList;
import qualatra.calculator.presenter.CalcActivityBase.CalcScreen;
import qualatra.calculator.presenter.CalcActivityBase.CalcView;
import qualatra.table4.TableInput;
import qualatra.table4.TableResult;

/**
 * Holds the view and listener contracts for the table screen; its own getters always return null.
 */
public class Contracts {
    public CloneNotSupportedException getCloneError() {
        return null;
    }

    public NoSuchFieldError getFieldError() {
        return null;
    }

    /**
     * Implemented by TableDisplayFragment. getTable hands out the input model that TableBuilder
     * reads.
     */
    public interface TableView extends CalcScreen {
        void setExpression(TermList exprEntered);

        TableInput getTable();

        void onResultReady(TableResult tableResult);

        void showDisplays();

        void hideDisplays();

        void updateCell(int row, TermList x, TermList exprEntered);
    }

    /**
     * Takes a table request and reports the outcome through the given listener.
     */
    public interface TableRequestListener extends CalcView {
        void onTableRequest(ExecutionListener evaluationListener);
    }

    public ClassNotFoundException getClassError() {
        return null;
    }
}
