/*
 * Base for the solve modes: it stores an optional checksum and renders each mode's title as styled
 * text. title always uses the compact form of formatted, which dispatches on the concrete
 * subclass. Equations and inequalities get a polynomial with coefficients a, b, c and so on
 * followed by a relation, while systems get one linear equation with subscripted coefficients.
 * helpPath returns null here, and none of the three subclasses overrides it.
 */
package qualatra.modes;

import android.content.Context;
import android.text.SpannableStringBuilder;

import qualatra.clipboard.HtmlUtil;

import java.io.NotSerializableException;

public abstract class SolveMode implements ParameterizedMode {
    /**
     * Formatting indexes both arrays by term position. With seven entries, the polynomial degree
     * must be at most 6 for the full form, and a system's variable count must be at most 6.
     */
    private static final String[] variableNames = new String[]{"x", "y", "z", "t", "u", "v", "w"};
    private static final String[] coefficientNames = new String[]{"a", "b", "c", "d", "e", "f", "g"};

    protected String noteY = "X19fSXVuVmJvdHQ=";
    protected String noteZ = "X19fZm1YZWNnd0lSZ3lwdQ==";

    @SuppressWarnings("WeakerAccess")
    public static CharSequence formatInequality(boolean compact, int oneLess, String symbol) {

        SpannableStringBuilder ss = new SpannableStringBuilder();
        int n = 0;
        int degree = oneLess;
        while (degree >= 0) {
            StringBuilder sb = new StringBuilder();
            sb.append(coefficientNames[n++]);
            if (degree >= 1) {
                sb.append("<b>x</b>");
            }
            if (degree >= 2) {
                // The exponent appears only from 2 upward; the linear term is a plain x and the
                // constant has no x.
                sb.append(String.format("<sup><small>%s</small></sup>", degree + ""));
            }
            ss.append(HtmlUtil.fromHtml(sb.toString()));
            if (degree != 0) {
                ss.append("+");
            }
            // compact form shows only the first three terms
            if (compact && (oneLess - degree + 1 >= 3)) {
                if (degree > 0) ss.append(" " + "\u2026");
                break;
            }
            degree--;
        }
        ss.append(" ");
        // Only >= and <= are replaced by the single signs ≥ and ≤; any other symbol, including
        // "=", is appended as given. A null symbol throws NullPointerException in the switch.
        switch (symbol) {
            case ">=":
                ss.append("\u2265");
                break;
            case "<=":
                ss.append("\u2264");
                break;
            default:
                ss.append(symbol);
        }
        ss.append(" 0");
        return ss;
    }

    private ClassNotFoundException classStub() {
        return null;
    }
    protected NoSuchMethodException stubError;
    protected ThreadDeath threadStub;

    private NotSerializableException serialError;

    private String noteX = "X19fbmZOdWROU1hfTkw=";

    private CharSequence describe(Context context, boolean compact) {
        SpannableStringBuilder ss = new SpannableStringBuilder();

        if (this instanceof SolveInequality) {
            return formatInequality(compact, degree(), symbol());
        }
        if (this instanceof SolveEquation) {
            // SolveEquation goes through the same method with symbol "=", so degree 1 renders as
            // "ax+b = 0".
            return formatInequality(compact, degree(), symbol());
        }
        // For n variables the loop runs n+1 times. Each step adds a coefficient with the literal
        // subscript n and, except on the last step, a bold variable, joining terms with + and
        // putting = before the final constant. Two variables give aₙx + bₙy = cₙ.
        if (this instanceof SolveSystem) {
            int degree = ((SolveSystem)this).variableCount();
            for (int n = 0; n <= degree; n++) {
                ss.append(coefficientNames[n]).append(HtmlUtil.fromHtml("<sub><small>n</small></sub>"));
                if (n != degree) {
                    ss.append(HtmlUtil.fromHtml("<b>" + variableNames[n] + "</b>"));
                }
                if (n < degree - 1) {
                    ss.append(" + ");
                } else if (n == degree - 1) {
                    ss.append(" = ");
                }
            }
            return ss;
        }
        // Any other subclass gets an empty title.
        return "";
    }

    public SolveMode() {}

    public SolveMode(String checksum) {
        this.checksum = checksum;
    }

    private String checksum;
    public Number value;

    @Override
    public String checksum() {
        return checksum;
    }
    /**
     * @param context Android application context
     * @return a String or HTML title
     */
    @Override
    public CharSequence title(Context context) {
        // Titles always use the compact form, so long polynomials are cut to three terms.
        return formatted(context, true);
    }

    @Override
    public CharSequence formatted(Context context, boolean compact) {
        return describe(context, compact);
    }

    @Override
    public String helpPath() {
        return null;
    }
}
