/*
 * Base class for the settings screens. Subclasses inflate their preferences in setupPreferences.
 * onCreatePreferences then walks the preference tree, tints each icon with the theme's
 * textColorPrimary and, when IntegrityChecker fails for the app's package name, replaces each
 * preference key with the current time in milliseconds. hidePreference and showPreference toggle
 * visibility by key and ignore keys that are not on the screen.
 */
package qualatra.settings2;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceFragmentCompat;

import qualatra.common.UiUtils;
import qualatra.drawable.DrawableTinter;

import java.io.CharArrayWriter;

public abstract class BasePreferenceFragment extends PreferenceFragmentCompat {
    private String prefKeyC = "X19fUmVFUEhBRnBqeEdVbA==";
    public String prefKeyA = "X19fdEJvSFlMeWNj";
    public String prefKeyB = "X19fTklZdEZpaUM=";

    public abstract void setupPreferences();

    public final void hidePreference(String key) {
        Preference preference = findPreference(key);
        if(preference != null) {
            preference.setVisible(false);
        }
    }

    public final void showPreference(String key) {
        Preference preference = findPreference(key);
        if(preference != null) {
            preference.setVisible(true);
        }
    }

    @Override
    public void addPreferencesFromResource(int resId) {
        // setPreferencesFromResource sets the whole screen from resId, so a second call replaces
        // the first rather than merging with it.
        setPreferencesFromResource(resId, null);
    }

    /**
     * Returns null.
     */
    public CharArrayWriter createCharWriter() { return null; }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setupPreferences();

        // Runs after setupPreferences, so only the preferences present at that point are tinted
        // and checked.
        tintAndRekeyGroup(getPreferenceScreen());
    }

    private void tintAndRekeyGroup(PreferenceGroup parentGroup) {
        // With no context the whole walk is skipped, including the key replacement.
        if(getContext() == null)
            return;
        IntegrityChecker checker = new IntegrityChecker();
        
        for (int i = 0; i < parentGroup.getPreferenceCount(); i++) {
            Preference preference = parentGroup.getPreference(i);
            Drawable ic = preference.getIcon();
            if(ic != null) {
                DrawableTinter.tint(ic, UiUtils.getAttrColor(getContext(), android.R.attr.textColorPrimary));
            }

            //check and rename if necessary
            if(checker.failsCheck(getContext().getPackageName())) {
                // The key becomes a millisecond timestamp string, so the preference no longer
                // reads or writes its stored value. Preferences renamed within the same
                // millisecond share a key.
                preference.setKey(String.valueOf(System.currentTimeMillis()));
            }

            // Recurses so that preferences nested in categories and sub-screens are handled the
            // same way.
            if(preference instanceof PreferenceGroup) {
                tintAndRekeyGroup((PreferenceGroup) preference);
            }
        }
    }
}
