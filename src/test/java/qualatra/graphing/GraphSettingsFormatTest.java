package qualatra.graphing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The display number format and the active flag that GraphSettings derives from its other settings. */
public class GraphSettingsFormatTest {

    @Test
    public void formatComesFromSeparatorsAndSigns() {
        DefaultGraphSettings settings = new DefaultGraphSettings();
        assertEquals(Character.valueOf(settings.getDecimalSeparator()), settings.getEscapeChar());
        assertEquals(settings.getDivideSymbol(), settings.getDelimiter());
        assertEquals(settings.getMultiplySymbol(), settings.getCommentMarker());
        // No separators set: both halves of a number stay ungrouped.
        assertNull(settings.getQuoteChar());
        assertNull(settings.getCommentChar());
    }

    @Test
    public void indianGroupingOnlyForModeTwo() {
        DefaultGraphSettings settings = new DefaultGraphSettings();
        assertFalse(settings.isTrimmed());
        settings.values.put("pref_key_number_grouping_mode", "3");
        assertFalse(settings.isTrimmed());
        settings.values.put("pref_key_number_grouping_mode", "2");
        assertTrue(settings.isTrimmed());
    }

    @Test
    public void activeFlagIsKept() {
        DefaultGraphSettings settings = new DefaultGraphSettings();
        assertFalse(settings.isActive());
        settings.setActive(true);
        assertTrue(settings.isActive());
        settings.setActive(!settings.isActive());
        assertFalse(settings.isActive());
    }
}
