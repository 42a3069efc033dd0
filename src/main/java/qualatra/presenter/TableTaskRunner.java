/*
 * Builds and runs value tables for a BaseCalculatorPresenter. It reads the selected variable, the
 * variable list and, for computed tables, the primary vector from that presenter. chooseMode sends
 * AUTO to runManualTableTask, which evaluates over the X start, end and step variables; every
 * other mode goes to runCalcTask, which evaluates over the primary vector. Both call
 * presenter.evaluateAsync with an empty TermList. Their callbacks show the result only while the
 * view is still on the matching screen, always hide progress, and pass errors to the presenter's
 * handleError.
 */
package qualatra.presenter;

import qualatra.functions2.GraphFunctions;
import qualatra.calcview.RowSyncMode;
import qualatra.collect.TermList;
import qualatra.config.Calculation;
import qualatra.config2.EvaluateConfig;
import qualatra.evaluation.MathEvaluator;
import qualatra.expr5.BaseVariable;
import qualatra.matrix3.MatrixTableFragment;
import qualatra.result.Ti84TableResult;
import qualatra.stat.table.TableGenerator;
import qualatra.table2.TableBuilder;
import qualatra.token3.VectorToken;

import java.util.ArrayList;
import java.util.List;

public class TableTaskRunner {
    public final BaseCalculatorPresenter presenter;
    public String firstValue = "X19fSExmU0lHa2tC";

    public String secondValue = "X19fVXZKbUtNbF9CbFFiZUg=";

    public TableTaskRunner(BaseCalculatorPresenter presenter) {
        this.presenter = presenter;

    }

    /**
     * list is not used. The variable list is copied into a new ArrayList before TableGenerator
     * receives it.
     */
    private  Ti84TableResult buildCalcTask(TermList list, EvaluateConfig config) {

        BaseVariable currentVar = presenter.getSelectedVariable();
        VectorToken vector = presenter.getPrimaryVariable();
        List<BaseVariable> variableList = new ArrayList<>(presenter.getVariableList());
        return TableGenerator.generateTable(MathEvaluator.getInstance(), currentVar, variableList, vector,
                config);
    }


    /**
     * start, end and step are read with getValue here, when the task runs, not when it was
     * scheduled. The presenter's variable list is passed without copying.
     */
    private Ti84TableResult  buildTableTask(BaseVariable start, BaseVariable end, BaseVariable step, TermList list, EvaluateConfig config)  {


        BaseVariable currentVar = presenter.getSelectedVariable();
        List<BaseVariable> list1 = presenter.getVariableList();

        return TableBuilder.generateTable(MathEvaluator.getInstance(), currentVar, list1, start.getValue(), end.getValue(), step.getValue(),  config);


    }

    /**
     * Gives the anonymous callbacks access to the runner's presenter for error handling.
     */
    public static BaseCalculatorPresenter getPresenter(TableTaskRunner instance) {
        return instance.presenter;

    }


    public void chooseMode(RowSyncMode mode) {

        // AUTO maps to the range-based table over X start, end and step. Every other mode,
        // including null, uses the primary-vector table.
        if (mode == RowSyncMode.AUTO) {
            runManualTableTask();
        } else {
            runCalcTask();
        }

    }

    public final void runCalcTask() {
        // Cache the view reference
        final CalcView view = presenter.getView();

        presenter.evaluateAsync(new TermList(), (list, config) -> this.buildCalcTask(list, config),

                new Calculation.ResultCallback<Ti84TableResult>() {
                    @Override
                    public void onSuccess(Ti84TableResult result) {
                        // The result is shown only if a MatrixTableFragment is still the current
                        // controller; progress is hidden either way.
                        if(view.getCurrentController() instanceof MatrixTableFragment) {
                            view.showResult(result);
                        }
                        view.hideProgress();
                    }

                    @Override
                    public void onError(Exception e) {
                        view.hideProgress();
                        getPresenter(TableTaskRunner.this).handleError(e);
                    }
                });
    }


    public final void runManualTableTask() {
        // The range variables themselves are captured now; their values are read only when
        // buildTableTask runs.
        BaseVariable start = GraphFunctions.getXStart();
        BaseVariable end =  GraphFunctions.getXEnd();
        BaseVariable step = GraphFunctions.getXStep();
        final CalcView view = presenter.getView();

        // The state is set before evaluating, so the check in onSuccess fails only if the screen
        // changed while the task was running.
        view.setState(CalcType.TABLE_MANUAL);

        presenter.evaluateAsync(
                new TermList(),
                (list, config) -> this.buildTableTask(start, end,step, list, config),

                new Calculation.ResultCallback<Ti84TableResult>() {
                    @Override
                    public void onSuccess(Ti84TableResult result) {
                        // Only show the table if the manual table screen is still active
                        if( view.getState() == CalcType.TABLE_MANUAL) {
                            view.showResult(result);
                        }
                        view.hideProgress();

                    }

                    @Override
                    public void onError(Exception e) {
                        view.hideProgress();
                        getPresenter(TableTaskRunner.this).handleError(e);
                    }
                });
    }


}
