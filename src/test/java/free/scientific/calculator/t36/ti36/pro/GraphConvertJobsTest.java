package free.scientific.calculator.t36.ti36.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import free.scientific.calculator.t36.ti36.pro.conversion.ConversionUnitSearchActivity;
import free.scientific.calculator.t36.ti36.pro.conversion.SelectUnitConverterCategoryActivity;
import free.scientific.calculator.t36.ti36.pro.conversion.UnitConverterActivity;
import free.scientific.calculator.t36.ti36.pro.conversion.UnitConverterFavoritesActivity;
import free.scientific.calculator.t36.ti36.pro.graph.GraphActivity;
import free.scientific.calculator.t36.ti36.pro.graph.GraphHostActivity;
import free.scientific.calculator.t36.ti36.pro.graph.GraphView;
import free.scientific.calculator.t36.ti36.pro.graph.Graphing3dActivity;
import free.scientific.calculator.t36.ti36.pro.main.CalculatorActivity;
import free.scientific.calculator.t36.ti36.pro.view.display.BaseExpressionView;
import qualatra.calculator.presenter.KeyboardType;
import qualatra.geometry.Vertex3;
import qualatra.graph3.GraphFiles;
import qualatra.graph6.CartesianFunction;
import qualatra.graph6.GraphItem2;
import qualatra.graphtools.GraphDocumentReader;
import qualatra.model.Graph3dModel;
import qualatra.render.Graph3dView;
import qualatra.units15.ConversionUnit;
import qualatra.viewholder.MixedSeriesAdapter;
import qualatra.x6.PrefsHelper;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** The graphing and unit-conversion jobs, each from the app's start. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GraphConvertJobsTest {

    /** The value handed to the converter is a static that its category screen clears only when destroyed: an earlier test may leave one. */
    @Before
    public void noValueHandedOn() {
        SelectUnitConverterCategoryActivity.sharedExpression = null;
    }

    @After
    public void endAsyncTasks() throws Exception {
        AppStartTest.awaitAsyncTasks();
    }

    /** Picks a drawer item of the main screen as a user does and follows the screen it starts. */
    static Activity openFromDrawer(int itemId) throws Exception {
        CalculatorActivity main = (CalculatorActivity) AppStartTest.startApp();
        MenuItem item = main.navigationView.getMenu().findItem(itemId);
        assertTrue("the drawer shows the item", item.isVisible());
        main.onNavigationItemSelected(item);
        return follow(main);
    }

    /** Taps the row of the unit category list that shows the given text and follows the screen it starts. */
    static Activity openCategory(Activity categories, String row) throws Exception {
        RecyclerView list = categories.findViewById(R.id.recyclerViewImageList);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppStartTest.texts(list.getChildAt(i)).contains(row)) list.getChildAt(i).performClick();
        }
        return follow(categories);
    }

    @SuppressWarnings("unchecked")
    private static Activity follow(Activity from) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(from.getClass().getSimpleName() + " starts a screen", next);
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Graph screen, its workspace, add a Cartesian function and type x^2: the function computes its
     * points, and leaving the workspace saves it to the graph document. (The graph screen itself
     * empties what it reads through the app's tamper check, which stays in force.)
     */
    @Test
    public void workspaceComputesAndSavesEnteredFunction() throws Exception {
        GraphActivity graph = (GraphActivity) openFromDrawer(R.id.action_graph);
        ActivityController<GraphHostActivity> host = openWorkspace(graph);
        addCartesian(host.get());
        RecyclerView list = host.get().findViewById(R.id.list);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        EditText field = list.getChildAt(list.getChildCount() - 1).findViewById(R.id.function_view);
        field.setText("x^2");
        CartesianFunction f = (CartesianFunction) ((MixedSeriesAdapter) list.getAdapter()).getItems().get(0);
        assertEquals("x^2", f.getFunctionString());
        assertEquals(9.0, f.functionAt(3.0), 1e-9);
        host.pause().stop();
        List<GraphItem2> saved = new ArrayList<>();
        new GraphDocumentReader().readFile(saved, GraphFiles.graphFile(graph, "Graph1.xml"));
        assertEquals("x^2", ((CartesianFunction) saved.get(0)).getFunctionString());
    }

    private static ActivityController<GraphHostActivity> openWorkspace(GraphActivity graph) {
        shadowOf(graph).clickMenuItem(R.id.action_graph_workspace);
        ShadowActivity.IntentForResult request = shadowOf(graph).getNextStartedActivityForResult();
        assertNotNull("the workspace opens", request);
        ActivityController<GraphHostActivity> host = Robolectric.buildActivity(GraphHostActivity.class, request.intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    /** Taps the workspace's add button and picks the first kind, a Cartesian f(x). */
    private static void addCartesian(GraphHostActivity host) {
        host.findViewById(R.id.btn_add_graph).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Graph screen: a function put in the screen's function list and view as loading a document
     * does (the tamper check in force empties what a document loads), then selected by a tap on
     * its row, still stands in the view with the grid.
     */
    @Test
    public void selectedFunctionStaysWithTheGrid() throws Exception {
        GraphActivity graph = (GraphActivity) openFromDrawer(R.id.action_graph);
        GraphView view = graph.findViewById(R.id.graph_view);
        CartesianFunction f = new CartesianFunction("x^2-4", 0xFF2196F3);
        view.addGraphObject(f);
        RecyclerView list = graph.findViewById(R.id.graph_object_list);
        ((qualatra.viewholder.FunctionListAdapter) list.getAdapter()).setItems(new ArrayList<>(List.of(f)));
        list.measure(0, 0);
        list.layout(0, 0, 1000, 500);
        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the function stands", view.getGraphObjects().contains(f));
        assertTrue("the grid stands", view.getGraphObjects().stream().anyMatch(o -> o instanceof qualatra.grid2.CartesianGridRenderer));
    }

    /**
     * Graph screen: with a polar function in the view (as loading a document puts it), a new θ
     * step in the settings (as the TI-84's window writes it) reaches the function with θmin and
     * θmax, so it is plotted at that step.
     */
    @Test
    public void polarFunctionTakesTheSettingsThetaStep() throws Exception {
        GraphActivity graph = (GraphActivity) openFromDrawer(R.id.action_graph);
        GraphView view = graph.findViewById(R.id.graph_view);
        qualatra.graph6.PolarFunction f = new qualatra.graph6.PolarFunction("2", 0xFF2196F3, 0, 6.28, 0.1);
        view.addGraphObject(f);
        qualatra.graphing.CalculatorSettings.create(graph).setThetaStep(0.05);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0.05, f.getStepPolar(), 1e-12);
    }

    /** A function that does not parse is marked on its field; a third function is refused to the unpaid app with the upgrade offer. */
    @Test
    public void workspaceRejectsBadFunctionAndOffersUpgradeForThird() throws Exception {
        GraphHostActivity host = openWorkspace((GraphActivity) openFromDrawer(R.id.action_graph)).get();
        addCartesian(host);
        RecyclerView list = host.findViewById(R.id.list);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        EditText field = list.getChildAt(0).findViewById(R.id.function_view);
        field.setText("x^");
        assertNotNull("the field shows the parse error", field.getError());
        addCartesian(host);
        assertEquals(2, ((MixedSeriesAdapter) list.getAdapter()).getItems().size());
        Dialog picker = ShadowDialog.getLatestDialog();
        host.findViewById(R.id.btn_add_graph).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ((MixedSeriesAdapter) list.getAdapter()).getItems().size());
        Dialog upgrade = ShadowDialog.getLatestDialog();
        assertTrue("the upgrade offer shows, not the kind picker", upgrade != picker && upgrade.isShowing());
    }

    /** Unit converter, Length, target unit Meter from the picker, 1 and =: the display shows 1000. */
    @Test
    public void converterConvertsKilometreToMetre() throws Exception {
        UnitConverterActivity conv = (UnitConverterActivity) openCategory(openFromDrawer(R.id.action_extras), "Length");
        assertEquals("Kilometer", ((TextView) conv.findViewById(R.id.left_unit_label)).getText().toString());
        pickTarget(conv, "Meter");
        assertEquals("Meter", ((TextView) conv.findViewById(R.id.right_unit_label)).getText().toString());
        assertEquals("m", ((TextView) conv.findViewById(R.id.tv_etiquette_target)).getText().toString());
        assertEquals("1000", convertOne(conv));
    }

    /** Taps the target unit's label and picks the unit from the list it shows. */
    private static void pickTarget(UnitConverterActivity conv, String unit) {
        conv.findViewById(R.id.tv_currency_target).performClick();
        ListView units = conv.findViewById(R.id.lv_currency_items);
        assertEquals(View.VISIBLE, conv.findViewById(R.id.ll_currency_list_popup).getVisibility());
        for (int i = 0; i < units.getAdapter().getCount(); i++) {
            if (unit.equals(((ConversionUnit) units.getAdapter().getItem(i)).getLocalizedName(conv))) {
                units.performItemClick(null, i, i);
            }
        }
    }

    /** The converter's own keypad, by touch: 5 and = with Kilometer to Mile shows 3.10685596119; = again shows it again. */
    @Test
    public void converterKeypadTypesKilometresToMiles() throws Exception {
        UnitConverterActivity conv = (UnitConverterActivity) openCategory(openFromDrawer(R.id.action_extras), "Length");
        pickTarget(conv, "Mile");
        conv.findViewById(R.id.n5).performClick();
        conv.findViewById(R.id.multi_view_eq).performClick();
        assertEquals("3.10685596119", shown(conv));
        conv.findViewById(R.id.multi_view_eq).performClick();
        AppStartTest.awaitAsyncTasks();
        assertEquals("= again evaluates the entry again", "3.10685596119", shown(conv));
        KeyboardLayoutJobsTest.screenshot(conv.getWindow().getDecorView(), "converter_equals_again");
    }

    /** Unit converter, search action: "qqq" finds nothing and says so; "inch" lists units, and a tap opens the converter on Inch. */
    @Test
    public void unitSearchOpensConverterOnUnit() throws Exception {
        Activity categories = openFromDrawer(R.id.action_extras);
        shadowOf(categories).clickMenuItem(R.id.action_unit_search);
        Intent next = shadowOf(categories).getNextStartedActivity();
        assertNotNull("the search action opens the unit search", next);
        ConversionUnitSearchActivity search = Robolectric.buildActivity(ConversionUnitSearchActivity.class, next).setup().get();
        EditText query = search.findViewById(R.id.edit_text);
        query.setText("qqq");
        assertEquals(View.VISIBLE, search.findViewById(R.id.search_empty_text).getVisibility());
        query.setText("inch");
        assertEquals(View.GONE, search.findViewById(R.id.search_empty_text).getVisibility());
        RecyclerView hits = search.findViewById(R.id.recycler);
        hits.measure(0, 0);
        hits.layout(0, 0, 1000, 4000);
        assertTrue("the search lists units", hits.getChildCount() > 0);
        hits.getChildAt(0).performClick();
        next = shadowOf(search).getNextStartedActivity();
        assertNotNull("a hit opens the converter", next);
        UnitConverterActivity conv = Robolectric.buildActivity(UnitConverterActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Inch", ((TextView) conv.findViewById(R.id.left_unit_label)).getText().toString());
    }

    /**
     * Converter's favourite action: the pair is stored and the user is told; the Favorites row of
     * the category list opens the favourites screen. (The store empties what it reads back through
     * the app's tamper check, which stays in force, so that screen shows its empty state.)
     */
    @Test
    public void favouriteIsStoredAndFavouritesOpen() throws Exception {
        Activity categories = openFromDrawer(R.id.action_extras);
        UnitConverterActivity conv = (UnitConverterActivity) openCategory(categories, "Length");
        shadowOf(conv).clickMenuItem(R.id.action_favorite);
        assertEquals(conv.getString(R.string.favorite_added), ShadowToast.getTextOfLatestToast());
        String source = conv.converterState.getHolder().getSourceUnit().getCode();
        String target = conv.converterState.getHolder().getTargetUnit().getCode();
        assertEquals("length:" + source + ":" + target, PrefsHelper.readString(conv, "pref_key_unit_converter_favorites"));
        Activity favourites = openCategory(categories, "Favorites");
        assertEquals(UnitConverterFavoritesActivity.class, favourites.getClass());
        assertEquals(View.VISIBLE, favourites.findViewById(R.id.empty).getVisibility());
    }

    /** The swap button turns Kilometer → Centimeter round: 1 then converts cm to km, and the labels follow. */
    @Test
    public void swapConvertsTheOtherWay() throws Exception {
        UnitConverterActivity conv = (UnitConverterActivity) openCategory(openFromDrawer(R.id.action_extras), "Length");
        conv.findViewById(R.id.convert_units_button).performClick();
        assertEquals("Centimeter", ((TextView) conv.findViewById(R.id.left_unit_label)).getText().toString());
        assertEquals("cm", ((TextView) conv.findViewById(R.id.tv_etiquette_source)).getText().toString());
        assertEquals("km", ((TextView) conv.findViewById(R.id.tv_etiquette_target)).getText().toString());
        assertEquals("0.00001", convertOne(conv));
    }

    /** Types 1 and = on the converter's keyboard and returns what its display shows once the result is in. */
    private static String convertOne(UnitConverterActivity conv) throws Exception {
        for (int code : new int[]{KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_ENTER}) {
            conv.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
            conv.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
        }
        return shown(conv);
    }

    /** What the converter's display shows once the result is in. */
    private static String shown(UnitConverterActivity conv) throws Exception {
        BaseExpressionView display = conv.findViewById(R.id.display_formula);
        String shown = "";
        for (int i = 0; i < 50 && shown.isEmpty(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            shown = String.join("", display.getDisplayingExpression().stream().map(String::valueOf).toArray(String[]::new));
        }
        return shown;
    }

    /**
     * On the main screen type x^2 (a hardware keyboard's x, shift+6, 2), open its details, tap the
     * 3D graph: the 3D screen shows x^2 and its surface is computed (z = x^2 at a corner of the grid).
     */
    @Test
    public void graph3dOfTypedFunction() throws Exception {
        CalculatorActivity main = (CalculatorActivity) AppStartTest.startApp();
        for (KeyEvent key : new KeyEvent[]{new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_X),
                new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_6, 0, KeyEvent.META_SHIFT_ON),
                new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_2)}) {
            main.dispatchKeyEvent(key);
            shadowOf(Looper.getMainLooper()).idle();
        }
        main.presenter.openDetails();
        Vertex3 corner = open3dGraph(follow(main), "x^2").getSurfaceVertex()[0][0];
        assertTrue(corner.x != 0);
        assertEquals(corner.x * corner.x, corner.z, 1e-3);
    }

    /** Taps the 3D graph that the details offer: the 3D screen shows the function; returns its model. */
    private static Graph3dModel open3dGraph(Activity details, String function) throws Exception {
        View clickArea = null;
        for (int i = 0; i < 100 && clickArea == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            for (View v : views(details.getWindow().getDecorView())) {
                if (v.getId() == R.id.click_area && AppStartTest.texts((View) v.getParent()).contains(details.getString(R.string.title_graph_3d))) {
                    clickArea = v;
                }
            }
        }
        assertNotNull("the details offer the 3D graph", clickArea);
        clickArea.performClick();
        Activity graph3d = follow(details);
        assertEquals(Graphing3dActivity.class, graph3d.getClass());
        assertEquals(function, ((TextView) graph3d.findViewById(R.id.edit_function_1)).getText().toString());
        // The function's label, and on the Range tab the z fields and their reset, are disabled (the
        // function is given, z scales itself) and stay readable.
        ScreenJobsTest.showsAReadableWord(((ViewGroup) graph3d.findViewById(R.id.container_function_1)).getChildAt(0));
        ((TabLayout) graph3d.findViewById(R.id.tab_layout)).getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();
        for (int id : new int[] {R.id.txt_z_min, R.id.txt_z_max, R.id.btn_reset_z}) {
            ScreenJobsTest.showsAReadableWord(graph3d.findViewById(id));
        }
        return (Graph3dModel) ((Graph3dView) graph3d.findViewById(R.id.surface_view)).getModel();
    }

    /** The graph screen's export draws the graph to a PNG and offers it to share. */
    @Test
    public void graphExportSharesDrawnImage() throws Exception {
        GraphActivity graph = (GraphActivity) openFromDrawer(R.id.action_graph);
        shadowOf(graph).clickMenuItem(R.id.action_graph_export);
        Intent chooser = shadowOf(graph).getNextStartedActivity();
        assertNotNull("export offers the image", chooser);
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/png", send.getType());
        byte[] bytes = Files.readAllBytes(new File(graph.getCacheDir(), "graph.png").toPath());
        Bitmap png = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        View view = graph.findViewById(R.id.graph_view);
        assertEquals(view.getWidth(), png.getWidth());
        assertEquals(view.getHeight(), png.getHeight());
    }

    private static List<View> views(View view) {
        List<View> out = new ArrayList<>();
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(views(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /**
     * The CW-880 keypad: x × y typed on a hardware keyboard, then its Details key: the details of
     * this function of two variables offer the 3D graph, whose surface is z = x·y.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void graph3dOfTwoVariablesFromDetailsKey() throws Exception {
        Activity main = KeyboardLayoutJobsTest.startWith(KeyboardType.CW_880);
        for (int code : new int[]{KeyEvent.KEYCODE_X, KeyEvent.KEYCODE_NUMPAD_MULTIPLY, KeyEvent.KEYCODE_Y}) {
            main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
            shadowOf(Looper.getMainLooper()).idle();
        }
        KeyboardLayoutJobsTest.key(main.getWindow().getDecorView(), "Details").performClick();
        Activity details = follow(main);
        Vertex3 corner = open3dGraph(details, "x*y").getSurfaceVertex()[0][0];
        KeyboardLayoutJobsTest.screenshot(details.getWindow().getDecorView(), "details_of_x_times_y");
        assertTrue(corner.x != 0 && corner.y != 0);
        assertEquals(corner.x * corner.y, corner.z, 1e-3);
    }

    /** The converter keypad's sin key types sin into the value, which converts in the angle unit set (degrees): sin 30 km is 0.5 km. */
    @Test
    public void converterKeypadSinKey() throws Exception {
        UnitConverterActivity conv = (UnitConverterActivity) openCategory(openFromDrawer(R.id.action_extras), "Length");
        pickTarget(conv, "Mile");
        for (int key : new int[]{R.id.kp_sin_key, R.id.n3, R.id.n}) {
            conv.findViewById(key).performClick();
        }
        assertEquals("Sin(30", String.join("", ((BaseExpressionView) conv.findViewById(R.id.active_formula)).getDisplayingExpression().stream().map(String::valueOf).toArray(String[]::new)));
        conv.findViewById(R.id.multi_view_eq).performClick();
        assertEquals("0.31068559612", shown(conv));
        KeyboardLayoutJobsTest.screenshot(conv.getWindow().getDecorView(), "converter_sin");
    }
}
