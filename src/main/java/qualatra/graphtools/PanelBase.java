package qualatra.graphtools;

import android.view.View;
import android.view.ViewGroup;

import free.scientific.calculator.t36.ti36.pro.graph.GraphView;

import qualatra.graph6.GraphItem2;

/**
 * A panel of the graph screen that lives in its own container and works on one graph object.
 */
public abstract class PanelBase {
    protected final ViewGroup view;
    protected GraphView graphView;
    protected GraphItem2 graphElement;

    public PanelBase(ViewGroup view) {
        this.view = view;
    }

    /** The object may be null when nothing is selected. */
    public void attach(GraphView graphView, GraphItem2 graphElement) {
        this.graphView = graphView;
        this.graphElement = graphElement;
    }

    public void setVisible(boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public boolean isVisible() {
        return view.getVisibility() == View.VISIBLE;
    }
}
