package qualatra.keyboard;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import qualatra.calculator.presenter.KeyboardType;

import free.scientific.calculator.t36.ti36.pro.R;

@RunWith(RobolectricTestRunner.class)
public class KeyboardManagerTest {

    @Test
    public void thisAppShowsTheNaturalKeypadUnlessTheLayoutIsTurnedOff() {
        KeyboardManager manager = new KeyboardManager(RuntimeEnvironment.getApplication());

        assertEquals(KeyboardType.FX570_NATURAL, manager.getKeyboardType());
        assertEquals(R.layout.button_panel_calc2, manager.getLayoutRes(manager.detectLayout()));

        manager.setLayoutEnabled(false);
        assertEquals(KeyboardType.SIMPLE, manager.detectLayout());
    }
}
