/*
 * Checks that ErrorReporter.trackMenuItem logs an analytics event named after a menu item's
 * resource entry when the item has no group. The item is a Robolectric RoboMenuItem, and the test
 * reads the logged events back from the analytics instance with getLoggedEvents.
 */
package qualatra.common;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import java.util.List;

import com.google.firebase.analytics.FirebaseAnalytics;

import free.scientific.calculator.t36.ti36.pro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class ErrorReporterTest {

    @Test
    public void aMenuItemWithoutAGroupIsTrackedByItsName() {
        Context context = RuntimeEnvironment.getApplication();
        ErrorReporter.trackMenuItem(new RoboMenuItem(R.id.action_history), new View(context));
        List<String> events = FirebaseAnalytics.getInstance(context).getLoggedEvents();
        // The event list goes into the failure message, so a miss shows what was logged instead.
        assertTrue("logged: " + events, events.contains("action_history"));
    }
}
