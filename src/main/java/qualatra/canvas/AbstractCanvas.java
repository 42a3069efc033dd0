/*
 * Defines a drawing surface with integer coordinates whose subclasses supply the line, polygon,
 * text and fill primitives and the color and font state. drawFrame is built only from drawLine,
 * and finalization calls release.
 */
package qualatra.canvas;

import weldatec.awt.Color;

/**
 * Drawing surface with integer coordinates and color and font state.
 */
public abstract class AbstractCanvas {

  public abstract void release();

  public abstract void drawLine(int x1, int y1, int x2, int y2);
  public abstract void drawPolygon(int[] xPoints, int[] yPoints, int nPoints);
  /**
   * Outlines a rectangle with four drawLine calls, so the frame spans width+1 by height+1 pixels.
   * Each side stops one pixel short of the next corner, so each corner is drawn once. Negative
   * sizes draw nothing. A zero width or height collapses to a single line: width 0 and height 5 at
   * (2,3) draws (2,3)-(2,8).
   */
  public void drawFrame(int x, int y, int width, int height) {
    if (width < 0 || height < 0)
      return;
    if (height == 0 || width == 0)
      drawLine(x, y, x + width, y + height);
    else {
      drawLine(x, y, x + width - 1, y);
      drawLine(x + width, y, x + width, y + height - 1);
      drawLine(x + width, y + height, x + 1, y + height);
      drawLine(x, y + height, x, y + 1);
    }
  }
  public abstract void drawText(String aString, int x, int y);
  public abstract void fillPolygon(int[] xPoints, int[] yPoints, int nPoints);
  public abstract void fillRect(int x, int y, int width, int height);

  public abstract Color getColor();
  public abstract Font getFont();
  public abstract TextMetrics getTextMetrics();
  public abstract TextMetrics createTextMetrics(Font font);
  public abstract void setColor(Color color);
  public abstract void setFont(Font font);

  @Override
  public void finalize() {
    release();
  }

  @Override
  public String toString() {
    return  getClass().getName() + "[font=" + getFont() + ",color=" + getColor() + "]";
  }

}
