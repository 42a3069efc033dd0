package qualatra.statistics;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import qualatra.display.HomeDisplayController;
import qualatra.ui.DisplayHost;

/**
 * The stat mode's calculation screen: the home display, labelled as the statistics screen, where
 * the statistics symbols are evaluated on the data table.
 */
public class StatisticsCalcScreen extends HomeDisplayController {
    public StatisticsCalcScreen(DisplayHost host) {
        super(host);
    }

    @Override
    public void onCreateViews(LayoutInflater inflater, ViewGroup container) {
        super.onCreateViews(inflater, container);
        if (resultLabel != null) {
            resultLabel.setText("Statistics");
        }
    }
}
