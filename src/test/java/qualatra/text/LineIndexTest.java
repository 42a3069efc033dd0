/*
 * Tests LineIndex on text split at newlines: the line count, the line of an offset, line start and
 * end offsets, and rebuilding with update.
 */
package qualatra.text;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LineIndexTest {

    @Test
    public void findsTheLineOfAnOffset() {
        // Lines start at offsets 0, 3, 7 and 8: ab, cde, the empty line and f.
        LineIndex lines = new LineIndex("ab\ncde\n\nf");
        assertEquals(4, lines.getLineCount());
        assertEquals(0, lines.getLineOfOffset(2));   // the break belongs to its line
        assertEquals(1, lines.getLineOfOffset(3));
        assertEquals(2, lines.getLineOfOffset(7));   // the empty line
        assertEquals(3, lines.getLineOfOffset(42));  // past the end: the last line
    }

    @Test
    public void linesEndAtTheirBreakOrAtTheEnd() {
        LineIndex lines = new LineIndex("ab\ncde");
        assertEquals(3, lines.getLineStart(1));
        assertEquals(2, lines.getLineEnd(0));
        // The last line ends at the text length, 6.
        assertEquals(6, lines.getLineEnd(1));
        lines.update("x");
        assertEquals(1, lines.getLineCount());
        assertEquals(1, lines.getLineEnd(0));
    }
}
