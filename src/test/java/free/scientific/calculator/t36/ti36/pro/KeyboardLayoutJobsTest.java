package free.scientific.calculator.t36.ti36.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.preference.ListPreference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import qualatra.calc.view.CalculatorView;
import qualatra.calculator.presenter.KeyboardType;

/**
 * The keyboard layout setting and the keypads it offers, from the app's start. The settings
 * screen's rows are re-keyed by the app's integrity check in this build, so a test writes the
 * layout preference as the list would, and starts the app again.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class KeyboardLayoutJobsTest {

    /** Starts the app (which writes its defaults), picks the layout, and starts it again. */
    static Activity startWith(KeyboardType type) throws Exception {
        Activity first = AppStartTest.startApp();
        PreferenceManager.getDefaultSharedPreferences(first).edit()
                .putString(first.getString(R.string.pref_keyboard_layout), first.getString(type.getTitleRes())).commit();
        return AppStartTest.startApp();
    }

    static void screenshot(View root, String name) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screenshots/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Settings, Sound: the keyboard group lists the keyboard layouts by their titles. (Picking one
     * there is stored under the key that the app's integrity check gives the row in this build.)
     */
    @Test
    public void settingsOfferTheKeyboardLayouts() throws Exception {
        Activity settings = AppJobsTest.openSettings();
        PreferenceGroup keyboard = (PreferenceGroup) AppJobsTest.tap(AppJobsTest.settingsPage(settings, "Sound").getPreferenceScreen(), "Keyboard");
        ListPreference layouts = (ListPreference) keyboard.getPreference(0);
        screenshot(settings.getWindow().getDecorView(), "keyboard_layouts");
        assertTrue(layouts.isShown());
        assertEquals("Keyboard layout", layouts.getTitle());
        assertEquals(List.of("Simple calculator", "fx-570 natural keyboard", "fx-580 ClassWiz keyboard", "fx-880 keyboard",
                "TI-30 keyboard", "TI-34 keyboard", "TI-36 scientific keyboard", "TI-84 graphing keyboard"),
                List.of(layouts.getEntryValues()).stream().map(CharSequence::toString).collect(Collectors.toList()));
    }

    /** Presses the keys as a user does, then waits for what the result reads (the sum is worked out off the main thread). */
    static String press(Activity activity, Supplier<String> result, int... keys) throws Exception {
        for (int id : keys) {
            View key = activity.findViewById(id);
            assertNotNull("key " + activity.getResources().getResourceEntryName(id), key);
            key.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        for (int i = 0; i < 50 && result.get().isEmpty(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result.get();
    }

    static String tokens(Iterable<?> expression) {
        StringBuilder text = new StringBuilder();
        for (Object token : expression) {
            text.append(token);
        }
        return text.toString().trim();
    }

    /** The fx-580 keypad: 7 − 2 × 3 = shows 1. */
    @Test
    public void fx580KeypadComputes() throws Exception {
        Activity activity = startWith(KeyboardType.FX580_CLASSWIZ);
        CalculatorView display = activity.findViewById(R.id.display_formula);
        String shown = press(activity, () -> tokens(display.getDisplayingExpression()), R.id.kp_seven_key, R.id.kp_minus_key,
                R.id.kp_two_key, R.id.kp_solve_keys, R.id.kp_three_key, R.id.kp_equals_and_clear_alt);
        screenshot(activity.getWindow().getDecorView(), "keypad_fx580");
        assertEquals("1", shown);
    }
}
