/*
 * Shows a FunctionCall as a titled matrix of variable assignments inside the matrix table screen.
 * setMatrix stores the call, and refreshViews rebuilds the title and the matrix display from it
 * through MatrixConverter. That rebuild happens on resume and whenever a new call arrives while
 * the fragment is resumed. Mode changes and the apply button hand work back to the host's
 * presenter.
 */
package qualatra.matrixui;

import free.scientific.calculator.t36.ti36.pro.R;
import qualatra.presenter.BaseCalculatorPresenter;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import qualatra.calcview.RowSyncMode;
import qualatra.calculator.main.CalculatorFragment;
import qualatra.collect.TermList;
import qualatra.common.UiUtils;
import qualatra.formula.DisplayFlag;
import qualatra.graphing.CalculatorSettings;
import qualatra.inference.FunctionCall;
import qualatra.matrix.AbstractMatrixToken;
import qualatra.matrix3.MatrixTableFragment;
import qualatra.presenter.CalcPresenter;

import free.scientific.calculator.t36.ti36.pro.view.display.SelectableDisplayView;

import java.util.EnumSet;
import java.util.HashMap;

public class MatrixFragment extends MatrixTableFragment {

    public String encodedText = "X19fTlFJbUM=";
    public FunctionCall matrix;
    public TextView titleView;
    public SelectableDisplayView matrixView;

    public MatrixFragment(CalculatorFragment host) {
        super(host);
    }

    /**
     * Uses the laid-out width of the offset view once the content container exists; before layout,
     * Android reports that width as 0.
     */
    @Override
    public int getStartOffset(Context context) {
        if (contentContainer != null) {
            return contentContainer.findViewById(R.id.matrix_solution_offset).getWidth();
        } else {
            return super.getStartOffset(context);
        }
    }

    @Override
    public int getSidePadding(Context context) {
        return UiUtils.dpToPx(context, 8.0F);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_matrix_solution;
    }

    /**
     * The mode argument is not read. Every call asks the presenter, cast to
     * BaseCalculatorPresenter, to show the table for the current matrix with the inherited
     * independent and dependent variables.
     */
    @Override
    public void saveMode(RowSyncMode mode) {
        ((BaseCalculatorPresenter) host.getPresenter()).showTable(matrix, independentVariable, independentValues, dependentVariables);
    }

    @Override
    public void applyMode() {
        // saveMode does not read its argument, so passing ASK has no effect on what it does.
        saveMode(RowSyncMode.ASK);
    }

    @Override
    public boolean moveDown() {
        return super.moveDown();
    }

    @Override
    public boolean moveLeft() {
        return super.moveLeft();
    }

    @Override
    public boolean moveUp() {
        return super.moveUp();
    }

    @Override
    public boolean moveRight() {
        return super.moveRight();
    }

    public FunctionCall getMatrix() {
        return matrix;
    }

    public void setMatrix(FunctionCall matrix) {
        // When the fragment is not resumed, no refresh happens here; onResume later shows whatever
        // call is stored by then.
        this.matrix = matrix;
        if (isResumed()) {
            refreshViews();
        }
    }

    @Override
    public void onCreateViews(LayoutInflater inflater, ViewGroup container) {
        super.onCreateViews(inflater, container);

        titleView = container.findViewById(R.id.matrix_solution_title);
        matrixView = container.findViewById(R.id.matrix_solution_view);

        // The apply button forwards to the host presenter, which must be a CalcPresenter for the
        // cast to succeed.
        container.findViewById(R.id.matrix_solution_apply)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((CalcPresenter) host.getPresenter()).applyDistributionList();
                    }
                });
    }

    @SuppressLint("WrongConstant")
    public final void refreshViews() {
        // Either view can still be null before onCreateViews, so each is checked separately. With
        // no matrix, nothing is touched and the old content stays.
        if (matrix == null) {
            return;
        }
        if (titleView != null) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(matrix.getSource().getSymbol());
        }
        if (matrixView != null) {
            // The token is rebuilt from the current call on every refresh, so changes in its
            // sources show up the next time, with matrix separators hidden.
            AbstractMatrixToken matrixToken = MatrixConverter.buildMatrix(MatrixConverter.extractCells(matrix));
            matrixView.setExpression(TermList.fromValue(matrixToken),
                    EnumSet.of(DisplayFlag.HIDE_MATRIX_SEPARATOR),
                    new HashMap<>());
        }
    }

    @Override
    public void applyTextSize(CalculatorSettings settings) {
        super.applyTextSize(settings);
        if (titleView != null) {
            // Title and matrix use a fixed 14sp rather than a size taken from settings.
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0F);
        }
        if (matrixView != null) {
            matrixView.setTextSize(UiUtils.spToPx(matrixView.getContext(), 14));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshViews();
    }
}
