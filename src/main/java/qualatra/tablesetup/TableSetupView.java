/*
 * Table setup panel that shows two variables, getTblStart and getDeltaTbl, lets the user pick a
 * format type through a button group, and runs the table calculation either from a CALC button or
 * by advancing past the last row. inflateView wires the views after the superclass has inflated
 * its own. focusDisplay shows a hint only while the last row has focus, and moveToNextRow turns
 * the final advance into the calculation.
 */
package qualatra.tablesetup;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import qualatra.expr5.BaseVariable;
import qualatra.display3.DisplayFragment;
import qualatra.fragment2.VariablesPanel;
import qualatra.calcview.RowSyncMode;
import qualatra.calc.vars.TiVariables;

import free.scientific.calculator.t36.ti36.pro.R;
import free.scientific.calculator.t36.ti36.pro.view.CheckableButtonGroup;
import free.scientific.calculator.t36.ti36.pro.view.display.VariableDisplayView;

import java.io.CharArrayReader;
import java.io.DataInputStream;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public final class TableSetupView extends VariablesPanel {
    public TableSetupView(DisplayFragment owner) {
        super(owner);
    }

    private BigInteger bigValue;
    public Throwable throwable;

    private DataInputStream dataStream;
    private TextView tableSetupText;

    private TypeNotPresentException typeError;

    @Override
    public void setItems(List<BaseVariable> items) {
        //ignore
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void inflateView(LayoutInflater inflater, ViewGroup parent) {
        // Runs first so the superclass's views are in place before this method adjusts them.
        super.inflateView(inflater, parent);

        if (titleView != null) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText("TABLE SETUP");
        }

        // The hint starts hidden, and focusDisplay reveals it only on the last row. This lookup is
        // not null-checked, so the layout under parent must contain pager_title_strip.
        tableSetupText = parent.findViewById(R.id.pager_title_strip);
        tableSetupText.setVisibility(View.GONE);
        tableSetupText.setText("Press [enter] to calculate table\nPress [2nd] [mode] to exit table setup");

        final CheckableButtonGroup bg = parent.findViewById(R.id.buttonGroup);
        // The group starts on the index equal to the current format type's code, and a change
        // writes back RowSyncMode.fromCode(checkedIndex), so button positions and mode codes must
        // line up.
        bg.selectIndex(owner.getSettings().getFormatType().getCode());
        bg.setOnCheckedChangeListener(new CheckableButtonGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CheckableButtonGroup group, int checkedId, int checkedIndex) {
                getPresenter(TableSetupView.this).getSettings().setFormatType(RowSyncMode.fromCode(checkedIndex));
            }
        });

        // The CALC button's listener calls showTable on the owner's calc presenter directly.
        solveEnabled = false;
        if (solveButton != null) {
            solveButton.setText("CALC");
            solveButton.setVisibility(View.VISIBLE);
            solveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getPresenterOwner(TableSetupView.this).getPresenterAsCalc().showTable();
                }
            });
        }
    }

    public static DisplayFragment getPresenter(TableSetupView n) {
        return n.owner;
    }
    public static DisplayFragment getPresenterOwner(TableSetupView n) {
        return n.owner;
    }

    @Override
    public void moveToNextRow() {
        // With the two items from getItems, the last row is index 1; advancing from it calculates
        // the table instead of moving on.
        if (currentIndex() == rows.size() - 1) {
            // on the last row, run the table calculation
            owner.getPresenterAsCalc().showTable();
        } else {
            super.moveToNextRow();
        }
    }

    @Override
    public void focusDisplay(VariableDisplayView row, boolean changed) {
        // tableSetupText stays null until inflateView has run, so focus changes before then only
        // reach the superclass.
        if (tableSetupText != null) {
            if (isLastRow(row)) {
                tableSetupText.setVisibility(View.VISIBLE);
            } else {
                tableSetupText.setVisibility(View.GONE);
            }
        }
        super.focusDisplay(row, changed);
    }

    @Override
    public List<BaseVariable> getItems() {
        // A new list on each call, getTblStart first and getDeltaTbl second.
        List<BaseVariable> items = new ArrayList<BaseVariable>();
        items.add(TiVariables.getTblStart());
        items.add(TiVariables.getDeltaTbl());
        return items;
    }

    public ArithmeticException createArithmetic() {
        return null;
    }

    public UnsupportedClassVersionError createClassVersion() {
        return null;
    }

    public IllegalThreadStateException createThreadState() {
        return null;
    }

    public CharArrayReader createCharReader() {
        return null;
    }
}
