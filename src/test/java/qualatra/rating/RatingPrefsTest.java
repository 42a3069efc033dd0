/*
 * Uses Robolectric's application context to test the rating preferences: setNeverAsk stops mayAsk,
 * countUse counts up by one per call, and the launch count read twice through RateManager stays
 * the same and matches RatingPrefs.
 */
package qualatra.rating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RatingPrefsTest {

    @Test
    public void askingStopsOnceRatedOrDeclined() {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(RatingPrefs.mayAsk(context));
        RatingPrefs.setNeverAsk(context);
        assertFalse(RatingPrefs.mayAsk(context));
        // countUse returns the new count: 1 on the first call, then 2.
        assertEquals(1, RatingPrefs.countUse(context));
        assertEquals(2, RatingPrefs.countUse(context));
    }

    @Test
    public void launchesAreCountedOncePerProcess() {
        Context context = RuntimeEnvironment.getApplication();
        assertFalse(RateManager.isRated());
        int first = RateManager.getLaunchCount(context);
        assertEquals(first, RateManager.getLaunchCount(context));
        assertEquals(first, RatingPrefs.getLaunchCount(context));
        // Marking the app as rated through RatingPrefs is seen by RateManager.isRated.
        RatingPrefs.setRated(context);
        assertTrue(RateManager.isRated());
    }
}
