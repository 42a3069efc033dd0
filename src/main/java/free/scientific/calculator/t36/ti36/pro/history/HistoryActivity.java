/*
 * Shows the calculation history in a HistoryFragment and returns the entry the user picks.
 * onHistorySelected puts the chosen ResultItem into a result intent under "KEY_HISTORY_DATA" and
 * finishes. The caller reads it back with getHistoryData, which uses the same key. The banner view
 * is hidden once DeviceUtils reports premium status.
 */
package free.scientific.calculator.t36.ti36.pro.history;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import qualatra.device.DeviceUtils;
import qualatra.history2.HistoryFragment;
import qualatra.history4.HistoryList;
import qualatra.history4.ResultItem;

import free.scientific.calculator.t36.ti36.pro.BaseActivity;
import free.scientific.calculator.t36.ti36.pro.R;
import free.scientific.calculator.main.DeviceNameIntents;

public class HistoryActivity extends BaseActivity implements HistoryList.Callback {
    /**
     * Returns null when the extra is absent, and also when reading or casting it throws, because
     * every exception is caught.
     */
    public static ResultItem getHistoryData(Intent intent) {
        try {
            return (ResultItem) intent.getSerializableExtra("KEY_HISTORY_DATA");
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void onHistorySelected(ResultItem data) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("KEY_HISTORY_DATA", data);
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    @Override
    public void onPremiumChanged(boolean premium) {
        super.onPremiumChanged(premium);
        // Premium status is read from DeviceUtils, and the banner is hidden only if this layout
        // contains R.id.adViewBanner.
        if (DeviceUtils.isPremium(this)) {
            View adsView = findViewById(R.id.adViewBanner);
            if (adsView != null) {
                adsView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // A support action bar exists here because the toolbar was installed on the line before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.history);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyDefaultTheme();
        if (DeviceNameIntents.isStartedNormallyOrReport(getIntent(), getPackageManager())) {
            setContentView(R.layout.activity_history);
        }
        setupToolbar();
        FragmentManager manager = getSupportFragmentManager();
        // A fragment the manager restored under this tag is reused, so its state survives
        // recreation.
        HistoryFragment fragment = (HistoryFragment) manager.findFragmentByTag("HistoryFragment");
        if (fragment == null) {
            fragment = HistoryFragment.newInstance();
        }
        manager.beginTransaction().replace(R.id.content, fragment, "HistoryFragment").commit();
    }
}
