package qualatra.callbacks;

import android.view.View;
import qualatra.annotation.ExampleTag;
import qualatra.collect.TermList;
import qualatra.expr5.BaseVariable;
import qualatra.keyboard.KeyboardHost;
import qualatra.modes.ParameterizedMode;
import qualatra.modes.SolveSystem;
import qualatra.matrix.AbstractMatrixToken;
import qualatra.token3.VectorToken;

/**
 * Base of both Primary and Secondary callbacks, so a method added here must be implemented by
 * every class implementing either.
 */
public interface ViewCallbacks extends KeyboardHost {
    boolean isDraggable(View view);

    /** STO→ (KeyBinder.onStoreNormal, and 2nd WINDOW through onWindowShift): the store arrow. */
    void store();

    boolean openNumericSolver(View view);

    void insertLastEntry();

    void showHomeScreen(View view);

    void insertUnitDivide();

    void editVariable(BaseVariable editable);

    /** 2nd ( on the TI-84 (KeyBinder.onOpenParenShift): the list's "{". */
    void openBrace();

    void showTableSetup();

    default void bindHeader(View holder) {
    }

    void openPolynomialSolvers(View holder);

    @ExampleTag
    boolean isAttached();

    void showMatrix(AbstractMatrixToken style);

    boolean openParameterizedMode(ParameterizedMode mode);

    void openMainItemsMenu(View view);

    boolean openSolveMode(SolveSystem source);

    void insertPreferredSymbol();

    /** 2nd ) on the TI-84 (KeyBinder.onCloseParenShift): the list's "}". */
    boolean closeBrace();

    /** 2nd MATRIX on the TI-84 (KeyBinder.onInverseShift): the matrix menu. */
    boolean openMatrixMenu(View view);

    void setExpression(TermList adapter);

    void showVector(VectorToken listener);

    boolean openListEditor(View header);

    boolean fadeView(View view);

    default boolean isVisible(View view) {
        return false;
    }

    /** The angle menu: 2nd APPS on the TI-84 (KeyBinder.onAppsShift), 2nd prb on the TI-30. */
    void openAngleMenu(View view);

    /** 2nd QUIT on the TI-84 (KeyBinder.onModeShift), 2nd mode on the TI-30: the home screen. */
    void quit();

    /** Called by Ti84KeyboardListener's ENTER; nothing overrides this default. */
    default boolean handleCustomEnter() {
        return false;
    }
}
