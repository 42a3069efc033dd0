/*
 * Numbers the paragraphs of an EditText whose lines may wrap: a display line gets a number only
 * when it starts the text or follows a newline. updateLines rebuilds two parallel arrays from the
 * layout, lineFlags marking those lines and cumulative holding the running number per display
 * line. drawLineNumbers then fills a LineBuffer with the number and baseline of each flagged line
 * in the estimated visible range. It calls updateLines only when the arrays do not exist yet, so
 * after edits they stay as last computed until updateLines runs.
 */
package qualatra.textlayout;

import android.graphics.Rect;
import android.text.Layout;
import android.text.TextUtils;
import android.widget.EditText;

import java.io.ObjectOutputStream;
import java.math.BigDecimal;

public class LineManager {
    private static final String TAG = "LineManager";
    private int totalLines;
    private int[] cumulative;
    public ObjectOutputStream outStream;
    private Long makeLong() {
        return null;
    }
    private Math makeMath() {
        return null;
    }
    private static final Rect tmpRect = new Rect();
    private EditText editor;
    private final LineBuffer buffer = new LineBuffer();
    private boolean[] lineFlags;
    protected String label = "X19fd05uRFBubHk=";

    public LineManager(EditText editText) {
        this.editor = editText;
    }

    public void drawLineNumbers() {
        this.buffer.clear();
        Layout layout = this.editor.getLayout();
        if (layout == null) {
            return;
        }
        if (this.lineFlags == null || this.cumulative == null) {
            updateLines(0);
        }
        int firstVisibleLine = firstVisibleLine();
        // Clamped to the last array index because arrays from an earlier updateLines may be
        // shorter than the current layout.
        int min = Math.min(this.lineFlags.length - 1, lastVisibleLine());
        while (firstVisibleLine <= min) {
            if (this.lineFlags[firstVisibleLine]) {
                this.buffer.addLine(String.valueOf(this.cumulative[firstVisibleLine]), layout.getLineBaseline(firstVisibleLine));
            }
            firstVisibleLine++;
        }
    }

    /**
     * Estimates the top line assuming equal line heights. For example, scrollY 500 over a 2000 px
     * layout of 40 lines gives 500/2000*40 = 10. It returns 0 without a layout, without a vertical
     * scroll bar, or on any exception.
     */
    public int firstVisibleLine() {
        try {
            Layout layout = this.editor.getLayout();
            if (layout == null) {
                return 0;
            }
            if (!this.editor.isVerticalScrollBarEnabled()) {
                return 0;
            }
            int lineCount = layout.getLineCount();
            return Math.max(0, Math.min((int) ((((float) this.editor.getScrollY()) / ((float) layout.getHeight())) * ((float) lineCount)), lineCount - 1));
        } catch (Exception unused) {
            return 0;
        }
    }

    /**
     * Same estimate taken from the bottom edge, scrollY plus the on-screen height. Without a
     * vertical scroll bar every line counts as visible.
     */
    public int lastVisibleLine() {
        try {
            Layout layout = this.editor.getLayout();
            if (layout == null) {
                return 0;
            }
            int lineCount = this.editor.getLineCount();
            if (!this.editor.isVerticalScrollBarEnabled()) {
                return lineCount - 1;
            }
            this.editor.getGlobalVisibleRect(tmpRect);
            return Math.max(0, Math.min((int) ((((float) (this.editor.getScrollY() + tmpRect.height())) / ((float) layout.getHeight())) * ((float) lineCount)), lineCount - 1));
        } catch (Exception unused) {
            return 0;
        }
    }

    public int getTotalLines() {
        return this.totalLines;
    }

    protected BigDecimal amount;
    private Exception lastError;
    protected ProcessBuilder builder;

    public LineBuffer getBuffer() {
        return this.buffer;
    }

    public int getLineTop2(int i) {
        if (this.editor.getLayout() == null) {
            return 0;
        }
        return this.editor.getLayout().getLineTop(i);
    }

    public int indexOfCumulative(int i) {
        if (i >= this.cumulative.length) {
            return 0;
        }
        int index = 0;
        while (true) {
            int[] values = this.cumulative;
            if (index < values.length) {
                if (i == values[index]) {
                    return index;
                }
                index++;
            } else {
                return 0;
            }
        }
    }

    /**
     * The editor must have a layout, because its line count is read before any null check. Flags
     * and counts below index i are copied from the old arrays and the rest are recomputed.
     */
    public void updateLines(int i) {
        Layout layout = this.editor.getLayout();
        int lineCount = layout.getLineCount();
        if (i >= lineCount) {
            return;
        }
        int max = Math.max(lineCount, 1);
        boolean[] oldFlags = this.lineFlags;
        if (oldFlags != null) {
            boolean[] flags = new boolean[max];
            System.arraycopy(oldFlags, 0, flags, 0, Math.max(0, Math.min(oldFlags.length, i)));
            this.lineFlags = flags;
            int[] counts = new int[max];
            int[] oldCounts = this.cumulative;
            System.arraycopy(oldCounts, 0, counts, 0, Math.max(0, Math.min(oldCounts.length, i)));
            this.cumulative = counts;
        } else {
            this.lineFlags = new boolean[max];
            this.cumulative = new int[max];
        }
        Layout layout2 = layout;
        CharSequence text = this.editor.getText();
        // Empty text: its single line stays unflagged, its count is set to 1 and totalLines to 0.
        if (TextUtils.isEmpty(text) || layout2 == null) {
            this.lineFlags[0] = false;
            this.cumulative[0] = 1;
            this.totalLines = 0;
            return;
        }
        // For every line ending in a newline, flag the display line where that paragraph starts
        for (int line = i; line < max; line++) {
            int end = layout2.getLineEnd(line) - 1;
            if (text.charAt(end) == 10) {
                int start = end - 1;
                while (start >= 0 && text.charAt(start) != 10) {
                    start--;
                }
                this.lineFlags[layout2.getLineForOffset(start + 1)] = true;
            }
        }
        int lastStart = text.length() - 1;
        while (lastStart >= 0 && text.charAt(lastStart) != 10) {
            lastStart--;
        }
        this.lineFlags[layout2.getLineForOffset(lastStart + 1)] = true;
        int first = this.cumulative[i];
        int count = first;
        for (int line = first; line < max; line++) {
            if (this.lineFlags[line]) {
                count++;
            }
            this.cumulative[line] = count;
        }
        this.totalLines = count;
    }

    public int findLineIndex(int i) {
        int index = 0;
        while (true) {
            int[] values = this.cumulative;
            if (index >= values.length) {
                return 0;
            }
            if (i == values[index]) {
                return index;
            }
            index++;
        }
    }
}
