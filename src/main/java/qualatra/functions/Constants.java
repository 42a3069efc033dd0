package qualatra.functions;

import android.text.TextUtils;

import qualatra.expr.Expression;

/**
 * Text forms of engine expressions for the console.
 */
public final class Constants {
    private Constants() {
    }

    /** The expression's printed form as HTML text, with the markup characters escaped. */
    public static String toHtml(Expression expression) {
        return TextUtils.htmlEncode(String.valueOf(expression));
    }
}
