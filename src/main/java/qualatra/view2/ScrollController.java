package qualatra.view2;

import android.view.View;

public interface ScrollController {
  boolean containsChild(View view);

  int getHeight();

  int getScrollX();

  int getScrollY();

  int getWidth();

  void smoothScrollTo(int x, int y);

  /**
   * Each argument is a View.fullScroll direction: the first for vertical scrolling, the second for
   * horizontal.
   */
  void fullScroll2(int verticalDirection, int horizontalDirection);
}
