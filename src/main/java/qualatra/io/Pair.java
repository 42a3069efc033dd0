/*
 * An immutable holder of two values whose toString prints them as (left, right) using the US
 * locale.
 */
package qualatra.io;

import java.util.Locale;

public class Pair<L, R> {
  public final L left;
  public final R right;

  public Pair(L left, R right) {
    this.left = left;
    this.right = right;
  }

  public L getLeft() {
    return left;
  }

  public R getRight() {
    return right;
  }

  @Override
  public String toString() {
    return String.format(Locale.US, "(%s, %s)", left, right);
  }
}
