/*
 * Checks that parseValue trims spaces and reads exponent forms, and that it returns null for text
 * that is not a number, including NaN and the empty string.
 */
package qualatra.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class InputDialogFragmentTest {

    @Test
    public void onlyNumbersAreAccepted() {
        assertEquals(-1.5, InputDialogFragment.parseValue(" -1.5 "), 0);
        assertEquals(1e3, InputDialogFragment.parseValue("1E3"), 0);
        assertNull(InputDialogFragment.parseValue("abc"));
        assertNull(InputDialogFragment.parseValue("NaN"));
        assertNull(InputDialogFragment.parseValue(""));
    }
}
