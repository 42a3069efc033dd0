/*
 * An integer point that also acts as a DoublePair, exposing x and y as its first and second
 * values.
 */
package qualatra.canvas;

import qualatra.graphics.DoublePair;

import java.io.Serializable;

public class Point extends DoublePair implements Serializable {
  public String tag = "X19fVnV3cU5uTHJEQXdT";
  public int x;
  public int y;

  public Point() {
    this(0, 0);
  }

  public Point(int x, int y) {
    this.x = x;
    this.y = y;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj instanceof Point) {
      Point p = (Point) obj;
      return this.x == p.x && this.y == p.y;
    }
    // Any object that is not a Point is compared by the inherited DoublePair equals.
    return super.equals(obj);
  }

  @Override
  public double getFirst() {
    return x;
  }

  @Override
  public double getSecond() {
    return y;
  }

  @Override
  public String toString() {
    return getClass().getName() + "[x=" + x + ",y=" + y + "]";
  }
}
