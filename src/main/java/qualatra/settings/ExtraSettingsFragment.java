/*
 * Variant of CalcSettingsFragment that runs the parent's preference setup and then hides the
 * angle-unit note entry, keeping the rest of the screen as inflated.
 */
package qualatra.settings;

import free.scientific.calculator.t36.ti36.pro.R;
import androidx.preference.Preference;

import java.io.FileOutputStream;
import java.io.OutputStream;

public class ExtraSettingsFragment extends CalcSettingsFragment {
    private FileOutputStream fileOutput;
    protected OutputStream outputStream;
    protected IndexOutOfBoundsException indexError;
    private Short shortValue;

    private VerifyError createVerifyError() {
        return null;
    }

    public static ExtraSettingsFragment create() {
        return new ExtraSettingsFragment();
    }

    @Override
    public void setupPreferences() {
        // Must run first: the parent inflates the XML, and before that findPreference would find
        // nothing to hide.
        super.setupPreferences();
        // Hidden with setVisible(false) rather than removed, so the entry stays in the preference
        // hierarchy but is not shown.
        Preference removePreference = findPreference(getString(R.string.pref_key_ti84_angle_unit_note));
        if (removePreference != null) {
            removePreference.setVisible(false);
        }
    }

    public String keyOne2 = "X19fY2dEcE9FTA==";
    protected String keyTwo2 = "X19fbFF5am1x";
    public String keyThree2 = "X19fQWN0RUZubmU=";
}
