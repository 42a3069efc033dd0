/*
 * Declares the editor-level actions that are shared under CalcActions: refreshing the view,
 * switching row-sync and display modes, clearing input, showing and hiding progress, sorting
 * statistics lists and setting variables.
 */
package qualatra.presenter;

import qualatra.calcview.RowSyncMode;
import qualatra.calculator.presenter.CalcActivityBase;
import qualatra.expr5.BaseVariable;
import qualatra.modes.ParameterizedMode;
import qualatra.modes.SolveSystem;
import qualatra.stat.SortOrder;
import qualatra.token3.VectorToken;

public interface CalcBaseActions extends CalcActivityBase.CalcView {

    void refreshView();
    void updateStatisticsEditor();

    void setMode(RowSyncMode mode);

    /**
     * In CalcPresenter this returns true only when it has handled the back press itself, by
     * applying the distribution list; false lets the default back handling run.
     */
    boolean isBackAllowed();

    void openSystemEquationsEditor(SolveSystem solver);

    void openPolynomialEditor(ParameterizedMode mode);

    void clearInput();

    /** Clears the whole content of the current editor (asks for confirmation where it has data). */
    void clearAll();

    void showProgress();
    void hideProgress();

    void setDisplayMode(RowSyncMode mode);

    void sortStatisticsLists(VectorToken xCol, SortOrder sortOrder);

    void setVariable(BaseVariable var, boolean isDef, boolean isStat);

    void notifyChanged();
}
