/*
 * Fills the number format screen and keeps the decimal and thousands grouping lists consistent
 * with the grouping mode, rebuilding their entries and a sample title whenever any of the three
 * grouping keys changes. setupPreferences creates the CalculatorSettings object that
 * updateDigitOptions reads, and it registers this fragment as a shared-preference listener that
 * onDestroy removes. A change to the fixed-radix key is copied into the static
 * ExpressionUtils.allowLongResults flag, so it affects state beyond this screen. Grouping entries
 * are hidden for graphing or free builds.
 */
package qualatra.settings2;

import free.scientific.calculator.t36.ti36.pro.R;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceManager;

import qualatra.token.NumberToken;
import qualatra.check.ExpressionUtils;
import qualatra.calc.ui.FormatDialog;
import qualatra.graphing.CalculatorSettings;
import qualatra.calculator.presenter.CalcSettings;
import qualatra.prefs.PreferenceHelper;

import java.io.ByteArrayInputStream;
import java.io.DataOutputStream;
import java.nio.BufferOverflowException;
import java.nio.InvalidMarkException;
import java.nio.ReadOnlyBufferException;

public class NumberFormatSettingsFragment extends BasePreferenceFragment
        implements SharedPreferences.OnSharedPreferenceChangeListener {

    public String digitsKey = "X19fV2dSUXJGandhZER5aFY=";
    public ByteArrayInputStream inputBuffer;
    protected DataOutputStream output;
    protected BufferOverflowException overflowError;

    private InvalidMarkException markError;

    private CalculatorSettings prefs;

    public NullPointerException nullPointerError() {
        return null;
    }

    public ReadOnlyBufferException readOnlyError() {
        return null;
    }

    /**
     * For graphing or free builds, the digits grouping entry and the binary, octal and hex
     * grouping entries are hidden; other builds show all of them.
     */
    private void hideGroupingPreferences() {
        Context context = getContext();
        if (context == null) return;
        if (CalcSettings.isGraphingOrFree(context)) {
            hidePreference("digits_grouping");
            hidePreference(getString(R.string.pref_key_binary_grouping));
            hidePreference(getString(R.string.pref_key_octal_grouping));
            hidePreference(getString(R.string.pref_key_hex_grouping));
        }
    }

    /**
     * Mode "0", or no mode at all, offers none, two, three or four digits per group; any other
     * mode offers none, one, three or four. A stored choice that the new list lacks is moved to
     * its counterpart: "1" becomes "2" in the first case, and "2" becomes "1" in the second. The
     * three list preferences are dereferenced without checks, so they must exist in the inflated
     * XML.
     */
    private void updateDigitOptions() {
        ListPreference mDigitsPreference = (ListPreference) findPreference(getString(R.string.pref_key_digit_grouping_mode));
        ListPreference mDecimalDigitsPreference = (ListPreference) findPreference(getString(R.string.pref_key_decimal_grouping));
        ListPreference mThousandsDigitsPreference = (ListPreference) findPreference(getString(R.string.pref_key_thousands_grouping));

        String mode = mDigitsPreference.getValue();
        if (mode == null || mode.equals("0")) {
            String[] labels = {getString(R.string.digit_group_none), getString(R.string.digit_group_two), getString(R.string.digit_group_three), getString(R.string.digit_group_four)};
            String[] values = {"0", "2", "3", "4"};

            mDecimalDigitsPreference.setEntries(labels);
            mDecimalDigitsPreference.setEntryValues(values);
            // setValue persists the new value, which fires onSharedPreferenceChanged for this key
            // and re-enters this method. On that second pass the value is already valid, so no
            // further write happens and the recursion stops.
            if (mDecimalDigitsPreference.getValue().equals("1"))
                mDecimalDigitsPreference.setValue("2");

            mThousandsDigitsPreference.setEntries(labels);
            mThousandsDigitsPreference.setEntryValues(values);
            if (mThousandsDigitsPreference.getValue().equals("1"))
                mThousandsDigitsPreference.setValue("2");
        } else {
            String[] labels = {getString(R.string.digit_group_none), getString(R.string.digit_group_one), getString(R.string.digit_group_three), getString(R.string.digit_group_four)};
            String[] values = {"0", "1", "3", "4"};

            mDecimalDigitsPreference.setEntries(labels);
            mDecimalDigitsPreference.setEntryValues(values);
            if (mDecimalDigitsPreference.getValue().equals("2"))
                mDecimalDigitsPreference.setValue("1");

            mThousandsDigitsPreference.setEntries(labels);
            mThousandsDigitsPreference.setEntryValues(values);
            if (mThousandsDigitsPreference.getValue().equals("2"))
                mThousandsDigitsPreference.setValue("1");
        }

        // Summaries are refreshed after any remapping, so they show the corrected values.
        PreferenceHelper.refreshSummary(mDecimalDigitsPreference);
        PreferenceHelper.refreshSummary(mThousandsDigitsPreference);

        // Builds a sample title. For example, with integer group separator ',', decimal separator '.'
        // and group separator ' ', the title is "123,456,789.123 456 789". A null separator leaves
        // that half ungrouped as "123456789".
        String groupMessage = "";

        Character integerGroupSeparator = prefs.getIntegerGroupSeparator();
        if (integerGroupSeparator != null) {
            groupMessage += "123" +
                    integerGroupSeparator + "456" +
                    integerGroupSeparator + "789";
        } else {
            groupMessage += "123456789";
        }
        // The decimal separator always sits between the two halves, whether or not either half is
        // grouped.
        groupMessage += prefs.getDecimalSeparator();

        Character groupSeparator = prefs.getFractionGroupSeparator();
        if (groupSeparator != null) {
            groupMessage += "123" +
                    groupSeparator + "456" +
                    groupSeparator + "789";
        } else {
            groupMessage += "123456789";
        }

        // The sample is shown as the preference title, not as its summary.
        Preference groupMessagePref = findPreference(getString(R.string.pref_key_group_example));
        if (groupMessagePref != null) {
            groupMessagePref.setTitle(groupMessage);
        }

    }

    /**
     * Create new instance
     */
    public static NumberFormatSettingsFragment newInstance() {
        Bundle args = new Bundle();

        NumberFormatSettingsFragment fragment = new NumberFormatSettingsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupPreferences() {
        PreferenceManager.setDefaultValues(getContext(), R.xml.settings_number_format, false);
        addPreferencesFromResource(R.xml.settings_number_format);

        // Must exist before updateDigitOptions runs, because that method reads the separators from
        // it.
        prefs = new CalculatorSettings(getContext());

        final ListPreference mDigitsPreference = (ListPreference) findPreference(getString(R.string.pref_key_digit_grouping_mode));
        final ListPreference mDecimalDigitsPreference = (ListPreference) findPreference(getString(R.string.pref_key_decimal_grouping));
        // Runs before the summaries below, so they reflect any value remapped here.
        updateDigitOptions();

        PreferenceHelper.refreshSummary(mDigitsPreference);
        PreferenceHelper.refreshSummary(mDecimalDigitsPreference);
        PreferenceHelper.refreshSummary(findPreference(getString(R.string.pref_key_group_separator)));
        PreferenceHelper.refreshSummary(findPreference(getString(R.string.pref_key_exponent_separator)));
        PreferenceHelper.refreshSummary(findPreference(getString(R.string.pref_key_decimal_separator)));
        // Stays registered until onDestroy, which unregisters before calling super.
        PreferenceManager.getDefaultSharedPreferences(getContext()).registerOnSharedPreferenceChangeListener(this);

        // Opens FormatDialog on a fixed sample number, so the user sees the current format applied
        // to it. This lookup is dereferenced without a check, so the sample entry must exist.
        // Returning false leaves the click unconsumed.
        findPreference(getString(R.string.pref_key_format_sample)).
                setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                    @Override
                    public boolean onPreferenceClick(Preference preference) {
                        FormatDialog.newInstance(new NumberToken(1231.1234567891124))
                                .show(getActivity(), null);
                        return false;
                    }
                });

        PreferenceHelper.refreshSummary(findPreference(getString(R.string.pref_key_binary_grouping)));
        PreferenceHelper.refreshSummary(findPreference(getString(R.string.pref_key_octal_grouping)));
        PreferenceHelper.refreshSummary(findPreference(getString(R.string.pref_key_hex_grouping)));

        // Hiding happens last, after every summary has been set.
        hideGroupingPreferences();
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy; getContext is used here without a null check.
        PreferenceManager.getDefaultSharedPreferences(getContext()).unregisterOnSharedPreferenceChangeListener(this);
        super.onDestroy();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (key == null) return;
        if (getContext() == null) return;

        // Any of the three grouping keys rebuilds the lists and the sample title.
        if (key.equals(getString(R.string.pref_key_digit_grouping_mode))
                || key.equals(getString(R.string.pref_key_decimal_grouping))
                || key.equals(getString(R.string.pref_key_thousands_grouping))) {
            updateDigitOptions();
        } else if (key.equals(getString(R.string.pref_key_radix_fixed))) {
            // The flag is updated only when this key changes; opening the screen does not set it.
            ExpressionUtils.allowLongResults = prefs.isRadixFixed();
        }
    }

}
