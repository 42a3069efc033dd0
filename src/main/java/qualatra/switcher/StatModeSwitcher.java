package qualatra.switcher;

import qualatra.stat.StatDisplayFragment;
import qualatra.stat.StatPresenter;

import free.scientific.calculator.t36.ti36.pro.main.CalculatorActivity;

/**
 * Puts the main screen into the statistics mode: the statistics table, reused under its tag, with
 * the statistics presenter around it.
 */
public class StatModeSwitcher {
    public void apply(CalculatorActivity activity) {
        StatDisplayFragment fragment = (StatDisplayFragment) activity.findFragment(StatDisplayFragment.TAG);
        if (fragment == null) {
            fragment = StatDisplayFragment.newInstance();
        }
        activity.presenter = new StatPresenter(activity, fragment, activity.keyboardFragment);
        activity.replaceFragment(fragment, StatDisplayFragment.TAG);
    }
}
