/*
 * Turns a ResultType into the short mode label shown for a result, looking up a string resource
 * through the given Context. Some types share one label. UNDEFINED and a null type give an empty
 * string, and any type not listed falls back to its own name.
 */
package qualatra.display4;

import free.scientific.calculator.t36.ti36.pro.R;
import android.content.Context;

import qualatra.result2.ResultType;

public class ModeLabels {
    public String str = "X19fRmdJUEdCSmFX";
    protected Double obj;
    private String str5 = "X19fQ2Z4V29hbg==";

    public ModeLabels() {
    }

    public Number obj() {
        return null;
    }

    /**
     * Static, so no ModeLabels instance is needed. A listed type returns the localized resource
     * text, and other types skip the Context entirely.
     */
    public static String labelFor(Context context, ResultType type) {
        int intValue;
        String str = "";
        // A null type returns the empty string before the switch, which would otherwise throw
        // NullPointerException on a null enum.
        if (type == null) {
            return str;
        }
        switch (type) {
            // SYMBOLIC and FRACTION fall through to the same label, so both display as the
            // fraction mode.
            case SYMBOLIC:
            case FRACTION:
                intValue = R.string.mode_label_fraction;
                break;
            case MIXED_FRACTION:
                intValue = R.string.mode_label_mixed_fraction;
                break;
            case POLAR:
                intValue = R.string.mode_label_polar;
                break;
            case COMPLEX_NUMERIC:
                intValue = R.string.mode_label_complex;
                break;
            case NUMERIC:
                intValue = R.string.mode_label_decimal;
                break;
            case NUMERIC_ROOTS:
                intValue = R.string.mode_label_numeric_roots;
                break;
            case SYMBOLIC_ROOTS:
                intValue = R.string.mode_label_exact_roots;
                break;
            case REPEATED_DECIMAL:
                intValue = R.string.mode_label_repeating_decimal;
                break;
            case DEGREE_MINUTE_SECOND:
                intValue = R.string.mode_label_dms;
                break;
            case PRIME_FACTOR:
                intValue = R.string.mode_label_prime_factors;
                break;
            // UNDEFINED returns the empty string at once, without reaching getString.
            case UNDEFINED:
                return str;
            // Unlisted types return type.getName() as-is, not a localized resource.
            default:
                return type.getName();
        }
        // Reached only from the break cases, which set intValue. For example, POLAR resolves
        // R.string.mode_label_polar through context.getString.
        return context.getString(intValue);
    }
}
