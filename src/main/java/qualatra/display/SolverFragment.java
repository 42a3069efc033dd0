/*
 * Matrix editor for a system of equations. Its confirm button is relabelled Solve. Pressing it, or
 * evaluating with the last cell selected, sends the current matrix value and the stored
 * SolveSystem to the host's presenter. Each refresh puts the solver's title in the header when a
 * solver and a context are present.
 */
package qualatra.display;

import free.scientific.calculator.t36.ti36.pro.R;
import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import qualatra.controller.StringDecoder;
import qualatra.collect.CellMatrix;
import qualatra.modes.SolveSystem;

public  final class SolverFragment extends MatrixEditorFragment {
    public SolveSystem solver;

    public SolverFragment(StringDecoder controller) {
        super(controller);
    }

    @SuppressLint({"WrongConstant"})
    @Override
    public void onCreateViews(LayoutInflater inflater, ViewGroup group) {
        super.onCreateViews(inflater, group);

        TextView button = this.confirmButton;
        if (button != null) {
            button.setText(R.string.solver_solve);
            button.setVisibility(View.VISIBLE);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SolverFragment.this.applySolution();
                }
            });
        }
    }

    @Override
    public void refreshView() {
        super.refreshView();

        if (headerLabel != null && solver != null && host.getContext() != null) {
            headerLabel.setText(solver.title(host.getContext()));
        }
    }

    public void setSolver(SolveSystem solveSystem) {
        // Only stores the solver; the header shows its title on the next refreshView.
        solver = solveSystem;
    }

    public final void applySolution() {
        // Without a matrix value nothing is sent.
        if (matrixValue != null) {
            final CellMatrix value = matrixValue.getValue();
            host.getPresenter().showLinearSystemSolution(this.solver, value);
        }
    }

    @Override
    public void onEvaluated() {
        // Evaluating on any other cell keeps the matrix editor's own handling.
        if (isLastCellSelected()) {
            applySolution();
        } else {
            super.onEvaluated();
        }
    }


}
