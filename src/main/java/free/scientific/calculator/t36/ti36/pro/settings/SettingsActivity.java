/*
 * Settings screen that picks a tabbed pager by the first CalcSettings package check that succeeds,
 * can open on a requested tab, and tells its caller that settings changed through result code
 * 31201. onCreate records the theme list value so that finish can compare against it.
 * onSharedPreferenceChanged restarts the screen or sets the result for specific keys. The reset
 * menu item opens a dialog whose confirmation restores the defaults and closes the screen.
 */
package free.scientific.calculator.t36.ti36.pro.settings;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.viewpager.widget.ViewPager;

import qualatra.adapter.FragmentPagerBase;
import qualatra.calculator.presenter.CalcSettings;
import qualatra.graphing.CalculatorSettings;
import qualatra.pager.AltPagerAdapter;
import qualatra.pager.CompactPagerAdapter;
import qualatra.pager.ExtendedPagerAdapter;
import qualatra.pager.FullPagerAdapter;
import qualatra.pager.MainPagerAdapter;
import qualatra.pager.TabSpec;

import com.google.android.material.tabs.TabLayout;

import free.scientific.calculator.t36.ti36.pro.BaseActivity;
import free.scientific.calculator.t36.ti36.pro.R;
import free.scientific.calculator.main.DeviceNameIntents;

public class SettingsActivity extends BaseActivity {
    public String firstValue = "X19fZEhxVWpxRg==";
    public String secondValue = "X19fSXBVZGtBYktlVVBo";
    /**
     * Theme list value read in onCreate, before any change is made here; finish compares against
     * it. It is null when the preference is unset.
     */
    public String savedPreference;

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        // The layout is set only when DeviceNameIntents accepts the launching intent.
        if (DeviceNameIntents.isStartedNormallyOrReport(getIntent(), getPackageManager())) {
            setContentView(R.layout.activity_settings);
        }
        setupToolbar();
        setTitle(R.string.title_activity_settings);
        applyDefaultTheme();
        savedPreference = androidx.preference.PreferenceManager.getDefaultSharedPreferences(this).getString(getString(R.string.key_theme_list_value), null);

        ViewPager viewPager = findViewById(R.id.pager);
        FragmentPagerBase adapter;
        TabSpec tabSpec;
        // The checks run in this order and the first match wins; a package matching none falls
        // through to the ExtendedPagerAdapter factory. Each adapter also serves as the TabSpec
        // that supplies the tab indices used below.
        if (CalcSettings.isCalc991Package(this)) {
            CompactPagerAdapter compactAdapter = new CompactPagerAdapter(this);
            tabSpec = compactAdapter;
            adapter = compactAdapter;
        } else if (CalcSettings.isFreePackage(this)) {
            AltPagerAdapter altAdapter = new AltPagerAdapter(this);
            tabSpec = altAdapter;
            adapter = altAdapter;
        } else if (CalcSettings.isGraphingPackage(this)) {
            FullPagerAdapter fullAdapter = new FullPagerAdapter(this);
            tabSpec = fullAdapter;
            adapter = fullAdapter;
        } else if (CalcSettings.isDefaultPackage(this)) {
            MainPagerAdapter mainAdapter = new MainPagerAdapter(this);
            tabSpec = mainAdapter;
            adapter = mainAdapter;
        } else {
            ExtendedPagerAdapter extendedAdapter = ExtendedPagerAdapter.create(this);
            tabSpec = extendedAdapter;
            adapter = extendedAdapter;
        }
        viewPager.setAdapter(adapter);
        TabLayout tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);

        // extra_page names a tab: GRAPH_INDEX maps to the spec's end index, PROGRAMMING_INDEX to
        // its start index and FORMAT_INDEX to its middle index. Any other value returns without
        // changing the current tab.
        if (getIntent().hasExtra("extra_page")) {
            String extra = getIntent().getStringExtra("extra_page");
            if (extra != null) {
                int item;
                switch (extra) {
                    case "GRAPH_INDEX":
                        item = tabSpec.getEndIndex();
                        break;
                    case "PROGRAMMING_INDEX":
                        item = tabSpec.getStartIndex();
                        break;
                    case "FORMAT_INDEX":
                        item = tabSpec.getMiddleIndex();
                        break;
                    default:
                        return;
                }
                viewPager.setCurrentItem(item);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Passes the child activity's result code on as this activity's result, which replaces any
        // earlier code such as 31201.
        setResult(resultCode);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_settings, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The reset item only opens a confirmation dialog; the reset itself happens in
        // onExitConfirmed.
        if (id == R.id.action_reset) {
            showExitDialog();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Android sends a null key when preferences are cleared. It is ignored here and not
        // forwarded to the base handler.
        if (key == null) {
            return;
        }

        // A language change sets 31201, also stores it as EXTRA_RETURN_RESULT in the intent, then
        // restarts the screen. It returns early, so the base handler never sees this key.
        if (key.equals(getString(R.string.key_change_language))) {
            setResult(31201);
            getIntent().putExtra(Intent.EXTRA_RETURN_RESULT, 31201);
            restartActivity();
            return;
        } else if (key.equals(getString(R.string.key_theme_value)) || key.equals(getString(R.string.key_system_keyboard_value)) || key.equals(getString(R.string.key_extra_keyboard_value)) || key.equals(getString(R.string.key_extra_keyboard_value)) || key.equals(getString(R.string.key_use_realtime_value)) || key.equals(getString(R.string.key_use_sdcard_value))) {
            setResult(31201);
        }
        super.onSharedPreferenceChanged(sharedPreferences, key);
    }

    @Override
    public void finish() {
        String actualPreference = androidx.preference.PreferenceManager.getDefaultSharedPreferences(this).getString(getString(R.string.key_theme_list_value), null);
        // If either value is null, no comparison is made, so a theme value first stored during
        // this visit does not by itself set 31201. Example: saved "a" and actual "b" set 31201,
        // while saved "a" and actual "a" leave the result untouched.
        if (savedPreference != null && actualPreference != null && !actualPreference.contentEquals(savedPreference)) {
            setResult(31201);
        }
        super.finish();
    }

    /**
     * Shows a confirmation dialog; on confirmation the settings are reset and this activity closes.
     */
    public final void showExitDialog() {
        // create and display the dialog
        new androidx.appcompat.app.AlertDialog.Builder(this)
                .setMessage(R.string.confirmExitMesg)
                .setPositiveButton(R.string.menu_exit, this::onExitConfirmed)
                .setNegativeButton(R.string.cancel, SettingsActivity::onDialogCancelled)
                .create()
                .show();
    }

    /**
     * Static so it can serve as a method reference; it only dismisses the dialog and changes
     * nothing.
     */
    public static void onDialogCancelled(DialogInterface dialog, int id) {
        dialog.cancel();
    }

    /**
     * After initDefaults, 31201 goes into both the result and the intent extra before finish runs.
     * finish may then set 31201 again if the theme value differs, which leaves the code the same.
     */
    private void onExitConfirmed(DialogInterface dialog, int id) {
        dialog.cancel();
        // reset the settings to default ones and close this activity
        CalculatorSettings.initDefaults(this, true);
        setResult(31201);
        getIntent().putExtra(Intent.EXTRA_RETURN_RESULT, 31201);
        finish();
    }
}
