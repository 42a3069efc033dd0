package free.scientific.calculator.t36.ti36.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import free.scientific.calculator.t36.ti36.pro.main.CalculatorActivity;
import qualatra.calc.view.CalculatorView;
import qualatra.keyboard.SimpleKeyboardFragment;
import qualatra.multibutton.ButtonMode;

/**
 * What a user does on the main screen's keypad and drawer, from the app's start: keys pressed as
 * a user presses them, and the editable display read as the user sees it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class KeypadJobsTest {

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

    /** The editable display's text. */
    private String shown() {
        return text(((CalculatorView) activity.findViewById(R.id.active_formula)).getDisplayingExpression());
    }

    /** The result line's text (the input stays on the editable display). */
    private String result() {
        return text(((CalculatorView) activity.findViewById(R.id.display_formula)).getDisplayingExpression());
    }

    /** Presses =, and waits for the sum worked out off the main thread to be shown. */
    private String equals() throws Exception {
        return equals(R.id.kp_equals_and_clear_alt);
    }

    private String equals(int key) throws Exception {
        String before = result();
        press(key);
        for (int i = 0; i < 50 && result().equals(before); i++) {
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
        int[] keys = {R.id.kp_zero_key, R.id.kp_popup_keys, R.id.kp_two_key, R.id.kp_three_key, R.id.kp_four_key,
                R.id.kp_function_row, R.id.kp_six_key, R.id.kp_seven_key, R.id.kp_button_e, R.id.kp_utility_keys,
                R.id.kp_decimal_key, R.id.kp_plus_key, R.id.kp_minus_key, R.id.kp_solve_keys, R.id.kp_divide_key,
                R.id.kp_open_paren_key, R.id.kp_close_paren_key, R.id.kp_power_key, R.id.kp_button_cos, R.id.kp_second_key,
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

    /** 3 [n/d] 5 ▶ ▶ + 1 ÷ 5 = 4/5: the fraction key takes the number before it as numerator. */
    @Test
    public void fractionAndDivisionKeys() throws Exception {
        press(R.id.kp_three_key, R.id.kp_delete_keys, R.id.kp_function_row);
        assertEquals("((3)/(5))", shown());
        press(R.id.kp_up_button, R.id.kp_up_button, R.id.kp_plus_key, R.id.kp_popup_keys, R.id.kp_divide_key, R.id.kp_function_row);
        assertEquals("((3)/(5))+1/5", shown());
        assertEquals("((4)/(5))", equals());
    }

    /** 7 ÷ 8 = shows 7/8, and under it its decimal form, in the scientific display it is given: 8.75×10⁻¹. */
    @Test
    public void fractionShowsItsDecimalForm() throws Exception {
        press(R.id.kp_seven_key, R.id.kp_divide_key, R.id.kp_button_e);
        assertEquals("((7)/(8))", equals());
        assertEquals("=8.7500000000*10^(-1)", text(((CalculatorView) activity.findViewById(R.id.display_formula_table)).getDisplayingExpression()).replace(" ", ""));
    }

    /** 10 ^ 0.5 has no simple fraction: it stays a decimal, while 0.5 + 0.25 becomes 3/4. */
    @Test
    public void irrationalResultStaysDecimal() throws Exception {
        press(R.id.kp_popup_keys, R.id.kp_zero_key, R.id.kp_power_key, R.id.kp_zero_key, R.id.kp_decimal_key, R.id.kp_function_row);
        assertEquals("3.16227766017", equals());
        press(R.id.kp_setup_primary_button, R.id.kp_zero_key, R.id.kp_decimal_key, R.id.kp_function_row, R.id.kp_plus_key,
                R.id.kp_zero_key, R.id.kp_decimal_key, R.id.kp_two_key, R.id.kp_function_row);
        assertEquals("((3)/(4))", equals());
    }

    /** 2 ^ 3 + 9 x² + 4 x⁻¹ = 357/4 (x² and x⁻¹ leave the cursor after the power). */
    @Test
    public void powerKeys() throws Exception {
        press(R.id.kp_two_key, R.id.kp_power_keys, R.id.kp_three_key, R.id.kp_up_button);
        press(R.id.kp_plus_key, R.id.kp_utility_keys, R.id.kp_square_key, R.id.kp_plus_key, R.id.kp_four_key, R.id.kp_log_keys);
        assertEquals("2^(3)+9^(2)+4^(-1)", shown());
        assertEquals("((357)/(4))", equals());
    }

    @Test
    public void sineFollowsAngleUnitKey() throws Exception {
        press(R.id.kp_sin_key, R.id.kp_three_key, R.id.kp_zero_key);
        assertEquals("((1)/(2))", equals());
        press(R.id.kp_buttond_rad_dt, R.id.kp_setup_primary_button, R.id.kp_sin_key, R.id.kp_three_key, R.id.kp_zero_key);
        assertTrue(equals().startsWith("-0.988031624"));
    }

    /** After 2 + 3 =, × 2 continues from the answer, and the Ans key recalls it in a new sum. */
    @Test
    public void answerKeyAndAnswerCarry() throws Exception {
        press(R.id.kp_two_key, R.id.kp_plus_key, R.id.kp_three_key);
        equals();
        press(R.id.kp_solve_keys, R.id.kp_two_key);
        assertEquals("Ans*2", shown());
        assertEquals("10", equals());
        press(R.id.kp_setup_primary_button, R.id.kp_popup_keys, R.id.kp_plus_key, R.id.kp_digit_keys);
        assertEquals("1+Ans", shown());
        assertEquals("11", equals());
    }

    @Test
    public void cursorDeleteAndClearKeys() throws Exception {
        press(R.id.kp_popup_keys, R.id.kp_two_key, R.id.kp_three_key, R.id.kp_down_button, R.id.kp_down_button, R.id.kp_four_key);
        assertEquals("1423", shown());
        press(R.id.kp_up_button, R.id.kp_button_cos);
        assertEquals("143", shown());
        press(R.id.kp_setup_primary_button);
        assertEquals("", shown());
    }

    /** ▲ on an empty display steps back through the history, ▼ steps forward again. */
    @Test
    public void upAndDownKeysBrowseHistory() throws Exception {
        press(R.id.kp_two_key, R.id.kp_plus_key, R.id.kp_three_key);
        equals();
        press(R.id.kp_setup_primary_button, R.id.kp_four_key, R.id.kp_solve_keys, R.id.kp_four_key);
        equals();
        press(R.id.kp_setup_primary_button, R.id.kp_left_button);
        assertEquals("4*4", shown());
        press(R.id.kp_left_button);
        assertEquals("2+3", shown());
        press(R.id.kp_right_button);
        assertEquals("4*4", shown());
    }

    /** The angle-unit key cycles through three units and wraps to the first. */
    @Test
    public void angleUnitKeyWraps() throws Exception {
        press(R.id.kp_buttond_rad_dt, R.id.kp_buttond_rad_dt, R.id.kp_sin_key, R.id.kp_function_row, R.id.kp_zero_key);
        assertEquals("((1)/(Sqrt(2)))", equals());
        press(R.id.kp_buttond_rad_dt, R.id.kp_setup_primary_button, R.id.kp_sin_key, R.id.kp_three_key, R.id.kp_zero_key);
        assertEquals("((1)/(2))", equals());
    }

    /**
     * SHIFT sets the keypad's shift mode, which the next key ends. The app's integrity check
     * (CalculatorApplication.isDecompiled, in force here) makes every key run its first command,
     * so ^ still raises to a power.
     */
    @Test
    public void shiftKeySetsShiftMode() throws Exception {
        qualatra.keyboard.BaseKeyboardFragment keypad = ((CalculatorActivity) activity).keyboardFragment;
        press(R.id.kp_second_key);
        assertEquals(ButtonMode.SHIFT, keypad.getKeyMode());
        press(R.id.kp_power_keys);
        assertTrue(CalculatorApplication.isDecompiled);
        assertEquals("□^(□)", shown());
        assertEquals(ButtonMode.NORMAL, keypad.getKeyMode());
    }

    /** A number before a bracket multiplies it: 2(3) = 6. */
    @Test
    public void numberBeforeBracketMultiplies() throws Exception {
        press(R.id.kp_two_key, R.id.kp_open_paren_key, R.id.kp_three_key, R.id.kp_close_paren_key);
        assertEquals("6", equals());
    }

    @Test
    public void badInputShowsError() throws Exception {
        press(R.id.kp_popup_keys, R.id.kp_plus_key);
        assertEquals("Syntax error", equals());
    }

    @Test
    public void pocketAndFullKeyboardSwitchLayouts() throws Exception {
        openDrawerItem(R.id.action_pocket_keyboard);
        assertTrue(((CalculatorActivity) activity).keyboardFragment instanceof SimpleKeyboardFragment);
        assertNull(activity.findViewById(R.id.kp_divide_key));
        press(R.id.multi_view_ln, R.id.multi_view_euler);
        assertEquals("Ln(E", shown());
        assertEquals("1", equals(R.id.multi_view_eq));
        openDrawerItem(R.id.action_full_keyboard);
        assertNotNull(activity.findViewById(R.id.kp_divide_key));
    }

    @Test
    public void variablesDialogListsAnswer() throws Exception {
        press(R.id.kp_two_key, R.id.kp_plus_key, R.id.kp_three_key);
        equals();
        openDrawerItem(R.id.action_variables);
        DialogFragment dialog = (DialogFragment) ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("VariableFragment");
        assertTrue(AppStartTest.texts(dialog.getDialog().getWindow().getDecorView()).contains("Ans = 5"));
    }

    @Test
    public void resetClearsDisplay() throws Exception {
        press(R.id.kp_popup_keys, R.id.kp_two_key);
        openDrawerItem(R.id.action_reset);
        assertEquals("", shown());
    }
}
