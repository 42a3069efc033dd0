package qualatra.stats2;

import qualatra.calculator.presenter.CalcActivityBase;
import qualatra.presenter.CalcActions;

/**
 * The mode menu's list of statistics calculations (one-variable and the regressions); choosing
 * one sets the regression type of the stat mode.
 */
public class StatsListMenu extends EnumStatsMenu {
    public StatsListMenu(CalcActions actions) {
        super((CalcActivityBase.CalcView) actions);
    }
}
