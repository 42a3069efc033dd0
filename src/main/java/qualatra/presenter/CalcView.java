package qualatra.presenter;

import qualatra.calculator.presenter.CalcActivityBase;
import qualatra.matrix.AbstractMatrixToken;
import qualatra.token3.VectorToken;
import qualatra.controller.ControllerListener;

public interface CalcView extends CalcActivityBase.CalcScreen {

    /**
     * May return null; CalcPresenter checks for that before using the result.
     */
    ControllerListener getResultFor(CalcType type);

    void setFormat(AbstractMatrixToken m);

    boolean isLoading();

    boolean isReady();

    boolean isEditable();

    boolean isEmpty3();

    /**
     * The presenters read this state later to decide whether a late result is still shown.
     */
    void setState(CalcType calcType);




    void setTable(VectorToken vector);


    void clearResults();

    void refresh();

    ControllerListener getCurrentResult();

    boolean isInteractive();

    CalcType getState();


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
}
