/*
 * Tests CommandFormatter: its null-first ordering of TermList values, its preference for a
 * non-null source over a value, and its label formatting.
 */
package qualatra.format;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import qualatra.collect.TermList;

public class CommandFormatterTest {

    @Test
    public void nullTermsSortFirstAndEqualEachOther() {
        TermList terms = new TermList();
        // Null equals null and sorts below any list, and two empty lists compare equal.
        assertEquals(0, CommandFormatter.compareTerms(null, null));
        assertTrue(CommandFormatter.compareTerms(null, terms) < 0);
        assertTrue(CommandFormatter.compareTerms(terms, null) > 0);
        assertEquals(0, CommandFormatter.compareTerms(terms, new TermList()));
    }

    @Test
    public void knownSourceWinsOverValue() {
        TermList source = new TermList();
        TermList value = new TermList();
        // formatPair returns the source object itself when it is not null, and the value
        // otherwise.
        assertSame(source, CommandFormatter.formatPair(source, value));
        assertSame(value, CommandFormatter.formatPair(null, value));
        // format puts the second text in parentheses after the first, separated by a space.
        assertEquals("Copy (copy)", CommandFormatter.format("Copy", "copy"));
    }
}
