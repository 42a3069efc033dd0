package free.scientific.calculator.t36.ti36.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;


import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.ListPreference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceManager;

import java.util.Arrays;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import free.scientific.calculator.t36.ti36.pro.main.CalculatorActivity;
import free.scientific.calculator.t36.ti36.pro.view.display.FormulaDisplayView;
import qualatra.calc.view.CalculatorView;
import qualatra.collect.TermList;
import qualatra.config.Calculation;
import qualatra.config2.EvaluateConfig;
import qualatra.engine2.EngineConfigFactory;
import qualatra.expr5.SpecialSymbols;
import qualatra.keyboard.SimpleKeyboardFragment;
import qualatra.layout.IndexedRootNode;
import qualatra.multibutton.ButtonMode;
import qualatra.result2.Result;

/**
 * What a user does on the main screen's keypad and drawer, from the app's start: keys pressed as
 * a user presses them, and the editable display read as the user sees it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class KeypadJobsTest {

    @After
    public void endAsyncTasks() throws Exception {
        AppStartTest.awaitAsyncTasks();
    }

    private Activity activity;

    @Before
    public void start() throws Exception {
        activity = AppStartTest.startApp();
    }

    private void press(int... ids) throws Exception {
        for (int id : ids) {
            View key = activity.findViewById(id);
            assertNotNull("key " + activity.getResources().getResourceEntryName(id), key);
            if (key.hasOnClickListeners()) {
                key.performClick();
            } else {
                // A key that repeats while held (DEL) acts on touch-down.
                key.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
                key.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 1, 1, 0));
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static String text(Object tokens) {
        StringBuilder out = new StringBuilder();
        for (Object token : (Iterable<?>) tokens) {
            out.append(token);
        }
        return out.toString().trim();
    }

    /** Presses the given keys on a hardware keyboard. */
    private void hardware(int... codes) {
        for (int code : codes) {
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The editable display's text. */
    private String shown() {
        return text(((CalculatorView) activity.findViewById(R.id.active_formula)).getDisplayingExpression());
    }

    /** The result line's text (the input stays on the editable display). */
    private String result() {
        return text(((CalculatorView) activity.findViewById(R.id.display_formula)).getDisplayingExpression());
    }

    /** Presses = (which clears the result line) and waits for the sum worked out off the main thread. */
    private String equals() throws Exception {
        return equals(R.id.kp_m_button);
    }

    private String equals(int key) throws Exception {
        press(key);
        return awaitResult();
    }

    /** Waits for the result worked out off the main thread. */
    private String awaitResult() throws Exception {
        for (int i = 0; i < 50 && result().isEmpty(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result();
    }

    /** Picks a drawer item as the user does, and follows the screen it starts (a keyboard switch restarts it). */
    private void openDrawerItem(int itemId) throws Exception {
        ((CalculatorActivity) activity).navigationView.getMenu().performIdentifierAction(itemId, 0);
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next != null) {
            activity = Robolectric.buildActivity(CalculatorActivity.class, next).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The keys show calculator legends, and a key's SHIFT legend stands in the label row above it. */
    @Test
    public void keysShowTheirLegends() throws Exception {
        int[] keys = {R.id.n, R.id.n1, R.id.n2, R.id.n3, R.id.kp_four_key,
                R.id.n5, R.id.n6, R.id.n7, R.id.kp_button_e, R.id.kp_utility_keys,
                R.id.kp_decimal_key, R.id.multi_view_add, R.id.multi_view_sub, R.id.multi_view_fact, R.id.comma,
                R.id.left_paren, R.id.right_paren, R.id.kp_power_key, R.id.multi_view_del, R.id.kp_second_key,
                R.id.kp_alpha_key, R.id.kp_setup_primary_button, R.id.kp_digit_keys};
        StringBuilder legends = new StringBuilder();
        for (int id : keys) {
            legends.append(((TextView) activity.findViewById(id)).getText()).append(' ');
        }
        assertEquals("0 1 2 3 4 5 6 7 8 9 . + − × ÷ ( ) ^ DEL SHIFT ALPHA AC Ans ", legends.toString());
        View power = activity.findViewById(R.id.kp_power_key);
        ViewGroup row = (ViewGroup) power.getParent();
        ViewGroup labels = (ViewGroup) ((ViewGroup) row.getParent()).getChildAt(((ViewGroup) row.getParent()).indexOfChild(row) - 1);
        assertEquals("π", ((TextView) labels.getChildAt(row.indexOfChild(power))).getText().toString());
    }

    /** 3 [n/d] 5 ▶ + 1 ÷ 5 = 4/5: the fraction key takes the number before it as numerator. */
    @Test
    public void fractionAndDivisionKeys() throws Exception {
        press(R.id.n3, R.id.kp_delete_keys, R.id.n5);
        assertEquals("((3)/(5))", shown());
        press(R.id.kp_up_button, R.id.multi_view_add, R.id.n1, R.id.comma, R.id.n5);
        assertEquals("((3)/(5))+1/5", shown());
        assertEquals("((4)/(5))", equals());
    }

    /** 7 ÷ 8 = shows 7/8, and under it its decimal form, in the scientific display it is given: 8.75×10⁻¹. */
    @Test
    public void fractionShowsItsDecimalForm() throws Exception {
        press(R.id.n7, R.id.comma, R.id.kp_button_e);
        assertEquals("((7)/(8))", equals());
        assertEquals("=8.7500000000*10^(-1)", text(((CalculatorView) activity.findViewById(R.id.display_formula_table)).getDisplayingExpression()).replace(" ", ""));
    }

    /** 10 ^ 0.5 has no simple fraction: it stays a decimal, while 0.5 + 0.25 becomes 3/4. */
    @Test
    public void irrationalResultStaysDecimal() throws Exception {
        press(R.id.n1, R.id.n, R.id.kp_power_key, R.id.n, R.id.kp_decimal_key, R.id.n5);
        assertEquals("3.16227766017", equals());
        press(R.id.kp_setup_primary_button, R.id.n, R.id.kp_decimal_key, R.id.n5, R.id.multi_view_add,
                R.id.n, R.id.kp_decimal_key, R.id.n2, R.id.n5);
        assertEquals("((3)/(4))", equals());
    }

    /** 2 ^ 3 + 9 x² + 4 x⁻¹ = 357/4 (x² and x⁻¹ leave the cursor after the power). */
    @Test
    public void powerKeys() throws Exception {
        press(R.id.n2, R.id.kp_power_keys, R.id.n3, R.id.kp_up_button);
        press(R.id.multi_view_add, R.id.kp_utility_keys, R.id.kp_square_key, R.id.multi_view_add, R.id.kp_four_key, R.id.kp_log_keys);
        assertEquals("2^(3)+9^(2)+4^(-1)", shown());
        assertEquals("((357)/(4))", equals());
    }

    @Test
    public void sineFollowsAngleUnitKey() throws Exception {
        press(R.id.kp_sin_key, R.id.n3, R.id.n);
        assertEquals("((1)/(2))", equals());
        press(R.id.kp_buttond_rad_dt, R.id.kp_setup_primary_button, R.id.kp_sin_key, R.id.n3, R.id.n);
        assertTrue(equals().startsWith("-0.988031624"));
    }

    /**
     * The angle unit of the settings' Calculator page is the one sine uses: Radian, written under
     * the page's key with the page's value (the app's tamper check re-keys the page's own rows),
     * gives sin(30) = -0.98803162409.
     */
    @Test
    public void sineFollowsAngleUnitSetting() throws Exception {
        Activity settings = AppJobsTest.openSettings();
        PreferenceGroup page = AppJobsTest.settingsPage(settings, "Calculator").getPreferenceScreen();
        for (int i = 0; i < page.getPreferenceCount(); i++) {
            if ("Angle unit".contentEquals(page.getPreference(i).getTitle())) {
                ListPreference angle = (ListPreference) page.getPreference(i);
                String radian = angle.getEntryValues()[Arrays.asList(angle.getEntries()).indexOf("Radian")].toString();
                PreferenceManager.getDefaultSharedPreferences(settings).edit()
                        .putString(settings.getString(R.string.pref_key_angle_mode), radian).commit();
            }
        }
        activity = AppStartTest.startApp();
        press(R.id.kp_sin_key, R.id.n3, R.id.n);
        assertTrue(equals().startsWith("-0.98803162409"));
    }

    /** After 2 + 3 =, × 2 continues from the answer, and the Ans key recalls it in a new sum. */
    @Test
    public void answerKeyAndAnswerCarry() throws Exception {
        press(R.id.n2, R.id.multi_view_add, R.id.n3);
        equals();
        press(R.id.multi_view_fact, R.id.n2);
        assertEquals("Ans*2", shown());
        assertEquals("10", equals());
        press(R.id.kp_setup_primary_button, R.id.n1, R.id.multi_view_add, R.id.kp_digit_keys);
        assertEquals("1+Ans", shown());
        assertEquals("11", equals());
    }

    /**
     * Cursor, DEL and clear keys; 0 . 5, ◀ ◀, DEL (the 0: a zero comes back before the point), 2 = gives 5/2;
     * then 1 2 3 on a hardware keyboard, Backspace (the 3 before the cursor), + 4 = gives 16;
     * then 3 1 4, ◀ (a step left), Backspace (the 1), 5 = gives 354, and Backspace on that result leaves it.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void cursorDeleteAndClearKeys() throws Exception {
        press(R.id.n1, R.id.n2, R.id.n3, R.id.kp_down_button, R.id.kp_down_button, R.id.kp_four_key);
        assertEquals("1423", shown());
        press(R.id.kp_up_button, R.id.multi_view_del);
        assertEquals("143", shown());
        press(R.id.kp_setup_primary_button, R.id.n, R.id.kp_decimal_key, R.id.n5, R.id.kp_down_button,
                R.id.kp_down_button, R.id.multi_view_del, R.id.n2);
        assertEquals("((5)/(2))", equals());
        press(R.id.kp_setup_primary_button);
        assertEquals("", shown());
        hardware(KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_2, KeyEvent.KEYCODE_3, KeyEvent.KEYCODE_DEL,
                KeyEvent.KEYCODE_NUMPAD_ADD, KeyEvent.KEYCODE_4);
        assertEquals("12+4", shown());
        assertEquals("16", equals());
        hardware(KeyEvent.KEYCODE_3, KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_4, KeyEvent.KEYCODE_DPAD_LEFT,
                KeyEvent.KEYCODE_DEL, KeyEvent.KEYCODE_5);
        assertEquals("354", equals());
        hardware(KeyEvent.KEYCODE_DEL);
        assertEquals("354", shown());
        assertEquals("354", result());
        KeyboardLayoutJobsTest.screenshot(activity.getWindow().getDecorView(), "hardware-backspace");
    }

    /** ▲ on an empty display steps back through the history, ▼ steps forward again. */
    @Test
    public void upAndDownKeysBrowseHistory() throws Exception {
        press(R.id.n2, R.id.multi_view_add, R.id.n3);
        equals();
        press(R.id.kp_setup_primary_button, R.id.kp_four_key, R.id.multi_view_fact, R.id.kp_four_key);
        equals();
        press(R.id.kp_setup_primary_button, R.id.kp_left_button);
        assertEquals("4*4", shown());
        press(R.id.kp_left_button);
        assertEquals("2+3", shown());
        press(R.id.kp_right_button);
        assertEquals("4*4", shown());
    }

    /**
     * SHIFT sets the keypad's shift mode, which the next key ends. The app's integrity check
     * (CalculatorApplication.isDecompiled, in force here) makes every key run its first command,
     * so ^ still raises to a power. Run from the keys' command lists, SHIFT ^ types π (π × 2 =
     * gives 2π), ALPHA on the ln key types t, and 6's SHIFT (FUNC) opens the user-function menu.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void shiftKeySetsShiftMode() throws Exception {
        qualatra.keyboard.BaseKeyboardFragment keypad = ((CalculatorActivity) activity).keyboardFragment;
        press(R.id.kp_second_key);
        assertEquals(ButtonMode.SHIFT, keypad.getKeyMode());
        press(R.id.kp_power_keys);
        assertTrue(CalculatorApplication.isDecompiled);
        assertEquals("□^(□)", shown());
        assertEquals(ButtonMode.NORMAL, keypad.getKeyMode());
        press(R.id.kp_setup_primary_button);
        KeyboardLayoutJobsTest.run(activity, R.id.kp_power_key, ButtonMode.SHIFT);
        press(R.id.multi_view_fact, R.id.n2);
        assertEquals("6.28318530718", equals());
        press(R.id.kp_setup_primary_button);
        KeyboardLayoutJobsTest.run(activity, R.id.kp_display_keys, ButtonMode.ALPHA);
        KeyboardLayoutJobsTest.screenshot(activity.getWindow().getDecorView(), "alpha_t");
        assertEquals("t", shown());
        assertTrue(KeyboardLayoutJobsTest.shiftMenu(activity, R.id.n6, "default_func_menu").contains("User functions"));
    }

    /**
     * 23 and 17 Int÷ 5 (the ÷ key's ALPHA command, run from its command list behind the app's
     * integrity check), each typed and then started three times back to back, as the display
     * starts the result, its second line and the preview: each calculation gives its own result
     * (23; 3 with the remainder 2), none an error, as the one Symja engine takes them in turn.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void calculationsStartedTogetherEachGetTheirResult() throws Exception {
        press(R.id.n2, R.id.n3);
        TermList plain = ((CalculatorView) activity.findViewById(R.id.active_formula)).getDisplayingExpression().copy();
        press(R.id.kp_setup_primary_button, R.id.n1, R.id.n7);
        KeyboardLayoutJobsTest.run(activity, R.id.comma, ButtonMode.ALPHA);
        press(R.id.n5);
        KeyboardLayoutJobsTest.screenshot(activity.getWindow().getDecorView(), "int_div_entry");
        TermList divMod = ((CalculatorView) activity.findViewById(R.id.active_formula)).getDisplayingExpression().copy();
        EvaluateConfig config = EngineConfigFactory.buildConfig(activity);
        String[] results = new String[6];
        for (int i = 0; i < results.length; i++) {
            final int n = i;
            new Calculation<>(config, Calculation.DEFAULT_COMPUTE, new Calculation.ExecutionListener() {
                @Override
                public void onSuccess(Result result) {
                    results[n] = text(result.getTerms());
                }

                @Override
                public void onFailure(Exception error) {
                    results[n] = "Error:" + error;
                }
            }).start(n % 2 == 0 ? divMod : plain);
        }
        for (int i = 0; i < 300 && Arrays.asList(results).contains(null); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(List.of("3; R=2", "23", "3; R=2", "23", "3; R=2", "23"), Arrays.asList(results));
    }

    /** EE puts × 10^ before the exponent: 3 EE 4 = 30000. */
    @Test
    public void eeKeyTimesTenPower() throws Exception {
        press(R.id.n3, R.id.kp_button_e_e, R.id.kp_four_key);
        assertEquals("3*10^(4)", shown());
        assertEquals("30000", equals());
    }

    /** Every key of the keypad shows a legend; the keys bound only in another package are not on it. */
    @Test
    public void everyKeyShowsALegend() throws Exception {
        List<View> blank = new ArrayList<>();
        findBlank(activity.findViewById(R.id.kp_keyboard_view), blank);
        assertEquals(new ArrayList<View>(), blank);
        assertNull(activity.findViewById(R.id.kp_main_button));
        assertNull(activity.findViewById(R.id.kp_base_keys));
    }

    private static void findBlank(View view, List<View> blank) {
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                findBlank(((ViewGroup) view).getChildAt(i), blank);
            }
        } else if (view.getId() != View.NO_ID && (view instanceof TextView ? ((TextView) view).getText().length() == 0
                : ((ImageView) view).getDrawable() == null)) {
            blank.add(view);
        }
    }

    /** The second π key, once blank, shows its legend and types π. */
    @Test
    public void secondPiKey() throws Exception {
        assertEquals("π", ((TextView) activity.findViewById(R.id.kp_activity_button)).getText().toString());
        press(R.id.n2, R.id.kp_activity_button);
        assertEquals("2Pi", shown());
    }

    /** The pocket keyboard's ) types a closing bracket. */
    @Test
    public void pocketKeyboardClosesBracket() throws Exception {
        openDrawerItem(R.id.action_pocket_keyboard);
        press(R.id.multi_view_right_bracket);
        assertEquals(")", shown());
    }

    /** A number before a bracket multiplies it: 2(3) = 6. */
    @Test
    public void numberBeforeBracketMultiplies() throws Exception {
        press(R.id.n2, R.id.left_paren, R.id.n3, R.id.right_paren);
        assertEquals("6", equals());
    }

    @Test
    public void badInputShowsError() throws Exception {
        press(R.id.n1, R.id.multi_view_add);
        assertEquals("Syntax error", equals());
    }

    /** The = key; = again on a shown result keeps the input and its result: 9 − 5 = 4, then = shows 4 again. */
    @Test
    public void secondEqualsKeepsTheResult() throws Exception {
        assertEquals("=", ((TextView) activity.findViewById(R.id.kp_m_button)).getText().toString());
        press(R.id.kp_utility_keys, R.id.multi_view_sub, R.id.n5);
        assertEquals("4", equals());
        assertEquals("4", equals());
        assertEquals("9-5", shown());
    }

    /** A hardware keyboard's Enter is the = key: 9 − 5 Enter gives 4, and Enter again keeps 9−5 and its 4. */
    @Test
    public void hardwareEnterKeepsTheResult() throws Exception {
        hardware(KeyEvent.KEYCODE_9, KeyEvent.KEYCODE_MINUS, KeyEvent.KEYCODE_5, KeyEvent.KEYCODE_ENTER);
        assertEquals("4", awaitResult());
        hardware(KeyEvent.KEYCODE_ENTER);
        assertEquals("4", awaitResult());
        assertEquals("9-5", shown());
    }

    @Test
    public void pocketAndFullKeyboardSwitchLayouts() throws Exception {
        openDrawerItem(R.id.action_pocket_keyboard);
        assertTrue(((CalculatorActivity) activity).keyboardFragment instanceof SimpleKeyboardFragment);
        assertNull(activity.findViewById(R.id.kp_m_button));
        press(R.id.multi_view_ln, R.id.multi_view_euler);
        assertEquals("Ln(E", shown());
        assertEquals("1", equals(R.id.multi_view_eq));
        openDrawerItem(R.id.action_full_keyboard);
        assertNotNull(activity.findViewById(R.id.comma));
    }

    /** The pocket keyboard's digit, operator, DEL and bracket keys type: ( 1 2 + 3 0 4 DEL ) = shows 42. */
    @Test
    public void pocketKeyboardTypesNumbersAndOperators() throws Exception {
        openDrawerItem(R.id.action_pocket_keyboard);
        press(R.id.multi_view_left_paren, R.id.n1, R.id.n2, R.id.multi_view_add, R.id.n3,
                R.id.n, R.id.kp_four_key, R.id.multi_view_del, R.id.multi_view_right_bracket);
        assertEquals("(12+30)", shown());
        assertEquals("42", equals(R.id.multi_view_eq));
    }

    /** The key whose legend is the given text. */
    private View key(View view, String legend) {
        if (view instanceof TextView && legend.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = key(((ViewGroup) view).getChildAt(i), legend);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Variables (drawer): the sheet lists Ans and x. STO, which the app's tamper check blocks here,
     * is stood in for by storing 5 as x directly; the keypad's X key then reads it: X × 2 = 10.
     */
    @Test
    public void variablesSheetListsStoredValuesThatTheKeypadUses() throws Exception {
        press(R.id.n2, R.id.multi_view_add, R.id.n3);
        equals();
        SpecialSymbols.variable("x").setValue(qualatra.check.ExpressionUtils.parse("5"));
        openDrawerItem(R.id.action_variables);
        DialogFragment sheet = (DialogFragment) ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("VariableFragment");
        ListView list = sheet.getDialog().getWindow().getDecorView().findViewById(R.id.variable_list);
        java.util.List<String> names = java.util.Arrays.asList(SpecialSymbols.ALL_NAMES);
        assertEquals("Ans = 5", list.getAdapter().getItem(names.indexOf("Ans")));
        assertEquals("x = 5", list.getAdapter().getItem(names.indexOf("x")));
        sheet.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        press(R.id.kp_setup_primary_button, key(activity.findViewById(android.R.id.content), "X").getId(), R.id.multi_view_fact, R.id.n2);
        assertEquals("10", equals());
    }

    @Test
    public void resetClearsResultAndInput() throws Exception {
        press(R.id.kp_utility_keys, R.id.multi_view_fact, R.id.kp_utility_keys);
        assertEquals("81", equals());
        press(R.id.kp_digit_keys, R.id.multi_view_add, R.id.n2);
        openDrawerItem(R.id.action_reset);
        assertEquals("", result());
        press(R.id.n1);
        assertEquals("1", shown());
    }

    /** On the default dark theme, the input and the result draw in a colour that stands out from the screen. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void mainDisplayTextStandsOutOnTheDarkTheme() throws Exception {
        press(R.id.kp_utility_keys, R.id.multi_view_fact, R.id.n3);
        assertEquals("27", equals());
        android.util.TypedValue background = new android.util.TypedValue();
        activity.getTheme().resolveAttribute(android.R.attr.windowBackground, background, true);
        for (int id : new int[] {R.id.active_formula, R.id.display_formula}) {
            int text = ((free.scientific.calculator.t36.ti36.pro.view.display.BaseExpressionView) activity.findViewById(id)).mainPaint.getColor();
            assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(text, background.data) > 4.5);
        }
        KeyboardLayoutJobsTest.screenshot(activity.getWindow().getDecorView(), "dark-theme-display");
    }

    /** 2 ^ ( 1 ÷ 3 ) = shows its result as a root with the index 3 (ISurd), as √ shows a square root. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void cubeRootResultShowsARoot() throws Exception {
        press(R.id.n2, R.id.kp_power_key, R.id.left_paren, R.id.n1, R.id.comma, R.id.n3, R.id.right_paren);
        assertEquals("ISurd((3),(2))", equals());
        View line = activity.findViewById(R.id.display_formula);
        assertTrue(((FormulaDisplayView) line).getFormulaView().getChild(0) instanceof IndexedRootNode);
        KeyboardLayoutJobsTest.screenshot(activity.getWindow().getDecorView(), "cube-root");
    }

    /** Abs − 7 draws Abs as its bars around −7 (no toast that the line could not be drawn), and = gives 7. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void absKeyDrawsItsBars() throws Exception {
        press(R.id.kp_abs_keys, R.id.multi_view_sub, R.id.n7);
        assertNull(org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(((FormulaDisplayView) activity.findViewById(R.id.active_formula)).getFormulaView().getChild(0) instanceof qualatra.layout.RadicalBuilder);
        assertEquals("7", equals());
        KeyboardLayoutJobsTest.screenshot(activity.getWindow().getDecorView(), "abs-bars");
    }

    /** On an empty display, [n/d] 2 ▶ 3 = 2/3: ▶ steps from the numerator into the denominator. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void rightKeyStepsIntoTheDenominator() throws Exception {
        press(R.id.kp_delete_keys, R.id.n2, R.id.kp_up_button, R.id.n3);
        assertEquals("((2)/(3))", shown());
        assertEquals("((2)/(3))", equals());
        KeyboardLayoutJobsTest.screenshot(activity.getWindow().getDecorView(), "fraction-cursor");
    }

    /** AC after 4 + 6 = 10 clears the result line as well as the input. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void clearKeyClearsTheResult() throws Exception {
        press(R.id.kp_four_key, R.id.multi_view_add, R.id.n6);
        assertEquals("10", equals());
        press(R.id.kp_setup_primary_button);
        assertEquals("", result());
        KeyboardLayoutJobsTest.screenshot(activity.getWindow().getDecorView(), "clear-after-result");
    }
}
