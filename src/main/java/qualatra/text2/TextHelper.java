/*
 * Small string helpers for view text.
 */
package qualatra.text2;

import android.widget.TextView;

public class TextHelper {

    public static String stripSpaces(String string) {
        String regex = String.valueOf(' ');
        // Only the plain space character is removed; tabs and other whitespace stay.
        return string.replace(regex, "");
    }

    static public String getTextNoSpaces(TextView textView) {
        return stripSpaces(textView.getText().toString());
    }

    /**
     * Returns its argument unchanged.
     */
    public static String identity(String x) {
        return x;
    }

}
