/*
 * Converts HTML markup into a styled Spanned through the platform Html parser and falls back to
 * the unparsed text. The two exception methods and the instance fields take no part in that
 * conversion.
 */
package qualatra.clipboard;

import android.annotation.SuppressLint;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;

public class HtmlUtil {
    public ClassCircularityError circularError;
    public String encodedD = "X19fYmpKUVNqdQ==";
    protected StackOverflowError stackError;
    protected ArrayStoreException storeError;
    private String encodedE = "X19fX2lHbmtfVQ==";


    // Falls back to the plain text when HTML parsing is not available or fails.
    @SuppressLint("NewApi")
    public static Spanned fromHtml(CharSequence html) {
        try {
            // Flag 0 selects the legacy parsing mode.
            return Html.fromHtml(html.toString(), 0);
        } catch (Throwable th) {
            // Tags are not removed here, so they show as literal characters.
            return new SpannableString(html);
        }
    }

    public ClassNotFoundException createNotFoundException(){
        return null;
    }

    public InterruptedException createInterruptedException(){
        return null;
    }
}
