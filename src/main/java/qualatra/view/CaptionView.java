/*
 * A display controller that, after the parent builds its views, replaces the result label's text
 * with the display_caption string resource.
 */
package qualatra.view;

import free.scientific.calculator.t36.ti36.pro.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import qualatra.display.HomeDisplayController;
import qualatra.calculator.main.CalculatorFragment;

public class CaptionView extends HomeDisplayController {
  public String tagA = "X19famFIcnVJ";
  public String tagB = "X19fU3lrYk9iZnlN";

  public CaptionView(CalculatorFragment fragment) {
    super(fragment);
  }

  @Override
  public void onCreateViews(LayoutInflater layoutInflater, ViewGroup container) {
    super.onCreateViews(layoutInflater, container);

    TextView resultLabel = this.resultLabel;
    // The label can be null after view creation, and then no text is set.
    if (resultLabel != null)
      resultLabel.setText(resultLabel.getContext().getString(R.string.display_caption));
  }
}
