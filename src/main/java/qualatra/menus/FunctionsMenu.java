package qualatra.menus;

import qualatra.calculator.presenter.CalcActivityBase;
import qualatra.menu7.FunctionMenu;

/** The functions key's menu (FRAC, FUNC, YVAR sections). */
public class FunctionsMenu extends FunctionMenu {
    public FunctionsMenu(CalcActivityBase.CalcView calcView) {
        super(calcView);
    }
}
