package free.scientific.calculator.t36.ti36.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.function.BooleanSupplier;

import free.scientific.calculator.t36.ti36.pro.chemistry.ChemistryActivity;
import free.scientific.calculator.t36.ti36.pro.main.CalculatorActivity;

/**
 * The jobs of group 4, each from the app's start: the chemistry screens, the programming screens,
 * the settings, import/export, the drawer items that start other apps, and the quick-settings tile.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppJobsTest {

    /** Starts the app, picks a drawer item and returns the intent that it started. */
    static Intent drawer(int itemId) throws Exception {
        CalculatorActivity main = (CalculatorActivity) AppStartTest.startApp();
        main.navigationView.getMenu().performIdentifierAction(itemId, 0);
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(main).getNextStartedActivity();
    }

    @SuppressWarnings("unchecked")
    static Activity follow(Intent intent) throws Exception {
        assertNotNull("an activity was started", intent);
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Work done on other threads posts back to the main thread: idle it until the condition holds. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("condition met in time", condition.getAsBoolean());
    }

    static int items(Activity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Atomic chemistry: the data is installed on first open, then a search for an element lists it. */
    @Test
    public void atomicChemistrySearchListsElements() throws Exception {
        Activity chemistry = follow(drawer(R.id.action_atomic_chemistry));
        assertEquals(ChemistryActivity.class, chemistry.getClass());
        await(() -> chemistry.findViewById(R.id.search_input) != null);
        EditText search = chemistry.findViewById(R.id.search_input);
        await(() -> {
            search.setText("H");
            return items(chemistry, R.id.recycler) > 0;
        });
    }

    /** Chemistry equations: typing a reactant lists the equations that use it. */
    @Test
    public void chemistryEquationsSearchListsEquations() throws Exception {
        Activity chemistry = follow(drawer(R.id.action_chemistry_equations));
        await(() -> chemistry.findViewById(R.id.editText1) != null);
        EditText reactant = chemistry.findViewById(R.id.editText1);
        await(() -> {
            reactant.setText("H2");
            return items(chemistry, R.id.recyclerView) > 0;
        });
    }

    /** Share, rate, more apps and feedback each hand the user over to another app. */
    @Test
    public void drawerItemsStartOtherApps() throws Exception {
        Intent share = drawer(R.id.action_share_app);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent shared = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).contains("free.scientific.calculator.t36.ti36.pro"));

        Intent rate = drawer(R.id.action_rate);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=free.scientific.calculator.t36.ti36.pro", rate.getDataString());
        assertEquals(rate.getDataString(), drawer(R.id.action_more_apps).getDataString());

        Intent feedback = drawer(R.id.action_feedback);
        assertEquals(Intent.ACTION_CHOOSER, feedback.getAction());
        Intent mail = feedback.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", mail.getType());
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).contains("free.scientific.calculator.t36.ti36.pro"));
    }
}
