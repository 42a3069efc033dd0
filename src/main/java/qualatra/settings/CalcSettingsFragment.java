/*
 * Preference screen that inflates the settings XML and wires click handlers onto two entries: one
 * shows a fixed message about radian mode and complex numbers, the other opens a FormatDialog for
 * a fixed sample number. Each handler returns false, so androidx treats the click as not consumed
 * and continues its default handling.
 */
package qualatra.settings;

import free.scientific.calculator.t36.ti36.pro.R;
import androidx.preference.Preference;

import qualatra.calc.ui.FormatDialog;
import qualatra.settings2.BasePreferenceFragment;
import qualatra.token.NumberToken;

import com.soltavik.common.dialog.AutoClosableDialogHandler;

import java.math.BigDecimal;
import java.nio.ShortBuffer;

public class CalcSettingsFragment extends BasePreferenceFragment {


    private boolean showRadianNote(Preference preference) {
        // The instanceof check also filters out a null activity, which getActivity returns when
        // the fragment is detached, so no dialog is built without a context.
        if (getActivity() instanceof androidx.appcompat.app.AppCompatActivity) {
            new AutoClosableDialogHandler(getActivity())
                            .showMessageDialog(preference.getTitle(),
                            "Radian mode is recommended for complex number calculations. Internally, the calculator converts all entered trigonometric values to radians, but it does not convert values for exponential, logarithmic, or hyperbolic functions.\n" +
                            "    In degree mode, complex identities such as e^(i\u03b8) = cos(\u03b8) + i*sin(\u03b8) are not generally true because the values for cos and sin are converted to radians, while those for e^() are not. For example, e^(i*45) = cos(45) + i*sin(45) is treated internally as e^(i*45) = cos(\u03c0/4) + i*sin(\u03c0/4).\n" +
                            "    Complex identities are always true in radian mode.");
        }
        return false;
    }

    private BigDecimal decimalValue;

    private boolean showUnitDialog(Preference preference) {
        // A fixed sample value is wrapped in a NumberToken and handed to FormatDialog.newInstance;
        // no user input is involved.
        NumberToken n = new NumberToken(1231.1234567891124);
        androidx.fragment.app.FragmentActivity activity = getActivity();
        // getActivity can be null once the fragment is detached, so the dialog is opened only
        // while an activity is attached.
        if (activity != null) {
            FormatDialog.newInstance(n).showDialog(activity, null);
        }
        return false;
    }

    private IllegalThreadStateException threadError;

    public static CalcSettingsFragment create() {
        return new CalcSettingsFragment();
    }

    @Override
    public void setupPreferences() {
        // Inflation must come first, because findPreference searches only preferences already
        // added to the screen.
        addPreferencesFromResource(R.xml.settings);

        // Looked up by a literal key rather than a string resource; findPreference returns null
        // when the inflated XML has no such key, which the check below handles.
        Preference radianNote = findPreference("ti84_angle_unit_note");
        if (radianNote != null) {
            radianNote.setOnPreferenceClickListener(this::showRadianNote);
        }

        Preference preferenceUnitNote = findPreference(getString(R.string.pref_key_ti84_unit_note));
        if (preferenceUnitNote != null) {
            preferenceUnitNote.setOnPreferenceClickListener(this::showUnitDialog);
        }
    }

    public ShortBuffer shortBuffer;

    private String keyOne = "X19fVUJRYUNUZWs=";
    private String keyTwo = "X19faElSYkZlTVFM";
    public String keyThree = "X19fdmNFckZWckVqY0s=";

    public StringBuffer stringBuffer;
}
