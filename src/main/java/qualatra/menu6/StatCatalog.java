package qualatra.menu6;

import qualatra.calculator.presenter.CalcActivityBase.CalcView;
import qualatra.menu7.StatsMenu;

/** The statistics catalog of the TI keypads. */
public class StatCatalog extends StatsMenu {

    public StatCatalog(CalcView view) {
        super(view);
    }
}
