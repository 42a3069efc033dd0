/*
 * Shows one graph document in a GraphView, lists its objects in a grid, and lets the user pick one
 * object to analyze. Picking an object in onItemSelected decides which analysis toggles and
 * buttons appear, then applies every toggle again for that object. Each set...Enabled method first
 * removes objects of one type from the view, or resets a flag on every Cartesian function, and
 * then, when enabled, adds objects for the selected object or flags only that object.
 * onViewCreated builds the screen in a fixed order: settings, output text, graph view, object
 * list, top controls, bottom controls, then the document load. That order matters because loading
 * selects an item and changes the toggles and panels. Post actions from the arguments run after
 * each load, and the window is stored in the settings on pause.
 */
package qualatra.graphtools;

import free.scientific.calculator.t36.ti36.pro.R;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import qualatra.util4.AppInfo;
import qualatra.videos.VideoEntry;
import qualatra.export.ImageExporter;
import qualatra.geom.BoundsUtils;
import qualatra.curve.GraphSettings;
import qualatra.graph3.GraphFiles;
import qualatra.viewholder.FunctionListAdapter;
import qualatra.graph6.BoxPlot;
import qualatra.graph6.CartesianFunction;
import qualatra.graph6.DashedCartesianFunction;
import qualatra.graph6.FunctionIntersection;
import qualatra.graph6.GraphBounds;
import qualatra.graph6.GraphItem2;
import qualatra.graph6.GraphPoints;
import qualatra.graph6.Histogram;
import qualatra.graph6.ParametricFunction;
import qualatra.graph6.PolarFunction;
import qualatra.graph6.TouchMath;
import qualatra.trace.CurveRenderer;
import qualatra.trace.DerivedState;
import qualatra.trace.CallbackPlot;
import qualatra.trace.ParametricRenderer;
import qualatra.trace.PlotState;
import qualatra.trace.RenderMarker;
import qualatra.trace.TouchListener;
import qualatra.trace.TraceOverlay;
import qualatra.trace.TraceRenderer;
import qualatra.trace.WrappedState;
import qualatra.graphing.CalculatorSettings;
import qualatra.graphing.ViewportSettings;
import qualatra.graph.SlopeLine;
import qualatra.graph2.GraphPanel;
import qualatra.launcher.ExternalLauncher;
import qualatra.base.MenuHelper;
import qualatra.graph.plot.PointPlot;
import qualatra.graph.plot.PolarPlot;
import qualatra.graph.plot.ReleasePlot;
import qualatra.graph.plot.TracingPlot;
import qualatra.calculator.presenter.CalcSettings;
import qualatra.format2.AppLocale;
import qualatra.common.Logger;
import qualatra.common.ShareUtils;
import qualatra.common.UiUtils;

import com.google.firebase.analytics.FirebaseAnalytics;

import free.scientific.calculator.t36.ti36.pro.document.DocumentActivity;
import free.scientific.calculator.t36.ti36.pro.graph.GraphActivity;
import free.scientific.calculator.t36.ti36.pro.graph.GraphViewDelegate;
import free.scientific.calculator.t36.ti36.pro.graph.GraphView;
import free.scientific.calculator.t36.ti36.pro.graph.GraphHostActivity;
import free.scientific.calculator.t36.ti36.pro.settings.SettingsActivity;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class GraphFragment extends Fragment implements SharedPreferences.OnSharedPreferenceChangeListener,
        FunctionListAdapter.OnItemSelectedListener, GraphViewDelegate {
    /**
     * Argument key for a string array of GraphAction keys. applyPostActions reads the same literal
     * string and runs the actions after each document load.
     */
    public static final String EXTRA_POST_ACTIONS_KEY = "EXTRA_POST_ACTIONS";
    /**
     * Request code for the workspace screen. When onActivityResult gets a result with this code,
     * it clears the view and reloads a document.
     */
    private static final int REQUEST_WORKSPACE = 165;
    /**
     * Request code for the settings screen, matched in onActivityResult.
     */
    private static final int REQUEST_SETTINGS = 979;
    /**
     * Boolean argument, default true, that sets the details toggle once the document has loaded in
     * onViewCreated.
     */
    public static final String EXTRA_SHOW_TOOLBAR_KEY = "EXTRA_SHOW_GRAPH_TOOLBAR";
    private static final String TAG = "GraphFragment";
    /**
     * A double argument passed to tablePanel.setScale. It is applied only when the key is present.
     */
    public static final String EXTRA_TABLE_STEP_KEY = "EXTRA_TABLE_STEP";
    /**
     * A double argument passed to tablePanel.setCenter. It is applied only when the key is
     * present.
     */
    public static final String EXTRA_TABLE_START_KEY = "EXTRA_TABLE_START";
    /**
     * Text appended after " | " to the file name in the action bar title.
     */
    public static final String EXTRA_TITLE_SUFFIX_KEY = "EXTRA_TITLE_SUFFIX";
    /**
     * Holds one lazily built format for each digit count from 0 to 9, indexed by the digits
     * argument of onTrace.
     */
    private final DecimalFormat[] decimalFormats = new DecimalFormat[10];
    private View detailsView;
    private CompoundButton toolbarToggle;
    private GraphView graphView;
    private FunctionListAdapter objectAdapter;
    /**
     * The object the toggles and panels act on. It is null when the document is empty, and
     * onItemSelected sets it to null while it changes control visibility.
     */
    private GraphItem2 selectedObject;
    /**
     * onBeforeDraw clears this text, and onTrace and onMessage append one line per call to it.
     */
    private TextView outputText;
    /**
     * The grid's column count is first set from the screen width in setupObjectList, then from the
     * view width by updateColumns on each layout change.
     */
    private GridLayoutManager layoutManager;
    private RecyclerView objectList;
    private ViewportSettings settings;
    /**
     * Trace and calculation panel, shown by the calc button or the CALC post action and closed
     * first by handleBackPressed.
     */
    private AnalysisPanel tracePanel;
    /**
     * Slider panel for the polar or parametric tracer that setTangentEnabled adds. It is hidden
     * whenever no such tracer is active.
     */
    private RangeSliderPanel derivativePanel;
    /**
     * Table panel, shown by the table button or the table post actions, and closed by back after
     * the trace panel.
     */
    private GraphPanel tablePanel;
    private View calcButton;
    private View tableButton;
    private CompoundButton curveToggle;
    private CompoundButton secondaryToggle;
    private CompoundButton rootToggle;
    private CompoundButton extremaToggle;
    private CompoundButton fillToggle;
    private CompoundButton labelToggle;
    private CompoundButton intersectToggle;
    private CompoundButton slopeToggle;
    private CompoundButton markToggle;
    private View fitButton;
    /**
     * Shows or hides the zoom control group through the listener set in setupBottomControls.
     */
    private CompoundButton zoomMenuToggle;

    /**
     * Runs each action key from the arguments in array order, matching it case-insensitively
     * against the GraphAction keys; unknown keys do nothing. Actions that need a certain type of
     * selected object are skipped for other types. For example, "show_root" with a parametric
     * function selected leaves the root toggle alone. loadDocument calls this after it has picked
     * the first object, so these checks see that selection.
     */
    private void applyPostActions() {
        if (getArguments() == null) {
            return;
        }
        // This literal matches EXTRA_POST_ACTIONS_KEY.
        String[] postActions = getArguments().getStringArray("EXTRA_POST_ACTIONS");
        if (postActions == null) {
            return;
        }
        for (String action : postActions) {
            boolean allowed = true;
            if (action.equalsIgnoreCase(GraphAction.CALC.getKey())) {
                // The trace panel only serves Cartesian, parametric and polar functions, the same
                // types for which onItemSelected shows the calc button.
                if (!(this.selectedObject instanceof CartesianFunction) && !(this.selectedObject instanceof ParametricFunction) && !(this.selectedObject instanceof PolarFunction)) {
                    allowed = false;
                }
                if (allowed) {
                    this.tracePanel.setVisible(true);
                }
            } else if (action.equalsIgnoreCase(GraphAction.INTERSECT.getKey())) {
                if (!(this.selectedObject instanceof CartesianFunction)) {
                    allowed = false;
                }
                if (allowed) {
                    // setChecked triggers the listener from setupTopControls, which calls
                    // setIntersectEnabled. If the toggle is already checked, the state does not
                    // change and no listener runs.
                    this.intersectToggle.setChecked(true);
                }
            } else if (action.equalsIgnoreCase(GraphAction.ROOT.getKey())) {
                if (!(this.selectedObject instanceof CartesianFunction)) {
                    allowed = false;
                }
                if (allowed) {
                    this.rootToggle.setChecked(true);
                }
            } else if (action.equalsIgnoreCase(GraphAction.EXTREMA.getKey())) {
                if (!(this.selectedObject instanceof CartesianFunction)) {
                    allowed = false;
                }
                if (allowed) {
                    this.extremaToggle.setChecked(true);
                }
            } else if (action.equalsIgnoreCase(GraphAction.ZOOM_MENU.getKey())) {
                // Checking the toggle makes its listener show the zoom control group.
                this.zoomMenuToggle.setChecked(true);
            } else if (action.equalsIgnoreCase(GraphAction.FIT_VIEWPORT.getKey())) {
                // Passing a null view is harmless here because onZoomFitClicked never reads its
                // view argument.
                onZoomFitClicked(null);
            } else if (action.equalsIgnoreCase(GraphAction.REDRAW_GRAPHS.getKey())) {
                this.graphView.invalidate();
            } else if (action.equalsIgnoreCase(GraphAction.SHOW_GRAPH_LIST.getKey())) {
                // This guards the case where the list has not been bound yet.
                if (this.objectList != null) {
                    this.objectList.setVisibility(View.VISIBLE);
                    this.objectList.scrollToPosition(0);
                }
            } else if (action.equalsIgnoreCase(GraphAction.FINISH.getKey())
                    || action.equalsIgnoreCase(GraphAction.RECALCULATE.getKey())) {
                // Like CALC, the table needs a function to tabulate.
                if (this.selectedObject instanceof CartesianFunction || this.selectedObject instanceof ParametricFunction
                        || this.selectedObject instanceof PolarFunction) {
                    onTableClicked(null);
                }
            }
        }
    }

    /**
     * Renders the graph to a bitmap and saves it as graph.png in the app cache directory. The
     * share flow opens only when the save reports success. The bitmap is recycled right after the
     * save attempt, whether it worked or not, because only the file is shared.
     */
    private void exportImage() {
        if (getContext() == null) {
            return;
        }
        // The analytics event is logged before the export, so failed exports are counted too.
        FirebaseAnalytics.getInstance(getContext()).logEvent("graph_click_export_to_image", new Bundle());
        Bitmap bitmap = this.graphView.getBitmap();
        File file = new File(getContext().getCacheDir(), "graph.png");
        boolean saveBitmap = new ImageExporter().saveBitmap(file, bitmap);
        bitmap.recycle();
        if (saveBitmap) {
            ShareUtils.shareImage(getContext(), file);
        }
    }

    /**
     * True only when the host activity is a GraphActivity. onCreate uses this to decide whether
     * the fragment adds its options menu.
     */
    private boolean hostsToolbar() {
        if (getActivity() instanceof GraphActivity) {
            return true;
        }
        return false;
    }

    /**
     * Gives the grid one column per 180 dp of the new width, with a minimum of 2, using integer
     * division. If 180 dp converts to 540 px, a width of 1620 px gives 3 columns, while 900 px
     * gives 1, which is raised to 2.
     */
    private void updateColumns(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        this.layoutManager.setSpanCount(Math.max((right - left) / UiUtils.dpToPx(view.getContext(), 180.0f), 2));
    }

    /**
     * These type tests are the filters that the set...Enabled methods pass to
     * graphView.removeObjects, one for each kind of object they remove.
     */
    private static boolean isCallbackPlot(GraphItem2 graphObject) {
        return graphObject instanceof CallbackPlot;
    }

    private static boolean isDashedCartesianFunction(GraphItem2 graphObject) {
        return graphObject instanceof DashedCartesianFunction;
    }

    private static boolean isRenderMarker(GraphItem2 graphObject) {
        return graphObject instanceof RenderMarker;
    }

    private static boolean isTouchListener(GraphItem2 graphObject) {
        return graphObject instanceof TouchListener;
    }

    private static boolean isSlopeLine(GraphItem2 graphObject) {
        return graphObject instanceof SlopeLine;
    }

    private static boolean isFunctionIntersection(GraphItem2 graphObject) {
        return graphObject instanceof FunctionIntersection;
    }

    /**
     * The checked-change handlers forward the new state to the matching set...Enabled method,
     * which acts on whatever object is selected at that moment.
     */
    private void onCurveChecked(CompoundButton compoundButton, boolean isChecked) {
        setCurveEnabled(isChecked);
    }

    /**
     * The tangent handler is attached to secondaryToggle, which onItemSelected shows only for
     * polar and parametric functions.
     */
    private void onTangentChecked(CompoundButton compoundButton, boolean isChecked) {
        setTangentEnabled(isChecked);
    }

    private void onRootChecked(CompoundButton compoundButton, boolean isChecked) {
        setRootEnabled(isChecked);
    }

    private void onExtremaChecked(CompoundButton compoundButton, boolean isChecked) {
        setExtremaEnabled(isChecked);
    }

    private void onFillChecked(CompoundButton compoundButton, boolean isChecked) {
        setFillEnabled(isChecked);
    }

    private void onLabelChecked(CompoundButton compoundButton, boolean isChecked) {
        setLabelEnabled(isChecked);
    }

    private void onIntersectChecked(CompoundButton compoundButton, boolean isChecked) {
        setIntersectEnabled(isChecked);
    }

    private void onSlopeChecked(CompoundButton compoundButton, boolean isChecked) {
        setSlopeEnabled(isChecked);
    }

    private void onMarkChecked(CompoundButton compoundButton, boolean isChecked) {
        setMarkEnabled(isChecked);
    }

    /**
     * The fit button is visible only for point sets with more than 3 points.
     */
    private void onFitClicked(View view) {
        fitWindowToCurve();
    }

    /**
     * Shows or hides the details area. The toggle is checked before its listener is attached, so
     * only later changes, such as from EXTRA_SHOW_TOOLBAR_KEY, come through here.
     */
    private void onToolbarChecked(CompoundButton buttonView, boolean isChecked) {
        this.detailsView.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }

    private void onCalcClicked(View view) {
        this.tracePanel.setVisible(true);
    }

    /**
     * Attaches the panel to the current selection each time it opens. The FINISH and RECALCULATE
     * post actions also use this path, with a null view.
     */
    private void onTableClicked(View view) {
        this.tablePanel.setVisible(true);
        this.tablePanel.attach(this.graphView, this.selectedObject);
    }

    /**
     * Listener for the zoom toggle; the group is the zoom control container found in
     * setupBottomControls.
     */
    private static void setGroupVisible(ViewGroup group, CompoundButton compoundButton, boolean isChecked) {
        group.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }

    /**
     * Merges the current window with the graph objects' bounds using BoundsUtils.mergeBounds and
     * applies the result. A null result leaves the window unchanged.
     */
    private void onZoomFitClicked(View view) {
        GraphBounds bounds = BoundsUtils.mergeBounds(this.graphView.getWindowObject(), this.graphView.getGraphObjects());
        if (bounds != null) {
            this.graphView.setWindow(bounds);
        }
    }

    /**
     * Passes the current window to BoundsUtils.fitAspect together with bounds built from 0, the
     * view's pixel width, 0 and its pixel height. For a 1080 by 720 view those bounds span 0 to
     * 1080 and 0 to 720. A null result leaves the window unchanged.
     */
    private void zoomToViewport(View view) {
        GraphBounds bounds = BoundsUtils.fitAspect(this.graphView.getWindowObject(), new GraphBounds(0.0d, (double) this.graphView.getWidth(), 0.0d, (double) this.graphView.getHeight()));
        if (bounds != null) {
            this.graphView.setWindow(bounds);
        }
    }

    private void onResetClicked(View view) {
        this.graphView.resetAspect();
    }

    /**
     * Zooms by a step of about -0.1 on both axes; zoom in uses the same step with a positive sign.
     */
    private void onZoomOutClicked(View view) {
        this.graphView.applyZoom(-0.10000000149011612d, -0.10000000149011612d);
    }

    private void onZoomInClicked(View view) {
        this.graphView.applyZoom(0.10000000149011612d, 0.10000000149011612d);
    }

    /**
     * Resolves the file through GraphFiles and shows its name in the action bar when hosted in
     * GraphActivity. It then writes the resolved name back into the arguments, reads the objects,
     * adds each one to the graph view and the list, selects one, and runs the post actions. It
     * adds objects without clearing the view, so a reload needs clearGraphObjects first, as
     * onActivityResult does.
     */
    private void loadDocument(String fileName) {
        if (getContext() == null) {
            return;
        }
        String packageName = getContext().getPackageName();
        File graphFile = GraphFiles.graphFile(getContext(), fileName);
        if (getActivity() instanceof GraphActivity) {
            ActionBar actionBar = ((GraphActivity) getActivity()).getSupportActionBar();
            if (actionBar != null) {
                String name = graphFile.getName();
                if (getArguments() != null && getArguments().containsKey(EXTRA_TITLE_SUFFIX_KEY)) {
                    // For a file named Graph1.xml and the suffix "Table", the title reads
                    // "Graph1.xml | Table".
                    name = name + " | " + getArguments().getString(EXTRA_TITLE_SUFFIX_KEY, null);
                }
                actionBar.setTitle(name);
            }
        }
        if (getArguments() != null) {
            // Fragment arguments survive recreation, so storing the resolved name here lets
            // onViewCreated reload the same file and lets openWorkspace send it.
            getArguments().putString("casio.graph.v2.ytivitcAhparG_VNSpZgvOWbpvsbwMTZhtGvLuhegBpP.KEY_DOCUMENT_FILE", graphFile.getName());
        }
        try {
            GraphDocumentReader graphDocumentReader = new GraphDocumentReader();
            ArrayList<GraphItem2> arrayList = new ArrayList<>();
            graphDocumentReader.readFile(arrayList, graphFile);
            // The loaded objects are passed to EntryList.clearIfValid and TouchMath.clearAll
            // before any of them is added to the view.
            EntryList entryList2 = new EntryList(packageName, arrayList);
            entryList2.clearIfValid();
            TouchMath.clearAll(arrayList);
            Iterator<GraphItem2> it = arrayList.iterator();
            while (it.hasNext()) {
                GraphItem2 next = it.next();
                this.graphView.addGraphObject(next);
            }
            this.objectAdapter.setItems(arrayList);
            // For objects [A inactive, B active, C active], B is selected; if none is active, A
            // is. An empty document selects null, which hides the type-specific controls.
            if (!arrayList.isEmpty()) {
                // Select the first active object, else the first one
                GraphItem2 firstObject = arrayList.get(0);
                Iterator<GraphItem2> it2 = arrayList.iterator();
                while (it2.hasNext()) {
                    GraphItem2 object = it2.next();
                    if (object.isActive()) {
                        firstObject = object;
                        break;
                    }
                }
                this.objectAdapter.setSelected(firstObject);
                // Calling onItemSelected directly sets up the toggles and panels for the selection
                // before applyPostActions reads it.
                onItemSelected(firstObject);
            } else {
                onItemSelected((GraphItem2) null);
            }
            applyPostActions();
        } catch (Exception e) {
            // The error is logged and not rethrown. Objects added before the failure stay in the
            // view, and the post actions do not run.
            Logger.fatal("GraphFragment", (Throwable) e);
        }
    }

    /**
     * Copies the mappings into a new Bundle, so later puts or removals on the caller's bundle do
     * not change this fragment's arguments. The stored values themselves are shared.
     */
    public static GraphFragment newInstance(Bundle bundle) {
        Bundle bundle2 = new Bundle();
        bundle2.putAll(bundle);
        GraphFragment graphFragment = new GraphFragment();
        graphFragment.setArguments(bundle2);
        return graphFragment;
    }

    /**
     * Opens help for the graph screen. In the graphing package it launches the AppInfo.graphHelp
     * target through ExternalLauncher; otherwise it starts DocumentActivity with a VideoEntry
     * pointing at help/Graph.xml. Request code 0 matches no branch in onActivityResult, so
     * returning from help changes nothing here. It does nothing without a context.
     */
    private void openDocument() {
        Context context = getContext();
        if (context != null) {
            FirebaseAnalytics.getInstance(context).logEvent("graph_open_document", new Bundle());
            if (CalcSettings.isGraphingPackage(context)) {
                ExternalLauncher.launch(context, AppInfo.graphHelp.get());
                return;
            }
            Intent intent = new Intent(context, DocumentActivity.class);
            intent.putExtra("device_name", true);
            intent.putExtra("free.scientific.calculator.t36.ti36.pro.document.ytivitcAtnemucoD_LXLcQkeLya_WmFqcUmOKuPvdPRPsRl.EXTRA_DOCUMENT",
                    new VideoEntry("help/Graph.xml", "Graph", null));
            startActivityForResult(intent, 0);
        }
    }

    /**
     * Starts SettingsActivity on its graph page (extra_page GRAPH_INDEX) after logging an
     * analytics event. It does nothing without a context.
     */
    private void openSettings() {
        if (getContext() == null) {
            return;
        }
        FirebaseAnalytics.getInstance(getContext()).logEvent("graph_click_open_settings", new Bundle());
        Intent intent = new Intent(getContext(), SettingsActivity.class);
        intent.putExtra("device_name", true);
        intent.putExtra("extra_page", "GRAPH_INDEX");
        // On return, the settings and output text color are applied again.
        startActivityForResult(intent, REQUEST_SETTINGS);
    }

    /**
     * Needs both a context and the arguments, because the current file name is read from the
     * arguments.
     */
    private void openWorkspace() {
        if (getContext() != null) {
            if (getArguments() != null) {
                FirebaseAnalytics.getInstance(getContext()).logEvent("open_graph_workspace", new Bundle());
                Intent intent = new Intent(getContext(), GraphHostActivity.class);
                intent.putExtra("device_name", true);
                // Sends the current document file name. The result comes back under
                // REQUEST_WORKSPACE and causes a reload.
                intent.putExtra("casio.graph.v2.ytivitcAhparG_VNSpZgvOWbpvsbwMTZhtGvLuhegBpP.KEY_DOCUMENT_FILE", getArguments().getString("casio.graph.v2.ytivitcAhparG_VNSpZgvOWbpvsbwMTZhtGvLuhegBpP.KEY_DOCUMENT_FILE"));
                startActivityForResult(intent, REQUEST_WORKSPACE);
            }
        }
    }

    /**
     * Must run before the other setup steps, because they use graphView. It loads the viewport
     * settings into the view and registers this fragment as the view's delegate.
     */
    private void bindGraphView(View graphView2) {
        this.graphView = graphView2.findViewById(R.id.graph_view);
        this.graphView.loadSettings(this.settings);
        this.graphView.setDelegate(this);
    }

    /**
     * Creates the adapter and a grid with one column per 100 dp of screen width, with a minimum of
     * 1. If 100 dp is 300 px, a 1080 px screen starts with 3 columns. Once the listener from
     * onResume runs, updateColumns replaces this count. The fragment is set as the adapter's
     * OnItemSelectedListener.
     */
    private void setupObjectList(View rootView) {
        this.objectAdapter = new FunctionListAdapter();
        RecyclerView recyclerView = rootView.findViewById(R.id.graph_object_list);
        this.objectList = recyclerView;
        int max = Math.max(getResources().getDisplayMetrics().widthPixels / UiUtils.dpToPx(rootView.getContext(), 100.0f), 1);
        this.layoutManager = new GridLayoutManager(getContext(), max);
        this.layoutManager.setSpanCount(max);
        recyclerView.setLayoutManager(this.layoutManager);
        recyclerView.setAdapter(this.objectAdapter);
        this.objectAdapter.setListener(this);
    }

    /**
     * Finds the top controls, builds the three panels hidden, applies the table start and step
     * arguments, and wires each toggle to its handler. The panels take graphView, so this must run
     * after bindGraphView. Every toggle listener is attached here, before the later setChecked
     * calls from onViewCreated and the post actions, so those calls reach the handlers.
     */
    @SuppressLint("WrongConstant")
    private void setupTopControls(View rootView) {
        this.detailsView = rootView.findViewById(R.id.graph_details);
        this.toolbarToggle = rootView.findViewById(R.id.graph_toolbar_toggle);
        this.toolbarToggle.setChecked(true);
        this.toolbarToggle.setOnCheckedChangeListener((buttonView, isChecked) -> onToolbarChecked(buttonView, isChecked));
        this.tracePanel = new AnalysisPanel(this, this.graphView, (ViewGroup) rootView.findViewById(R.id.graph_calc_panel));
        this.tracePanel.setVisible(false);
        this.derivativePanel = new RangeSliderPanel((ViewGroup) rootView.findViewById(R.id.graph_slider_panel));
        this.derivativePanel.setVisible(false);
        this.tablePanel = new GraphPanel(this, (ViewGroup) rootView.findViewById(R.id.graph_table_panel));
        this.tablePanel.setVisible(false);
        // Each table argument is applied only when present; otherwise the panel keeps its own
        // defaults.
        if (getArguments() != null && getArguments().containsKey(EXTRA_TABLE_START_KEY)) {
            this.tablePanel.setCenter(getArguments().getDouble(EXTRA_TABLE_START_KEY));
        }
        if (getArguments() != null && getArguments().containsKey(EXTRA_TABLE_STEP_KEY)) {
            this.tablePanel.setScale(getArguments().getDouble(EXTRA_TABLE_STEP_KEY));
        }
        this.calcButton = rootView.findViewById(R.id.graph_calc_button);
        this.calcButton.setOnClickListener(view -> onCalcClicked(view));
        this.tableButton = rootView.findViewById(R.id.kp_share_keys);
        this.tableButton.setOnClickListener(view -> onTableClicked(view));
        this.curveToggle = rootView.findViewById(R.id.graph_curve_toggle);
        this.curveToggle.setOnCheckedChangeListener((compoundButton, z) -> onCurveChecked(compoundButton, z));
        this.secondaryToggle = rootView.findViewById(R.id.graph_tangent_toggle);
        this.secondaryToggle.setOnCheckedChangeListener((compoundButton, z) -> onTangentChecked(compoundButton, z));
        this.rootToggle = rootView.findViewById(R.id.graph_root_toggle);
        this.rootToggle.setOnCheckedChangeListener((compoundButton, z) -> onRootChecked(compoundButton, z));
        this.extremaToggle = rootView.findViewById(R.id.graph_extrema_toggle);
        this.extremaToggle.setOnCheckedChangeListener((compoundButton, z) -> onExtremaChecked(compoundButton, z));
        this.fillToggle = rootView.findViewById(R.id.graph_fill_toggle);
        this.fillToggle.setOnCheckedChangeListener((compoundButton, z) -> onFillChecked(compoundButton, z));
        this.labelToggle = rootView.findViewById(R.id.graph_label_toggle);
        this.labelToggle.setOnCheckedChangeListener((compoundButton, z) -> onLabelChecked(compoundButton, z));
        this.intersectToggle = rootView.findViewById(R.id.graph_intersect_toggle);
        this.intersectToggle.setOnCheckedChangeListener((compoundButton, z) -> onIntersectChecked(compoundButton, z));
        this.slopeToggle = rootView.findViewById(R.id.graph_slope_toggle);
        this.slopeToggle.setOnCheckedChangeListener((compoundButton, z) -> onSlopeChecked(compoundButton, z));
        this.markToggle = rootView.findViewById(R.id.graph_mark_toggle);
        this.markToggle.setOnCheckedChangeListener((compoundButton, z) -> onMarkChecked(compoundButton, z));
        this.fitButton = rootView.findViewById(R.id.graph_fit_button);
        this.fitButton.setOnClickListener(view -> onFitClicked(view));
    }

    /**
     * Wires the zoom bar. The control group is hidden explicitly because setChecked(false) on a
     * toggle that is already unchecked does not fire the listener, so the listener alone would not
     * hide it.
     */
    @SuppressLint("WrongConstant")
    private void setupBottomControls(View playbackBarView) {
        ViewGroup zoomControls = playbackBarView.findViewById(R.id.graph_zoom_controls);
        this.zoomMenuToggle = playbackBarView.findViewById(R.id.graph_zoom_toggle);
        this.zoomMenuToggle.setOnCheckedChangeListener((compoundButton, z) -> setGroupVisible(zoomControls, compoundButton, z));
        this.zoomMenuToggle.setChecked(false);
        zoomControls.setVisibility(View.GONE);
        playbackBarView.findViewById(R.id.graph_zoom_fit).setOnClickListener(view -> onZoomFitClicked(view));
        playbackBarView.findViewById(R.id.graph_zoom_square).setOnClickListener(view -> zoomToViewport(view));
        playbackBarView.findViewById(R.id.graph_zoom_reset).setOnClickListener(view -> onResetClicked(view));
        playbackBarView.findViewById(R.id.graph_zoom_out).setOnClickListener(view -> onZoomOutClicked(view));
        playbackBarView.findViewById(R.id.graph_zoom_in).setOnClickListener(view -> onZoomInClicked(view));
    }

    /**
     * Acts only when the selection is a GraphPoints with all four extremes known; otherwise the
     * window stays as it is. Each axis is padded by a tenth of its span. For example, x from 2 to
     * 12 and y from -5 to 5 give a window of x 1 to 13 and y -6 to 6. If all points share one x
     * value, that span is 0, so both x bounds passed are equal.
     */
    public void fitWindowToCurve() {
        GraphItem2 graphItem2 = this.selectedObject;
        if (graphItem2 instanceof GraphPoints) {
            GraphPoints graphPoints = (GraphPoints) graphItem2;
            Double minX = graphPoints.getMinX();
            Double maxX = graphPoints.getMaxX();
            Double minY = graphPoints.getMinY();
            Double maxY = graphPoints.getMaxY();
            if (minX != null && maxX != null && minY != null && maxY != null) {
                double spanX = Math.abs(maxX - minX);
                double spanY = Math.abs(maxY - minY);
                double padX = spanX / 10.0d;
                double padY = spanY / 10.0d;
                this.graphView.setWindow(minX - padX, minY - padY, maxX + padX, maxY + padY, 1.0d, 1.0d);
            }
        }
    }

    @Override
    public void onTrace(String label, String separator, double value, int digits, int color) {
        // digits is the number of decimal digits and also the cache index, so it must lie in 0..9. For
        // example, digits = 3 builds "0.###", which prints 2.5 as "2.5" and 1.23456 as "1.235".
        if (this.decimalFormats[digits] == null) {
            this.decimalFormats[digits] = new DecimalFormat("0." + AppLocale.repeat("#", digits));
        }
        // A null or empty separator falls back to "=". For label "x", value 2.5 and digits 2, the
        // line reads "x=2.5".
        if (separator == null || separator.isEmpty()) {
            separator = "=";
        }
        this.outputText.append(label + separator + this.decimalFormats[digits].format(value) + "\n");
    }

    /**
     * Adds a layout listener that recomputes the grid columns from the view width. It is added
     * only once the list and the view exist.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (this.layoutManager != null && getView() != null && getContext() != null) {
            getView().addOnLayoutChangeListener((view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> updateColumns(view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom));
        }
    }

    /**
     * The settings are created first because the output text color, bindGraphView and later
     * reloads all read them. After the load, each GraphSettings object found in the view calls the
     * extrema, inflection, root and intersection methods directly without changing any toggle's
     * checked state. If several such objects exist, the last one decides.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.settings = CalculatorSettings.create(getContext());
        this.outputText = view.findViewById(R.id.graph_output);
        this.outputText.setTextColor(this.settings.createFormat().getTextColor());
        bindGraphView(view);
        setupObjectList(view);
        setupTopControls(view);
        setupBottomControls(view);
        if (getArguments() != null) {
            loadDocument(getArguments().getString("casio.graph.v2.ytivitcAhparG_VNSpZgvOWbpvsbwMTZhtGvLuhegBpP.KEY_DOCUMENT_FILE"));
            boolean showToolbar = getArguments().getBoolean(EXTRA_SHOW_TOOLBAR_KEY, true);
            this.toolbarToggle.setChecked(showToolbar);
            Iterator<GraphItem2> it = this.graphView.getGraphObjects().iterator();
            while (it.hasNext()) {
                GraphItem2 graphObject = it.next();
                if (graphObject instanceof GraphSettings) {
                    GraphSettings graphSettings = (GraphSettings) graphObject;
                    setExtremaEnabled(graphSettings.getShowExtrema());
                    setSlopeEnabled(graphSettings.getShowInflection());
                    setRootEnabled(graphSettings.getShowRoot());
                    setIntersectEnabled(graphSettings.getShowIntersect());
                }
            }
        }
    }

    /**
     * Empties the output, so each draw's trace and message lines replace those from the previous
     * draw.
     */
    @Override
    public void onBeforeDraw() {
        this.outputText.setText((CharSequence) null);
    }

    /**
     * For REQUEST_WORKSPACE the view is cleared and reloaded even when no intent comes back, with
     * Graph1.xml as the fallback name. The reload runs applyPostActions again. For
     * REQUEST_SETTINGS only the settings and the output color are applied again, and the document
     * stays as it is. Any other request code does nothing here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        String fileName;
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == REQUEST_WORKSPACE) {
            this.graphView.clearGraphObjects();
            this.graphView.loadSettings(this.settings);
            fileName = "Graph1.xml";
            if (intent != null) {
                String stringExtra = intent.getStringExtra("casio.graph.v2.ytivitcAhparG_VNSpZgvOWbpvsbwMTZhtGvLuhegBpP.KEY_DOCUMENT_FILE");
                if (stringExtra != null) {
                    fileName = stringExtra;
                }
            }
            loadDocument(fileName);
        } else if (requestCode == REQUEST_SETTINGS) {
            this.graphView.loadSettings(this.settings);
            this.outputText.setTextColor(this.settings.createFormat().getTextColor());
        }
    }

    /**
     * Sets selectedObject to null while it changes control visibility, then stores the new object
     * and applies every toggle again. A toggle's effect is on only when the toggle is both visible
     * for this type and checked. A hidden toggle therefore keeps its checked state but has no
     * effect. For example, with roots checked, selecting a polar function turns roots off, and
     * selecting a Cartesian function again turns them back on.
     */
    @Override
    @SuppressLint("WrongConstant")
    public void onItemSelected(GraphItem2 graphObject) {
        this.selectedObject = null;
        this.curveToggle.setVisibility(View.VISIBLE);
        boolean isPolar = graphObject instanceof PolarFunction;
        // The tangent toggle exists only for polar and parametric functions; for any other type
        // its slider panel is hidden too.
        if (isPolar || (graphObject instanceof ParametricFunction)) {
            this.secondaryToggle.setVisibility(View.VISIBLE);
        } else {
            this.secondaryToggle.setVisibility(View.GONE);
            this.derivativePanel.setVisible(false);
        }
        boolean isCartesian = graphObject instanceof CartesianFunction;
        if (isCartesian) {
            this.extremaToggle.setVisibility(View.VISIBLE);
            this.rootToggle.setVisibility(View.VISIBLE);
            this.slopeToggle.setVisibility(View.VISIBLE);
            this.intersectToggle.setVisibility(View.VISIBLE);
            this.labelToggle.setVisibility(View.VISIBLE);
        } else {
            this.extremaToggle.setVisibility(View.GONE);
            this.rootToggle.setVisibility(View.GONE);
            this.slopeToggle.setVisibility(View.GONE);
            this.intersectToggle.setVisibility(View.GONE);
            this.labelToggle.setVisibility(View.GONE);
        }
        if (isCartesian || isPolar) {
            this.fillToggle.setVisibility(View.VISIBLE);
        } else {
            this.fillToggle.setVisibility(View.GONE);
        }
        if (isCartesian || (graphObject instanceof ParametricFunction) || isPolar) {
            this.calcButton.setVisibility(View.VISIBLE);
        } else {
            this.calcButton.setVisibility(View.GONE);
            this.tracePanel.setVisible(false);
        }
        if (isCartesian || (graphObject instanceof ParametricFunction) || isPolar || (graphObject instanceof GraphPoints)) {
            this.tableButton.setVisibility(View.VISIBLE);
        } else {
            this.tableButton.setVisibility(View.GONE);
            this.tablePanel.setVisible(false);
        }
        // Needs more than 3 points: 4 points show the mark toggle and fit button, 3 do not.
        if ((graphObject instanceof GraphPoints) && ((GraphPoints) graphObject).getPointCount() > 3) {
            this.markToggle.setVisibility(View.VISIBLE);
            this.fitButton.setVisibility(View.VISIBLE);
        } else {
            this.markToggle.setVisibility(View.GONE);
            this.fitButton.setVisibility(View.GONE);
        }
        this.selectedObject = graphObject;
        // Both panels are attached even while hidden, so their content follows the selection.
        this.tracePanel.attach(this.graphView, graphObject);
        this.tablePanel.attach(this.graphView, graphObject);
        setCurveEnabled(this.curveToggle.getVisibility() == View.VISIBLE && this.curveToggle.isChecked());
        setFillEnabled(this.fillToggle.getVisibility() == View.VISIBLE && this.fillToggle.isChecked());
        setLabelEnabled(this.labelToggle.getVisibility() == View.VISIBLE && this.labelToggle.isChecked());
        setTangentEnabled(this.secondaryToggle.getVisibility() == View.VISIBLE && this.secondaryToggle.isChecked());
        setExtremaEnabled(this.extremaToggle.getVisibility() == View.VISIBLE && this.extremaToggle.isChecked());
        setIntersectEnabled(this.intersectToggle.getVisibility() == View.VISIBLE && this.intersectToggle.isChecked());
        setRootEnabled(this.rootToggle.getVisibility() == View.VISIBLE && this.rootToggle.isChecked());
        setSlopeEnabled(this.slopeToggle.getVisibility() == View.VISIBLE && this.slopeToggle.isChecked());
        setMarkEnabled(this.markToggle.getVisibility() == View.VISIBLE && this.markToggle.isChecked());
    }

    /**
     * Closes one panel per call, the trace panel before the table panel. It returns false when
     * neither is open, leaving the back press to the host.
     */
    public boolean handleBackPressed() {
        if (this.tracePanel.isVisible()) {
            this.tracePanel.setVisible(false);
            return true;
        } else if (!this.tablePanel.isVisible()) {
            return false;
        } else {
            this.tablePanel.setVisible(false);
            return true;
        }
    }

    /**
     * The options menu is enabled only when the host activity is a GraphActivity.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (hostsToolbar()) {
            setHasOptionsMenu(true);
        }
    }

    /**
     * The menu is inflated first, so the icons exist when they are tinted.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.menu_graph, menu);
        super.onCreateOptionsMenu(menu, menuInflater);
        MenuHelper.tintMenuIcons(getContext(), menu);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The listener is registered here and removed in onDestroyView. It can fire before the graph view is
        // bound, so the change handler checks it for null.
        PreferenceManager.getDefaultSharedPreferences(getContext()).registerOnSharedPreferenceChangeListener(this);
        return layoutInflater.inflate(R.layout.fragment_graph, viewGroup, false);
    }

    public void setTangentEnabled(boolean enabled) {
        // Removes the tracers (CallbackPlot) from a previous call before adding a new one. Only polar
        // and parametric functions get a tracer, and the slider spans that function's own start to
        // end range.
        this.graphView.removeObjects(object -> isCallbackPlot(object));
        if (enabled) {
            GraphItem2 graphObject = this.selectedObject;
            if (graphObject instanceof PolarFunction) {
                PolarFunction polarFunction = (PolarFunction) graphObject;
                TracingPlot tracingPlot = new TracingPlot(polarFunction);
                this.graphView.addGraphObject(tracingPlot);
                this.derivativePanel.setupSlider(tracingPlot, polarFunction.getStartPolar(), polarFunction.getEndPolar());
                this.derivativePanel.setVisible(true);
            } else if (graphObject instanceof ParametricFunction) {
                ParametricFunction parametricFunction = (ParametricFunction) graphObject;
                ParametricRenderer parametricRenderer = new ParametricRenderer(parametricFunction);
                this.graphView.addGraphObject(parametricRenderer);
                this.derivativePanel.setupSlider(parametricRenderer, parametricFunction.getTStart(), parametricFunction.getTEnd());
                this.derivativePanel.setVisible(true);
            } else {
                // Other types get no tracer, so the slider panel is hidden even though enabled is
                // true.
                this.derivativePanel.setVisible(false);
            }
        } else {
            this.derivativePanel.setVisible(false);
        }
        this.graphView.postInvalidate();
    }

    @Override
    public void onDestroyView() {
        // Pairs with the registration in onCreateView, so preference changes stop reaching this
        // fragment once its view is gone.
        PreferenceManager.getDefaultSharedPreferences(getContext()).unregisterOnSharedPreferenceChangeListener(this);
        super.onDestroyView();
    }

    /**
     * Adds a dashed curve built from the text of the selected Cartesian function's derivative and
     * its getColor2 value. If building it throws, the error is logged and no dashed curve is
     * added.
     */
    public void setLabelEnabled(boolean enabled) {
        this.graphView.removeObjects(object -> isDashedCartesianFunction(object));
        if (enabled) {
            GraphItem2 graphObject = this.selectedObject;
            if (graphObject instanceof CartesianFunction) {
                CartesianFunction cartesianFunction = (CartesianFunction) graphObject;
                try {
                    this.graphView.addGraphObject(new DashedCartesianFunction(cartesianFunction.getDerivative().toString(), cartesianFunction.getColor2()));
                } catch (Exception e) {
                    Logger.logException(e);
                }
            }
        }
        this.graphView.postInvalidate();
    }

    /**
     * Any changed key reloads the same settings object into the view, whatever setting changed.
     */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        GraphView graphView2 = this.graphView;
        if (graphView2 != null) {
            graphView2.loadSettings(this.settings);
        }
    }

    /**
     * Fill applies only to Cartesian functions, through CurveRenderer, and polar functions,
     * through PolarPlot; other selections get nothing added.
     */
    public void setFillEnabled(boolean enabled) {
        this.graphView.removeObjects(object -> isRenderMarker(object));
        if (enabled) {
            GraphItem2 graphObject = this.selectedObject;
            if (graphObject instanceof CartesianFunction) {
                this.graphView.addGraphObject(new CurveRenderer((CartesianFunction) graphObject));
            } else if (graphObject instanceof PolarFunction) {
                this.graphView.addGraphObject(new PolarPlot((PolarFunction) graphObject));
            }
        }
        this.graphView.postInvalidate();
    }

    /**
     * Removes objects that implement TouchListener. When enabled it adds an overlay in the theme's
     * trace color and, for known types, a companion object. Polar functions get a PointPlot and a
     * ReleasePlot instead, and types without a companion get only the TraceOverlay. It ends by
     * passing the state to setTracing rather than calling postInvalidate.
     */
    public void setCurveEnabled(boolean enabled) {
        this.graphView.removeObjects(object -> isTouchListener(object));
        if (enabled) {
            GraphItem2 graphObject = this.selectedObject;
            if (graphObject instanceof CartesianFunction) {
                GraphView graphView3 = this.graphView;
                graphView3.addGraphObject(new TraceOverlay(graphView3.getTheme().getTraceColor()));
                this.graphView.addGraphObject(new TraceRenderer((CartesianFunction) this.selectedObject));
            } else if (graphObject instanceof PolarFunction) {
                GraphView graphView4 = this.graphView;
                graphView4.addGraphObject(new PointPlot(graphView4.getTheme().getTraceColor()));
                this.graphView.addGraphObject(new ReleasePlot((PolarFunction) this.selectedObject));
            } else if (graphObject instanceof Histogram) {
                GraphView graphView5 = this.graphView;
                graphView5.addGraphObject(new TraceOverlay(graphView5.getTheme().getTraceColor()));
                this.graphView.addGraphObject(new WrappedState((Histogram) this.selectedObject));
            } else if (graphObject instanceof BoxPlot) {
                BoxPlot boxPlot = (BoxPlot) graphObject;
                GraphView graphView6 = this.graphView;
                graphView6.addGraphObject(new TraceOverlay(graphView6.getTheme().getTraceColor()));
                this.graphView.addGraphObject(new PlotState(boxPlot));
            } else if (graphObject instanceof GraphPoints) {
                GraphPoints graphPoints = (GraphPoints) graphObject;
                GraphView graphView7 = this.graphView;
                graphView7.addGraphObject(new TraceOverlay(graphView7.getTheme().getTraceColor()));
                this.graphView.addGraphObject(new DerivedState(graphPoints));
            } else {
                GraphView graphView8 = this.graphView;
                graphView8.addGraphObject(new TraceOverlay(graphView8.getTheme().getTraceColor()));
            }
        }
        this.graphView.setTracing(enabled);
    }

    /**
     * Adds the line returned by GraphPoints.fitLine; when that returns null, nothing is added.
     */
    public void setMarkEnabled(boolean enabled) {
        this.graphView.removeObjects(object -> isSlopeLine(object));
        if (enabled) {
            GraphItem2 graphObject = this.selectedObject;
            if (graphObject instanceof GraphPoints) {
                GraphPoints graphPoints = (GraphPoints) graphObject;
                SlopeLine slopeLine = graphPoints.fitLine();
                if (slopeLine != null) {
                    this.graphView.addGraphObject(slopeLine);
                }
            }
        }
        this.graphView.postInvalidate();
    }

    /**
     * Messages share the output with the trace lines and are cleared by the next onBeforeDraw.
     */
    @Override
    public void onMessage(String message) {
        this.outputText.append(message + "\n");
    }

    /**
     * Clears the extrema flag on every Cartesian function in the view and then sets it on the
     * selection only, so at most one function shows extrema. It changes flags but requests no
     * redraw.
     */
    public void setExtremaEnabled(boolean enabled) {
        for (GraphItem2 graphObject : this.graphView.getGraphObjects()) {
            if (graphObject instanceof CartesianFunction) {
                ((CartesianFunction) graphObject).setShowExtrema(false);
            }
        }
        GraphItem2 graphObject2 = this.selectedObject;
        if (graphObject2 instanceof CartesianFunction) {
            ((CartesianFunction) graphObject2).setShowExtrema(enabled);
        }
    }

    /**
     * Uses the same clear-then-set pattern for inflection points. It is driven by slopeToggle and
     * by GraphSettings.getShowInflection.
     */
    public void setSlopeEnabled(boolean enabled) {
        for (GraphItem2 graphObject : this.graphView.getGraphObjects()) {
            if (graphObject instanceof CartesianFunction) {
                ((CartesianFunction) graphObject).setShowInflections(false);
            }
        }
        GraphItem2 graphObject2 = this.selectedObject;
        if (graphObject2 instanceof CartesianFunction) {
            ((CartesianFunction) graphObject2).setShowInflections(enabled);
        }
    }

    /**
     * Pairs the selection with every other Cartesian function in the view. With f, g and h present
     * and f selected, it adds f with g and f with h. A pair whose construction throws is logged
     * and skipped. New objects are collected first and added after the loop, so nothing is added
     * to the view while its object list is being iterated.
     */
    public void setIntersectEnabled(boolean enabled) {
        this.graphView.removeObjects(object -> isFunctionIntersection(object));
        if (enabled) {
            GraphItem2 graphObject = this.selectedObject;
            if (graphObject instanceof CartesianFunction) {
                List<GraphItem2> graphObjects = this.graphView.getGraphObjects();
                CartesianFunction cartesianFunction = (CartesianFunction) this.selectedObject;
                ArrayList<FunctionIntersection> arrayList = new ArrayList<>();
                for (GraphItem2 next : graphObjects) {
                    try {
                        if (next instanceof CartesianFunction && next != this.selectedObject) {
                            arrayList.add(new FunctionIntersection(cartesianFunction, (CartesianFunction) next));
                        }
                    } catch (Exception e) {
                        Logger.logException(e);
                    }
                }
                Iterator<FunctionIntersection> it = arrayList.iterator();
                while (it.hasNext()) {
                    this.graphView.addGraphObject(it.next());
                }
            }
        }
        this.graphView.postInvalidate();
    }

    /**
     * Checkable items have their state flipped before dispatch. Reset aspect calls the same method
     * as the zoom bar reset button, and unknown ids go to the superclass.
     */
    @Override
    @SuppressLint("NonConstantResourceId")
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.isCheckable()) {
            item.setChecked(!item.isChecked());
        }
        switch (item.getItemId()) {
            case R.id.action_graph_help:
                openDocument();
                return true;
            case R.id.action_graph_workspace:
                openWorkspace();
                return true;
            case R.id.action_graph_reset_aspect:
                this.graphView.resetAspect();
                return true;
            case R.id.action_graph_export:
                exportImage();
                return true;
            case R.id.action_settings:
                openSettings();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Uses the clear-then-set pattern for roots: no Cartesian function except the selection keeps
     * its roots flag.
     */
    public void setRootEnabled(boolean enabled) {
        for (GraphItem2 graphObject : this.graphView.getGraphObjects()) {
            if (graphObject instanceof CartesianFunction) {
                ((CartesianFunction) graphObject).setShowRoots(false);
            }
        }
        GraphItem2 graphObject2 = this.selectedObject;
        if (graphObject2 instanceof CartesianFunction) {
            ((CartesianFunction) graphObject2).setShowRoots(enabled);
        }
    }

    /**
     * Stores the current window bounds in the settings object that later loadSettings calls pass
     * to the view.
     */
    @Override
    public void onPause() {
        super.onPause();
        this.settings.setWindow(this.graphView.getMinX(), this.graphView.getMaxX(), this.graphView.getMinY(), this.graphView.getMaxY());
    }

    /**
     * Wraps an action key string. applyPostActions compares keys case-insensitively, so
     * "SHOW_ROOT" matches ROOT.
     */
    public static class GraphAction {
        /**
         * INTERSECT, ROOT and EXTREMA check their toggles only when a Cartesian function is
         * selected.
         */
        public static final GraphAction INTERSECT = new GraphAction("show_intersect");
        public static final GraphAction ROOT = new GraphAction("show_root");
        public static final GraphAction EXTREMA = new GraphAction("show_extrema");
        /**
         * Opens the trace panel when a Cartesian, parametric or polar function is selected.
         */
        public static final GraphAction CALC = new GraphAction("open_calc");
        /**
         * Checks the zoom toggle, which shows the zoom control group.
         */
        public static final GraphAction ZOOM_MENU = new GraphAction("open_zoom_menu");
        /** Fits the window to all graph objects, as the zoom-fit button does. */
        public static final GraphAction FIT_VIEWPORT = new GraphAction("fit_viewport");
        /** Draws the graphs again. */
        public static final GraphAction REDRAW_GRAPHS = new GraphAction("redraw_graphs");
        /** Shows the list of graph objects. */
        public static final GraphAction SHOW_GRAPH_LIST = new GraphAction("show_graph_list");
        /**
         * The TI-84 table screens (finish / recalculate) open the graph with the table start and
         * step in the extras: both open the table panel for the selected function.
         */
        public static final GraphAction FINISH = new GraphAction("finish_table");
        /**
         * Has the same effect as FINISH.
         */
        public static final GraphAction RECALCULATE = new GraphAction("recalculate_table");
        /**
         * The string that applyPostActions matches against each argument entry.
         */
        private final String key;

        /**
         * The constructor is public, but applyPostActions recognizes only the keys of the
         * constants above.
         */
        public GraphAction(String key) {
            this.key = key;
        }

        public String getKey() {
            return this.key;
        }

        /** The same key, under the name the presenters use. */
        public String getValue() {
            return this.key;
        }
    }
}
