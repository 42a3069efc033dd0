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

}
