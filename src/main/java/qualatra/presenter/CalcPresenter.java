/*
 * Connects the calculator screens to the evaluators. The static helpers run expressions through
 * the MathEvaluator singleton and statistics through the StatEvaluator singleton. The instance
 * methods switch the view's CalcType state and fill the controller that the new state shows.
 * Statistics and regression runs first cancel pending work, then call the inherited evaluate with
 * an empty TermList. On success they put a single labelled entry into the LIST_RESULT controller
 * and switch to that screen. A distribution selection loads a MatrixFragment in DISTRIBUTION_LIST;
 * applying that list, which back also triggers, hands its cells to the DISTRIBUTION_PARAMETER
 * controller.
 */
package qualatra.presenter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import qualatra.calcview.RowSyncMode;
import qualatra.calculator.presenter.CalcActivityBase;
import qualatra.check.TokenListUtils;
import qualatra.calc.vars.TiVariables;
import qualatra.collect.TermList;
import qualatra.collect.Tuple;
import qualatra.config.Calculation;
import qualatra.config2.EvaluateConfig;
import qualatra.display.ResultListFragment;
import qualatra.distribution.DistributionRegistry;
import qualatra.evaluation.MathEvaluator;
import qualatra.expr5.BaseVariable;
import qualatra.expr5.SpecialSymbols;
import qualatra.functions2.Function2;
import qualatra.functions2.GraphFunctions;
import qualatra.inference.FunctionCall;
import qualatra.matrix3.FunctionMode;
import qualatra.matrixui.MatrixConverter;
import qualatra.matrixui.MatrixFragment;
import qualatra.regression.RegressionType;
import qualatra.result2.Result;
import qualatra.stat.StatEvaluator;
import qualatra.token2.ParsedToken;
import qualatra.token2.Token;
import qualatra.token3.VectorToken;
import qualatra.sources.ConfiguredSource;
import qualatra.sources.Named;
import qualatra.controller.ControllerListener;
import qualatra.controller.RowListener;

import java.util.ArrayList;
import java.util.List;

public class CalcPresenter extends BaseCalculatorPresenter implements CalcActions {
    /**
     * Evaluates input that may contain several sections, returning only the last section's result.
     */
    public static Result computeDistribution(@Nullable TermList n, @NonNull EvaluateConfig config) {
        // With several sections each one is evaluated in order and earlier results are dropped. If
        // the split yields no pieces, r stays null and null is returned.
        if (TokenListUtils.hasMultipleSections(n)) {
            List<TermList> tokens = TokenListUtils.splitAtMarkers(n);
            Result r = null;
            for (TermList token1 : tokens) {
                r = MathEvaluator.getInstance().evaluateToResult(token1, config);
            }
            return r;
        } else {
            // Single-section input, including a null n, goes to the evaluator unchanged.
            return MathEvaluator.getInstance().evaluateToResult(n, config);
        }
    }

    public static Result calcOneVar(@Nullable TermList toks, @NonNull EvaluateConfig config) {
        // toks is ignored: the statistics come from StatEvaluator's own data, read with the given
        // config. calcRegression and calcTwoVar work the same way.
        return StatEvaluator.getInstance().oneVarStats(MathEvaluator.getInstance(), config);
    }

    public static Result calcRegression(@Nullable TermList toks, @NonNull EvaluateConfig config) {
        return StatEvaluator.getInstance().regressionStats(MathEvaluator.getInstance(), config);
    }

    public static Result calcTwoVar(@Nullable TermList toks, @NonNull EvaluateConfig config) {
        return StatEvaluator.getInstance().twoVarStats(MathEvaluator.getInstance(), config);
    }

    static {
        // Runs once when the class loads, so the flag is already set before any static calc helper
        // here can reach StatEvaluator.
        StatEvaluator.useStatData = true;
    }

    public CalcPresenter(@NonNull androidx.appcompat.app.AppCompatActivity context, CalcView calcView, CalcActivityBase.KeypadHost keypadHost) {
        super(context, calcView, keypadHost);
    }

    @Override
    public void applyDistributionList() {
        // Only acts on the distribution list screen. Any other state returns without changing
        // anything.
        if (getView().getState() != CalcType.DISTRIBUTION_LIST) {
            return;
        }
        MatrixFragment frag = (MatrixFragment) getView().getCurrentController();
        // A missing controller, matrix source or parameter controller ends the method silently,
        // leaving the screen in DISTRIBUTION_LIST.
        if (frag == null) return;
        Token rows = (frag.getMatrix() != null) ? frag.getMatrix().getSource() : null;
        if (rows == null) return;
        RowListener paramFrag = (RowListener) getView().getControllerFor(CalcType.DISTRIBUTION_PARAMETER);
        if (paramFrag == null) return;
        // The parameter screen takes its title from the matrix source's symbol and its options
        // from the matrix cells. It is set to be navigable and to exit after the last entry.
        paramFrag.setTitle(rows.getSymbol());
        paramFrag.setOptions(MatrixConverter.extractCells(frag.getMatrix()));
        paramFrag.setNavigable(true);
        paramFrag.setExitAtEnd(true);
        getView().setState(CalcType.DISTRIBUTION_PARAMETER);
    }

    @Override
    public void runOneVarStats() {
        // Pending work is cancelled before the new evaluation starts. The empty TermList is only a
        // placeholder, because calcOneVar ignores it.
        cancelPending();
        final EvaluateConfig config = getSettings();
        evaluate(new TermList(), (t, cfg) -> calcOneVar(t, cfg),
                config,
                new Calculation.ExecutionListener() {
                    @Override
                    public void onSuccess(Result result) {
                        ResultListFragment list = (ResultListFragment)
                                getView().getControllerFor(CalcType.LIST_RESULT);
                        if (list != null) {
                            // The result list gets exactly one entry: a "1-Var Results" label
                            // token paired with the whole result.
                            List<Tuple<TermList, Result>> entries = new ArrayList<>();
                            entries.add(new Tuple<>(TermList.fromValue(new ParsedToken("1-Var Results")), result));
                            list.setEntries(entries);
                            list.setHintHidden(true);

                            // The state switch and hiding of progress are both inside the null
                            // check, so they happen only when a LIST_RESULT controller exists.
                            getView().setState(CalcType.LIST_RESULT);
                            getView().hideProgress();
                        }
                    }
                    @Override
                    public void onError(Exception e) {
                        // Progress is hidden before the error is passed to handleError.
                        getView().hideProgress();
                        handleError(e);
                    }
                }
        );
    }

    @Override
    public void runTwoVarStats() {
        cancelPending();
        final EvaluateConfig config = getSettings();
        // Same flow as runOneVarStats, but through calcTwoVar and with a "2-Var Results" label.
        evaluate(new TermList(), (t, cfg) -> calcTwoVar(t, cfg),
                config,
                new Calculation.ExecutionListener() {
                    @Override
                    public void onSuccess(Result result) {
                        ResultListFragment list = (ResultListFragment)
                                getView().getControllerFor(CalcType.LIST_RESULT);
                        if (list != null) {
                            List<Tuple<TermList, Result>> entries = new ArrayList<>();
                            entries.add(new Tuple<>(TermList.fromValue(new ParsedToken("2-Var Results")), result));
                            list.setEntries(entries);
                            list.setHintHidden(true);

                            getView().setState(CalcType.LIST_RESULT);
                            getView().hideProgress();
                        }
                    }
                    @Override
                    public void onError(Exception e) {
                        getView().hideProgress();
                        handleError(e);
                    }
                }
        );
    }

    @Override
    public void openVectorCalc() {
        getView().setState(CalcType.VECTOR_CALC);
    }

    @Override
    public boolean isBackAllowed() {
        // Back on the distribution list applies the list and reports the press as handled; on
        // every other screen it returns false.
        if(  getView().getState() == CalcType.DISTRIBUTION_LIST) {
            applyDistributionList();
            return true;
        }
        return false;
    }


    @Override
    public void openMatrixCalc() {
        getView().setState(CalcType.MATRIX_CALC);

    }

    @Override
    public void openHome() {
        getView().setState(CalcType.HOME);
    }

    @Override
    public VectorToken getPrimaryVariable() {
        // This vector is the one TableTaskRunner.buildCalcTask passes to TableGenerator as the
        // table's data.
        return TiVariables.createVector("varManualTable");
    }

    @Override
    public void openStatistics() {
        ControllerListener frag = getView().getControllerFor(CalcType.STATISTICS_CALC);
        if(frag != null) {
            // The current settings are pushed into the statistics controller before it is shown,
            // so it starts with them. A missing controller is skipped, but the state still
            // changes.
            frag.setSettings(getSettings());
        }
        getView().setState(CalcType.STATISTICS_CALC);
    }

    @Override
    public void calculateWithSettings(TermList termList, Calculation.ExecutionListener executionListener, EvaluateConfig evaluateConfig) {

        // Every expression computed with explicit settings goes through computeDistribution, so
        // multi-section input yields only its last section's result.
        evaluate(termList, (t, cfg) -> CalcPresenter.computeDistribution(t, cfg), evaluateConfig, executionListener);

    }

    @Override
    public List<BaseVariable> getVariableList() {
        // The list is built fresh on each call. For example, FX_GX gives [f, g], FX gives [f], GX
        // gives [g], and any other mode gives an empty list.
        FunctionMode mode = getDocumentStore().getFunctionKind();
        List<BaseVariable> list = new ArrayList<>();
        BaseVariable gx;
        if(mode == FunctionMode.FX_GX) {
            list.add(GraphFunctions.getFx());
            gx = GraphFunctions.getGx();
        }else if(mode == FunctionMode.FX) {
            gx = GraphFunctions.getFx();
        }else if(mode== FunctionMode.GX){
            gx = GraphFunctions.getGx();
        }else {
            return list;
        }
        list.add(gx);
        return list;
    }

    @Override
    public void openComplex() {
        getView().setState(CalcType.COMPLEX);
    }

    @Override
    public BaseVariable getSelectedVariable() {
        // The table and evaluation variable is always the symbol X, whatever the mode.
        return SpecialSymbols.variableX();
    }

    /**
     * Uses only the first registered call and its first source. An enabled ConfiguredSource loads
     * the matrix view; anything else falls back to openFunctionWizard.
     */
    @Override
    public void applyDistributionSelection(Function2 option) {
        MatrixFragment frag = (MatrixFragment)
                getView().getControllerFor(CalcType.DISTRIBUTION_LIST);
        List<FunctionCall> rows = DistributionRegistry.getDistributions(option);
        // A null or empty registry entry, or no DISTRIBUTION_LIST controller, sends the user to
        // the function wizard instead.
        if (frag == null || rows == null || rows.isEmpty()) {
            openFunctionWizard(option);
            return;
        }
        FunctionCall row = rows.get(0);
        // Only the first source of the first call is checked. A source that is not a
        // ConfiguredSource, or is disabled, falls through to the wizard.
        Named nameCall = row.getCalls().get(0);
        if (nameCall instanceof ConfiguredSource) {
            ConfiguredSource cs = (ConfiguredSource) nameCall;
            if (cs.isEnabled()) {
                frag.setMatrix(row);
                Function2 sourceFn = row.getSource();
                BaseVariable vr = cs.getSource();
                // By this point the matrix is already set on the fragment. A null source variable
                // returns without switching state and without opening the wizard.
                if (vr == null) return;
                VectorToken pvar = GraphFunctions.getPrimaryVariable();
                TermList fx = row.buildCall();
                // Create named local value
                BaseVariable localVar = SpecialSymbols.namedVariable(sourceFn.getName() + "DummyVar", sourceFn.getSymbol());
                localVar.setValue(fx);
                // The fragment gets the source variable, the shared primary vector and a
                // one-element list with the local variable. It then uses ASK row-sync mode.
                frag.setData(vr, pvar, java.util.Arrays.asList(new BaseVariable[]{localVar}));
                frag.setMode(RowSyncMode.ASK);
                getView().setState(CalcType.DISTRIBUTION_LIST);
                return;
            }
        }
        openFunctionWizard(option);
    }

    @Override
    public void runRegression(RegressionType type) {
        cancelPending();
        // The chosen type is stored in the document store before evaluation; calcRegression itself
        // receives no type argument.
        getDocumentStore().setTracer(type);
        final EvaluateConfig config = getSettings();
        evaluate(new TermList(), (t, cfg) -> calcRegression(t, cfg),
                config,
                new Calculation.ExecutionListener() {
                    @Override
                    public void onSuccess(Result result) {
                        ResultListFragment list = (ResultListFragment)
                                getView().getControllerFor(CalcType.LIST_RESULT);
                        if (list != null) {
                            List<Tuple<TermList, Result>> entries = new ArrayList<>();
                            // Same single-entry result list as the other statistics runs, labelled
                            // "Regression Results".
                            entries.add(new Tuple<>(TermList.fromValue(new ParsedToken("Regression Results")), result));
                            list.setEntries(entries);
                            list.setHintHidden(true);

                            getView().setState(CalcType.LIST_RESULT);
                            getView().hideProgress();
                        }
                    }
                    @Override
                    public void onError(Exception e) {
                        getView().hideProgress();
                        handleError(e);
                    }
                }
        );
    }

}
