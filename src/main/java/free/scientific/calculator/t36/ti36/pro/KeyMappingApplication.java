/*
 * Extends CalculatorApplication; after the base startup has run, it registers the up and down key
 * drawables in CalcSettings under key_up and key_down.
 */
package free.scientific.calculator.t36.ti36.pro;

import qualatra.calculator.presenter.CalcSettings;

public class KeyMappingApplication extends CalculatorApplication {
    public String tag = "X19fd3dlUGtsWGhCa1JiUg==";
    public String label = "X19fQWVEU1VzRQ==";
    @Override
    public void onCreate() {
        super.onCreate();

        CalcSettings.put("key_up", R.drawable.ic_key_up);
        CalcSettings.put("key_down", R.drawable.ic_key_down);
    }
}
