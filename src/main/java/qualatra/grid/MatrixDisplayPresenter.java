/*
 * Calculator presenter for the matrix screen that adds one behaviour: while the view shows the
 * matrix editor, an error is also shown as a toast before the usual handling.
 */
package qualatra.grid;

import qualatra.calculator.presenter.CalcActivityBase;
import qualatra.calculator.presenter.CalculatorPresenter;
import qualatra.common.UiUtils;

import java.math.BigDecimal;

public class MatrixDisplayPresenter extends CalculatorPresenter implements MatrixDisplayContract.Presenter {
    private String scrambledTagA = "X19fb3hWU1V4dmxUZmJzRQ==";
    private String scrambledTagB = "X19falllaEY=";

    @Override
    public void handleError(Throwable error) {
        // The toast appears only in editor mode; super.handleError runs in both cases, after the
        // toast.
        if (getView().isInEditor()) {
            UiUtils.showToast(getActivity(), describeError(error), 1);
        }
        super.handleError(error);
    }

    @Override
    public MatrixDisplayContract.View2 getView() {
        return (MatrixDisplayContract.View2) super.getView();
    }

    public BigDecimal getDecimal() {
        return null;
    }

    public MatrixDisplayPresenter(androidx.appcompat.app.AppCompatActivity activity, MatrixDisplayContract.View2 view, CalcActivityBase.KeypadHost themeState) {
        super(activity, view, themeState);
    }

    public IndexOutOfBoundsException getIndexError() {
        return null;
    }

    private ClassFormatError lastFormatError() {
        return null;
    }
}
