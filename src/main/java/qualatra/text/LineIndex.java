package qualatra.text;

import java.util.Arrays;

/**
 * Where the lines of a text start: line i runs from getLineStart(i) to getLineEnd(i), the end
 * being the offset of its line break or the end of the text.
 */
public class LineIndex {
    private int[] starts = {0};
    private int length;

    public LineIndex(CharSequence text) {
        update(text);
    }

    /** Rebuilds the index for the given text. */
    public void update(CharSequence text) {
        length = text.length();
        int[] found = new int[16];
        int lines = 1;
        for (int i = 0; i < length; i++) {
            if (text.charAt(i) == '\n') {
                if (lines == found.length) found = Arrays.copyOf(found, lines * 2);
                found[lines++] = i + 1;
            }
        }
        starts = Arrays.copyOf(found, lines);
    }

    public int getLineCount() {
        return starts.length;
    }

    /** The line that holds the offset; offsets past the end give the last line. */
    public int getLineOfOffset(int offset) {
        int pos = Arrays.binarySearch(starts, offset);
        return pos >= 0 ? pos : -pos - 2;
    }

    public int getLineStart(int line) {
        return starts[line];
    }

    /** The offset of the line's break, or the text's length for the last line. */
    public int getLineEnd(int line) {
        return line + 1 < starts.length ? starts[line + 1] - 1 : length;
    }
}
