/*
 * Presenter for the statistics screen. It sends each stats request to the shared StatEvaluator
 * through the parent's evaluate method, wrapping the chosen computation in a CacheEntry, and adds
 * stats-specific error handling. In input mode, typed expressions take the ordinary calculator
 * path; otherwise they are evaluated with the stat data bound. An empty-data error opens a dialog
 * offering a switch to single-variable mode instead of the generic error display.
 */
package qualatra.stat;

import android.content.DialogInterface;

import qualatra.collect.TermList;
import qualatra.config.Calculation;
import qualatra.config2.EvaluateConfig;
import qualatra.dialog.DialogBuilder;
import qualatra.evaluation.MathEvaluator;
import qualatra.exception.CalcException;
import qualatra.keyboard.KeyboardHost;
import qualatra.calculator.presenter.CalcActivityBase;
import qualatra.calculator.presenter.CalculatorPresenter;
import qualatra.regression.RegressionType;
import qualatra.result2.Result;
import qualatra.stat2.StatFragment;
import qualatra.theme2.ColorPalette;

import com.soltavik.common.dialog.AutoClosableDialogHandler;

import free.scientific.calculator.t36.ti36.pro.R;
import free.scientific.calculator.t36.ti36.pro.main.CalculatorActivity;

import java.nio.FloatBuffer;

public class StatPresenter extends CalculatorPresenter implements StatsBase.ChangeListener {
    protected String keyA = "X19fc01CeUQ=";
    public String keyB = "X19fUE5NeWhX";
    private NoSuchFieldException pendingError;
    protected String keyC = "X19fR2ZvT3RvZHRS";
    private FloatBuffer buffer;

    public StatPresenter(CalculatorActivity activity, StatsBase.SelectionListener view, CalcActivityBase.KeypadHost keypad) {
        super(activity, view, keypad);
    }

    /**
     * Returns the full two-variable statistics for the data bound at that moment; the term list is
     * not read.
     */
    private static Result evaluateStat(TermList terms, EvaluateConfig cas) {
        return StatEvaluator.getInstance().twoVarStats(MathEvaluator.getInstance(), cas);
    }

    @Override
    public void showMemoryError(Throwable e) {
        if (e instanceof CalcException) {
            //hanldle exception for stat
            String errorTag = ((CalcException) e).getErrorTag();
            if (errorTag != null) {
                if ("ErrorCasioStatDataEmpty".equalsIgnoreCase(errorTag)) {
                    //if error is 'Data is empty', handle it
                    //Show dialog to ask user to switch to single mode
                    AutoClosableDialogHandler dialogHandler = new AutoClosableDialogHandler(activity);
                    DialogBuilder dialog = new DialogBuilder(activity);
                    dialog.setTitle(R.string.err_stat_data);
                    dialog.setMessage(R.string.err_stat_data_details);
                    dialog.setPositiveButton(R.string.switch_to_single_mode, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            // The switch to SINGLE_VAR happens only when the keypad's keyboard is
                            // a StatFragment; otherwise the click has no effect.
                            KeyboardHost keyboard = getKeypad().getKeyboard();
                            if (keyboard instanceof StatFragment) {
                                ((StatFragment) keyboard).setType(RegressionType.SINGLE_VAR);
                            }
                        }
                    });
                    dialog.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });
                    dialogHandler.createAndShow(dialog);
                    // Returning here skips the parent's handling, so only the dialog is shown for
                    // this error.
                    return;
                }
            }
        }
        super.showMemoryError(e);
    }

    @Override
    public void handleError(Throwable e) {
        // The parent handling runs first; afterwards the view also shows a description of the
        // error.
        super.handleError(e);
        getView().showError(describeError(e));
    }

    @Override
    public StatsBase.SelectionListener getView() {
        // Narrows the parent's view to the selection listener passed to the constructor; the cast
        // depends on that view being one.
        return (StatsBase.SelectionListener) super.getView();
    }

    @Override
    public void computeOneVarStats(Calculation.ExecutionListener callback, EvaluateConfig cas) {
        Calculation.CacheEntry optionCache = new Calculation.CacheEntry() {
            @Override
            public Result compute(TermList terms, EvaluateConfig cas) {
                return StatEvaluator.getInstance().oneVarStats(MathEvaluator.getInstance(), cas);
            }
        };
        // The computation reads only the bound stat data, so an empty term list is enough input.
        evaluate(new TermList(), optionCache, cas, callback);
    }

    @Override
    public void computeRegression(Calculation.ExecutionListener cb, EvaluateConfig cas) {
        Calculation.CacheEntry optionCache = new Calculation.CacheEntry() {
            @Override
            public Result compute(TermList terms, EvaluateConfig cas) {
                return StatEvaluator.getInstance().regressionStats(MathEvaluator.getInstance(), cas);
            }
        };
        evaluate(new TermList(), optionCache, cas, cb);
    }

    @Override
    public void calculateWithSettings(TermList input, Calculation.ExecutionListener cb, EvaluateConfig cas) {
        // In input mode the entry is a plain calculation and skips stat preparation altogether.
        if (getView().isInputMode()) {
            super.calculateWithSettings(input, cb, cas);
            return;
        }
        Calculation.CacheEntry optionCache = new Calculation.CacheEntry() {
            @Override
            public Result compute(TermList terms, EvaluateConfig cas) {
                return StatEvaluator.getInstance().evaluate(MathEvaluator.getInstance(), terms, cas);
            }
        };
        evaluate(input, optionCache, cas, cb);
    }

    @Override
    public void computeScatterPlot(Calculation.ExecutionListener cb, EvaluateConfig cas) {
        // The palette is read once here and captured by the entry, which uses it when the scatter
        // plot is computed.
        ColorPalette palette = getDocumentStore().createFormat();
        Calculation.CacheEntry optionCache = new Calculation.CacheEntry() {
            @Override
            public Result compute(TermList terms, EvaluateConfig cas) {
                return StatEvaluator.getInstance().scatterPlot(cas, palette);
            }
        };
        evaluate(new TermList(), optionCache, cas, cb);
    }

    @Override
    public void computeTwoVarStats(Calculation.ExecutionListener cb, EvaluateConfig cas) {
        Calculation.CacheEntry optionCache = (terms, cas2) -> evaluateStat(terms, cas2);
        evaluate(new TermList(), optionCache, cas, cb);
    }
}
