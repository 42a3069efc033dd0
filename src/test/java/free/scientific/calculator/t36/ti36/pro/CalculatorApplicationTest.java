/*
 * Checks two parts of the Application class that Robolectric builds from the manifest:
 * migratePreferences moving a stored boolean setting to a string under a new key, and
 * handleUncaughtException passing a crash to the handler it is given.
 */
package free.scientific.calculator.t36.ti36.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CalculatorApplicationTest {

    @Test
    public void booleanSettingBecomesString() {
        CalculatorApplication app = (CalculatorApplication) RuntimeEnvironment.getApplication();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // commit writes synchronously, so the boolean is stored before migratePreferences reads
        // it.
        prefs.edit().putBoolean("pref_key_implicit_multiplication", true).commit();
        app.migratePreferences();
        assertFalse(prefs.contains("pref_key_implicit_multiplication"));
        // The boolean true is expected back as the string "true" under the key ending in 2, with
        // the old key gone.
        assertEquals("true", prefs.getString("pref_key_implicit_multiplication2", null));
    }

    @Test
    public void crashGoesOnToThePreviousHandler() {
        List<Throwable> seen = new ArrayList<>();
        Throwable crash = new IllegalStateException("boom");
        // The lambda records each throwable it receives; the test expects exactly one call
        // carrying the same instance, not a wrapped one.
        CalculatorApplication.handleUncaughtException((thread, throwable) -> seen.add(throwable), Thread.currentThread(), crash);
        assertEquals(1, seen.size());
        assertSame(crash, seen.get(0));
    }
}
