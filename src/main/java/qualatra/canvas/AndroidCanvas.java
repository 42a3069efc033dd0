/*
 * Draws onto an Android Canvas through one shared Paint. Right before each draw it sets that paint
 * to stroke style for lines and outlines, or to fill style for text and filled shapes. The setters
 * write color and font into the same paint so later draws use them, and one Path is reused for
 * every polygon.
 */
package qualatra.canvas;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;

import qualatra.graphics.CanvasState;

import weldatec.awt.Color;

public class AndroidCanvas extends StyledCanvas {

  public final RectF rect = new RectF();
  public final Path path = new Path();
  public final Paint paint = new Paint();
  /**
   * Starts as the default typeface in plain style at size 20. The constructor copies it into the
   * paint, so text drawn before any setFont uses it.
   */
  public Font font = new Font(Typeface.DEFAULT, 0, 20.0F);
  public TextMetrics textMetrics;
  public Color color;
  public Canvas canvas;
  public CanvasState wrapper;
  public static float[] scratch = new float[100];

  public AndroidCanvas(Canvas canvas) {
    this.canvas = canvas;
    wrapper = CanvasState.forCanvas(canvas);
    paint.setTypeface(font.getTypeface());
    paint.setTextSize(font.getSize());
  }

  @Override
  public void release() {
  }

  @Override
  public void drawLine(int x1, int y1, int x2, int y2) {
    useStrokeStyle();
    canvas.drawLine(x1, y1, x2, y2, paint);
  }

  @Override
  public void drawPolygon(int[] xPoints, int[] yPoints, int nPoints) {
    // Nothing is drawn for null arrays, a non-positive count, or arrays shorter than nPoints,
    // which keeps the loop below inside both arrays.
    if (xPoints == null || yPoints == null || nPoints <= 0 || xPoints.length < nPoints || yPoints.length < nPoints)
      return;
    path.reset();
    path.moveTo(xPoints[0], yPoints[0]);
    for (int i = 1; i < nPoints; i++)
      path.lineTo(xPoints[i], yPoints[i]);
    path.close();
    useStrokeStyle();
    canvas.drawPath(path, paint);
  }

  @Override
  public void drawText(String text, int x, int y) {
    useFillStyle();
    canvas.drawText(text, x, y, paint);
  }

  @Override
  public void fillPolygon(int[] xPoints, int[] yPoints, int nPoints) {
    if (xPoints == null || yPoints == null || nPoints <= 0 || xPoints.length < nPoints || yPoints.length < nPoints)
      return;
    path.rewind();
    path.moveTo(xPoints[0], yPoints[0]);
    for (int i = 1; i < nPoints; i++) {
      path.lineTo(xPoints[i], yPoints[i]);
    }
    path.close();
    useFillStyle();
    canvas.drawPath(path, paint);
  }

  @Override
  public void fillRect(int x, int y, int width, int height) {
    useFillStyle();
    canvas.drawRect(x, y, x + width, y + height, paint);
  }

  @Override
  public Color getColor() {
    // When setColor has not run, the color is built from the paint's ARGB int on the first call
    // and then cached.
    if (color == null)
      color = new Color(paint.getColor());
    return color;
  }

  @Override
  public Font getFont() {
    return font;
  }

  @Override
  public TextMetrics getTextMetrics() {
    // Stays null until setFont has run once, because the constructor builds no metrics.
    return textMetrics;
  }

  @Override
  public TextMetrics createTextMetrics(Font font) {
    return new TextMetrics(font);
  }

  @Override
  public void setColor(Color color) {
    this.color = color;
    paint.setColor(color.getRGB());
  }

  @Override
  public void setFont(Font font) {
    this.font = font;
    paint.setTypeface(font.getTypeface());
    paint.setTextSize(font.getSize());
    // The metrics wrap the shared paint, so they follow the typeface and size just set.
    textMetrics = new TextMetrics(paint);
  }

  public final void useFillStyle() {
    paint.setStyle(Paint.Style.FILL);
  }

  public final void useStrokeStyle() {
    paint.setStyle(Paint.Style.STROKE);
  }

}
