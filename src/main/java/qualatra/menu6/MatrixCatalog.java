/*
 * Gives MatrixMenu false for the primary catalog and builds a MatrixMenu with true for the
 * secondary one. The two static helpers forward to IdentityMatrixFunctions so other menus can add
 * identity matrix entries.
 */
package qualatra.menu6;

import android.view.View;

import qualatra.calculator.presenter.CalcActivityBase.CalcView;
import qualatra.keyboard.KeyboardHost;
import qualatra.matrix4.MatrixMenu;
import qualatra.matrix5.IdentityMatrixFunctions;
import qualatra.menu.MenuItem2;

/**
 * The matrix catalog of the TI keypads. The secondary menu is the decimal variant.
 */
public class MatrixCatalog extends MatrixMenu {

    public MatrixCatalog(CalcView view) {
        super(view, false);
    }

    /**
     * Builds a fresh menu on every call from this catalog's callbacks.
     */
    public void showSecondary(KeyboardHost keyboard, View anchorView) {
        new MatrixMenu(getCallbacks(), true).showMenu(keyboard, anchorView);
    }

    public static void addIdentity2(MenuItem2 section) {
        IdentityMatrixFunctions.addIdentityMatrix2(section);
    }

    public static void addIdentity3(MenuItem2 section) {
        IdentityMatrixFunctions.addIdentityMatrix3(section);
    }
}
