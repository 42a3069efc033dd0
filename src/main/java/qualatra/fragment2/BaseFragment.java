package qualatra.fragment2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import qualatra.callbacks.Ti84KeyboardListener;
import qualatra.callbacks2.ViewCallbacks;
import qualatra.calculator.CalculatorListener;
import qualatra.calculator.presenter.CalcActivityBase;
import qualatra.collect.TermList;
import qualatra.display3.DisplayFragment;
import qualatra.graphing.CalculatorSettings;
import qualatra.keyboard.KeyboardHost;
import qualatra.result2.Result;

/**
 * Base of the screens that the display fragment flips between. Every query answers false and
 * every hook does nothing, so a screen overrides only what it supports. A screen counts as
 * resumed from onStart to onStop.
 */
public abstract class BaseFragment implements ViewCallbacks {
    protected final DisplayFragment owner;
    private boolean resumed;

    public BaseFragment(DisplayFragment owner) {
        this.owner = owner;
    }

    public boolean isResumed() {
        return resumed;
    }

    /** The keypad's listener when the keypad is a TI-84 one, else null. */
    public Ti84KeyboardListener getNavigator() {
        CalcActivityBase.CalcView presenter = owner.getPresenter();
        CalcActivityBase.KeypadHost keypad = presenter != null ? presenter.getKeypad() : null;
        KeyboardHost keyboard = keypad != null ? keypad.getKeyboard() : null;
        return keyboard instanceof Ti84KeyboardListener ? (Ti84KeyboardListener) keyboard : null;
    }

    /**
     * The presenter as the TI screens' calculator (solving, editors), or null when the owner's
     * presenter is not one.
     */
    public CalculatorListener getCalculator() {
        CalcActivityBase.CalcView presenter = owner.getPresenter();
        return presenter instanceof CalculatorListener ? (CalculatorListener) presenter : null;
    }

    @Override
    public void bindData(CalculatorSettings calculatorSettings) {
    }

    @Override
    public boolean acceptsInput(TermList termList) {
        return false;
    }

    @Override
    public void moveToNextRow() {
    }

    @Override
    public boolean canHandle(Result result) {
        return false;
    }

    @Override
    public boolean moveDown() {
        return false;
    }

    @Override
    public void clearSelection() {
    }

    @Override
    public boolean deleteSelectedEntry() {
        return false;
    }

    @Override
    public void inflateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
    }

    @Override
    public boolean clear() {
        return false;
    }

    @Override
    public boolean moveRight() {
        return false;
    }

    @Override
    public boolean moveSelectionDown() {
        return false;
    }

    @Override
    public boolean consumeEnter() {
        return false;
    }

    @Override
    public boolean moveUp() {
        return false;
    }

    @Override
    public boolean moveSelectionUp() {
        return false;
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onStart() {
        resumed = true;
    }

    @Override
    public void onStop() {
        resumed = false;
    }

    @Override
    public boolean moveLeft() {
        return false;
    }

    @Override
    public boolean clearResult() {
        return false;
    }

    @Override
    public void refresh() {
    }
}
