/*
 * Calculator settings screen. setupPreferences inflates settings_calculator, applies
 * PreferenceHelper to three preferences, wires the precision preference to a sample
 * decimal-to-binary conversion, and then hides groups that the build does not support. From
 * onCreate to onDestroy the fragment listens on the default shared preferences. Any change with a
 * non-null key rebuilds CalculatorSettings from the stored values and pushes it into
 * MathEvaluator, so calculations pick up edits immediately.
 */
package qualatra.settings2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.preference.Preference;

import qualatra.annotation.ExampleEntry;
import qualatra.annotation.ExampleInfo;
import qualatra.annotation.ExampleTag;
import qualatra.radix.NumberBase;
import qualatra.calculator.presenter.CalcSettings;
import qualatra.common.Logger;
import qualatra.config2.GlobalSettings;
import qualatra.evaluation.MathEvaluator;
import qualatra.graphing.CalculatorSettings;
import qualatra.prefs.PreferenceHelper;
import qualatra.token.NumberToken;

import free.scientific.calculator.t36.ti36.pro.R;

import java.io.InputStreamReader;
import java.nio.LongBuffer;

public class CalculatorSettingsFragment extends BasePreferenceFragment implements SharedPreferences.OnSharedPreferenceChangeListener {
private String keyA = "X19fYmVXZWFp";
 protected String keyB = "X19fTXRTY21S";
 protected String keyC = "X19fa0J4UnJy";
    public static CalculatorSettingsFragment newInstance() {
        Bundle args = new Bundle();

        CalculatorSettingsFragment fragment = new CalculatorSettingsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * In graphing or free builds the four casio groups are hidden, and in the default package the
     * version-name entry is hidden. Keys missing from the screen are ignored by hidePreference.
     */
    @ExampleTag
    @ExampleInfo @ExampleEntry
    private void updateVisibility() {
        Context context = getContext();
        if(context == null) return;

        if(CalcSettings.isGraphingOrFree(context)) {
            hidePreference("pref_key_casio_stat_group");
            hidePreference("pref_key_casio_basen_group");
            hidePreference("pref_key_casio_table_group");
            hidePreference("pref_key_casio_cmplx_group");
        }
        if(CalcSettings.isDefaultPackage(context)) {
            hidePreference(getString(R.string.pref_key_version_name));
        }
    }

    @Override
    public void setupPreferences() {
        addPreferencesFromResource(R.xml.settings_calculator);
        PreferenceHelper.apply(findPreference(getString(R.string.pref_key_latex_mode)));
        PreferenceHelper.apply(findPreference(getString(R.string.pref_key_angle_mode)));
        PreferenceHelper.apply(findPreference(getString( R.string.pref_key_haptic)));
        Preference precisionResult = findPreference(getString(R.string.pref_key_precision_digits));
        if(precisionResult != null) {
            // One sample token is created and captured by the listener, so every summary refresh
            // converts the same value, 3.1235123.
            final NumberToken sampleToken = new NumberToken("3.1235123");
            precisionResult.setOnPreferenceChangeListener((preference, newValue) -> onPrecisionDigitsChanged(sampleToken, "3.1235123", preference, newValue));
            // The summary reads "3.1235123 (10) = " followed by the token's binary form and "
            // (2)".
            precisionResult.setSummary("3.1235123" + " (10) = " + sampleToken.toRadixString(NumberBase.BINARY) + " (2)");
        }

        updateVisibility();
    }

    /**
     * Parses the new value as an int. Only a positive value is written to
     * GlobalSettings.precisionDigits, and the summary is rebuilt after that write. For example,
     * "12" sets 12, "0" and "-3" are ignored, and "abc" throws NumberFormatException, which is
     * logged. The method always returns true, so the preference keeps the raw value even when it
     * is rejected here.
     */
    private static boolean onPrecisionDigitsChanged(NumberToken number, String base10Number, Preference preference, Object newValue) {
        try {
            final int n = Integer.parseInt( newValue.toString() );
            if(n > 0) {
                GlobalSettings.precisionDigits = n;
                preference.setSummary(base10Number + " (10) = " + number.toRadixString(NumberBase.BINARY) + " (2)");
            }
        } catch(Exception ex) {
            Logger.logException(ex);
        }
        return true;
    }

    /**
     * Returns null, as do createLongBuffer, createArgumentError and createThreadLocal below.
     */
    public InputStreamReader createReader() { return null; }
    private LinkageError linkageError;
    public LongBuffer createLongBuffer() { return null; }
    public IllegalArgumentException createArgumentError() { return null; }
    public ThreadLocal createThreadLocal() { return null; }

    /**
     * Registers on the default shared preferences; onDestroy must unregister the same listener.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getContext() != null) {
            androidx.preference.PreferenceManager.getDefaultSharedPreferences(getContext()).registerOnSharedPreferenceChangeListener(this);
        }
    }
    @Override
    public void onDestroy() {
        // Unregisters the same listener that onCreate registered, and only when a context is still
        // available.
        super.onDestroy();
        if(getContext() != null) {
            androidx.preference.PreferenceManager.getDefaultSharedPreferences(getContext()).unregisterOnSharedPreferenceChangeListener(this);
        }
    }
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // A null key is ignored. Every other key, whatever preference it names, triggers a full
        // rebuild of the evaluator settings.
        if(key != null && getContext() != null) {
            CalculatorSettings settings = CalculatorSettings.create(getContext());
            MathEvaluator.applySettings(settings);
        }
    }

}
