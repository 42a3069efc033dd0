/*
 * Checks how escapeDefault backslash-escapes a space, a non-ASCII letter and a leading hyphen.
 */
package qualatra.escape;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class EscapeUtilsTest {

    @Test
    public void escapesWithBackslashesAndCompactHex() {
        assertEquals("a\\ b", EscapeUtils.escapeDefault("a b"));
        // The space after E9 ends the hex code, so the following 1 is not read as part of it.
        assertEquals("\\E9 1", EscapeUtils.escapeDefault("\u00e91"));
        assertEquals("\\-5x", EscapeUtils.escapeDefault("-5x"));
        String plain = "plain";
        // Input that needs no escaping comes back as the same object.
        assertSame(plain, EscapeUtils.escapeDefault(plain));
    }
}
