/*
 * Shows a scrolling column of graph previews. onCreate builds a ScrollView holding a vertical
 * LinearLayout and starts a thread that creates the sections, each a title with plot objects built
 * from a parsed expression. The finished list is posted to the UI thread, which adds one
 * fixed-height GraphView per section and fills it with that section's objects. GraphSection is the
 * value handed between the two threads.
 */
package com.soltavik.calc.calces.graph;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import qualatra.base.BaseActivity;
import qualatra.evaluation.EvaluationConfig;
import qualatra.factory.GraphObjectFactory;
import qualatra.graphmodel.DrawMode;
import qualatra.observer.GraphObserver;
import qualatra.parser.ExpressionParser;
import qualatra.util.DisplayUtils;
import qualatra.util.Logger;

import free.scientific.calculator.t36.ti36.pro.R;

import java.io.ByteArrayInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.StringWriter;
import java.io.Writer;
import java.nio.ReadOnlyBufferException;
import java.util.ArrayList;
import java.util.List;

public class GraphGalleryActivity extends BaseActivity {
    private static final String TAG = "GraphGalleryActivity";

    public InputStream inputStream;
    public Comparable comparable;
    public String encodedText = "X19fSl9CSnBNcA==";
    private String encodedValue = "X19fSmpjSHdI";

    private NoClassDefFoundError unusedError;

    protected IllegalAccessError unusedAccessError;

    private ByteArrayInputStream unusedStream() {
        return null;
    }

    private LinearLayout listLayout;

    /**
     * Pairs a title with the plot objects one preview shows. createSections adds to the list after
     * construction, so the list passed in must accept additions.
     */
    public static class GraphSection {

        public String encodedText = "X19fU1dQYW9tVWlRc2E=";

        final String title;

        final List<qualatra.plot.GraphObject> graphs;

        public String encodedValue = "X19fdlNjQ294eFNUYWdCcA==";
        protected ReadOnlyBufferException bufferError;
        protected InstantiationError instantiationError;
        protected String encodedData = "X19fd2J1dnU=";

        protected Error genericError;

        public StringWriter openWriter() {
            return null;
        }

        public NegativeArraySizeException getLength() {
            return null;
        }

        public FileNotFoundException openStream() {
            return null;
        }

        public NoClassDefFoundError getError() {
            return null;
        }

        public GraphSection(String title, List<qualatra.plot.GraphObject> graphs) {
            this.title = title;
            this.graphs = graphs;
        }
    }

    public Writer unusedWriter() {
        return null;
    }

    /**
     * Runs off the UI thread. Each sample expression is parsed and turned into plot objects using
     * the shared EvaluationConfig, the current graph theme and an observer bound to this activity.
     * Sections are returned in display order.
     */
    private List<GraphGalleryActivity.GraphSection> createSections() {

        new GraphObserver(this);
        GraphObserver graphObserver = new GraphObserver(this);

        qualatra.theme.GraphTheme theme = preferences.getGraphTheme();
        List<GraphGalleryActivity.GraphSection> graphSections = new ArrayList<>();
        GraphGalleryActivity.GraphSection section;
        EvaluationConfig context = EvaluationConfig.getInstance();

        // The piecewise sample joins three pieces split at x=2 and x=5.
        section = new GraphGalleryActivity.GraphSection(
                "Piecewise",
                GraphObjectFactory.create(ExpressionParser.parse(
                        "CalcPiecewise[1/2*x^2, x<=2, sin(x)/0.5, 2 <= x <= 5," +
                                "DIntegrate[x/5,x,1,2], x>5]"),
                        context,
                        theme,
                        graphObserver));
        // Every factory object is set to discrete drawing before the window is appended, so the
        // window object is not touched here.
        section.graphs.forEach(o -> o.setDrawMode(DrawMode.DISCRETE));
        // Going by GraphView.getWindowObject, the arguments are minX, maxX, minY, maxY, so this
        // preview covers x from -2 to 5 and y from -4 to 7.
        section.graphs.add(new qualatra.plot.GraphWindow(-2f, 5f, -4f, 7f));

        graphSections.add(section);

        return graphSections;
    }


    @Override
    public String getScreenName() {
        return "graph_gallery";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_graph_gallery);
        setupToolbar();
        setTitle("Graph Gallery");

        // -1 is MATCH_PARENT, so the scroll view fills the container while the inner list grows
        // with its children.
        ViewGroup container = findViewById(R.id.container);
        ScrollView scrollView = new ScrollView(this);
        container.addView(scrollView, new FrameLayout.LayoutParams(-1, -1));
        listLayout = new LinearLayout(this);
        listLayout.setOrientation(LinearLayout.VERTICAL);

        scrollView.addView(listLayout);

        // Parsing and object creation run on a plain background thread; views are only touched
        // later on the UI thread.
        new Thread(() -> loadSectionsInBackground()).start();
    }

    private void showSections(List sections) {
        addSectionsToLayout(sections);
    }

    /**
     * Any exception while building is printed and nothing is shown. On success the list is posted
     * to the UI thread because views may only change there.
     */
    private void loadSectionsInBackground() {
        try {
            final List sections = createSections();
            runOnUiThread(() -> showSections(sections));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each section gets a full-width frame 250dp high with 16dp side margins and 8dp vertical
     * margins. The frame holds a GraphView with independent zoom, so X and Y keep their own
     * ranges. The try wraps the whole loop, so one failing section stops the ones after it and the
     * error is logged.
     */
    private void addSectionsToLayout(List<GraphSection> sections) {
        try {
            for (int i = 0; i < sections.size(); i++) {
                GraphGalleryActivity.GraphSection section = sections.get(i);

                FrameLayout frameLayout = new FrameLayout(this);
                frameLayout.setId(View.generateViewId());

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, DisplayUtils.dpToPx(this,
                        250f));
                layoutParams.leftMargin = DisplayUtils.dpToPx(this, 16f);
                layoutParams.rightMargin = DisplayUtils.dpToPx(this, 16f);
                layoutParams.topMargin = DisplayUtils.dpToPx(this, 8f);
                layoutParams.bottomMargin = DisplayUtils.dpToPx(this, 8f);
                listLayout.addView(frameLayout, layoutParams);
                GraphView graphView = new GraphView(this);
                graphView.setIndependentZoom(true);
                frameLayout.addView(graphView, new FrameLayout.LayoutParams(-1, -1));

                for (qualatra.plot.GraphObject graph : section.graphs) {
                    graphView.addGraphObject(graph);
                }
            }
        } catch (Exception e) {
            Logger.error(TAG, e);
        }
    }
}
