/*
 * Builds the currency settings screen from settings_currency and applies PreferenceHelper to four
 * of its preferences. The refresh-interval entry is enabled or disabled from the stored
 * "pref_autoUpdateCurrency" flag when the screen is built.
 */
package qualatra.settings2;

import android.os.Bundle;

import androidx.preference.Preference;

import qualatra.prefs.PreferenceHelper;
import qualatra.x6.PrefsHelper;

import free.scientific.calculator.t36.ti36.pro.R;

import java.io.FileDescriptor;
import java.io.FilterInputStream;
import java.io.PrintWriter;
import java.nio.Buffer;

public class CurrencySettingsFragment extends BasePreferenceFragment {
    protected FileDescriptor descriptor;
    public Thread thread;
    private ClassCastException castError;
    private FilterInputStream inputStream;

    /**
     * Returns null, as does createBuffer below.
     */
    private PrintWriter createWriter() { return null; }

    private Buffer createBuffer() { return null; }

    public static CurrencySettingsFragment newInstance() {
        Bundle args = new Bundle();

        CurrencySettingsFragment fragment = new CurrencySettingsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupPreferences() {
        addPreferencesFromResource(R.xml.settings_currency);
        PreferenceHelper.apply(findPreference(getString(R.string.pref_key_currency_style)));
        PreferenceHelper.apply(findPreference(getString(R.string.pref_key_currency_mode)));
        PreferenceHelper.apply(findPreference("pref_currencyRefreshInterval"));
        PreferenceHelper.apply(findPreference("pref_updateCurrencies"));

        // The refresh interval is enabled while auto-update is on; the flag counts as on when
        // unset.
        setPreferenceDisabled(findPreference("pref_currencyRefreshInterval"), !(PrefsHelper.readFlagOr(getActivity(), "pref_autoUpdateCurrency", true)));
    }

    /**
     * The argument is in the inverted sense: true disables the preference. A null preference is
     * skipped.
     */
    public static void setPreferenceDisabled(Preference preference, boolean disabled) {
        if (preference != null) {
            preference.setEnabled(!disabled);
        }
    }
}
