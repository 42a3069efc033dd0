/*
 * Adds identity-matrix entries to a matrix menu. Choosing an entry inserts a named, fixed-size
 * identity token into the keyboard host's input.
 */
package qualatra.matrix5;

import android.view.View;

import qualatra.matrix.MatrixFactory;
import qualatra.menu2.MenuBuilder;
import qualatra.keyboard.KeyboardHost;
import qualatra.functional.ViewHandler;
import qualatra.menu.MenuItem2;
import qualatra.presenter.BaseMenuPresenter;

public class IdentityMatrixFunctions extends BaseMenuPresenter {

    protected IdentityMatrixFunctions() {
        super(null);
    }

    /**
     * Name "I2" and size 2 are passed together, matching the menu title. The handler returns false
     * after inserting.
     */
    public static void addIdentityMatrix2(final MenuItem2 matrixMenuItem) {
        MenuBuilder.addItemWithSubtitle(matrixMenuItem, "I2", "2×2 identity matrix (not editable)", new ViewHandler<Boolean, KeyboardHost>() {

            @Override
            public Boolean handle(KeyboardHost host, View view) {
                host.insertToken(MatrixFactory.createNamedIdentity("I2", 2));
                return false;
            }
        });
    }

    /**
     * Same as the 2×2 entry, with name "I3" and size 3.
     */
    public static void addIdentityMatrix3(final MenuItem2 matrixMenuItem) {
        MenuBuilder.addItemWithSubtitle(matrixMenuItem, "I3", "3×3 identity matrix (not editable)", new ViewHandler<Boolean, KeyboardHost>() {

            @Override
            public Boolean handle(KeyboardHost host, View view) {
                host.insertToken(MatrixFactory.createNamedIdentity("I3", 3));
                return false;
            }
        });
    }
}
