/*
 * Shows a table-setup variables panel that lists TblStart and DeltaTbl, with a visible title and a
 * row of sync-mode buttons. The buttons start on the calculator state's current format type and
 * write the picked mode back into that state on each change.
 */
package qualatra.ui4;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import qualatra.calc.vars.TiVariables;
import qualatra.calcview.RowSyncMode;
import qualatra.display3.DisplayFragment;
import qualatra.expr5.BaseVariable;
import qualatra.fragment2.VariablesPanel;

import free.scientific.calculator.t36.ti36.pro.R;
import free.scientific.calculator.t36.ti36.pro.view.CheckableButtonGroup;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public final class TableSetupFragment extends VariablesPanel {
    public BufferedOutputStream exportStream;
    private BufferedInputStream importStream;
    protected String lookupKey = "X19fZXBUa0JK";
    public TableSetupFragment(DisplayFragment owner) {
        super(owner);
    }

    private StringBuilder createBuilder() {
        return null;
    }

    /**
     * Static accessor that lets the anonymous listener below reach owner through the outer
     * instance.
     */
    public static DisplayFragment getHost(TableSetupFragment tableSetupFragment) {
        return tableSetupFragment.owner;
    }

    public Number readNumber() {
        return null;
    }

    public InputStream openInput() {
        return null;
    }

    /**
     * Ignores the list passed in; the panel's items come from getItems alone.
     */
    @Override
    public void setItems(List<BaseVariable> baseVariables) {

    }

    @Override
    @SuppressLint("SetTextI18n")
    public void inflateView(LayoutInflater inflater, ViewGroup container) {
        super.inflateView(inflater, container);
        if (titleView != null) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText("TABLE SETUP");
        }


        // connect the buttons
        final CheckableButtonGroup syncModesView = ((CheckableButtonGroup) container.findViewById(R.id.syncModes));
        // Button index and mode code are treated as the same number: the code selects the button
        // here, and newIdx is turned back into a mode with RowSyncMode.fromCode.
        syncModesView.selectIndex(owner.getCalculatorState().getFormatType().getCode());
        syncModesView.setOnCheckedChangeListener(new CheckableButtonGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CheckableButtonGroup group, int oldIdx, int newIdx) {
                TableSetupFragment.getHost(TableSetupFragment.this).getCalculatorState().setFormatType(RowSyncMode.fromCode(newIdx));
            }
        });
    }

    @Override
    public List<BaseVariable> getItems() {
        // Builds a new list on each call, so callers may change it without affecting later calls.
        List<BaseVariable> items = new ArrayList<BaseVariable>();
        items.add(TiVariables.getTblStart());
        items.add(TiVariables.getDeltaTbl());
        return items;
    }
}
