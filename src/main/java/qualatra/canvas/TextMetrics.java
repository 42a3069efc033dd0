/*
 * Wraps a Paint together with the font metrics read from it at construction, and answers ascent,
 * line height and text width truncated to an int.
 */
package qualatra.canvas;

import android.graphics.Paint;

public class TextMetrics {

  public String tag = "X19fbUpFTk1JUlVKWXVNcA==";
  public final Paint paint;
  public final Paint.FontMetrics metrics;

  public TextMetrics(Paint paint) {
    this.paint = paint;
    metrics = paint.getFontMetrics();
  }

  public TextMetrics(Font font) {
    paint = new Paint();
    paint.setTypeface(font.getTypeface());
    paint.setTextSize(font.getSize());
    metrics = paint.getFontMetrics();
  }

  public float getAscent() {
    return metrics.ascent;
  }
  public float getLineHeight() {
    // Android reports ascent as negative, so subtracting it adds the height above the baseline.
    return metrics.descent - metrics.ascent + metrics.leading;
  }
  public int measureWidth(String text) {
    return (int) paint.measureText(text);
  }

}
