package qualatra.display4;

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
     * Returns an empty string for a null type or UNDEFINED, and the type's own name for any
     * constant without a case here. The context is used only when a case matches, so a null
     * context only fails for matched types.
     */
    public static String labelFor(Context context, ResultType type) {
        int intValue;
        String str = "";
        if (type == null) {
            return str;
        }
        switch (type) {
            // SYMBOLIC and FRACTION share one label.
            case SYMBOLIC:
            case FRACTION:
                intValue = 2131955372;
                break;
            case MIXED_FRACTION:
                intValue = 2131955373;
                break;
            case POLAR:
                intValue = 2131955375;
                break;
            case COMPLEX_NUMERIC:
                intValue = 2131955374;
                break;
            case NUMERIC:
                intValue = 2131955370;
                break;
            case NUMERIC_ROOTS:
                intValue = 2131955279;
                break;
            case SYMBOLIC_ROOTS:
                intValue = 2131956004;
                break;
            case REPEATED_DECIMAL:
                intValue = 2131955376;
                break;
            case DEGREE_MINUTE_SECOND:
                intValue = 2131955371;
                break;
            case PRIME_FACTOR:
                intValue = 2131955657;
                break;
            case UNDEFINED:
                return str;
            default:
                return type.getName();
        }
        return context.getString(intValue);
    }
}
