package qualatra.view2;

import android.view.View;

public interface ScrollController {
  boolean containsChild(View view);

  int getHeight();

  int getScrollX();

  int getScrollY();

  int getWidth();

  void smoothScrollTo(int i, int i2);

  /**
   * In ScrollPair, left goes to the vertical view and top to the horizontal one.
   */
  void fullScroll2(int left, int top);
}
