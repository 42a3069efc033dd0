package qualatra.keyboard;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import qualatra.calculator.presenter.CalcActivityBase;
import qualatra.collect.TermList;
import qualatra.multibutton.ButtonMode;

/** The key mode a keypad shows, and its keypad-host answers before any keyboard screen exists. */
@RunWith(RobolectricTestRunner.class)
public class BaseKeyboardFragmentKeyModeTest {

    /** Only the members the keypad-host contract needs; no view is created. */
    public static class Keypad extends BaseKeyboardFragment {
        KeyboardHost presenter;
        TermList pending;

        @Override
        public KeyboardHost getPresenter() {
            return presenter;
        }

        @Override
        public void attachPresenter(KeyboardHost presenter) {
            this.presenter = presenter;
        }

        @Override
        public void setListener(CalcActivityBase.CalcView listener) {
        }

        @Override
        public void setPendingCallback(TermList callback) {
            pending = callback;
        }

        @Override
        public void updateFromSettings() {
        }

        @Override
        public void onClick(android.view.View v) {
        }

        @Override
        public boolean onLongClick(android.view.View v) {
            return false;
        }

        @Override
        public boolean onTouch(android.view.View v, android.view.MotionEvent event) {
            return false;
        }
    }

    @Test
    public void shiftKeyTogglesAndAPrimaryKeyEndsShift() {
        Keypad keypad = new Keypad();
        assertEquals(ButtonMode.NORMAL, keypad.getKeyMode());

        keypad.onPrimaryShiftKey();
        assertEquals(ButtonMode.SHIFT, keypad.getKeyMode());
        keypad.onPrimaryKey();
        assertEquals(ButtonMode.NORMAL, keypad.getKeyMode());

        keypad.onPrimaryShiftKey();
        keypad.onPrimaryShiftKey();
        assertEquals(ButtonMode.NORMAL, keypad.getKeyMode());
    }

    @Test
    public void buttonModeIsKeptAndResetKeypadReturnsToNormal() {
        Keypad keypad = new Keypad();
        keypad.setButtonMode(ButtonMode.ALPHA);
        assertEquals(ButtonMode.ALPHA, keypad.getKeyMode());
        keypad.setButtonMode(null);
        assertEquals(ButtonMode.NORMAL, keypad.getKeyMode());
        keypad.setButtonMode(ButtonMode.STORE);
        keypad.resetKeypad();
        assertEquals(ButtonMode.NORMAL, keypad.getKeyMode());
    }
}
