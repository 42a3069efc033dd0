/*
 * Tests DeviceNameIntents under Robolectric. One test covers which intents isStartedNormally lets
 * through while the check is on, and the other covers how shortClassName trims a class name.
 */
package free.scientific.calculator.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import free.scientific.calculator.t36.ti36.pro.importexport.ImportExportActivity;
import free.scientific.calculator.t36.ti36.pro.main.CalculatorActivity;

@RunWith(RobolectricTestRunner.class)
public class DeviceNameIntentsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final PackageManager packageManager = context.getPackageManager();

    @Test
    public void onlyMarkedOrAllowedStartsPass() {
        // Turns the static check on before the cases run; this test does not set it back.
        DeviceNameIntents.checkEnabled = true;
        Intent other = new Intent(context, ImportExportActivity.class);
        // An unmarked intent for ImportExportActivity fails. The same intent after markDeviceName
        // passes, and CalculatorActivity passes without any mark.
        assertFalse(DeviceNameIntents.isStartedNormally(other, packageManager));
        assertTrue(DeviceNameIntents.isStartedNormally(DeviceNameIntents.markDeviceName(other), packageManager));
        assertTrue(DeviceNameIntents.isStartedNormally(new Intent(context, CalculatorActivity.class), packageManager));
        // the short name matches too, and an intent without a component passes
        assertTrue(DeviceNameIntents.isStartedNormally(new Intent().setComponent(
                new ComponentName(context.getPackageName(), "x.y.CalculatorActivity")), packageManager));
        // An intent that names only an action also passes.
        assertTrue(DeviceNameIntents.isStartedNormally(new Intent("any.ACTION"), packageManager));
        // A null intent is expected to pass rather than throw.
        assertTrue(DeviceNameIntents.isStartedNormally(null, packageManager));
    }

    @Test
    public void shortClassNameKeepsTheLastPart() {
        // shortClassName keeps what follows the last dot, so "a.b.Main" gives "Main". A name with
        // no dot comes back whole, and null gives an empty string.
        assertEquals("Main", DeviceNameIntents.shortClassName("a.b.Main"));
        assertEquals("Main", DeviceNameIntents.shortClassName("Main"));
        assertEquals("", DeviceNameIntents.shortClassName(null));
    }
}
