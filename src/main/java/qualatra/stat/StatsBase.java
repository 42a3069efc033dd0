package qualatra.stat;

import qualatra.config.Calculation;
import qualatra.config2.EvaluateConfig;
import qualatra.grid.MatrixDisplayContract;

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
     * Callbacks for deletion and selection reset in the data grid; StatDisplayFragment implements
     * them.
     */
    public interface SelectionListener extends MatrixDisplayContract.View2 {
        void onDataDeleted();

        void onSelectionReset();
    }

    /**
     * Each cell callback receives the execution listener and the EvaluateConfig to evaluate with.
     */
    public interface ChangeListener extends MatrixDisplayContract.Presenter {


        void onCellChanged(Calculation.ExecutionListener view, EvaluateConfig config);

        void onCellCleared(Calculation.ExecutionListener view, EvaluateConfig config);

        void onCellSet(Calculation.ExecutionListener view, EvaluateConfig config);

        void onCellEdited(Calculation.ExecutionListener listener, EvaluateConfig config);
    }

    public Process createProcess() {

        return null;
    }

    public NotActiveException getStatus() {

        return null;
    }
}
