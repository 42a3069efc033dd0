package qualatra.stats2;

import qualatra.calculator.presenter.CalcActivityBase;
import qualatra.presenter.CalcActions;
import qualatra.presenter.CalcType;

/**
 * The statistics symbols menu of the stat mode's editor and calculation screens (sums,
 * descriptive statistics, order statistics, normal distribution and, for paired data, the
 * regression values). It lists the same symbols on both screens.
 */
public class StatsMenu extends StatisticsMenu {
    private final CalcType screen;

    public StatsMenu(CalcActions actions, CalcType screen, boolean atDefault) {
        super((CalcActivityBase.CalcView) actions);
        this.screen = screen;
    }

    /** The screen the menu was opened on. */
    public CalcType getScreen() {
        return screen;
    }
}
