/*
 * Evaluates and converts base-N expressions for the calculator screen. evaluate copies the
 * expression, normalizes, validates and replaces answers, then evaluates it with BaseConverter at
 * the document store's bit width and passes a BaseNumberResult in the target base to the callback;
 * any exception goes to onError instead. convert sets the view's base first and returns an empty
 * list when conversion throws.
 */
package qualatra.basen;

import qualatra.ast.AstTokenConverter;
import qualatra.calc.view.CalculatorView;
import qualatra.check.ExpressionValidator;
import qualatra.collect.TermList;
import qualatra.config.Calculation;
import qualatra.evaluation.ExpressionPreprocessor;
import qualatra.calculator.presenter.CalcActivityBase;
import qualatra.calculator.presenter.CalculatorPresenter;
import qualatra.radix.BaseConverter;
import qualatra.radix.NumberBase;
import qualatra.result2.BaseNumberResult;
import qualatra.token.NumberToken;

import free.scientific.calculator.t36.ti36.pro.main.CalculatorActivity;

import java.nio.ShortBuffer;

public class BaseNEngine extends CalculatorPresenter implements CalculationHost.Evaluator {

    public String encodedKeyD = "X19fYUlxT0FuZFhkRg==";
    public ShortBuffer shortBuffer;
    private Short cachedShort;
    public String encodedKeyE = "X19fV0tzbGNDZ0NL";
    protected Double cachedDouble;

    public BaseNEngine(CalculatorActivity activity, CalcActivityBase.CalcScreen display, CalcActivityBase.KeypadHost keypad) {
        super(activity, display, keypad);
    }

    private IllegalMonitorStateException createError() {
        return null;
    }

    /**
     * Normalizes, validates and replaces answers, in that order; an exception from any step
     * reaches evaluate's catch and the callback's onError.
     */
    private TermList prepareExpression(TermList expression) {
        ExpressionPreprocessor.normalize(expression);
        ExpressionValidator.validateExpression(expression);
        return AstTokenConverter.replaceAnswers(expression);
    }

    @Override
    public void evaluate(TermList expression, NumberBase fromBase, NumberBase toBase, Calculation.ExecutionListener callback) {
        try {
            // Works on a deep copy, because normalize's return value is not used and the caller's
            // expression has to stay as typed.
            final NumberToken evaluate = BaseConverter.evaluate(prepareExpression(expression.deepCopy()), fromBase, toBase, getDocumentStore().getBitWidth());
            callback.onSuccess(new BaseNumberResult(evaluate, toBase));
        } catch (Exception ex) {
            callback.onError(ex);
        }
    }

    @Override
    public TermList convert(TermList expression, NumberBase fromBase, NumberBase toBase, BaseConverter.BitWidth bitLength) {
        // The view's base changes before conversion, so it changes even when conversion fails.
        final CalculatorView calculatorView = getView().getCalculatorView();
        if (calculatorView != null) {
            calculatorView.setBase(toBase);
        }

        try {
            return BaseConverter.convert(expression, fromBase, toBase, bitLength);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // An empty list is the failure result; the stack trace is printed and nothing is thrown.
        return new TermList();
    }

}
