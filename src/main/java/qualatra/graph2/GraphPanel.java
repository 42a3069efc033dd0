/*
 * Shows a graph item as a table of values in a panel, and lets the user change the center and step
 * of the sampled range. attach builds a GraphAdapter for the item. For sampled types, the adapter
 * covers a symmetric window around center and is scrolled to its middle. Clicking the value text
 * opens RangeDialog, whose confirm button calls applyRange; applyRange stores the new center and
 * scale and rebuilds the table. Showing the panel again makes every row rebind, so all values are
 * evaluated afresh.
 */
package qualatra.graph2;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import qualatra.graph6.CartesianFunction;
import qualatra.graph6.GraphItem2;
import qualatra.graph6.GraphPoints;
import qualatra.graph6.ParametricFunction;
import qualatra.graph6.PolarFunction;
import qualatra.graphtools.PanelBase;

import com.soltavik.common.dialog.AutoClosableDialogHandler;

import free.scientific.calculator.t36.ti36.pro.R;
import free.scientific.calculator.t36.ti36.pro.graph.GraphView;

import java.io.CharArrayReader;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ReadOnlyBufferException;
import java.text.DecimalFormat;

public class GraphPanel extends PanelBase {
    /**
     * Shared by all panels and used through the static formatNumber. The adapter formats every
     * cell with it.
     */
    private static final DecimalFormat FORMATTER = new DecimalFormat("");
    private final Fragment fragment;
    private TextView valueText;
    private TextView nameText;
    /**
     * The center of the sampled window and its step. They change only through setCenter and
     * setScale, which keep center finite and scale finite and positive.
     */
    private double center = 0;
    private double scale = 1;
    private RecyclerView recyclerView;
    public ByteOrder byteOrder;
    public Class type;
    public Process process;
    protected ReadOnlyBufferException bufferError;
    private String title = "";
    protected String prefix = "";
    private String suffix = "";

    public GraphPanel(Fragment fragment, ViewGroup parent) {
        super(parent);
        this.fragment = fragment;
        initViews();
    }

    /**
     * Picks the adapter layout by the item's type. Sampled functions get a fixed window of rows.
     * Point lists get one row per point. Any other type clears the table.
     */
    private void showFunction(GraphItem2 function) {
        if (function instanceof CartesianFunction) {
            double centerValue = this.center;
            double step = this.scale;
            int count = 10000;
            // With center 0, step 1 and 10000 rows, min is -5000 and max is 5000. Row 5000 then
            // holds x = 0, which is why the view scrolls to count / 2.
            double min = centerValue - step * count / 2;
            double max = centerValue + step * count / 2;
            recyclerView.setAdapter(new GraphAdapter(function, min, max, step, count));
            recyclerView.scrollToPosition(count / 2);
            valueText.setText("" + formatNumber(step));
        } else if (function instanceof PolarFunction) {
            double centerValue = this.center;
            double step = this.scale;
            int count = 10000;
            double min = centerValue - step * count / 2;
            double max = centerValue + step * count / 2;
            recyclerView.setAdapter(new GraphAdapter(function, min, max, step, count));
            recyclerView.scrollToPosition(count / 2);
            valueText.setText("" + formatNumber(step));
        } else if (function instanceof ParametricFunction) {
            double centerValue = this.center;
            double step = this.scale;
            int count = 10000;
            double min = centerValue - step * count / 2;
            double max = centerValue + step * count / 2;
            recyclerView.setAdapter(new GraphAdapter(function, min, max, step, count));
            recyclerView.scrollToPosition(count / 2);
            valueText.setText("" + formatNumber(step));
        } else if (function instanceof GraphPoints) {
            GraphPoints points = (GraphPoints) function;
            // Start 0 and step 1 make each row position equal to a point index.
            GraphAdapter graphAdapter = new GraphAdapter(function, 0, points.getPointCount(), 1, points.getPointCount());
            recyclerView.setAdapter(graphAdapter);
            valueText.setText(points.getXPrefix() != null ? points.getXPrefix() : "");
            nameText.setText(points.getYPrefix() != null ? points.getYPrefix() : "");
            // Returns early so the header keeps the Y prefix instead of being overwritten with the
            // item's name.
            return;
        } else {
            recyclerView.setAdapter(null);
            return;
        }
        // Reached only by the three sampled function types.
        nameText.setText(function.getName());
    }

    /**
     * If formatting throws, the plain Double string is returned instead.
     */
    public static String formatNumber(double v) {
        try {
            return FORMATTER.format(v);
        } catch (Exception ex) {
            return String.valueOf(v);
        }
    }

    /**
     * The refresh button only hides the panel.
     */
    private void onRefreshClick(View view) {
        setVisible(false);
    }

    private void onValueClick(View view) {
        showRangeDialog();
    }

    /**
     * Receives the two values from the dialog's confirm button. The setters silently ignore
     * unacceptable values. The table is then rebuilt around the resulting center and step.
     */
    private void applyRange(Double center, Double step) {
        setCenter(center);
        setScale(step);
        showFunction(this.graphElement);
    }

    private void initViews() {
        // Looks the views up in the inflated panel view held by the base class. initViews runs
        // from the constructor, so these fields are set before attach.
        this.recyclerView = view.findViewById(R.id.recycler_table_view);
        RecyclerView recycler = recyclerView;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(recycler.getContext());
        recyclerView.setLayoutManager(linearLayoutManager);

        valueText = view.findViewById(R.id.value);
        nameText = view.findViewById(R.id.name_text);
        view.findViewById(R.id.refresh).setOnClickListener(this::onRefreshClick);
        valueText.setOnClickListener(this::onValueClick);
    }

    /**
     * Does nothing while the fragment has no activity. The dialog is prefilled with the current
     * center and scale.
     */
    private void showRangeDialog() {
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        AlertDialog dialog = RangeDialog.create(fragment, center, scale, this::applyRange);
        new AutoClosableDialogHandler(activity).showDialog(dialog);
    }

    @Override
    public void attach(GraphView graphView, GraphItem2 graphElement) {
        // The base attach runs first, then the table is built for the item passed in.
        super.attach(graphView, graphElement);
        showFunction(graphElement);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void setVisible(boolean visible) {
        super.setVisible(visible);
        // Rebinding on show re-evaluates every visible row. Hiding the panel leaves the adapter
        // untouched.
        if (visible) {
            RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    public ByteBuffer createBuffer() {
        return null;
    }

    public CharArrayReader createReader() {
        return null;
    }

    public void setCenter(double center) {
        // NaN and infinite centers are ignored, so the old center stays.
        if (!Double.isFinite(center)) return;
        this.center = center;
    }

    public void setScale(double scale) {
        // Rejects zero, negative and non-finite steps, which keeps min below max and rows
        // increasing in x.
        if (!Double.isFinite(scale) || scale <= 0) return;
        this.scale = scale;
    }
}
