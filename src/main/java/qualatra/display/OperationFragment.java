/*
 * Row-list entry screen for a parameterized operation. Setting the operation derives the
 * coefficient variables from its degree and shows its formatted name as the title. Tapping the
 * help text, or evaluating on the last row, hands the current options to the host's presenter. The
 * presenter shows an inequality solution when the operation is a SolveInequality, and polynomial
 * roots otherwise. Evaluating on an earlier row falls back to the row list's move to the next row.
 */
package qualatra.display;

import free.scientific.calculator.t36.ti36.pro.R;
import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import qualatra.controller.StringDecoder;
import qualatra.controller.OperationListener;
import qualatra.modes.ParameterizedMode;
import qualatra.modes.SolveInequality;
import qualatra.expr5.BaseVariable;
import qualatra.expr5.SpecialSymbols;

import free.scientific.calculator.t36.ti36.pro.view.display.VariableDisplayView;

import java.util.ArrayList;
import java.util.List;

public  final class OperationFragment extends RowListFragment implements OperationListener {
    public ParameterizedMode operation;

    public OperationFragment(StringDecoder controller) {
        super(controller);
    }

    @Override
    public void setOperation(ParameterizedMode operation) {
        this.operation = operation;
        TextView titleView = this.titleView;
        // The title is written only when the fragment is resumed and has a title view and a
        // context. selectInput writes it again, so a title set early still appears.
        if (isResumed() && titleView != null && host.getContext() != null) {
            titleView.setText(operation.formatted(host.getContext(), false));
        }
        List<BaseVariable> arrayList = new ArrayList<BaseVariable>();
        // Degree d yields d + 1 coefficient variables starting at A, capped at six. Degree 2 gives
        // A, B and C, degree 7 still gives A to F, and a negative degree gives an empty list and
        // so no rows.
        if (operation.degree() >= 0) {
            arrayList.add(SpecialSymbols.variableA());
        }
        if (operation.degree() >= 1) {
            arrayList.add(SpecialSymbols.variableB());
        }
        if (operation.degree() >= 2) {
            arrayList.add(SpecialSymbols.variableC());
        }
        if (operation.degree() >= 3) {
            arrayList.add(SpecialSymbols.variableD());
        }
        if (operation.degree() >= 4) {
            arrayList.add(SpecialSymbols.variableE());
        }
        if (operation.degree() >= 5) {
            arrayList.add(SpecialSymbols.variableF());
        }
        // The rows are rebuilt at once only if the fragment is resumed.
        setOptions(arrayList);
    }

    @Override
    @SuppressLint({"WrongConstant"})
    public void onCreateViews(LayoutInflater inflater, ViewGroup group) {
        super.onCreateViews(inflater, group);
        TextView help = this.helpView;
        // When the help view is present it becomes a tap target that runs the same solve as
        // finishing the last row.
        if (help != null) {
            help.setText(help.getContext().getString(R.string.operation_help));
            help.setVisibility(View.VISIBLE);
            help.setOnClickListener(new View.OnClickListener(){

                @Override
                public void onClick(View view) {
                    if (OperationFragment.this.operation instanceof SolveInequality) {
                        OperationFragment.this.host.getPresenter().showInequalitySolution((SolveInequality)OperationFragment.this.operation, OperationFragment.this.getOptions());
                    } else {
                        OperationFragment.this.host.getPresenter().showPolynomialRoots(OperationFragment.this.getOptions());
                    }
                }
            });
        }
    }

    @Override
    public void onEvaluated() {
        // isLastInput is also true when there are no rows at all, because -1 then equals
        // rows.size() - 1. An empty option list therefore goes straight to the solution.
        if (this.isLastInput(this.activeInput)) {
            if (this.operation instanceof SolveInequality) {
                this.host.getPresenter().showInequalitySolution((SolveInequality)this.operation, this.getOptions());
            } else {
                this.host.getPresenter().showPolynomialRoots(this.getOptions());
            }
        } else {
            super.onEvaluated();
        }
    }

    @Override
    @SuppressLint({"WrongConstant"})
    public void selectInput(VariableDisplayView input, boolean moveCaret) {
        // The title is shown again on every selection, including the first one made while the rows
        // are rebuilt.
        if (this.isResumed() && this.titleView != null && this.operation != null && this.host.getContext() != null) {
            this.titleView.setVisibility(View.VISIBLE);
            this.titleView.setText(this.operation.formatted(this.host.getContext(), false));
        }
        super.selectInput(input, moveCaret);
    }
}
