package qualatra.menu6;

import qualatra.calculator.presenter.CalcActivityBase.CalcView;
import qualatra.menu.MenuItem2;
import qualatra.menu7.MathMenu;
import qualatra.timenu.TiMathItems;

/**
 * The MATH catalog of the TI keypads, with its fraction toggles for other menus.
 */
public class MathCatalog extends MathMenu {

    public MathCatalog(CalcView view) {
        super(view);
    }

    /** Adds the ►n/d◄►Un/d toggle. */
    public static void addMixedFraction(MenuItem2 section) {
        TiMathItems.addMixedFractionToggleItem(section);
    }

    /** Adds the ►F◄►D toggle. */
    public static void addDecimalFraction(MenuItem2 section) {
        TiMathItems.addFractionDecimalToggleItem(section);
    }
}
