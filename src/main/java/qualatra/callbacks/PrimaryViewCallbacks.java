package qualatra.callbacks;

import android.view.View;
import qualatra.expr5.BaseVariable;
import qualatra.functions2.Function2;
import qualatra.matrix.AbstractMatrixToken;

/**
 * Implementers must supply every method here plus those inherited from ViewCallbacks.
 */
public interface PrimaryViewCallbacks extends ViewCallbacks {
    void bindItem(View view, Function2 item);

    void openTrigLogMenu(View target);

    boolean handleKey(BaseVariable text);

    void onItemClick(View view);

    void onExponentKey();

    void clearSelection();

    void dismissAll();

    void runOperation1();

    void showOverlay(View view);

    boolean onSettingsKey();

    void removeView(View view);

    boolean openTrigMenu(View view);

    boolean runOperation2(View view);

    boolean openMemoryMenu(View observer);

    void attachView(View view);

    void cycleVariable(View view);

    boolean openRecallCatalog(View target);

    boolean onLongPress(View view);

    void focusView(View view);

    /**
     * Also redeclared, so the same build check applies.
     */
    boolean openComplexMenu(View view);

    void runOperation();

    void expandView(View view);

    boolean runOperation(View candidate);

    void onProbabilityKey(View view);

    boolean openStatMenu(View candidate);

    boolean openMatrixCatalog(View view);

    void insertPercentToken();

    void scrollTo(View target);

    boolean runOperation1(View target);

    void pressView(View view);

    boolean openMathCatalog(View view);

    void setStyle(AbstractMatrixToken style);

    void highlightView(View view);

    /** CalcKeyHandler's % and Ti84KeyboardListener's system solvers, which the TI-30's 2nd ( and 2nd 6 run. */
    boolean onDisplayKey();

    boolean openSystemSolvers(View view);

    /** 2nd ( on the TI-30 (KeypadBinder, legend %): the percent operator. */
    @Override
    default boolean onHistoryShiftKey() {
        return onDisplayKey();
    }

    /** 2nd 6 on the TI-30 (KeypadBinder, legend sys-solv): the system solvers. */
    default boolean onPowerShiftKey(View view) {
        return openSystemSolvers(view);
    }

    /** 2nd 5 on the TI-30 (KeypadBinder, legend poly-solv): the polynomial solvers. */
    default boolean onEditShiftKey(View view) {
        openPolynomialSolvers(view);
        return false;
    }

    /** 2nd 9 on the TI-30 (KeypadBinder, legend table): the function table menu. */
    default boolean onShareKey(View view) {
        return fadeView(view);
    }

    /** 2nd % on the TI-30 (KeypadBinder, legend recall): the variables to recall. */
    default boolean onPercentShiftKey(View view) {
        return openRecallCatalog(view);
    }

    /** 2nd prb on the TI-30 (KeypadBinder, legend angle): the angle conversions. */
    default void onBaseShiftKey(View view) {
        openAngleMenu(view);
    }

    /** 2nd 3 on the TI-30 (KeypadBinder.bindAngleKeys, algebra): the algebra catalog. */
    default void onAngleShiftKey(View view) {
        showAlgebraCatalog(view);
    }

    /** 2nd n/d on the TI-30 (KeypadBinder.bindDeleteKeys): U n/d. */
    default boolean onDeleteShiftKey() {
        return insertMixedFraction();
    }

    /** 2nd 1 on the TI-30 (KeypadBinder.bindUndoKeys): n_∫dx. */
    default boolean onUndoShiftKey() {
        return insertIntegral();
    }

    /** 2nd 2 on the TI-30 (KeypadBinder.bindConstantKeys): n_d/dx. */
    default boolean onConstantShiftKey() {
        return insertDerivative();
    }

    /** 2nd ×10ⁿ on the TI-30 (KeypadBinder.bindClearKeys, n/d◄►Un/d): the result's other form. */
    default boolean onClearShiftKey() {
        return onToggleView(null);
    }

    /** 2nd mode on the TI-30 (KeypadBinder.bindEqualKeys, quit): the HOME screen. */
    default void onEqualShiftKey() {
        quit();
    }

    /** Key steps CalcKeyHandler calls on itself; nothing overrides these empty defaults. */
    default void focusFirstTap() {
    }

    default void focusSecondTap() {
    }

    default void overlayFirstTap() {
    }

    default void overlaySecondTap() {
    }

    default void overlayThirdTap() {
    }

    default void scrollSecondTap() {
    }

    default void scrollThirdTap() {
    }

    default void removeFirstTap() {
    }

    default void removeSecondTap() {
    }

    default void expandFirstTap() {
    }

    default void expandSecondTap() {
    }

    default void pressFirstTap() {
    }

    default void pressSecondTap() {
    }

    default void pressThirdTap() {
    }

    default void leavePendingState() {
    }
}
