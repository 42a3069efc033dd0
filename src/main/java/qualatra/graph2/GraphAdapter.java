/*
 * Fills a scrolling table with one row of x and y text per position for a single graph item. Each
 * row position maps linearly to x through start and step. onBindViewHolder then evaluates the item
 * according to its concrete type and writes formatted text into the two views of the row holder.
 * onCreateViewHolder inflates the row layout, and getItemCount reports the count given to the
 * constructor.
 */
package qualatra.graph2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import qualatra.graph6.CartesianFunction;
import qualatra.graph6.GraphItem2;
import qualatra.graph6.GraphPoint;
import qualatra.graph6.GraphPoints;
import qualatra.graph6.ParametricFunction;
import qualatra.graph6.PolarFunction;
import qualatra.graph6.TouchMath;

import free.scientific.calculator.t36.ti36.pro.R;

import java.io.UnsupportedEncodingException;

class GraphAdapter extends RecyclerView.Adapter<GraphRowHolder> {

    private final GraphItem2 function;
    private final double start;
    private final double stop;
    private final double step;
    private String label = "";
    private int count;

    public GraphAdapter(GraphItem2 function, double start, double stop, double step, int count) {
        this.function = function;
        this.start = start;
        this.stop = stop;
        this.step = step;
        this.count = count;
    }

    /**
     * Maps a row position to x linearly. For example, start -5000 and step 1 give x = -5000 at
     * position 0 and x = 0 at position 5000.
     */
    private double valueAt(int pos) {
        return start + pos * step;
    }

    public ClassLoader createLoader() {
        return null;
    }

    public UnsupportedEncodingException createEncodingError() {
        return null;
    }

    @Override
    public void onBindViewHolder(GraphRowHolder holder, int pos) {
        final double x = valueAt(pos);
        String px = GraphPanel.formatNumber(x);
        String py = "";
        try {
            // Cartesian and polar items take one value each. Parametric items read x as the
            // parameter and show both coordinates joined by a semicolon.
            if (function instanceof CartesianFunction) {
                double y = ((CartesianFunction) function).evaluateAt(x);
                py = GraphPanel.formatNumber(y);
            } else if (function instanceof ParametricFunction) {

                ParametricFunction p1 = (ParametricFunction) function;
                py = GraphPanel.formatNumber(p1.paramXAt(x))
                        + ";"
                        + GraphPanel.formatNumber(p1.paramYAt(x));
            } else if (function instanceof PolarFunction) {
                double y = ((PolarFunction) function).radiusAt(x);
                py = GraphPanel.formatNumber(y);
            } else if (function instanceof GraphPoints) {
                //point only
                GraphPoints p = (GraphPoints) function;
                // For point lists, x is a row index. The point is looked up only when
                // TouchMath.isIntegerInRange accepts x, and the row then shows the point's own
                // coordinates instead of the index.
                if (TouchMath.isIntegerInRange(x)) {
                    GraphPoint point = p.getPoint((int) x);
                    // A missing point, or one lacking either coordinate, leaves the row showing
                    // the index and an empty y.
                    if (point != null && point.getY() != null && point.getX() != null) {
                        px = GraphPanel.formatNumber(point.getX());
                        py = GraphPanel.formatNumber(point.getY());
                    }
                }
            }
        } catch (Exception ignore) {

        }
        // Any exception from evaluation is caught and ignored. A row whose y cannot be computed
        // still shows its x, with y usually left empty.
        holder.xView.setText(px);
        holder.yView.setText(py);
    }

    @Override
    public GraphRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View root = inflater.inflate(R.layout.panel_graph_row_1, parent, false);
        return new GraphRowHolder(root);
    }

    @Override
    public int getItemCount() {
        return count;
    }
}
