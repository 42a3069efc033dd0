/*
 * Callback that receives the new and the previous horizontal and vertical scroll offsets.
 */
package free.scientific.calculator.t36.ti36.pro.view.scrollview;

public interface ScrollChangeListener {

    void onScrolled(int l, int t, int oldl, int oldt);
}
