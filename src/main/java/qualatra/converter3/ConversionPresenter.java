/*
 * Keyboard and compute screen of the unit converter. It evaluates terms with the source and target
 * units taken from its ConversionController each time, and uses the converter mode. When a
 * ConversionResult is shown, it adds a history entry holding the value, the result and both unit
 * codes. dispatchAction, called by the controller after a unit or value change, resets after a
 * shown result and refreshes the display otherwise. canRetry hands the current expression to the
 * controller to open the all-units list.
 */
package qualatra.converter3;

import qualatra.collect.TermList;
import qualatra.computing.ComputeScreen;
import qualatra.config.Calculation;
import qualatra.common.ErrorReporter;
import qualatra.config2.EvaluateConfig;
import qualatra.conversion.ConversionResult;
import qualatra.conversion.UnitConversions;
import qualatra.expr5.ConstantFactory;
import qualatra.history4.HistoryList;
import qualatra.history4.ResultItem;
import qualatra.modes.Mode;
import qualatra.modes.ModeRegistry;
import qualatra.result2.Result;
import qualatra.units15.ConversionUnit;
import qualatra.unit.UnitConverterHistoryEntry;

import free.scientific.calculator.t36.ti36.pro.R;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;

/**
 * Holds no units itself; the source and target always come from the presenter.
 */
public class ConversionPresenter extends ComputeScreen<UnitConverterDisplayFragment, ConversionController> implements ActionListener {

    public ConversionUnit getSourceUnit() {
        return presenter.getSourceUnit();
    }

    public ConversionUnit getTargetUnit() {
        return presenter.getTargetUnit();
    }

    @Override
    public Mode createSettings() {
        return ModeRegistry.converter;
    }

    @Override
    public Calculation.Evaluator getComputeListenerFactory() {
        // The evaluator calls buildCalculation, which asks the presenter for the units on every
        // evaluation rather than capturing them once.
        return (terms, settings) -> buildCalculation(terms, settings);
    }

    @Override
    public void onResultShown(Result result) {
        // Only conversion results are recorded. The units are taken from the result itself, so the
        // entry matches the units that produced it even if the controller's units have since
        // changed.
        if (result instanceof ConversionResult) {
            ConversionResult conversionResult = (ConversionResult) result;
            final ConversionUnit sourceUnit = conversionResult.getSourceUnit();
            final ConversionUnit targetUnit = conversionResult.getTargetUnit();
            HistoryList<ResultItem> resultHistory = getHistory();
            if (resultHistory != null) {

                TermList titleExpression = expression.deepCopy();
                androidx.appcompat.app.AppCompatActivity activity = presenter.getActivity();
                // The title is the value followed by one named constant: the source symbol, the
                // R.string.to text and the target symbol, joined with no added spaces.
                titleExpression.add(ConstantFactory.named(sourceUnit.getSymbol(activity) +  presenter.getString(R.string.to) + targetUnit.getSymbol(activity)));

                UnitConverterHistoryEntry entity = new UnitConverterHistoryEntry(titleExpression, result.getTerms());
                entity.setCategoryCode(sourceUnit.getCategory().getCode());
                entity.setSourceUnitCode(sourceUnit.getCode());
                entity.setTargetUnitCode(targetUnit.getCode());
                entity.setSourceValue(expression.deepCopy());
                // A failure while adding to history is passed to ErrorReporter and not rethrown,
                // so showing the result is not interrupted.
                try {
                    resultHistory.add(entity);
                } catch (Exception ex) {
                    ErrorReporter.reportError(ex);
                }


            }
        }
    }

    public ConversionPresenter() {}

    private Result buildCalculation(TermList terms, EvaluateConfig evaluateConfig) {
        ConversionUnit targetUnit = getTargetUnit();
        return UnitConversions.convert(terms, evaluateConfig, getSourceUnit(), targetUnit);
    }

    @Override
    public void dispatchAction() {
        // Reached through ConversionController.recompute. With a result on screen it resets,
        // otherwise it redraws with the current units.
        if (isEvalResult()) {
            reset();
        } else {
            refreshDisplay();
        }
    }

    @Override
    public boolean canRetry() {
        TermList input = getExpression();
        // Opens the all-units list for the current expression and always returns false.
        presenter.persistHistory(input);
        return false;
    }
    public FileOutputStream placeholderFileStream() {return null;}

    private ByteArrayOutputStream pendingBytes;

    protected ObjectOutputStream outputStream;

    private BufferedReader reader;

    private java.lang.ThreadDeath placeholderThreadDeath() {return null;}

    private String encodedTag = "X19fcGVSSWt0S2NXQUtY";

}
