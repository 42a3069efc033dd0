/*
 * Builds a feedback email and maps calculator modes and display formats to short labels.
 * sendFeedback gathers the device API level, locale and two calculator settings into a message
 * body. It hands that message to the system share chooser, addressed to the address from
 * AppInfo.label. The static name methods map mode and DisplayMode values to text, and return an
 * empty string for cases without a label.
 */
package qualatra.util4;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import qualatra.billing.Licensing;
import qualatra.format2.DisplayMode;
import qualatra.modes.CalculatorMode;
import qualatra.modes.Mode;
import qualatra.modes.ParameterizedMode;
import androidx.core.app.ShareCompat;
import qualatra.calculator.presenter.CalcSettings;
import qualatra.graphing.CalculatorSettings;

import free.scientific.calculator.t36.ti36.pro.R;

import java.io.InterruptedIOException;
import java.util.Locale;

public class FeedbackHelper {
    public String unitLabel = "";
    protected String modeLabel = "";
    private String appTag = "";

    private NoSuchFieldError createSecurityError() {
        return null;
    }

    private CloneNotSupportedException createCloneError() {
        return null;
    }

    public static void sendFeedback(Activity context) {
        // Returns without sending anything when CalcSettings.isDefaultPackage is true.
        if (CalcSettings.isDefaultPackage(context)) {
            return; //disable send feedback
        }

        CalculatorSettings settings = new CalculatorSettings(context);
        String to = AppInfo.label();
        String subject = "Feedback for " + context.getPackageName() + "";

        // Each line is a label and a value. The angle unit is reduced to the first character of
        // its name.
        String message = "API: " + Build.VERSION.SDK_INT + "\n"
                + "App version: " + 20231030
                + (Licensing.isPremium(context) ? "" : "") + "\n"
                + "App locale: " + Locale.getDefault() + "\n"
                + "Percent type: " + settings.getPercentType().getValue() + "\n"
                + "Angle unit: " + settings.getAngleUnit().getName().charAt(0) + "\n";

        ShareCompat.IntentBuilder composer = new ShareCompat.IntentBuilder(context);
        // The message/rfc822 type makes the chooser offer email apps.
        composer.setType("message/rfc822")
                .addEmailTo(to)
                .setSubject(subject)
                .setText(message)
                .setChooserTitle("Select email app: ")
                .startChooser();
    }

    /**
     * Tests run in order. A ParameterizedMode that matched none of the earlier equals tests is
     * labelled SOLVE. Unlisted modes and COMPLEX give an empty string.
     */
    public static String modeName(Mode mode) {
        if (mode.equals(CalculatorMode.BASE_N)) {
            return "BASE";
        } else if (mode.equals(CalculatorMode.COMPUTE)) {
            return "MATH";
        } else if (mode.equals(CalculatorMode.COMPLEX)) {
            return "";
        } else if (mode.equals(CalculatorMode.STAT)) {
            return "STAT";
        } else if (mode instanceof ParameterizedMode) {
            return "SOLVE";
        } else if (mode.equals(CalculatorMode.TABLE)) {
            return "TABLE";
        } else if (mode.equals(CalculatorMode.MATRIX)) {
            return "MATRIX";
        } else if (mode.equals(CalculatorMode.VECTOR)) {
            return "VECTOR";
        }
        return "";
    }

    /**
     * FIXED, SCI and ENG use localized strings, NORMAL uses a literal label, and ENG_SI and any
     * other value give an empty string.
     */
    public static String formatName(Context context, DisplayMode nf) {
        switch (nf) {
            case FIXED:
                return context.getString(R.string.fixed);
            case SCI:
                return context.getString(R.string.scientific);
            case ENG:
                return context.getString(R.string.engineering);
            case ENG_SI:
                return "";
            case NORMAL:
                return "NORM";
        }
        return "";
    }

    /**
     * Only FIXED gives FIX. NORMAL and any constant not listed fall through to NORM.
     */
    public static String fixedName(DisplayMode nf) {
        switch (nf) {
            case FIXED:
                return "FIX";
            case SCI:
                return "";
            case ENG_SI:
                return "";
            case ENG:
                return "";
        }
        return "NORM";
    }

    public InterruptedIOException createInterruptedError() {
        return null;
    }
}
