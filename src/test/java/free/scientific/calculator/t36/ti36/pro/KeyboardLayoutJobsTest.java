package free.scientific.calculator.t36.ti36.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.ListPreference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import free.scientific.calculator.t36.ti36.pro.details.ExpressionDetailsActivity;
import free.scientific.calculator.t36.ti36.pro.main.CalculatorActivity;
import free.scientific.calculator.t36.ti36.pro.view.display.GestureDisplayView;
import qualatra.calc.view.CalculatorView;
import qualatra.calculator.presenter.KeyboardType;
import qualatra.history4.ListStore;
import qualatra.keyboard.KeyboardHost;
import qualatra.multibutton.ButtonMode;
import qualatra.multibutton.MultiButtonView;

/**
 * The keyboard layout setting and the keypads it offers, from the app's start. The settings
 * screen's rows are re-keyed by the app's integrity check in this build, so a test writes the
 * layout preference as the list would, and starts the app again.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class KeyboardLayoutJobsTest {

    @After
    public void endAsyncTasks() throws Exception {
        AppStartTest.awaitAsyncTasks();
    }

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

    /** The key that shows this legend (the TI keypads' keys are found by what they show). */
    static View key(View root, String legend) {
        if (root instanceof TextView && root.hasOnClickListeners() && legend.contentEquals(((TextView) root).getText())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = key(((ViewGroup) root).getChildAt(i), legend);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** What the displays on screen show, one entry a display. */
    static List<String> displays(View root) {
        List<String> out = new ArrayList<>();
        if (root instanceof CalculatorView) {
            StringBuilder text = new StringBuilder();
            for (Object token : ((CalculatorView) root).getDisplayingExpression()) {
                text.append(token);
            }
            out.add(text.toString().trim());
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            out.addAll(displays(((ViewGroup) root).getChildAt(i)));
        }
        return out;
    }

    /**
     * Presses the keys with these legends as a user does, then waits until a display shows the
     * result (the sum is worked out off the main thread), and takes a screenshot.
     */
    static List<String> compute(Activity activity, String screenshot, String result, String... legends) throws Exception {
        View root = activity.getWindow().getDecorView();
        for (String legend : legends) {
            View key = key(root, legend);
            assertNotNull("key " + legend, key);
            key.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        for (int i = 0; i < 50 && !displays(root).contains(result); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        screenshot(root, screenshot);
        return displays(root);
    }

    /**
     * Lets the preview run (150 ms after the last key, then a second for its evaluation), takes a
     * screenshot, and returns what the displays show.
     */
    static List<String> afterPreview(Activity activity, String screenshot) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(150));
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        screenshot(activity.getWindow().getDecorView(), screenshot);
        return displays(activity.getWindow().getDecorView());
    }

    /**
     * The fx-580 keypad: 7 − 2 × 3 = shows 1. 7 ) keeps showing 7) after the preview has found the
     * syntax error; = then shows the error with 7) still on the line, 6 goes on from it (7)6), and
     * AC clears the line. (−) 5 × 2 = shows −10, tan 45 = shows 1, and after 6 × 7 =, Ans + 1 =
     * shows 43. Its two log keys: one types log (log 100 = 2), the other opens the LOG/LN menu.
     * SHIFT 10ˣ 3 = gives 1000.
     */
    @Test
    public void fx580KeypadComputes() throws Exception {
        Activity activity = startWith(KeyboardType.FX580_CLASSWIZ);
        assertTrue(compute(activity, "keypad_fx580", "1", "7", "−", "2", "×", "3", "=").contains("1"));
        // 7 ): the preview (150 ms after the key) finds the syntax error, and the line still shows
        // the entry that = evaluates.
        compute(activity, "fx580_preview_error_entry", "7)", "7", ")");
        assertTrue(afterPreview(activity, "fx580_preview_error").contains("7)"));
        String error = "Syntax error: unbalanced brackets";
        assertTrue(compute(activity, "fx580_error", error, "=").containsAll(List.of(error, "7)")));
        assertTrue(compute(activity, "fx580_after_error", "7)6", "6").contains("7)6"));
        assertFalse(compute(activity, "fx580_error_cleared", "", "AC").contains("7)6"));
        assertTrue(compute(activity, "fx580_negative", "-10", "(−)", "5", "×", "2", "=").contains("-10"));
        assertTrue(compute(activity, "fx580_tan", "1", "AC", "tan", "4", "5", "=").contains("1"));
        compute(activity, "fx580_product", "42", "AC", "6", "×", "7", "=");
        assertTrue(compute(activity, "fx580_ans", "43", "AC", "Ans", "+", "1", "=").contains("43"));
        // The log key 2131362546 types log (log 100 = 2); the log key 2131362220 opens the LOG/LN menu.
        key(activity.getWindow().getDecorView(), "AC").performClick();
        activity.findViewById(R.id.kp_negate_keys).performClick();
        assertTrue(compute(activity, "fx580_log", "2", "1", "0", "0", "=").contains("2"));
        activity.findViewById(R.id.kp_log_keys).performClick();
        ModeJobsTest.settle();
        View menu = ModeJobsTest.popup().getContentView();
        screenshot(menu, "fx580_log_menu");
        assertEquals(List.of("LOG", "LN"), AppStartTest.texts(menu).subList(0, 2));
        // SHIFT 10ˣ (run from the key's command list: the anti-tamper check keeps SHIFT from the keys) 3 = gives 1000.
        key(activity.getWindow().getDecorView(), "AC").performClick();
        run(activity, R.id.kp_symbol_keys, ButtonMode.SHIFT);
        assertTrue(compute(activity, "fx580_ten_power", "1000", "3", "=").contains("1000"));
    }

    /**
     * The TI-30 keypad: 7 − 2 × 3 enter shows 1 on its display; a tap on the result opens the
     * result formats (fraction, DMS and polar forms), whose Details button opens the details screen.
     * Then 1 2 3, ◀, 4 enters 1243; the key under hyp shows π and 2 × π enter gives 2π; 2nd eˣ, run
     * from its key's command list, then 2 enter gives e²; after 3 ÷ 4 enter, ◄► opens the
     * number-format dialog and types nothing. 2nd ( (%) types % and keeps History's rows, and 2nd 9
     * opens the TABLE menu, as the table key does by touch. 2nd % (recall): with 6 × 7 on the line, x > Store, then x + 1 enter
     * gives 43; x > Edit opens x in the variables editor.
     */
    @Test
    public void ti30KeypadComputes() throws Exception {
        Activity activity = startWith(KeyboardType.TI_30);
        assertTrue(compute(activity, "keypad_ti30", "1", "7", "−", "2", "×", "3", "enter").contains("1"));
        // The keys whose binder enters % and the variables x, y, z, t, a, b, c, d show those legends.
        assertNotNull(key(activity.getWindow().getDecorView(), "%"));
        assertNotNull(key(activity.getWindow().getDecorView(), "xyzt abcd"));
        View result = shownAs(activity.getWindow().getDecorView(), "1");
        // The display takes a tap through its gesture detector.
        result.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        result.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 1, 1, 0));
        View formats = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < 50 && displays(formats).size() < 3; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        screenshot(formats, "ti30_result_formats");
        assertEquals(List.of("Formats", "Details", "Fraction", "Degrees, minutes, seconds", "Polar"), AppStartTest.texts(formats));
        assertEquals(List.of("1", "1°0'0.00\"", "1∠0"), displays(formats));
        key(formats, "Details").performClick();
        assertEquals(ExpressionDetailsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // ◀ (kp_down_button, a picture key that acts on touch-down) steps left: 1 2 3 ◀ 4 enters 1243.
        compute(activity, "ti30_entry", "123", "1", "2", "3");
        View left = activity.findViewById(R.id.kp_down_button);
        left.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        left.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 1, 1, 0));
        assertTrue(compute(activity, "ti30_cursor_left", "1243", "4").contains("1243"));
        assertEquals(activity.findViewById(R.id.kp_convert_keys), key(activity.getWindow().getDecorView(), "\u03c0"));
        assertTrue(compute(activity, "ti30_pi", "6.28318530718", "clear", "2", "\u00d7", "\u03c0", "enter").contains("6.28318530718"));
        // 2nd eˣ doesn't run by touch under the integrity check (in force here); run as its key's
        // command list holds it, it types e^, and 2 enter gives e².
        key(activity.getWindow().getDecorView(), "clear").performClick();
        run(activity, R.id.kp_display_keys, ButtonMode.SHIFT);
        assertTrue(compute(activity, "ti30_exp", "7.38905609893", "2", "enter").contains("7.38905609893"));
        List<String> shown = compute(activity, "ti30_quotient", "((3)/(4))", "clear", "3", "\u00f7", "4", "enter");
        key(activity.getWindow().getDecorView(), "\u25c4\u25ba").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog format = (AlertDialog) ShadowDialog.getLatestDialog();
        screenshot(format.getWindow().getDecorView(), "ti30_format_dialog");
        assertTrue(format.getListView().getAdapter().getItem(0).toString().startsWith("Norm: "));
        assertEquals(shown, displays(activity.getWindow().getDecorView()));
        // 2nd ( (legend %) and 2nd 9 (legend table), run from their keys' command lists (2nd
        // commands don't run from the keys under the integrity check): 5 % enter gives 1/20 and
        // History keeps its rows; table opens the TABLE menu.
        ListStore history = new ListStore(activity);
        int rows = history.size();
        assertTrue(rows > 0);
        compute(activity, "ti30_percent_entry", "5", "clear", "5");
        run(activity, R.id.left_paren, ButtonMode.SHIFT);
        assertEquals(rows, history.size());
        assertTrue(compute(activity, "ti30_percent", "((1)/(20))", "enter").contains("((1)/(20))"));
        assertEquals(List.of("f(x)=", "Table setup"), shiftMenu(activity, R.id.kp_utility_keys, "ti30_table_menu").subList(0, 2));
        // The table key, by touch, opens the same menu.
        ModeJobsTest.popup().dismiss();
        key(activity.getWindow().getDecorView(), "table").performClick();
        ModeJobsTest.settle();
        assertTrue(ModeJobsTest.popup().isShowing());
        screenshot(ModeJobsTest.popup().getContentView(), "ti30_table_key_menu");
        assertEquals(List.of("f(x)=", "Table setup"), AppStartTest.texts(ModeJobsTest.popup().getContentView()).subList(0, 2));
        // 2nd % (recall), run from its key's command list as above: with 6 × 7 on the line,
        // x > Store stores 42 in x (42→x), and x + 1 enter gives 43; x > Edit opens x=42 in the
        // variables editor.
        compute(activity, "ti30_store_entry", "6\u00d77", "clear", "6", "\u00d7", "7");
        shiftMenu(activity, R.id.kp_store_key, "ti30_recall_menu");
        ModeJobsTest.clickRow(ModeJobsTest.popup().getContentView(), "x", 0);
        ModeJobsTest.settle();
        ModeJobsTest.clickRow(ModeJobsTest.popup().getContentView(), "Store", 0);
        compute(activity, "ti30_store", "42", new String[0]);
        assertTrue(compute(activity, "ti30_stored_x_entry", "43", "clear", "xyzt abcd", "+", "1", "enter").contains("43"));
        ModeJobsTest.settle();
        screenshot(activity.getWindow().getDecorView(), "ti30_stored_x");
        shiftMenu(activity, R.id.kp_store_key, "ti30_recall_menu_again");
        ModeJobsTest.clickRow(ModeJobsTest.popup().getContentView(), "x", 0);
        ModeJobsTest.settle();
        ModeJobsTest.clickRow(ModeJobsTest.popup().getContentView(), "Edit", 0);
        ModeJobsTest.settle();
        screenshot(activity.getWindow().getDecorView(), "ti30_edit_x");
        assertEquals(qualatra.calculator.Screen.VARIABLES_EDITOR, ((qualatra.display3.DisplayFragment) ModeJobsTest.display(activity)).getScreen());
    }

    /** The display that shows this text. */
    static View shownAs(View root, String text) {
        if (root instanceof GestureDisplayView && displays(root).get(0).equals(text)) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = shownAs(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * The TI-84 keypad: 7 − 2 × 3 ENTER shows 1 on its display, and its four arrow keys show their
     * legends; after 7 × ENTER's ERROR dialog (which clears the entry line) and Close, 6 ENTER shows
     * and gives 6. 7 ) keeps showing 7) after the preview has found the syntax error, until CLEAR.
     * Its ⋮ key opens the options popup, whose items say what they open: History opens the History
     * screen. MATH opens the MATH menu (³√( 8 ENTER gives 2; logBASE( with base 5, ▼, value 125
     * ENTER gives 3; x√( with index 3, ▼, radicand 27 ENTER gives 3), and Y= shows the Y= screen, which
     * the back key leaves for HOME (6 × 7 ENTER gives 42). 2nd Distr and 2nd Matrix, run from their
     * keys' command lists, open their menus, and 2nd QUIT (MODE) leaves the Y= screen for HOME.
     * With 5, 2, 9, 1 entered in L1 by STAT > Edit, STAT > SortA( 2nd L1 ENTER sorts L1 to 1, 2, 5, 9.
     */
    @Test
    public void ti84KeypadComputes() throws Exception {
        Activity activity = startWith(KeyboardType.TI_84_GRAPH);
        assertTrue(compute(activity, "keypad_ti84", "1", "7", "−", "2", "×", "3", "ENTER").contains("1"));
        // The four arrow keys show their legends: ▲ and ▼ as text, ▶ and ◀ as pictures.
        assertEquals("\u25b2", ((TextView) activity.findViewById(R.id.kp_left_button)).getText().toString());
        assertEquals("\u25bc", ((TextView) activity.findViewById(R.id.kp_right_button)).getText().toString());
        assertNotNull(((ImageView) activity.findViewById(R.id.kp_up_button)).getDrawable());
        assertNotNull(((ImageView) activity.findViewById(R.id.kp_down_button)).getDrawable());
        // 7 × ENTER: the ERROR dialog, and the entry line is cleared; after Close, 6 ENTER shows 6
        // and gives 6 (not 7×6).
        compute(activity, "ti84_error_entry", "7*", "7", "\u00d7");
        key(activity.getWindow().getDecorView(), "ENTER").performClick();
        java.util.function.Supplier<AlertDialog> errorDialog = () -> (AlertDialog) ShadowDialog.getShownDialogs().stream().filter(d -> AppStartTest.texts(d.getWindow().getDecorView()).contains("ERROR")).findFirst().orElse(null);
        AppJobsTest.await(() -> errorDialog.get() != null);
        AlertDialog error = errorDialog.get();
        screenshot(error.getWindow().getDecorView(), "ti84_error");
        error.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(compute(activity, "ti84_after_error", "6", "6").contains("6"));
        assertTrue(compute(activity, "ti84_after_error_result", "==6.0000000000", "ENTER").contains("==6.0000000000"));
        // 7 ): the preview (150 ms after the key) finds the syntax error; the line still shows the
        // entry that ENTER evaluates, and CLEAR drops it.
        compute(activity, "ti84_preview_error_entry", "7)", "7", ")");
        assertTrue(afterPreview(activity, "ti84_preview_error").contains("7)"));
        assertFalse(compute(activity, "ti84_preview_error_cleared", "", "CLEAR").contains("7)"));
        key(activity.getWindow().getDecorView(), "\u22ee").performClick();
        ModeJobsTest.settle();
        View options = ModeJobsTest.popup().getContentView();
        screenshot(options, "ti84_options");
        key(options, "History").performClick();
        assertEquals("History", AppJobsTest.follow(shadowOf(activity).getNextStartedActivity()).getTitle().toString());
        // MATH opens the MATH menu; its ³√( with 8 ENTER gives 2. Y= shows the Y= screen.
        key(activity.getWindow().getDecorView(), "MATH").performClick();
        ModeJobsTest.settle();
        screenshot(ModeJobsTest.popup().getContentView(), "ti84_math_menu");
        ModeJobsTest.clickRow(ModeJobsTest.popup().getContentView(), "\u00b3\u221a(", 0);
        assertTrue(compute(activity, "ti84_cube_root", "2", "8", "ENTER").contains("2"));
        // MATH > logBASE( (its popup laid out at the first MATH menu's size and scrolled to the item)
        // draws its slots, base first: 5, ▼ (a step right), 1 2 5 ENTER gives 3, with no toast.
        key(activity.getWindow().getDecorView(), "MATH").performClick();
        ModeJobsTest.settle();
        View menu = ModeJobsTest.popup().getContentView();
        menu.measure(View.MeasureSpec.makeMeasureSpec(403, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(492, View.MeasureSpec.EXACTLY));
        menu.layout(0, 0, 403, 492);
        ((androidx.recyclerview.widget.RecyclerView) menu.findViewById(R.id.menu_list)).scrollBy(0, 500);
        ModeJobsTest.clickRow(menu, "logBASE(value, base)", 0);
        compute(activity, "ti84_log_base_entry", "Log((5),[\u25a1])", "5");
        activity.findViewById(R.id.kp_right_button).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        activity.findViewById(R.id.kp_right_button).dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 1, 1, 0));
        assertTrue(compute(activity, "ti84_log_base", "3", "1", "2", "5", "ENTER").containsAll(List.of("Log((5),[125])", "3")));
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        // MATH > x√( draws its index and radicand slots, index first: 3, ▼, 2 7 ENTER gives 3, with no toast.
        key(activity.getWindow().getDecorView(), "MATH").performClick();
        ModeJobsTest.settle();
        ModeJobsTest.clickRow(ModeJobsTest.popup().getContentView(), "x\u221a(", 0);
        compute(activity, "ti84_nth_root_index", "ISurd((3),(\u25a1))", "3");
        activity.findViewById(R.id.kp_right_button).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        activity.findViewById(R.id.kp_right_button).dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 1, 1, 0));
        compute(activity, "ti84_nth_root_entry", "ISurd((3),(27))", "2", "7");
        key(activity.getWindow().getDecorView(), "ENTER").performClick();
        java.util.function.Supplier<String> rootResult = () -> {
            List<String> shown = displays(activity.getWindow().getDecorView());
            return shown.get(shown.indexOf("ISurd((3),(27))") + 1);
        };
        AppJobsTest.await(() -> !rootResult.get().isEmpty());
        screenshot(activity.getWindow().getDecorView(), "ti84_nth_root");
        assertEquals("3", rootResult.get());
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        key(activity.getWindow().getDecorView(), "Y=").performClick();
        ModeJobsTest.settle();
        screenshot(activity.getWindow().getDecorView(), "ti84_y_equals");
        assertEquals(qualatra.calculator.Screen.GRAPH_EDITOR, ((qualatra.display3.DisplayFragment) ModeJobsTest.display(activity)).getScreen());
        // The back key leaves the Y= screen for HOME, where 6 × 7 ENTER gives 42; then Y= again.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(qualatra.calculator.Screen.HOME, ((qualatra.display3.DisplayFragment) ModeJobsTest.display(activity)).getScreen());
        assertTrue(compute(activity, "ti84_back_home", "42", "6", "\u00d7", "7", "ENTER").contains("42"));
        key(activity.getWindow().getDecorView(), "Y=").performClick();
        // 2nd Distr and 2nd Matrix don't run by touch under the integrity check (in force here);
        // run as the keys' command lists hold them, they open the distribution and matrix menus.
        assertEquals(List.of("TI DISTR", "CALC", "DISTR"), shiftMenu(activity, R.id.kp_vars_key, "ti84_distr_menu").subList(0, 3));
        assertEquals(List.of("NAMES", "MATH", "VECTOR OPS", "EDIT"), shiftMenu(activity, R.id.kp_inverse_key, "ti84_matrix_menu").subList(0, 4));
        // 2nd QUIT, run from the MODE key's command list as above, leaves the Y= screen for HOME.
        assertEquals(qualatra.calculator.Screen.GRAPH_EDITOR, ((qualatra.display3.DisplayFragment) ModeJobsTest.display(activity)).getScreen());
        run(activity, R.id.kp_mode_key, ButtonMode.SHIFT);
        screenshot(activity.getWindow().getDecorView(), "ti84_quit");
        assertEquals(qualatra.calculator.Screen.HOME, ((qualatra.display3.DisplayFragment) ModeJobsTest.display(activity)).getScreen());
        // 2nd { 5 , 2 , 9 , 1 2nd } STO→ 2nd L1 ENTER (the 2nd commands run from the keys' command
        // lists) stores the list in L1. STAT > SortA( with 2nd L1 ENTER gives {1,2,5,9}, and
        // STAT > Edit then shows L1 sorted.
        run(activity, R.id.left_paren, ButtonMode.SHIFT);
        compute(activity, "ti84_list_entry", "", "5", ",", "2", ",", "9", ",", "1");
        run(activity, R.id.right_paren, ButtonMode.SHIFT);
        key(activity.getWindow().getDecorView(), "STO").performClick();
        run(activity, R.id.n1, ButtonMode.SHIFT);
        compute(activity, "ti84_list_stored", "{5,2,9,1}", "ENTER");
        statMenu(activity, "SortA(list)");
        run(activity, R.id.n1, ButtonMode.SHIFT);
        compute(activity, "ti84_sort_a", "{1,2,5,9}", "ENTER");
        statMenu(activity, "Edit");
        screenshot(activity.getWindow().getDecorView(), "ti84_sorted_list");
        List<String> editor = displays(activity.getWindow().getDecorView());
        assertTrue(editor.toString(), java.util.Collections.indexOfSubList(editor, List.of("1", "2", "5", "9")) >= 0);
    }

    /** Taps STAT, then the menu row with this title. */
    static void statMenu(Activity activity, String row) throws Exception {
        key(activity.getWindow().getDecorView(), "STAT").performClick();
        ModeJobsTest.settle();
        ModeJobsTest.clickRow(ModeJobsTest.popup().getContentView(), row, 0);
        ModeJobsTest.settle();
    }

    /** Runs the key's command of this mode from its command list, as the key would without the check. */
    static void run(Activity activity, int id, ButtonMode mode) {
        View key = activity.findViewById(id);
        KeyboardHost host = ((CalculatorActivity) activity).keyboardFragment.getPresenter();
        ((MultiButtonView) key).getCommands().stream().filter(c -> c.getMode() == mode).findFirst().get().getAction().handle(host, key);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the key's 2nd (SHIFT) command from its command list; what the menu it opens shows. */
    static List<String> shiftMenu(Activity activity, int id, String screenshot) throws Exception {
        run(activity, id, ButtonMode.SHIFT);
        ModeJobsTest.settle();
        View menu = ModeJobsTest.popup().getContentView();
        screenshot(menu, screenshot);
        return AppStartTest.texts(menu);
    }

    /**
     * The CW-880 keypad starts on its own display; its keys show the legends of the commands that
     * ButtonCommands binds: after the key labelled e (insertE), the key labelled Details opens the
     * details screen with e.
     */
    @Test
    public void cw880DetailsKeyOpensDetails() throws Exception {
        Activity activity = startWith(KeyboardType.CW_880);
        screenshot(activity.getWindow().getDecorView(), "keypad_cw880");
        assertNotNull(activity.findViewById(R.id.mainScreenFlipper));
        key(activity.getWindow().getDecorView(), "e").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        key(activity.getWindow().getDecorView(), "Details").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExpressionDetailsActivity.class.getName(), details.getComponent().getClassName());
        screenshot(AppJobsTest.follow(details).getWindow().getDecorView(), "cw880_details");
    }

    /**
     * The TI-34 keypad: the keys whose AltKeyMap id the first commit pins (each binds an action
     * that the TI-30 binds on a key of that legend) show their legends, ( 0 % enters (0%, prb opens
     * the probability menu and data the list editor. No enter key, operator or other digit is
     * pinned, so it computes nothing yet.
     */
    @Test
    public void ti34PinnedKeysShowLegendsAndWork() throws Exception {
        Activity activity = startWith(KeyboardType.TI_34);
        View root = activity.getWindow().getDecorView();
        for (String legend : List.of("\u00d710n", "math", "matrix", "(", "%", "prb", "0", "data", "op1", "op2")) {
            assertNotNull("key " + legend, key(root, legend));
        }
        assertTrue(AppStartTest.texts(root).containsAll(List.of("1/x", "angle", "vector", "complex", "\u25ba%", "log", "reset", "stat/reg", "clear-var", "set op1", "set op2", "recall", "trig")));
        assertTrue(compute(activity, "keypad_ti34", "(0%", "(", "0", "%").contains("(0%"));
        key(root, "prb").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        menu.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.AT_MOST));
        menu.layout(0, 0, menu.getMeasuredWidth(), menu.getMeasuredHeight());
        shadowOf(Looper.getMainLooper()).idle();
        screenshot(menu, "ti34_prb");
        assertTrue(AppStartTest.texts(menu).contains("nPr"));
        key(root, "data").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        screenshot(root, "ti34_data");
        assertTrue(AppStartTest.texts(root).contains("L1(1)="));
    }

    /**
     * The TI-36 keypad: the keys that the first commit's key actions tie to a KeyMapper legend show
     * it (math with matrix, × with set op, ◄►≈ with f◄►d, and complex and recall over their keys);
     * × on the empty entry enters Ans×, and math opens the MATH menu. No digit or enter key is tied
     * to a legend, so nothing is computed.
     */
    @Test
    public void ti36KeypadShowsItsLegends() throws Exception {
        Activity activity = startWith(KeyboardType.TI_36_SCI);
        View root = activity.getWindow().getDecorView();
        assertTrue(AppStartTest.texts(root).containsAll(List.of("matrix", "set op", "f◄►d", "complex", "recall", "◄►≈")));
        key(root, "×").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        screenshot(root, "keypad_ti36");
        assertEquals("Ans*", displays(root).get(0));
        key(root, "math").performClick();
        ModeJobsTest.settle();
        View menu = ModeJobsTest.popup().getContentView();
        screenshot(menu, "ti36_math_menu");
        assertEquals(List.of("MATH", "NUMBER", "COMPLEX", "PROBAB"), AppStartTest.texts(menu).subList(0, 4));
    }

    /**
     * The CW-880 keypad computes by its own keys: π x² ENTER evaluates the editor's entry (π²),
     * which the editor keeps as its last result and the display lists. Turning the phone then
     * builds the screen again (its display is detached on the way) without a crash.
     */
    @Test
    public void cw880KeypadComputes() throws Exception {
        Activity activity = startWith(KeyboardType.CW_880);
        assertTrue(compute(activity, "keypad_cw880_computes", "9.86960440109", "\u03c0", "x\u00b2", "ENTER").contains("9.86960440109"));
        qualatra.keyboard.KeyboardHost editor = ((free.scientific.calculator.t36.ti36.pro.main.CalculatorActivity) activity).keyboardFragment.getPresenter();
        assertEquals("[9.869604401089358]", editor.getLastResult().getExpression().toString());
        activity.recreate();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The CW-880 keypad: TOOLS > Func Analysis > Logarithm (Log_ab) draws log with its base and
     * value slots (no "could not be displayed" toast); base 2, ▶, value 8 (typed on a hardware
     * keyboard: this keypad has no digit keys) ENTER gives 3.
     */
    @Test
    public void cw880ToolsLogAbComputes() throws Exception {
        Activity activity = startWith(KeyboardType.CW_880);
        tools(activity, "Func Analysis", "Logarithm (Log_ab)");
        for (int code : new int[]{KeyEvent.KEYCODE_2, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_8}) {
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        assertTrue(compute(activity, "cw880_log_ab", "3", "ENTER").containsAll(List.of("Log((2),[8])", "3")));
    }

    /**
     * The CW-880 keypad: the key labelled e shows e on its display and, once the preview has been
     * worked out (150 ms after the key), its value below; a tap on the value opens its formats.
     */
    @Test
    public void cw880DisplayShowsWhatTheKeysEnter() throws Exception {
        Activity activity = startWith(KeyboardType.CW_880);
        View root = activity.getWindow().getDecorView();
        key(root, "e").performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(150));
        compute(activity, "cw880_display", "2.71828182846");
        GestureDisplayView input = (GestureDisplayView) shownAs(root, "E");
        assertTrue(input != null && input.isShown());
        assertEquals("e", input.getExpression().get(0).getSymbol());
        View result = shownAs(root, "2.71828182846");
        assertTrue(result != null && result.isShown());
        result.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        result.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 1, 1, 0));
        View formats = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < 50 && !displays(formats).contains("2.71828182846"); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        screenshot(formats, "cw880_result_formats");
        assertEquals("Formats", AppStartTest.texts(formats).get(0));
    }

    /**
     * The CW-880 keypad after a result: e ENTER, then π x² ENTER evaluates the new entry (π²), not
     * one that π was put into the old entry's e.
     */
    @Test
    public void cw880KeyAfterResultStartsNewEntry() throws Exception {
        Activity activity = startWith(KeyboardType.CW_880);
        compute(activity, "cw880_first_result", "2.71828182846", "e", "ENTER");
        List<String> shown = compute(activity, "cw880_new_entry", "9.86960440109", "\u03c0", "x\u00b2", "ENTER");
        assertTrue(shown.toString(), shown.contains("9.86960440109"));
    }

    /**
     * Degrees, minutes and seconds. The CW-880 keypad (its digits from a hardware keyboard, as it
     * has no digit keys): TOOLS > Angle/Coord/Sexa > Degs Mins Secs after 30, 15 and 36 types
     * 30°15'36", and ENTER shows 30°15'36.00"; TOOLS > Hyperbolic/Trig > Sin, 30 and Degs Mins Secs
     * (30°) ENTER gives 1/2 (DEG). The TI-84: 2.5, then ►DMS from the 2nd APPS menu (run from the
     * key's command list under the integrity check), ENTER gives 2°30'0.00".
     */
    @Test
    public void degreesMinutesSeconds() throws Exception {
        Activity activity = startWith(KeyboardType.CW_880);
        java.util.function.Consumer<String> type = number -> number.chars().forEach(digit -> activity.dispatchKeyEvent(
                new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_0 + digit - '0')));
        for (String number : List.of("30", "15", "36")) {
            type.accept(number);
            tools(activity, "Angle/Coord/Sexa", "Degs Mins Secs (\u00b0'\")");
        }
        assertTrue(compute(activity, "cw880_dms", "30\u00b015'36.00\"", "ENTER").contains("30\u00b015'36.00\""));
        tools(activity, "Hyperbolic/Trig");
        // Sin is further down the list: a swipe brings it into view.
        ArrayList<View> rows = new ArrayList<>();
        ModeJobsTest.popup().getContentView().findViewsWithText(rows, "Cosh", View.FIND_VIEWS_WITH_TEXT);
        View list = rows.get(0);
        while (!(list instanceof androidx.recyclerview.widget.RecyclerView)) {
            list = (View) list.getParent();
        }
        list.scrollBy(0, list.getHeight());
        ModeJobsTest.settle();
        ModeJobsTest.clickRow(ModeJobsTest.popup().getContentView(), "Sin", 0);
        type.accept("30");
        tools(activity, "Angle/Coord/Sexa", "Degs Mins Secs (\u00b0'\")");
        assertTrue(compute(activity, "cw880_sin_degrees", "((1)/(2))", "ENTER").contains("((1)/(2))"));
        Activity ti84 = startWith(KeyboardType.TI_84_GRAPH);
        compute(ti84, "ti84_dms_entry", "2.5", "2", ".", "5");
        shiftMenu(ti84, R.id.kp_apps_key, "ti84_angle_menu");
        ModeJobsTest.clickRow(ModeJobsTest.popup().getContentView(), " \u25baDMS", 0);
        assertTrue(compute(ti84, "ti84_dms", "2\u00b030'0.00\"", "ENTER").contains("2\u00b030'0.00\""));
    }

    /** Taps TOOLS, then the menu rows with these titles. */
    static void tools(Activity activity, String... rows) throws Exception {
        key(activity.getWindow().getDecorView(), "TOOLS").performClick();
        for (String row : rows) {
            ModeJobsTest.settle();
            ModeJobsTest.clickRow(ModeJobsTest.popup().getContentView(), row, 0);
        }
        ModeJobsTest.settle();
    }

    /** The TI-30 keypad: x² squares the number before it, so 7 x² + 1 enter shows 50. */
    @Test
    public void ti30SquareKeySquares() throws Exception {
        Activity activity = startWith(KeyboardType.TI_30);
        assertTrue(compute(activity, "ti30_square", "50", "7", "x\u00b2", "+", "1", "enter").contains("50"));
    }

    /**
     * The TI-30 keypad after a result: 8 + 6 ÷ 2 enter = 11, then × 2 enter goes on from it (22),
     * and 3 + 4 enter is a new entry and shows 7.
     */
    @Test
    public void ti30EntryAfterResultKeepsItsNumbers() throws Exception {
        Activity activity = startWith(KeyboardType.TI_30);
        compute(activity, "ti30_first_result", "11", "8", "+", "6", "\u00f7", "2", "enter");
        assertTrue(compute(activity, "ti30_ans_times", "22", "\u00d7", "2", "enter").contains("22"));
        List<String> shown = compute(activity, "ti30_new_entry", "7", "3", "+", "4", "enter");
        assertTrue(shown.toString(), shown.contains("7"));
    }

    /** The TI-84 keypad: 7 x² + 1 ENTER shows 50. */
    @Test
    public void ti84SquareKeySquares() throws Exception {
        Activity activity = startWith(KeyboardType.TI_84_GRAPH);
        assertTrue(compute(activity, "ti84_square", "50", "7", "x\u00b2", "+", "1", "ENTER").contains("50"));
    }

    /**
     * The TI-84 keypad after a result: 8 + 6 ÷ 2 ENTER = 11, then + 1 ENTER goes on from it (12),
     * × 3 (36), ÷ 4 (9) and − 2 (7).
     */
    @Test
    public void ti84OperatorsGoOnFromTheResult() throws Exception {
        Activity activity = startWith(KeyboardType.TI_84_GRAPH);
        compute(activity, "ti84_first_result", "11", "8", "+", "6", "\u00f7", "2", "ENTER");
        assertTrue(compute(activity, "ti84_ans_plus", "12", "+", "1", "ENTER").contains("12"));
        assertTrue(compute(activity, "ti84_ans_times", "36", "\u00d7", "3", "ENTER").contains("36"));
        assertTrue(compute(activity, "ti84_ans_divide", "9", "\u00f7", "4", "ENTER").contains("9"));
        assertTrue(compute(activity, "ti84_ans_minus", "7", "\u2212", "2", "ENTER").contains("7"));
    }

    /** The fx-580 keypad: after 7 − 2 × 3 = 1, its Copy key puts the result on the clipboard. */
    @Test
    public void fx580CopyKeyCopiesTheResult() throws Exception {
        Activity activity = startWith(KeyboardType.FX580_CLASSWIZ);
        compute(activity, "fx580_copy", "1", "7", "\u2212", "2", "\u00d7", "3", "=");
        // Found by id: the display's hidden Edit/Copy/Steps buttons also hold a "Copy".
        TextView copy = activity.findViewById(R.id.kp_activity_button);
        assertEquals("Copy", copy.getText().toString());
        copy.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.content.ClipboardManager clips = (android.content.ClipboardManager) activity.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals("1", clips.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied to clipboard", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
