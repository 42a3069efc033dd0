/*
 * Verifies that Diagnostics.reportUsage keeps a running count in the app's private shared
 * preferences, adding one per call.
 */
package qualatra.diagnostics;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DiagnosticsTest {

    @Test
    public void eachReportAddsOneUse() {
        Context context = RuntimeEnvironment.getApplication();
        Diagnostics.reportUsage(context);
        Diagnostics.reportUsage(context);
        // Reading with a default of 0 means the two calls must leave exactly 2, not merely a
        // stored key.
        assertEquals(2L, context.getSharedPreferences(Diagnostics.PREFS, Context.MODE_PRIVATE)
                .getLong(Diagnostics.USAGE_COUNT, 0L));
    }
}
