package qualatra.presenter;

import qualatra.calculator.presenter.CalcActivityBase;
import qualatra.collect.TermList;
import qualatra.matrix.AbstractMatrixToken;
import qualatra.token3.VectorToken;
import qualatra.controller.ControllerListener;

public interface CalcView extends CalcActivityBase.CalcScreen {

    /**
     * May return null; CalcPresenter checks for that before using the result.
     */
    ControllerListener getControllerFor(CalcType type);

    default void editMatrix(AbstractMatrixToken m) {
        onMatrixChanged(m);
    }

    default boolean isLoading() {
        return moveUp();
    }

    default boolean isReady() {
        return moveDown();
    }

    boolean moveLeft();

    default boolean isEmpty3() {
        return moveControllerRight();
    }

    /**
     * The presenters read this state later to decide whether a late result is still shown.
     */
    void setState(CalcType calcType);




    default void editVector(VectorToken vector) {
        onVectorChanged(vector);
    }


    default void clearResults() {
        onReset();
    }

    default void refresh() {
        onEvaluated();
    }

    default CalcType getState() {
        return getCurrentScreen();
    }


    /** The calculation shown as running has ended: hides the progress indicator. */
    default void endCalculation() {
        hideProgress();
    }

    /** Ends the editing of the current input (the entry in the display is complete). */
    void finishInput();

    /**
     * The right-arrow key as the display handles it (moving through cells or fields); false when
     * the display does not take it.
     */
    boolean moveRight();

    // The screen's own names (CalculatorFragment) for the members above.
    boolean moveUp();

    boolean moveDown();

    boolean moveControllerRight();

    void acceptExpression(TermList expression);

    void showScreen(CalcType type);

    void onReset();

    void onVectorChanged(VectorToken vector);

    void onMatrixChanged(AbstractMatrixToken matrix);

    void onEvaluated();

    ControllerListener getCurrentController();

    /** Leaves the current screen for the previous one; false on a root screen. */
    boolean goBack();

    CalcType getCurrentScreen();
}
