/*
 * Shows a table-setup screen as a row list of three variables, start, step and end, which
 * getOptions builds anew on each call; setOptions ignores any list given to it. onCreateViews
 * titles the screen, hides a status view and turns the help view into an Execute button. Clicking
 * Execute, or evaluating the last row, switches the host presenter to RowSyncMode.AUTO; evaluating
 * an earlier row falls back to the base behaviour.
 */
package qualatra.fragment;

import free.scientific.calculator.t36.ti36.pro.R;
import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import qualatra.calculator.main.CalculatorFragment;
import qualatra.calcview.RowSyncMode;
import qualatra.display.RowListFragment;
import qualatra.expr5.BaseVariable;
import qualatra.functions2.GraphFunctions;

import free.scientific.calculator.t36.ti36.pro.view.display.VariableDisplayView;

import java.util.ArrayList;
import java.util.List;

/**
 * Row List Fragment that lists values for Table 
 * 
 */
public final class TableSetupFragment extends RowListFragment {
    public TextView statusView;

    /**
     * The cast holds because the constructor accepts only a CalculatorFragment and passes it to
     * the base class as host.
     */
    public static CalculatorFragment getHost(TableSetupFragment tableSetupFragment) {
        return (CalculatorFragment) tableSetupFragment.host;
    }

    public TableSetupFragment(CalculatorFragment host) {
        super(host);
    }

    @Override
    public List<BaseVariable> getOptions() {
        List<BaseVariable> vars = new ArrayList<>();
        // The order sets the row indexes: start is row 0, step is row 1 and end is the last row,
        // which onEvaluated checks.
        vars.add(GraphFunctions.createStartVariable());
        vars.add(GraphFunctions.createStepVariable());
        vars.add(GraphFunctions.createEndVariable());
        return vars;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void selectInput(VariableDisplayView display, boolean selection) {
        super.selectInput(display, selection);
    }

    @Override
    public void setOptions(List<BaseVariable> options) {
        // Do nothing
    }

    @Override
    @SuppressLint({"SetTextI18n", "WrongConstant"})
    public void onCreateViews(LayoutInflater inflater, ViewGroup container) {
        super.onCreateViews(inflater, container);

        if (null != titleView) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText("TABLE SETUP");
        }
        // No null check here, so the container must hold a view with this id or the next line
        // throws.
        statusView = (TextView) container.findViewById(R.id.table_setup_status);
        statusView.setVisibility(View.GONE);
        if(null != helpView){
            helpView.setText("Execute");
            helpView.setVisibility(View.VISIBLE);
            helpView.setOnClickListener(new ExecuteClickListener());
        }
    }

    @Override
    public void onEvaluated() {
        // With three rows, evaluating row 2 (end) switches the presenter to AUTO, while rows 0 and
        // 1 keep the base fragment's behaviour.
        if (currentIndex() == rows.size() - 1) {
            getHost(this).getPresenter().setDisplayMode(RowSyncMode.AUTO);
        } else {
            super.onEvaluated();
        }
    }

    /**
     * OnClickListener for the "execute" TextView
     */
     private class ExecuteClickListener implements android.view.View.OnClickListener {
        @Override
        public void onClick(View clickView) {
            // Does the same as evaluating the last row, so Execute runs the table without stepping
            // through the rows.
            getHost(TableSetupFragment.this).getPresenter().setDisplayMode(RowSyncMode.AUTO);
        }
    }
}
