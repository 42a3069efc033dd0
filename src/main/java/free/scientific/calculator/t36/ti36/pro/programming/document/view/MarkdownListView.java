/*
 * Renders simple markdown as a vertical stack of TextViews. loadAsset reads a whole asset as UTF-8
 * and hands it to showMarkdown, which scans line by line, building the current block in one shared
 * buffer. Each heading, blank line or code fence flushes that buffer through addBlock into its own
 * TextView. addText creates every TextView with the same padding and full width.
 */
package free.scientific.calculator.t36.ti36.pro.programming.document.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import qualatra.common.Logger;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Shows a markdown document from the assets as a column of text blocks: a heading line ("#")
 * in bold, a fenced code block ("```") in a monospace font, any other run of lines as a
 * paragraph.
 */
public class MarkdownListView extends LinearLayout {

    public MarkdownListView(Context context) {
        super(context);
        // Blocks are stacked top to bottom in document order.
        setOrientation(VERTICAL);
    }

    public MarkdownListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Replaces the content with the document at the asset path; an unreadable asset leaves the
     * view empty.
     */
    public void loadAsset(String assetPath) {
        // Old blocks are removed first, so a failed read leaves the view empty instead of showing
        // the previous document.
        removeAllViews();
        try (InputStream in = getContext().getAssets().open(assetPath)) {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            for (int n; (n = in.read(chunk)) > 0; ) {
                buffer.write(chunk, 0, n);
            }
            showMarkdown(new String(buffer.toByteArray(), StandardCharsets.UTF_8));
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * For "# Title\nfoo\n  bar\n\n```\nx = 1\n```" this adds a bold "Title", the paragraph "foo
     * bar" and the monospace block "x = 1".
     */
    public void showMarkdown(String markdown) {
        StringBuilder block = new StringBuilder();
        boolean inCode = false;
        // The -1 limit keeps trailing empty strings, which count as blank lines and only flush the
        // buffer.
        for (String line : markdown.split("\n", -1)) {
            // A fence flushes the buffer with the current mode before switching modes, so text
            // before it is a paragraph and text inside it is code.
            if (line.trim().startsWith("```")) {
                addBlock(block, inCode);
                inCode = !inCode;
            } else if (inCode) {
                // Code lines keep their line breaks and leading spaces.
                block.append(block.length() > 0 ? "\n" : "").append(line);
            } else if (line.startsWith("#")) {
                addBlock(block, false);
                // Strips the leading hashes and any following spaces, so "## Setup" shows as
                // "Setup" whatever the heading level.
                TextView heading = addText(line.replaceFirst("^#+\\s*", ""));
                heading.setTypeface(Typeface.DEFAULT_BOLD);
                heading.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            } else if (line.trim().isEmpty()) {
                addBlock(block, false);
            } else {
                // Paragraph lines are trimmed and joined with single spaces into one TextView.
                block.append(block.length() > 0 ? " " : "").append(line.trim());
            }
        }
        // Flushes the last block; an unclosed fence leaves inCode true, so the remaining text is
        // shown in monospace.
        addBlock(block, inCode);
    }

    private void addBlock(StringBuilder block, boolean code) {
        // An empty buffer adds nothing, so blank runs and back-to-back flushes create no empty
        // views.
        if (block.length() > 0) {
            TextView text = addText(block.toString());
            if (code) {
                text.setTypeface(Typeface.MONOSPACE);
            }
            // Clears the shared buffer so the next block starts empty.
            block.setLength(0);
        }
    }

    private TextView addText(String content) {
        TextView text = new TextView(getContext());
        text.setText(content);
        // 8 dp in pixels; at a density of 2 that is 16 px at the sides and 8 px at the top and
        // bottom.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        text.setPadding(padding, padding / 2, padding, padding / 2);
        addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return text;
    }
}
