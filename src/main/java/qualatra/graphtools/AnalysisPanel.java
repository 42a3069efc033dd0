/*
 * Reads a number typed into the CALC panel and, when a function is selected, writes that input and
 * the function's value or values at it to the graph screen through the fragment's trace output.
 * The selected object and graph view come from PanelBase.attach. On each click the panel calls the
 * fragment's onBeforeDraw, then parses the text, then branches on the kind of object.
 */
package qualatra.graphtools;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import free.scientific.calculator.t36.ti36.pro.R;
import free.scientific.calculator.t36.ti36.pro.graph.GraphView;

import qualatra.graph6.CartesianFunction;
import qualatra.graph6.ParametricFunction;
import qualatra.graph6.PolarFunction;

/**
 * The CALC panel: the value of the selected function at an x (t for a parametric, the angle for a
 * polar function) that the user types, written to the graph screen's output.
 */
public class AnalysisPanel extends PanelBase {
    private final GraphFragment fragment;
    private final TextView input;

    public AnalysisPanel(GraphFragment fragment, GraphView graphView, ViewGroup view) {
        super(view);
        this.fragment = fragment;
        this.graphView = graphView;
        this.input = view.findViewById(R.id.calc_input);
        view.findViewById(R.id.calc_button).setOnClickListener(this::onCalcClick);
    }

    /**
     * onBeforeDraw runs before parsing, so it runs even when the text is not a number. The text is
     * trimmed first, so "  2.5 " parses as 2.5, while "" or "abc" shows the invalid-number message
     * and stops.
     */
    private void onCalcClick(View v) {
        fragment.onBeforeDraw();
        double x;
        try {
            x = Double.parseDouble(input.getText().toString().trim());
        } catch (NumberFormatException e) {
            fragment.onMessage(v.getContext().getString(R.string.error_invalid_number));
            return;
        }
        // For a parametric function the typed value is t and both coordinates are reported, so
        // typing 1 writes three lines: t, x and y. A null object, or one of any other kind,
        // matches no branch and nothing is written.
        if (graphElement instanceof CartesianFunction) {
            fragment.onTrace("x", "=", x, 6, 0);
            fragment.onTrace("y", "=", ((CartesianFunction) graphElement).evaluateAt(x), 6, 0);
        } else if (graphElement instanceof ParametricFunction) {
            ParametricFunction function = (ParametricFunction) graphElement;
            fragment.onTrace("t", "=", x, 6, 0);
            fragment.onTrace("x", "=", function.paramXAt(x), 6, 0);
            fragment.onTrace("y", "=", function.paramYAt(x), 6, 0);
        } else if (graphElement instanceof PolarFunction) {
            fragment.onTrace("\u03B8", "=", x, 6, 0);
            fragment.onTrace("r", "=", ((PolarFunction) graphElement).radiusAt(x), 6, 0);
        }
    }
}
