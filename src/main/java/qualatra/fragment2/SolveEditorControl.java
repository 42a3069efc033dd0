/*
 * Lists the coefficient variables of a polynomial in the rows of a VariablesPanel. onChanged
 * receives a ParameterizedMode, keeps it for the title and builds one variable per coefficient
 * from A upward by degree. The SOLVE button, and next-row on the last row, both send getItems() to
 * the calculator's solvePolynomial. When the last row gains focus, the title shows a fixed solve
 * string; other rows show the mode's formatted text.
 */
package qualatra.fragment2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import qualatra.callbacks2.ChangeListener;
import qualatra.display3.DisplayFragment;
import qualatra.expr5.BaseVariable;
import qualatra.expr5.SpecialSymbols;
import qualatra.modes.ParameterizedMode;

import free.scientific.calculator.t36.ti36.pro.R;
import free.scientific.calculator.t36.ti36.pro.view.display.VariableDisplayView;

import java.math.BigInteger;
import java.nio.LongBuffer;
import java.util.ArrayList;
import java.util.List;

public final class SolveEditorControl extends VariablesPanel implements ChangeListener {
    protected Number numericValue;
    /**
     * The last mode passed to onChanged. While it is null, focusDisplay leaves the title unchanged
     * for rows other than the last.
     */
    private ParameterizedMode solveResult;
    public String encodedStringC = "X19fU1FXaGJXUmk=";
    private Thread solverThread;
    private String encodedStringD = "X19fQkl1QXlPc0JJSlZtYw==";

    public SolveEditorControl(DisplayFragment owner) {
        super(owner);
    }

    private BigInteger getNullBigInteger() {
        return null;
    }

    private LongBuffer getNullLongBuffer() {
        return null;
    }

    @Override
    public void focusDisplay(final VariableDisplayView view, final boolean forEditing) {
        // The title changes only while resumed; the base focusDisplay runs afterwards in every
        // case.
        if (isResumed()) {
            if (isLastRow(view)) {
                if (titleView != null) {
                    titleView.setVisibility(View.VISIBLE);
                    titleView.setText(R.string.solve_rational_function_to_x);
                }
            } else if (titleView != null && solveResult != null && owner.getContext() != null) {
                titleView.setVisibility(View.VISIBLE);
                titleView.setText(solveResult.formatted(owner.getContext(), false));
            }
        }

        super.focusDisplay(view, forEditing);
    }

    public IncompatibleClassChangeError getNullIncompatibleError() {
        return null;
    }

    @Override
    public void onChanged(ParameterizedMode solveResult) {
        this.solveResult = solveResult;
        if (isResumed() && titleView != null && owner.getContext() != null) {
            titleView.setText(solveResult.formatted(owner.getContext(), false));
        }
        List<BaseVariable> nexVars = new ArrayList<>();
        // Degree n gives n+1 coefficients, so degree 2 yields A, B and C. The list stops at six
        // (A..F), so degree 5 and above give the same list, and a negative degree gives an empty
        // list.
        if (solveResult.degree() >= 0) nexVars.add(SpecialSymbols.variableA());
        if (solveResult.degree() >= 1) nexVars.add(SpecialSymbols.variableB());
        if (solveResult.degree() >= 2) nexVars.add(SpecialSymbols.variableC());
        if (solveResult.degree() >= 3) nexVars.add(SpecialSymbols.variableD());
        if (solveResult.degree() >= 4) nexVars.add(SpecialSymbols.variableE());
        if (solveResult.degree() >= 5) nexVars.add(SpecialSymbols.variableF());
        setItems(nexVars);
    }

    @Override
    public void inflateView(LayoutInflater inflater, ViewGroup container) {
        super.inflateView(inflater, container);

        // The base panel's solveEnabled flag is cleared. The solve button, when the layout has
        // one, is labelled, shown and wired to solvePolynomial here.
        solveEnabled = false;
        if (solveButton != null) {
            solveButton.setText("SOLVE");
            solveButton.setVisibility(View.VISIBLE);
            solveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getCalculator() != null) {
                        getCalculator().solvePolynomial(getItems());
                    }
                }
            });
        }
    }

    @Override
    public void moveToNextRow() {
        // Next-row on the last row solves instead of moving on; on any other row the base panel
        // handles it.
        if (isLastRow(activeDisplay)) {
            if (getCalculator() != null) {
                getCalculator().solvePolynomial(getItems());
            }
        } else {
            super.moveToNextRow();
        }
    }
}
