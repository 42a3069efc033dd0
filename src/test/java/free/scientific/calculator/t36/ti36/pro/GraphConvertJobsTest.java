package free.scientific.calculator.t36.ti36.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import free.scientific.calculator.t36.ti36.pro.conversion.UnitConverterActivity;
import free.scientific.calculator.t36.ti36.pro.graph.GraphActivity;
import free.scientific.calculator.t36.ti36.pro.graph.GraphHostActivity;
import free.scientific.calculator.t36.ti36.pro.graph.GraphView;
import qualatra.graph6.CartesianFunction;
import free.scientific.calculator.t36.ti36.pro.view.display.BaseExpressionView;
import qualatra.graph3.GraphFiles;
import qualatra.graph6.GraphItem2;
import qualatra.graphtools.GraphDocumentReader;
import qualatra.units15.ConversionUnit;
import qualatra.viewholder.MixedSeriesAdapter;

import java.util.ArrayList;
import java.util.List;

import free.scientific.calculator.t36.ti36.pro.main.CalculatorActivity;

/** The graphing and unit-conversion jobs, each from the app's start. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GraphConvertJobsTest {

    /** Picks a drawer item of the main screen as a user does and follows the screen it starts. */
    @SuppressWarnings("unchecked")
    static Activity openFromDrawer(int itemId) throws Exception {
        CalculatorActivity main = (CalculatorActivity) AppStartTest.startApp();
        MenuItem item = main.navigationView.getMenu().findItem(itemId);
        assertTrue("the drawer shows the item", item.isVisible());
        main.onNavigationItemSelected(item);
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull("the drawer item starts a screen", next);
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
    public void graphShowsEnteredFunction() throws Exception {
        GraphActivity graph = (GraphActivity) openFromDrawer(R.id.action_graph_screen);
        shadowOf(graph).clickMenuItem(R.id.action_graph_workspace);
        ShadowActivity.IntentForResult request = shadowOf(graph).getNextStartedActivityForResult();
        assertNotNull("the workspace opens", request);
        ActivityController<GraphHostActivity> host = Robolectric.buildActivity(GraphHostActivity.class, request.intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        host.get().findViewById(R.id.btn_add_graph).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getListView().performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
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

    /** Unit converter, Length, target unit Meter from the picker, type 1 and =: the display shows 1000. */
    @Test
    public void converterConvertsKilometreToMetre() throws Exception {
        Activity categories = openFromDrawer(R.id.action_extras);
        RecyclerView list = categories.findViewById(R.id.recyclerViewImageList);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppStartTest.texts(list.getChildAt(i)).contains("Length")) list.getChildAt(i).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(categories).getNextStartedActivity();
        assertNotNull("a category opens the converter", next);
        UnitConverterActivity conv = Robolectric.buildActivity(UnitConverterActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Kilometer", ((TextView) conv.findViewById(R.id.left_unit_label)).getText().toString());
        conv.findViewById(R.id.tv_currency_target).performClick();
        ListView units = conv.findViewById(R.id.lv_currency_items);
        assertEquals(View.VISIBLE, conv.findViewById(R.id.ll_currency_list_popup).getVisibility());
        for (int i = 0; i < units.getAdapter().getCount(); i++) {
            if ("Meter".equals(((ConversionUnit) units.getAdapter().getItem(i)).getLocalizedName(conv))) {
                units.performItemClick(null, i, i);
            }
        }
        assertEquals("Meter", ((TextView) conv.findViewById(R.id.right_unit_label)).getText().toString());
        for (int code : new int[]{KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_ENTER}) {
            conv.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
            conv.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
        }
        BaseExpressionView display = conv.findViewById(R.id.active_formula);
        String shown = "";
        for (int i = 0; i < 50 && !shown.equals("1000"); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            shown = String.join("", display.getDisplayingExpression().stream().map(String::valueOf).toArray(String[]::new));
        }
        assertEquals("1000", shown);
    }
}
