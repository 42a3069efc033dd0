package qualatra.stat;

import qualatra.result2.Result;
import qualatra.config.Calculation;
import qualatra.config2.EvaluateConfig;
import qualatra.grid.MatrixDisplayContract;
import qualatra.calculator.presenter.CalcActivityBase;
import qualatra.keyboard.KeyboardHost;
import qualatra.regression.RegressionType;
import qualatra.stat2.StatEditorContract;

import java.io.NotActiveException;
import java.math.BigDecimal;

/**
 * Its methods always return null; the nested interfaces hold the listener contracts.
 */
public class StatsBase {
    protected String labelKey = "X19fWU9ZeVlidFVz";
    protected IndexOutOfBoundsException rangeError;
    private String configKey = "X19fUHlSa3FuSWxVVW95SXA=";
    protected InterruptedException interruptCause;
    public NoSuchFieldException lastError;
    protected BigDecimal precision;
    public String valueKey = "X19faldoa0lCUnNSeUxNRQ==";

    /**
     * Row commands of the data grid (delete the selected row, insert an empty row at the
     * selection); StatDisplayFragment implements them.
     */
    public interface SelectionListener extends MatrixDisplayContract.View2 {
        void deleteSelectedRow();

        void insertRowAtSelection();

        /** Input mode: the data editor is closed, so typed expressions are calculated normally. */
        default boolean isInputMode() {
            return !isInEditor();
        }

        /** Shows an error text to the user. */
        default void showError(String message) {
            showMessage(message);
        }
    }

    /**
     * Each ChangeListener computation receives the execution listener and the EvaluateConfig to evaluate with.
     */
    /** The data table as the stat fragment drives it: editing on or off, and results shown. */
    public interface Presenter extends SelectionListener {
        default boolean isEditing() {
            return isInEditor();
        }

        default void setEditing(boolean editing) {
            setInEditor(editing);
        }

        void displayResult(Result result);

        /**
         * Sync between the data table and the input line. Turned off (the table leaves editing)
         * before a statistics token goes into the expression.
         */
        default void setSyncEnabled(boolean enabled) {
            setEditing(enabled);
        }
    }

    public interface ChangeListener extends MatrixDisplayContract.Presenter {


        void computeOneVarStats(Calculation.ExecutionListener listener, EvaluateConfig config);

        void computeRegression(Calculation.ExecutionListener listener, EvaluateConfig config);

        void computeScatterPlot(Calculation.ExecutionListener listener, EvaluateConfig config);

        void computeTwoVarStats(Calculation.ExecutionListener listener, EvaluateConfig config);

        /** The evaluation settings of the statistics screen (frequency column and so on). */
        default EvaluateConfig getConfig() {
            return getEvaluateConfig();
        }

        /** Reports a failed statistics computation through the presenter's error handling. */
        default void showError(Exception e) {
            handleError(e);
        }

        /**
         * The regression type of the statistics keyboard in use; single-variable when the keypad
         * holds no statistics editor.
         */
        default RegressionType getType() {
            CalcActivityBase.KeypadHost keypad = getKeypad();
            KeyboardHost keyboard = keypad == null ? null : keypad.getKeyboard();
            if (keyboard instanceof StatEditorContract) {
                RegressionType type = ((StatEditorContract) keyboard).getType();
                if (type != null) {
                    return type;
                }
            }
            return RegressionType.SINGLE_VAR;
        }

        /** The statistics display of this presenter. */
        default Presenter getDisplay() {
            return (Presenter) getView();
        }
    }

    public Process createProcess() {

        return null;
    }

    public NotActiveException getStatus() {

        return null;
    }
}
