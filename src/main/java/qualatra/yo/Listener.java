/*
 * Callback pair, called when something is hidden or shown.
 */
package qualatra.yo;

public interface Listener {
  void onHide();

  void onShow();
}
