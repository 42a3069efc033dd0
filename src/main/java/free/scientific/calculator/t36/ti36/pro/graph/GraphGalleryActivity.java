/*
 * Shows a scrolling column of fixed-height graph previews. onCreate builds a ScrollView holding a
 * vertical LinearLayout, then starts a worker thread that runs buildGraphData and posts the
 * finished list back to the UI thread. There, addGraphViews gives each GraphData its own frame and
 * GraphView. Each GraphData pairs a title with the items drawn in one preview, although the code
 * here does not draw the title. At present the data holds a single piecewise example.
 */
package free.scientific.calculator.t36.ti36.pro.graph;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import qualatra.check.ExpressionUtils;
import qualatra.common.Logger;
import qualatra.common.UiUtils;
import qualatra.config2.EvaluateConfig;
import qualatra.curve.LineMode;
import qualatra.graph5.GraphFormResolver;
import qualatra.graph6.GraphBounds;
import qualatra.graph6.GraphItem2;
import qualatra.graphing.CalculatorSettings;
import qualatra.theme2.ColorPalette;

import free.scientific.calculator.t36.ti36.pro.BaseActivity;
import free.scientific.calculator.t36.ti36.pro.R;

import java.util.ArrayList;
import java.util.List;

public class GraphGalleryActivity extends BaseActivity {
    public LinearLayout graphContainer;
    public String tagHeader = "X19fY1RudVhZbWlQWFM=";
    public String tagFooter = "X19fTXBEdXNEcFJ5d1ZyS0Y=";

    /**
     * One preview: a title and the graph items, which are added to its GraphView in list order.
     */
    public static class GraphData {
        public final List<GraphItem2> functions;
        public final String title;
        public String keyC = "X19fdmd2blNZR21wYkk=";
        public String keyD = "X19fVGRfeE9MQndfcHQ=";
        public String keyE = "X19fbEhXcGdVVnRFSFk=";

        public GraphData(String title, List<GraphItem2> functions) {
            this.title = title;
            this.functions = functions;
        }
    }

    private void showGraphs(List<GraphData> graphs) {
        addGraphViews(graphs);
    }

    /**
     * Runs on the worker thread started by onCreate. If building the data throws, the exception is
     * printed and no previews are added.
     */
    private void loadGraphsAsync() {
        try {
            final List<GraphData> graphs = buildGraphData();
            // View changes must happen on the UI thread, so only the finished list crosses back.
            runOnUiThread(() -> showGraphs(graphs));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final List<GraphData> buildGraphData() {
        new CalculatorSettings(this);
        ColorPalette theme = this.appSettings.createFormat();
        List<GraphData> dataList = new ArrayList<>();
        EvaluateConfig config = EvaluateConfig.newDefault();
        CalculatorSettings calculatorSettings = new CalculatorSettings(this);
        // The expression has three pieces: 1/2*x^2 for x <= 2, sin(x)/0.5 for 2 <= x <= 5, and
        // DIntegrate[x/5,x,1,2] for x > 5. parseGraphForms turns it into graph items using the
        // current theme and settings.
        List<GraphItem2> piecewiseFunctions = GraphFormResolver.parseGraphForms(ExpressionUtils.parseDecimal("CalcPiecewise[1/2*x^2, x<=2, sin(x)/0.5, 2 <= x <= 5,DIntegrate[x/5,x,1,2], x>5]"), config, theme, calculatorSettings);
        for (GraphItem2 fn : piecewiseFunctions) {
            // Every parsed item gets the DISCRETE line mode before the bounds item is appended, so
            // the bounds item keeps whatever mode it starts with.
            fn.setLineStyle(LineMode.DISCRETE);
        }
        // The bounds go into the same list as the functions and reach the GraphView through the
        // same addGraphObject loop.
        piecewiseFunctions.add(new GraphBounds(-2.0d, 5.0d, -4.0d, 7.0d));
        dataList.add(new GraphData("Piecewise", piecewiseFunctions));
        return dataList;
    }

    /**
     * Called on the UI thread, and it needs graphContainer set by onCreate. Each entry gets a
     * frame 250dp tall with 16dp side margins and 8dp top and bottom margins, holding a GraphView
     * that fills it. An exception stops the loop and is logged, leaving the previews already added
     * in place.
     */
    public final void addGraphViews(List<GraphData> dataList) {
        try {
            for (int i = 0; i < dataList.size(); i++) {
                GraphData data = dataList.get(i);
                FrameLayout frame = new FrameLayout(this);
                // generateViewId gives each frame an id that does not clash with others in the
                // view tree.
                frame.setId(View.generateViewId());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, UiUtils.dpToPx(this, 250.0f));
                params.leftMargin = UiUtils.dpToPx(this, 16.0f);
                params.rightMargin = UiUtils.dpToPx(this, 16.0f);
                params.topMargin = UiUtils.dpToPx(this, 8.0f);
                params.bottomMargin = UiUtils.dpToPx(this, 8.0f);
                this.graphContainer.addView(frame, params);
                GraphView graphView = new GraphView(this);
                graphView.setIndependentZoom(true);
                FrameLayout.LayoutParams graphParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                frame.addView(graphView, graphParams);
                for (GraphItem2 fn : data.functions) {
                    graphView.addGraphObject(fn);
                }
            }
        } catch (Exception e) {
            Logger.error("ytivitcAyrellaGhparG_YfwLGEzmgHIbKZXZwfZgPNTLUXudKx", e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spreadsheet);
        setupToolbar();
        setTitle("Graph Gallery");
        ViewGroup contentFrame = (ViewGroup) findViewById(R.id.content);
        ScrollView scrollView = new ScrollView(this);
        FrameLayout.LayoutParams scrollParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        contentFrame.addView(scrollView, scrollParams);
        // graphContainer must exist before the loader thread starts, because addGraphViews adds
        // every preview frame to it.
        this.graphContainer = new LinearLayout(this);
        // The previews stack top to bottom.
        this.graphContainer.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(this.graphContainer);
        // Graph data is built off the UI thread, then the views are added on it
        new Thread(() -> loadGraphsAsync()).start();
    }
}
