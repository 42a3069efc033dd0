package qualatra.table3;

import qualatra.config.Calculation.ExecutionListener;
import qualatra.config2.EvaluateConfig;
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

        /** Shows the expression being typed for the current step. */
        void setInputExpression(TermList expression);

        /** Blocks input while a step or the table is evaluated (shows the progress). */
        default void lockInput() {
            showProgress();
        }

        default void unlockInput() {
            hideProgress();
        }

        default void refresh() {
            refreshDisplay();
        }

        /** Empties the input line of the current step. */
        default void clearDisplay() {
            setInputExpression(new TermList());
        }

        /** Back to the inputs: the table is hidden and the input displays shown again. */
        default void clearAll() {
            clearDisplay();
            showDisplays();
        }
    }

    /**
     * Takes a table request and reports the outcome through the given listener.
     */
    public interface TableRequestListener extends CalcView {
        void onTableRequest(ExecutionListener evaluationListener);

        default EvaluateConfig getConfig() {
            return getEvaluateConfig();
        }

        /** Evaluates the whole table from the view's inputs. */
        default void evaluateWithCallback(ExecutionListener listener) {
            onTableRequest(listener);
        }

        /** Evaluates one input (start, end or step) to a value. */
        default void evaluateTerms(TermList expression, ExecutionListener listener) {
            calculateDefault(expression, listener);
        }
    }

    public ClassNotFoundException getClassError() {
        return null;
    }
}
