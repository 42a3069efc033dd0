/*
 * Shows one button per call form and, on a tap, inserts that form's tokens through the owning
 * display's keyboard. setCalls stores the calls and inflateView creates the container, and both
 * then call showCalls. showCalls does nothing until the container exists, so the calls may be set
 * before or after the view is built.
 */
package qualatra.inference;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import qualatra.collect.TermList;
import qualatra.display3.DisplayFragment;
import qualatra.fragment2.BaseFragment;
import qualatra.keyboard.KeyboardHost;
import qualatra.calculator.presenter.CalcActivityBase;
import qualatra.token2.Token;

import java.util.ArrayList;
import java.util.List;

/**
 * The function wizard: lists the ways a function can be called; picking one puts that call into
 * the expression.
 */
public class FunctionWizardScreen extends BaseFragment {
    /**
     * Owned list whose contents setCalls replaces; the reference itself never changes.
     */
    private final List<FunctionCall> calls = new ArrayList<>();
    private LinearLayout list;

    public FunctionWizardScreen(DisplayFragment owner) {
        super(owner);
    }

    public void setCalls(List<FunctionCall> calls) {
        this.calls.clear();
        this.calls.addAll(calls);
        showCalls();
    }

    /**
     * Returns the internal list itself, so a caller's changes show up the next time showCalls
     * runs.
     */
    public List<FunctionCall> getCalls() {
        return calls;
    }

    @Override
    public void inflateView(LayoutInflater inflater, ViewGroup container) {
        list = new LinearLayout(container.getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        container.addView(list);
        showCalls();
    }

    /**
     * Removes every button before adding new ones, so repeated calls leave no stale buttons.
     * Before inflateView the container is null and this returns at once.
     */
    private void showCalls() {
        if (list == null) {
            return;
        }
        list.removeAllViews();
        for (final FunctionCall call : calls) {
            Button button = new Button(list.getContext());
            button.setText(call.getName());
            button.setOnClickListener(view -> insertCall(call));
            list.addView(button);
        }
    }

    /**
     * Presenter, keypad and keyboard may each be null; if any is missing, the tap does nothing.
     * buildCall runs only after the keyboard is found.
     */
    private void insertCall(FunctionCall call) {
        CalcActivityBase.CalcView presenter = owner.getPresenter();
        CalcActivityBase.KeypadHost keypad = presenter != null ? presenter.getKeypad() : null;
        KeyboardHost keyboard = keypad != null ? keypad.getKeyboard() : null;
        if (keyboard != null) {
            TermList terms = call.buildCall();
            keyboard.insertTokens(terms.toArray(new Token[0]));
        }
    }
}
