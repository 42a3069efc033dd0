/*
 * Loads bundled editor themes by file name through ThemeLoader under Robolectric: a known file
 * gives its name, background colour and token styles, and an unknown name gives null instead of
 * throwing.
 */
package qualatra.theme3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThemeLoaderTest {

    @Test
    public void readsABundledTheme() {
        Context context = RuntimeEnvironment.getApplication();
        EditorTheme theme = ThemeLoader.loadTheme(context, "dark.json");
        assertEquals("Dark", theme.getName());
        // parseColor turns the hex text into the same int form the theme returns.
        assertEquals(Color.parseColor("#1E1E1E"), theme.getBackgroundColor());
        // Token kinds without a style of their own take the text colour.
        assertEquals(theme.getForegroundColor(), theme.getTokenStyles()[7].getForeground());
    }

    @Test
    public void aMissingThemeGivesNull() {
        assertNull(ThemeLoader.loadTheme(RuntimeEnvironment.getApplication(), "nothing.json"));
    }
}
