package qualatra.computing;

import qualatra.config.Calculation;
import qualatra.result2.Result;
import qualatra.state.EvalAction;

/**
 * Shows the result of a simplify, factor or expand request on its screen, as a computed
 * expression is shown; showInfo also shows the result's notes. An error is reported by the
 * presenter.
 */
public class ComputeCallback implements Calculation.ExecutionListener {

    private final ComputeScreen<?, ?> screen;
    private final boolean showInfo;

    public ComputeCallback(ComputeScreen<?, ?> screen, boolean showInfo) {
        this.screen = screen;
        this.showInfo = showInfo;
    }

    @Override
    public void onSuccess(Result result) {
        screen.applyResult(result);
        screen.onResultShown(result);
        screen.setLastResult(result);
        if (showInfo) {
            screen.showResultInfo(result);
        }
        screen.setDisplayState(EvalAction.EVAL_RESULT);
        screen.getDisplay().setCursorEnable(false);
        screen.getDisplay().hideProgress();
        screen.getDisplay().refreshResult();
    }

    @Override
    public void onError(Exception error) {
        screen.getDisplay().hideProgress();
        screen.getPresenter().handleError(error);
    }
}
