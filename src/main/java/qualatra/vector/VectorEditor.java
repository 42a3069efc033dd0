package qualatra.vector;

import android.view.View;

import qualatra.matrix4.MatrixEditor;
import qualatra.modes.CalculatorMode;
import qualatra.modes.Mode;
import qualatra.vectors.VectorCategoryItems;
import qualatra.vectors.VectorFunctions;

/**
 * The keyboard of the vector mode: the matrix editor's keys, with the vector menus in place of the
 * matrix ones (the vector functions and the vectors to insert; in the alternate menu the ones to
 * open in the editor).
 */
public class VectorEditor extends MatrixEditor {

    @Override
    public boolean openMenu(View view) {
        new VectorFunctions(presenter).show(this, view);
        return false;
    }

    @Override
    public boolean openAlternateMenu(View view) {
        new VectorCategoryItems(presenter, true).show(this, view);
        return false;
    }

    @Override
    public Mode createSettings() {
        return CalculatorMode.VECTOR;
    }
}
