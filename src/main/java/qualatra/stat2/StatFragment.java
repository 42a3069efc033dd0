/*
 * Drives the statistics data editor. It keeps the current RegressionType, builds a data-matrix
 * token with the right number of columns for it, and sends menu, key and edit actions to a
 * StatsBase presenter (the display) and a StatsBase change listener (the theme state). The
 * display's editing flag decides the behaviour: while editing, equals is swallowed, clear is
 * ignored, backspace and reset act on the table, and auto-compute is off. When a statistics
 * computation succeeds, the flag is cleared and the result is shown. Every computation gets its
 * config from getPreferences(), which stamps the current mode onto it, and the mode survives
 * recreation under the "stat_mode" bundle key.
 */
package qualatra.stat2;

import free.scientific.calculator.t36.ti36.pro.R;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import qualatra.calculator.presenter.CalcActivityBase;
import qualatra.collect.TermList;
import qualatra.config.Calculation;
import qualatra.config2.EvaluateConfig;
import qualatra.device.DeviceUtils;
import qualatra.evaluation.MathEvaluator;
import qualatra.graph4.GraphObjectsResult;
import qualatra.grid.MatrixDisplayContract;
import qualatra.matrix.AbstractMatrixToken;
import qualatra.matrix4.MatrixEditor;
import qualatra.modes.CalculatorMode;
import qualatra.modes.Mode;
import qualatra.regression.RegressionType;
import qualatra.result2.Result;
import qualatra.result2.SimpleResult;
import qualatra.stat.StatEvaluator;
import qualatra.stat.StatsBase;
import qualatra.state.EvalAction;
import qualatra.stats.StatTokens;
import qualatra.token2.ParsedToken;
import qualatra.token2.Token;

import free.scientific.calculator.t36.ti36.pro.BaseActivity;

public class StatFragment extends MatrixEditor implements StatEditorContract {

    /**
     * Starts as single-variable. restoreFromBundle replaces it only when the saved bundle has a
     * "stat_mode" entry.
     */
    private RegressionType statMode = RegressionType.SINGLE_VAR;

    /**
     * Set type of items in MatrixDisplay and resize the data matrix to fit it.
     *
     * @param type statistics mode of the data, e.g. {@link RegressionType#SINGLE_VAR}
     */
    @Override
    public void setType(@NonNull RegressionType type) {
        // The mode is stored first because getType() below reads it back to choose the column
        // layout.
        setMode(type);

        final StatsBase.Presenter pst = getDisplay();
        pst.setEditing(true);

        AbstractMatrixToken matrixToken;

        // Column rule: single-variable data gets 1 column, paired data gets 2, and the frequency
        // option adds one more. For example, paired data with frequency on and a 2-column token is
        // resized to 3 columns, and its row count size[0] stays the same.
        boolean addCol = getType().isSingle();
        boolean addFreq = getThemeState().getConfig().isUseFrequencyColumn();
        if (addCol) {
            // The token is resized only when its column count differs from the target, so a token
            // that already fits is left untouched.
            matrixToken = StatTokens.createSingleToken();
            int[] size = matrixToken.getDimensions();
            int numColumns = size[1];
            if (addFreq) {
                if (numColumns != 2) {
                    matrixToken.getValue().resize(size[0], 2);
                }
            } else {
                if (numColumns != 1) {
                    matrixToken.getValue().resize(size[0], 1);
                }
            }
        } else {
            matrixToken = StatTokens.createPairedToken();
            int[] size = matrixToken.getDimensions();
            int numColumns = size[1];
            if (addFreq) {
                if (numColumns != 3) {
                    matrixToken.getValue().resize(size[0], 3);
                }
            } else {
                if (numColumns != 2) {
                    matrixToken.getValue().resize(size[0], 2);
                }
            }
        }

        // The display receives the token only after it has been sized, so it never shows a layout
        // with the wrong column count.
        pst.setMatrix(matrixToken);
        pst.setCursorEnable(false);

        setDisplayState(EvalAction.EVAL_RESULT);
    }

    @Override
    public void setMode(@NonNull RegressionType type) {
        statMode = type;
    }

    @Override
    public boolean openAlternateMenu(@NonNull View v) {
        // The true flag selects the alternate menu variant, and openMenu below passes false; both
        // handlers return false after showing the menu.
        new StatsMenuBuilder(this, getThemeState(), true).showMenu(this, v);
        return false;
    }

    @Override
    public boolean openMenu(@NonNull View v) {
        new StatsMenuBuilder(this, getThemeState(), false).showMenu(this, v);
        return false;
    }

    @Override
    public Mode createSettings() {
        return CalculatorMode.STAT;
    }

    @Override
    public boolean saveGraph() {
        // Without a connection no computation starts: the activity is only told that saving is
        // unavailable, and only when it is a BaseActivity. The method returns true on both paths.
        if (DeviceUtils.isConnected(presenter.getActivity())) {
            getThemeState().computeScatterPlot(new Calculation.ExecutionListener() {
                @Override
                public void onFailure(Exception e) {
                    displayOf(StatFragment.this).hideProgress();
                    getThemeState().showError(e);
                }

                @Override
                public void onSuccess(@NonNull Result result) {
                    displayOf(StatFragment.this).hideProgress();
                    // This cast requires computeScatterPlot to deliver a GraphObjectsResult; any
                    // other Result type throws ClassCastException here.
                    GraphObjectsResult graphObjectsResult = (GraphObjectsResult) result;
                    presenterOf(StatFragment.this).saveDocument(graphObjectsResult.getGraphObjects(), "Regression.xml");
                }
            }, getPreferences());
        } else {
            AppCompatActivity activity = presenter.getActivity();
            if (activity instanceof BaseActivity) {
                ((BaseActivity) activity).onSaveUnavailable();
            }
        }
        return true;
    }

    public boolean onStatClick(@NonNull View v) {
        showInfoError();
        return false;
    }

    @Override
    public EvaluateConfig getPreferences() {
        // Starting from the base config and setting the statistics type means that every
        // computation built from this config carries the current statMode.
        EvaluateConfig config = super.getPreferences();
        config.setStatisticsType(statMode);
        return config;
    }

    @Override
    public Calculation.OptionCacheEntry getComputeListenerFactory() {
        // While editing, the base factory handles input as ordinary expressions. Otherwise
        // operands are sent through StatEvaluator, which uses MathEvaluator for the arithmetic.
        if (getDisplay().isEditing()) {
            return super.getComputeListenerFactory();
        } else {
            return (operands, config) -> buildStatTask(operands, config);
        }
    }

    /**
     * Process statistic expression
     *
     * @param operands   {@link TermList} of member tokens
     * @param statConfig calculator configuration
     * @return instance of {@link Result}
     */
    private static Result buildStatTask(@NonNull TermList operands, EvaluateConfig statConfig) {
        return StatEvaluator.getInstance().evaluate(MathEvaluator.getInstance(), operands, statConfig);
    }

    @Override
    public void showRegression() {
        // Any running computation is cancelled before a new one starts. showRegression,
        // showTwoVarStatistics and showOneVarStatistics differ only in which theme-state hook
        // starts the work.
        cancelComputation();
        getThemeState().computeRegression(new Calculation.ExecutionListener() {
            @Override
            public void onFailure(Exception e) {
                // On failure the editing flag is left as it is, so a table that was being edited
                // stays editable after the error is shown.
                displayOf(StatFragment.this).hideProgress();
                getThemeState().showError(e);
            }

            @Override
            public void onSuccess(@NonNull Result result) {
                // Clearing the editing flag switches backspace, reset, clear and equals back to
                // base behaviour and turns canAutoCompute on again.
                getDisplay().setEditing(false);
                setDisplayState(EvalAction.EVAL_RESULT);

                displayOf(StatFragment.this).setCursorEnable(false);
                displayOf(StatFragment.this).displayResult(result);
                displayOf(StatFragment.this).hideProgress();
                setLastResult(result);
            }
        }, getPreferences());
    }

    @Override
    public void showTwoVarStatistics() {
        cancelComputation();
        getThemeState().computeTwoVarStats(new Calculation.ExecutionListener() {
            @Override
            public void onFailure(Exception e) {
                displayOf(StatFragment.this).hideProgress();
                getThemeState().showError(e);
            }

            @Override
            public void onSuccess(@NonNull Result result) {
                getDisplay().setEditing(false);
                setDisplayState(EvalAction.EVAL_RESULT);

                displayOf(StatFragment.this).setCursorEnable(false);
                displayOf(StatFragment.this).displayResult(result);
                displayOf(StatFragment.this).hideProgress();

                setLastResult(result);
            }
        }, getPreferences());
    }

    @Override
    public void showOneVarStatistics() {
        cancelComputation();

        getThemeState().computeOneVarStats(new Calculation.ExecutionListener() {
            @Override
            public void onFailure(Exception e) {
                displayOf(StatFragment.this).hideProgress();
                getThemeState().showError(e);
            }

            @Override
            public void onSuccess(@NonNull Result result) {
                getDisplay().setEditing(false);
                setDisplayState(EvalAction.EVAL_RESULT);

                displayOf(StatFragment.this).setCursorEnable(false);
                displayOf(StatFragment.this).displayResult(result);
                displayOf(StatFragment.this).hideProgress();

                setLastResult(result);
            }
        }, getPreferences());
    }

    @Override
    public boolean backspaceOrRecall() {
        // Base handling runs unless the display is editing and the state is an evaluated result;
        // only in that combination does backspace delete the selected row.
        if (!getDisplay().isEditing() || !isEvalResult()) {
            return super.backspaceOrRecall();
        } else {
            deleteCurrentLine();
            return true;
        }
    }

    @Override
    public StatsBase.Presenter getDisplay() {
        return (StatsBase.Presenter) super.getDisplay();
    }

    @Override
    public StatsBase.ChangeListener getThemeState() {
        return (StatsBase.ChangeListener) super.getThemeState();
    }

    @Override
    public void refreshDisplay() {
        super.refreshDisplay();
        // When the editor is not editing and the preference state is empty, the mode's enum name
        // (for example "SINGLE_VAR") is shown as a single placeholder token and the last result is
        // cleared.
        if (!getDisplay().isEditing()) {
            if (getPreferenceState().isEmpty()) {
                getDisplay().displayResult(new SimpleResult(new TermList(new Token[]{new ParsedToken(statMode.name())})));
                setLastResult(null);
            }
        }
    }

    @Override
    public boolean handleKeyInput(int code) {
        // Returning false here means equals does nothing while the table is being edited after an
        // evaluated result; in every other case the key goes to the base handler.
        if (code == free.scientific.calculator.t36.ti36.pro.R.id.kp_button_equals && getDisplay().isEditing() && isEvalResult()) {
            return false;
        }

        return super.handleKeyInput(code);
    }

    @Override
    public void deleteCurrentLine() {
        // Any running computation is cancelled before the selected row is removed from the
        // display's table.
        cancelComputation();
        getDisplay().deleteSelectedRow();
    }

    @Override
    public void clearExpression() {
        // While editing, clear is a no-op, so the data table cannot be wiped by the base clear.
        if (getDisplay().isEditing()) {
            return;
        }
        super.clearExpression();
    }

    @Override
    public void insertRow() {
        cancelComputation();
        getDisplay().insertRowAtSelection();
    }

    @Override
    public boolean resetAll() {
        // In the editing-plus-result state, reset only cancels work and leaves editing mode, so
        // the base reset is not called.
        if (!getDisplay().isEditing() || !isEvalResult()) {
            return super.resetAll();
        } else {
            cancelComputation();
            getDisplay().setEditing(false);
            return true;
        }
    }

    @Override
    public void saveState(Bundle outState) {
        super.saveState(outState);
        // Stored as the enum name. restoreFromBundle parses it with valueOf, so renaming a
        // RegressionType constant makes older saved states throw IllegalArgumentException.
        outState.putString("stat_mode", statMode.name());
    }

    @Override
    public void restoreFromBundle(Bundle savedInstanceState) {
        super.restoreFromBundle(savedInstanceState);
        // A bundle without the key keeps the current statMode, which is SINGLE_VAR on a fresh
        // instance.
        if (!savedInstanceState.containsKey("stat_mode")) {
            return;
        }
        statMode = RegressionType.valueOf(savedInstanceState.getString("stat_mode"));
    }

    @Override
    public RegressionType getType() {
        return statMode;
    }

    @Override
    public void onPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        super.onPreferenceChanged(sharedPreferences, key);

        // A null key is ignored. Only while editing, a key ending with the stat-frequency
        // preference key rebuilds the matrix token through setType with the unchanged mode, so the
        // column count follows the new frequency setting.
        if (key != null) {
            if (getDisplay().isEditing()) {
                if (key.endsWith(presenter.getString(R.string.pref_key_stat_frequency))) {
                    setType(statMode);
                }
            }
        }
    }

    @Override
    public boolean canAutoCompute() {
        // Results are never recomputed automatically while the table is being edited.
        return !getDisplay().isEditing();
    }

    /**
     * The static accessors below let the anonymous listeners reach fields: the display and the
     * presenter.
     */
    public static CalcActivityBase.CalcScreen displayOf(StatFragment statFragment) {
        // Returns the fragment's display field as-is, without any cast.
        return statFragment.display;
    }

    public static CalcActivityBase.CalcView presenterOf(StatFragment statFragment) {
        return statFragment.presenter;
    }
}
