/*
 * A vertical list of sections used as a ScrollTarget. getAnchorView appends a fresh section
 * inflated from a layout and returns it for the caller to fill. setScrollOffset removes the child
 * at that index, and reset removes them all. setTextSize walks the whole subtree and applies the
 * size to every CalculatorView it finds.
 */
package free.scientific.calculator.t36.ti36.pro.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import qualatra.view2.ScrollTarget;
import qualatra.calc.view.CalculatorView;

import free.scientific.calculator.t36.ti36.pro.R;

public class ScrollTargetLayout extends LinearLayout implements ScrollTarget {

  public ScrollTargetLayout(Context context) {
    super(context);
  }

  public ScrollTargetLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ScrollTargetLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override public void setScrollOffset(int offset) {
    // The offset is used as a child index, not as a pixel distance.
    View view = getChildAt(offset);
    removeView(view);
  }

  @Override public void reset() {
    removeAllViews();
  }

  @Override public ViewGroup getAnchorView() {
    // The previous last section's divider is made visible, so it separates that section from the
    // one being appended; the new section's divider keeps whatever state the layout gives it.
    View viewToHide = getChildCount() < 1 ? null :
        getChildAt(getChildCount() - 1).findViewById(R.id.divider);
    if (viewToHide != null) {
      viewToHide.setVisibility(VISIBLE);
    }
    ViewGroup section =
        (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.simple_section, this, false);
    // Appended at the end, full width and as tall as its content.
    addView(section, getChildCount(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    return section;
  }

  public final void setTextSizeRecursive(ViewGroup parent, int textSize) {
    for (int i = 0; i < parent.getChildCount(); i++) {
      View child = parent.getChildAt(i);
      // A CalculatorView is matched before the ViewGroup branch, so views nested inside a
      // CalculatorView are not searched.
      if (child instanceof CalculatorView) {
        ((CalculatorView) child).setTextSize(textSize);
      } else if (child instanceof ViewGroup) {
        setTextSizeRecursive((ViewGroup) child, textSize);
      }
    }
  }

  public void setTextSize(int textSize) {
    setTextSizeRecursive(this, textSize);
  }

  public String encodedKey = "X19fZnZ3aVd1bXE=";
}
