package qualatra.switcher;

import qualatra.calculator.presenter.CalculatorPresenter;
import qualatra.display2.ComplexDisplayFragment;

import free.scientific.calculator.t36.ti36.pro.main.CalculatorActivity;

/**
 * Puts the main screen into the complex mode: the complex display, reused under its tag, with a
 * compute presenter around it.
 */
public class ComplexModeSwitcher {
    static final String TAG = "ComplexDisplayFragment";

    public void apply(CalculatorActivity activity) {
        ComplexDisplayFragment fragment = (ComplexDisplayFragment) activity.findFragment(TAG);
        if (fragment == null) {
            fragment = ComplexDisplayFragment.newInstance();
        }
        activity.presenter = new CalculatorPresenter(activity, fragment, activity.keyboardFragment);
        activity.replaceFragment(fragment, TAG);
    }
}
