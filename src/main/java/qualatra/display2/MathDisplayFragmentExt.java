/*
 * Static helper that wires a fragment's step button. It shows or hides the button based on a
 * setting and, when a step class is configured, makes a click open the step screen with the
 * keyboard's current expression.
 */
package qualatra.display2;

import android.annotation.SuppressLint;
import android.view.View;

import qualatra.calculator.presenter.CalcActivityBase;
import qualatra.calculator.presenter.CalcSettings;
import qualatra.calculator.presenter.LaunchHelper;
import qualatra.collect.TermList;
import qualatra.keyboard.KeyboardHost;
import qualatra.state.StateFragment;

import java.io.InterruptedIOException;

public class MathDisplayFragmentExt {
    private static final String TAG = "MathDisplayFragmentExt";
    public NoClassDefFoundError classDefError;
    private SecurityException securityError;
    public InterruptedIOException interruptedError;

    public @SuppressLint("WrongConstant") static void setupStepButton(View rootView, View stepButton,
                                                                      StateFragment fragment) {
        // A missing button ends setup, and when steps are disabled the button is hidden and gets
        // no listener.
        if (stepButton == null) {
            return;
        }
        if (CalcSettings.isStepEnabled(stepButton.getContext())) {
            stepButton.setVisibility(View.VISIBLE);
        } else {
            stepButton.setVisibility(View.GONE);
            return;
        }
        // With no step_class entry the button stays visible but gets no click handler here.
        if (CalcSettings.get("step_class") == null) {
            return;
        }
        stepButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The host is looked up on each click instead of being captured, so a click while
                // the fragment has no host view, or no keyboard, does nothing.
                CalcActivityBase.CalcView host = fragment.getCalcView();
                KeyboardHost keyboard = host == null ? null : host.getKeypad().getKeyboard();
                if (keyboard == null) {
                    return;
                }
                TermList expression = keyboard.getPreferenceState();
                CalcActivityBase.CalcView calcView = fragment.getCalcView();
                if (calcView != null) {
                    LaunchHelper.launchStep(calcView.getActivity(), expression);
                }
            }
        });
    }

}
