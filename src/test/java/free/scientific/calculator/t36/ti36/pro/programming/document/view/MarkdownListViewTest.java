/*
 * Robolectric tests for MarkdownListView: showMarkdown turns markdown text into one child TextView
 * per block, and loadAsset with a path that has no asset leaves the view with no children.
 */
package free.scientific.calculator.t36.ti36.pro.programming.document.view;

import static org.junit.Assert.assertEquals;

import android.graphics.Typeface;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MarkdownListViewTest {

    @Test
    public void headingParagraphAndCodeBecomeBlocks() {
        MarkdownListView view = new MarkdownListView(RuntimeEnvironment.getApplication());
        // The heading marker is dropped, the two paragraph lines are joined with a space, and the
        // fenced code becomes one monospace view, giving three blocks.
        view.showMarkdown("## Loops\nA loop\nrepeats.\n\n```\nDo[i, {i, 3}]\n```\n");
        assertEquals(3, view.getChildCount());
        assertEquals("Loops", ((TextView) view.getChildAt(0)).getText().toString());
        assertEquals("A loop repeats.", ((TextView) view.getChildAt(1)).getText().toString());
        TextView code = (TextView) view.getChildAt(2);
        assertEquals("Do[i, {i, 3}]", code.getText().toString());
        assertEquals(Typeface.MONOSPACE, code.getTypeface());
    }

    @Test
    public void missingAssetLeavesTheViewEmpty() {
        MarkdownListView view = new MarkdownListView(RuntimeEnvironment.getApplication());
        // Showing "old" first gives the view a child, so the empty result shows loadAsset cleared
        // earlier content rather than the view simply starting out empty.
        view.showMarkdown("old");
        view.loadAsset("no/such/file.md");
        assertEquals(0, view.getChildCount());
    }
}
