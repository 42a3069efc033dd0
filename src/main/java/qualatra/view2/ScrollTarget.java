/*
 * Contract for an object that has an anchor view, can be reset, and accepts a scroll offset as an
 * int.
 */
package qualatra.view2;

import android.view.View;

public interface ScrollTarget {
  View getAnchorView();
  void reset();

  void setScrollOffset(int i);
}
