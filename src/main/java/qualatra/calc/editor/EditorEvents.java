/*
 * Editor-level commands from the keyboard host: reset, evaluate, and hand-offs to the matrix,
 * vector, polynomial, inequality and system-equation editors.
 */
package qualatra.calc.editor;

import android.view.View;

import qualatra.keyboard.KeyboardHost;
import qualatra.modes.ParameterizedMode;
import qualatra.modes.SolveSystem;
import qualatra.matrix.AbstractMatrixToken;
import qualatra.token3.VectorToken;

public interface EditorEvents extends KeyboardHost {
    boolean onReset(View view);

    /**
     * BaseEditor and EditorFragment implement this with early exits before evaluating.
     */
    boolean evaluateEntry();

    void editMatrix(AbstractMatrixToken mode);

    boolean openPolynomialEditor(ParameterizedMode variable);

    boolean openSystemEquationsEditor(SolveSystem mode);

    boolean onToggleMode();

    boolean openInequalityEditor(ParameterizedMode operator);

    void editVector(VectorToken mode);

    boolean onCancel();

}
