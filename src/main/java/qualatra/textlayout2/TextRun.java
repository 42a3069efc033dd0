/*
 * Measures a string once at construction with an anti-aliased Android Paint set from a Font, and
 * keeps its characters, font and pixel bounds. draw renders those characters through Graphics2D,
 * switching to this run's font only when it differs by reference and restoring the caller's font
 * afterwards.
 */
package qualatra.textlayout2;

import android.graphics.Paint;
import android.graphics.Rect;

import qualatra.graphics2.Font;
import qualatra.graphics2.Graphics2D;
import qualatra.canvas2.Bounds;

public class TextRun {
    public final char[] chars;
    public final Font style;
    public final Bounds bounds;

    public TextRun(String chars, Font style, TextMarker start) {
        this.chars = chars.toCharArray();
        this.style = style;

        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setTypeface(style.getTypeface());
        p.setTextSize(style.getSize());

        Rect rect = new Rect();
        // getTextBounds reports the box relative to the baseline origin, so top is usually
        // negative for glyphs above the baseline; FixedBounds receives left, top, width and height
        // in that order.
        p.getTextBounds(chars, 0, chars.length(), rect);

        bounds = new Bounds.FixedBounds(rect.left, rect.top, rect.width(), rect.height());
    }

    public void draw(Graphics2D gfx, int x, int y) {
        Font colouredFont = gfx.getFont();

        // Reference comparison, so an equal but distinct Font object still triggers setFont and
        // the later restore.
        boolean colouredFontChanged = style != colouredFont;

        if (colouredFontChanged) {
            gfx.setFont(style);
        }

        gfx.drawText(chars, 0, chars.length, x, y);

        if (colouredFontChanged) {
            gfx.setFont(colouredFont);
        }
    }

    public Bounds getBounds() {
        return bounds;
    }
}
