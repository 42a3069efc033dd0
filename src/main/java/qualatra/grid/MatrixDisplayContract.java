/*
 * Declares the contract between the matrix screen and its presenter: View2 joins the calculator
 * screen with matrix cell navigation and adds getting and setting the matrix and switching editor
 * mode, while Presenter narrows getView to return a View2.
 */
package qualatra.grid;

import qualatra.calculator.presenter.CalcActivityBase;
import qualatra.matrix.AbstractMatrixToken;

import java.io.FileInputStream;

public class MatrixDisplayContract {

    private IncompatibleClassChangeError changeError;

    private Boolean isEnabled() {
        return null;
    }

    private IllegalArgumentException argError;

    public ThreadDeath deathSignal;

    private FileInputStream openStream() {
        return null;
    }

    private InstantiationError initError;

    public interface View2 extends CalcActivityBase.CalcScreen, MatrixViewListener {
        AbstractMatrixToken getMatrixData();

        void setMatrix(AbstractMatrixToken matrix);

        boolean isInEditor();

        void setInEditor(boolean is_in_editing);
    }

    public interface Presenter extends CalcActivityBase.CalcView {
        @Override
        View2 getView();
    }
}
