/*
 * Runs DeviceUtils under Robolectric with configured screen qualifiers: a 360dp phone must be
 * neither tablet nor wide layout, and a 600dp screen that is 960dp wide must be both.
 */
package qualatra.device;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class DeviceUtilsTest {

    /**
     * The sw qualifier sets the smallest screen width and w the current width, both in dp, that
     * the application context reports.
     */
    @Test
    @Config(qualifiers = "sw360dp-w360dp")
    public void phoneIsNeitherTabletNorWide() {
        Context context = RuntimeEnvironment.getApplication();
        assertFalse(DeviceUtils.isTablet(context));
        assertFalse(DeviceUtils.isWideLayout(context));
    }

    @Test
    @Config(qualifiers = "sw600dp-w960dp")
    public void largeScreenIsTabletAndWide() {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(DeviceUtils.isTablet(context));
        assertTrue(DeviceUtils.isWideLayout(context));
    }
}
