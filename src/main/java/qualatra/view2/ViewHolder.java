/*
 * Looks up a display entry's views once, in the constructor, from the given ViewGroup, keeping the
 * input, result and description GestureDisplayViews and the scroll view as footer for the getters.
 * The no-argument constructor leaves every view and the root null, so getTreeObserver then returns
 * null.
 */
package qualatra.view2;

import free.scientific.calculator.t36.ti36.pro.R;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import free.scientific.calculator.t36.ti36.pro.view.display.GestureDisplayView;

public class ViewHolder {

  private final View footer;
  private final GestureDisplayView firstButton;
  protected String keyG = "X19fV3BzVXVna0ZhaQ==";
  protected String keyH = "X19fTlNNT2hCbk9XS3FqVA==";

  private final GestureDisplayView secondButton;
  public Process process;
  private ViewGroup root;
  private final GestureDisplayView thirdButton;

  public ViewHolder(ViewGroup view) {
    // findViewById gives null for an id missing from the hierarchy, so each view field may be null
    // if the layout lacks that view.
    this.firstButton = (GestureDisplayView) view.findViewById(R.id.display_entry_input);
    this.secondButton = (GestureDisplayView) view.findViewById(R.id.display_entry_result);
    this.thirdButton = (GestureDisplayView) view.findViewById(R.id.display_entry_description);
    this.footer = view.findViewById(R.id.display_entry_scroll);
    this.root = view;
  }

  public ViewGroup getRoot() {
    return this.root;
  }

  public View getFooter() {
    return this.footer;
  }

  public GestureDisplayView getFirstButton() {
    return this.firstButton;
  }

  public GestureDisplayView getThirdButton() {
    return this.thirdButton;
  }

  public GestureDisplayView getSecondButton() {
    return this.secondButton;
  }

  /**
   * Each call fetches the root's observer again, so a caller gets the current one rather than a
   * copy held from an earlier call.
   */
  public ViewTreeObserver getTreeObserver() {
    if (this.root != null) {
      return this.root.getViewTreeObserver();
    }
    return null;
  }

  /**
   * The view fields are final and must be assigned, here to null; root is not final and is left
   * null.
   */
  public ViewHolder() {
    this.firstButton = null;
    this.secondButton = null;
    this.thirdButton = null;
    this.footer = null;
  }
}
