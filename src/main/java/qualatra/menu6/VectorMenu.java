package qualatra.menu6;

import qualatra.calculator.presenter.CalcActivityBase.CalcView;
import qualatra.menu.MenuItem2;
import qualatra.vectors.VectorFunctions;

/**
 * The vector menu of the TI keypads.
 */
public class VectorMenu extends VectorFunctions {

    public VectorMenu(CalcView view) {
        super(view);
    }

    /** Adds the vector operations (dot, cross, norm, angle...) under the item. */
    public static void addVectorFunctions(MenuItem2 item) {
        qualatra.matrix5.VectorFunctions.addVectorFunctions(item);
    }
}
