/*
 * Edits two values in two VariableDisplayViews, bound to the variables that
 * TiVariables.getNumSolveLhs and getNumSolveRhs return. One view at a time is active and bound as
 * the owner's cursor editor. Taps, left and right arrows at the edge of the text, and next-row
 * move focus between the two. Next-row on the second view asks the calculator to select solver
 * variables. Results that arrive while resumed are written into the active view. inflateView must
 * run first, because onStop, bindData and onDestroy use the views without null checks.
 */
package qualatra.fragment2;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import qualatra.calc.vars.TiVariables;
import qualatra.collect.TermList;
import qualatra.display3.DisplayFragment;
import qualatra.graphing.CalculatorSettings;
import qualatra.result2.Result;
import qualatra.view2.ScrollController;

import free.scientific.calculator.t36.ti36.pro.R;
import free.scientific.calculator.t36.ti36.pro.view.display.VariableDisplayView;

import java.io.NotSerializableException;
import java.io.StringReader;

public final class PairEditorControl extends BaseFragment {
    private TextView titleText;
    private VariableDisplayView firstVariableView;
    private VariableDisplayView secondVariableView;
    /**
     * null until a field is tapped or onDestroy activates the first one. While null, the
     * navigation methods change nothing.
     */
    private VariableDisplayView activeView;
    public NotSerializableException serializationError;
    private String encodedStringF = "X19fTGhjdW1HbVM=";
    protected StringReader reader;

    public PairEditorControl(DisplayFragment owner) {
        super(owner);
    }

    private ProcessBuilder getNullProcessBuilder() {
        return null;
    }

    private Short getNullShort() {
        return null;
    }

    /**
     * These static helpers give the anonymous click listeners access to the private views and to
     * setActiveView.
     */
    public static VariableDisplayView getFirstView(final PairEditorControl page) {
        return page.firstVariableView;
    }

    public static void activateView(final PairEditorControl page, final VariableDisplayView view) {
        page.setActiveView(view);
    }

    public static VariableDisplayView getSecondView(final PairEditorControl page) {
        return page.secondVariableView;
    }

    /**
     * Rebinding is skipped when the view is already the owner's editor, so the previous-editor
     * link is cleared only on a real switch.
     */
    private void setActiveView(VariableDisplayView variableView) {
        activeView = variableView;
        if (owner.getCursorEditor() != variableView) {
            owner.bindEditor(variableView);
            owner.setPreviousEditor(null);
        }
    }

    public Long getCachedLong() {
        return null;
    }

    public InstantiationException getNullInstantiation() {
        return null;
    }

    @Override
    public boolean moveLeft() {
        // Returns false while the cursor is past index 0, so the move is not taken here. At index
        // 0, focus goes from the second field to the first, and true is returned.
        if (activeView != null && activeView.getCursorIndex() > 0) return false;
        if (activeView == secondVariableView) {
            setActiveView(firstVariableView);
        }
        return true;
    }

    /**
     * Mirrors moveLeft: returns false until the cursor is at the end of the expression, then moves
     * focus from the first field to the second.
     */
    @Override
    public boolean moveRight() {
        // Example: with a 3-token expression, the cursor must be at index 3 before focus changes.
        if (activeView != null && activeView.getCursorIndex() < activeView.getExpression().size()) return false;
        if (activeView == firstVariableView) {
            setActiveView(secondVariableView);
        }
        return true;
    }

    @Override
    public boolean canHandle(Result result) {
        // While resumed, every result is claimed, even with no active view, where nothing is
        // written. Otherwise the base class decides.
        if (isResumed()) {
            if (activeView != null) activeView.setValue(result);
            return true;
        } else {
            return super.canHandle(result);
        }
    }

    @Override
    public boolean acceptsInput(TermList term) {
        return true;
    }

    @Override
    public void onStop() {
        // Both displays are cleared when stopped; onDestroy redraws them from their variables.
        super.onStop();
        firstVariableView.clearDisplay();
        secondVariableView.clearDisplay();
    }

    @Override
    public void inflateView(LayoutInflater inflater, ViewGroup container) {
        super.inflateView(inflater, container);

        firstVariableView = container.findViewById(R.id.first_var_input);
        // Each field is tied to its variable, shares the keyboard-panel scroll controller and
        // starts without a cursor.
        firstVariableView.setVariable(TiVariables.getNumSolveLhs());
        firstVariableView.setScrollView((ScrollController) container.findViewById(R.id.extended_keyboard_panel));
        firstVariableView.setCursorEnable(false);
        // A tap makes this field active and, if it is not already, the owner's editor.
        firstVariableView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PairEditorControl.activateView(PairEditorControl.this, PairEditorControl.getFirstView(PairEditorControl.this));
            }
        });

        secondVariableView = container.findViewById(R.id.second_var_input);
        secondVariableView.setVariable(TiVariables.getNumSolveRhs());
        secondVariableView.setScrollView((ScrollController) container.findViewById(R.id.extended_keyboard_panel));
        secondVariableView.setCursorEnable(false);
        secondVariableView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PairEditorControl.activateView(PairEditorControl.this, PairEditorControl.getSecondView(PairEditorControl.this));
            }
        });

        titleText = container.findViewById(R.id.pair_title);
    }

    @Override
    public void bindData(CalculatorSettings settings) {
        super.bindData(settings);

        final int fontSize = settings.getWordSize();
        firstVariableView.setTextSize(fontSize);
        secondVariableView.setTextSize(fontSize);
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);
    }

    @Override
    public void moveToNextRow() {
        // Next-row moves the first field to the second. From the second, the calculator's
        // selectSolverVariables runs. With no active field, nothing happens.
        if (activeView == firstVariableView) {
            setActiveView(secondVariableView);
        } else if (activeView == secondVariableView) {
            if (getCalculator() != null) {
                getCalculator().selectSolverVariables();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each field is redrawn from its variable's value, and the first field becomes active so
        // the next showing starts there.
        firstVariableView.showExpression(firstVariableView.getVariable().getValue());
        secondVariableView.showExpression(secondVariableView.getVariable().getValue());
        setActiveView(firstVariableView);
    }

}
