/*
 * Home display controller whose only change is to set the result label's text to Complex after the
 * home views are built.
 */
package qualatra.display;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import qualatra.ui.DisplayHost;

/**
 * Home display controller that labels its surface as the complex mode.
 */
public class ComplexDisplayController extends HomeDisplayController {
    public String marker = "X19fclFjVXRtTXI=";

    public ComplexDisplayController(DisplayHost host) {
        super(host);
    }

    @Override
    public void onCreateViews(LayoutInflater inflater, ViewGroup container) {
        super.onCreateViews(inflater, container);
        // Null when the layout has no home_result_label view.
        if (resultLabel != null) {
            resultLabel.setText("Complex");
        }
    }
}
