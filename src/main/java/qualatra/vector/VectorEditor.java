package qualatra.vector;

import android.view.View;

import qualatra.calc.editor.EditorEvents;
import qualatra.matrix.AbstractMatrixToken;
import qualatra.matrix4.MatrixEditor;
import qualatra.modes.CalculatorMode;
import qualatra.modes.Mode;
import qualatra.modes.ParameterizedMode;
import qualatra.modes.SolveSystem;
import qualatra.token2.Token;
import qualatra.token3.VectorToken;
import qualatra.vectors.VectorCategoryItems;
import qualatra.vectors.VectorFunctions;

/**
 * The keyboard of the vector mode: the matrix editor's keys, with the vector menus in place of the
 * matrix ones (the vector functions and the vectors to insert; in the alternate menu the ones to
 * open in the editor). The menus' edit actions (EditorEvents.editVector) open a vector in the
 * editor, as the matrix menu's edit action does for a matrix.
 */
public class VectorEditor extends MatrixEditor implements EditorEvents {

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

    /** Puts the display in editor mode, then loads the vector (MatrixMenu.applyEditMatrix). */
    @Override
    public void editMatrix(AbstractMatrixToken matrix) {
        getDisplay().setInEditor(true);
        getDisplay().setMatrix(matrix);
    }

    @Override
    public void editVector(VectorToken vector) {
        editMatrix(vector);
    }

    /** A vector put in from the menu leaves the editor first, as the matrix menu's names do. */
    @Override
    public boolean insertToken(Token token) {
        if (token instanceof VectorToken) {
            getDisplay().setInEditor(false);
        }
        return super.insertToken(token);
    }

    // The editor's list, equation and system commands have no part in the vector mode.
    @Override
    public boolean onReset(View view) {
        return false;
    }

    @Override
    public boolean evaluateEntry() {
        return computeStepwise();
    }

    @Override
    public boolean openPolynomialEditor(ParameterizedMode variable) {
        return false;
    }

    @Override
    public boolean openSystemEquationsEditor(SolveSystem mode) {
        return false;
    }

    @Override
    public boolean onToggleMode() {
        return false;
    }

    @Override
    public boolean openInequalityEditor(ParameterizedMode operator) {
        return false;
    }

    @Override
    public boolean onCancel() {
        return false;
    }
}
