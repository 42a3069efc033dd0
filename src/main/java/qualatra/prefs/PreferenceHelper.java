package qualatra.prefs;

import androidx.preference.EditTextPreference;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceManager;

/**
 * Keeps a preference's summary showing its value: the label of the chosen entry of a list, the text
 * of a text preference. Other kinds of preference keep their summary.
 */
public final class PreferenceHelper {

    private PreferenceHelper() {
    }

    /** Shows the current value now and after every change. A missing preference is ignored. */
    public static void apply(Preference preference) {
        if (preference == null) {
            return;
        }
        Preference.OnPreferenceChangeListener previous = preference.getOnPreferenceChangeListener();
        preference.setOnPreferenceChangeListener((p, newValue) -> {
            if (previous != null && !previous.onPreferenceChange(p, newValue)) {
                return false;
            }
            refreshSummaryValue(p, newValue);
            return true;
        });
        refreshSummary(preference);
    }

    /** Shows the stored value. A missing preference is ignored. */
    public static void refreshSummary(Preference preference) {
        if (preference == null) {
            return;
        }
        Object value = null;
        if (preference instanceof ListPreference) {
            value = ((ListPreference) preference).getValue();
        } else if (preference instanceof EditTextPreference) {
            value = ((EditTextPreference) preference).getText();
        } else if (preference.getKey() != null) {
            Object stored = PreferenceManager.getDefaultSharedPreferences(preference.getContext())
                    .getAll().get(preference.getKey());
            if (stored instanceof String) {
                value = stored;
            }
        }
        refreshSummaryValue(preference, value);
    }

    /** Shows the given value, the entry label of a list preference. */
    public static void refreshSummaryValue(Preference preference, Object newValue) {
        if (preference == null || newValue == null) {
            return;
        }
        String text = newValue.toString();
        if (preference instanceof ListPreference) {
            ListPreference list = (ListPreference) preference;
            int index = list.findIndexOfValue(text);
            preference.setSummary(index >= 0 ? list.getEntries()[index] : null);
        } else if (preference instanceof EditTextPreference || preference.getSummary() == null
                || !(preference instanceof androidx.preference.TwoStatePreference)) {
            preference.setSummary(text);
        }
    }
}
