/*
 * Runs a two-field equation entry screen. A left and a right editor are bound to the numeric-solve
 * left-hand and right-hand variables, and a result label sits beside them. Taps and up/down moves
 * choose the active editor, which becomes the host's input display with no separate editing
 * display. Evaluating in the left editor moves focus to the right one, and evaluating in the right
 * one starts the solve through the host's presenter.
 */
package qualatra.display;

import free.scientific.calculator.t36.ti36.pro.R;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import qualatra.controller.StringDecoder;
import qualatra.collect.TermList;
import qualatra.result2.Result;
import qualatra.view2.ScrollController;
import qualatra.graphing.CalculatorSettings;
import qualatra.calc.vars.TiVariables;

import free.scientific.calculator.t36.ti36.pro.view.display.VariableDisplayView;

public  final class DualVariableFragment extends BaseDisplayController {
    public VariableDisplayView leftEditor;
    public VariableDisplayView rightEditor;
    public TextView resultLabel;
    public VariableDisplayView activeEditor;

    public String encodedText = "X19fRmNZeElJc1NDVmZx";

    public DualVariableFragment(StringDecoder controller) {
        super(controller);
    }

    @Override
    public void onCreateViews(LayoutInflater inflater, ViewGroup group) {
        super.onCreateViews(inflater, group);
        leftEditor = (VariableDisplayView) group.findViewById(R.id.dual_left_input);
        leftEditor.setVariable(TiVariables.getNumSolveLhs());
        VariableDisplayView leftView = leftEditor;
        // Both editors get the same scroll controller instance, looked up by the dual_scroll id.
        leftView.setScrollView((ScrollController) group.findViewById(R.id.dual_scroll));
        leftView.setCursorEnable(false);
        leftView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setActiveEditor(leftEditor);
            }
        });
        rightEditor = (VariableDisplayView) group.findViewById(R.id.dual_right_input);
        rightEditor.setVariable(TiVariables.getNumSolveRhs());
        VariableDisplayView rightView = rightEditor;
        rightView.setScrollView((ScrollController) group.findViewById(R.id.dual_scroll));
        rightView.setCursorEnable(false);
        rightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setActiveEditor(rightEditor);
            }
        });
        resultLabel = (TextView) group.findViewById(R.id.dual_result_label);
    } 
 
    @Override
    public void applyTextSize(CalculatorSettings calculatorSettings) {
        super.applyTextSize(calculatorSettings);
        int wordSize = calculatorSettings.getWordSize();
        leftEditor.setTextSize((float) wordSize);
        rightEditor.setTextSize((float) wordSize);
        // Only the label is given an explicit pixel unit; the editors receive the raw word size
        // through their own setTextSize(float).
        resultLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) wordSize);
    } 
 
    @Override
    public boolean showResult(Result result) {
        // Before resume the base controller handles the result. Once resumed, the result goes into
        // the active editor, and true is returned even when no editor is active.
        if (!isResumed()) {
            return super.showResult(result);
        }
        if (activeEditor != null) {
            activeEditor.setValue(result);
        }
        return true;
    } 
 
    public final void setActiveEditor(VariableDisplayView variableDisplayView) {
        activeEditor = variableDisplayView;
        // The host is updated only when the display changes. The editing display is cleared, so
        // these editors serve as input targets only.
        if (host.getInputDisplay() != variableDisplayView) {
            host.setInputDisplay(variableDisplayView);
            host.setEditingDisplay(null);
        }
    } 
 
    @Override
    public boolean moveUp() {
        VariableDisplayView current = activeEditor;
        boolean z = false;
        if (current != null) {
            z = current.getCursorIndex() > 0;
        }
        // Returns false while the cursor can still move left inside the active editor. At index 0,
        // or with no active editor, it returns true; if the right editor was active, focus also
        // moves to the left one.
        if (!z && activeEditor == rightEditor) {
            setActiveEditor(leftEditor);
        }
        return !z;
    } 
 
    @Override
    public boolean moveDown() {
        VariableDisplayView current = activeEditor;
        boolean z = false;
        if (current != null) {
            // The boundary here is the cursor sitting at the expression's size. For example,
            // cursor 5 in a 5-term left expression moves focus to the right editor and returns
            // true.
            z = current.getCursorIndex() < activeEditor.getExpression().size();
        }
        if (!z && activeEditor == leftEditor) {
            setActiveEditor(rightEditor);
        }
        return !z;
    } 
 
    @Override
    public void onEvaluated() {
        VariableDisplayView current = activeEditor;
        // The order is left, then right, then solve; with no active editor nothing happens.
        if (current == leftEditor) {
            setActiveEditor(rightEditor);
        } else if (current == rightEditor) {
            host.getPresenter().onSolveStart();
        }
    } 
 
    @Override
    public void onResume() {
        super.onResume();
        VariableDisplayView next = leftEditor;
        // Each editor is refilled from its variable's stored value before the left editor takes
        // focus.
        next.showExpression(next.getVariable().getValue());
        next = rightEditor;
        next.showExpression(next.getVariable().getValue());
        setActiveEditor(leftEditor);
    } 
 
    @Override
    public void onDetach() {
        super.onDetach();
        leftEditor.clearDisplay();
        rightEditor.clearDisplay();
    } 
 
    @Override
    public boolean acceptExpression(TermList expression) {
        // Every expression is accepted, whatever its contents.
        return true;
    }

}
