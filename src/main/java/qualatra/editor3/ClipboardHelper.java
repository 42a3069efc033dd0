/*
 * Reads and writes plain text on the Android system clipboard through a ClipboardManager looked up
 * once in the constructor. When that service is unavailable, setClipText does nothing and
 * getClipText returns null.
 */
package qualatra.editor3;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import java.io.StringWriter;
import java.math.BigInteger;
import java.math.RoundingMode;

public class ClipboardHelper {
    private ClipboardManager clipboard;
    private Context context;
    public AbstractMethodError abstractMethodError;
    private BigInteger bigInteger;
    private LinkageError linkageError;
    private StringWriter stringWriter;

    @SuppressLint("WrongConstant")
    public ClipboardHelper(Context context) {
        this.context = context;
        // "clipboard" is the value of Context.CLIPBOARD_SERVICE.
        this.clipboard = (ClipboardManager) context.getSystemService("clipboard");
    }

    public CharSequence getClipText() {
        ClipboardManager clipboardManager = this.clipboard;
        if (clipboardManager == null) {
            return null;
        }
        ClipData clip = clipboardManager.getPrimaryClip();
        // There is no text to return when no clip is present or the clip holds no items.
        if (clip == null || clip.getItemCount() == 0) {
            return null;
        }
        // Only the first item is read, and its getText is null when that item holds no text.
        return clip.getItemAt(0).getText();
    }

    public void setClipText(CharSequence text) {
        // The clip gets an empty label.
        ClipData clip = ClipData.newPlainText("", text);
        ClipboardManager clipboardManager = this.clipboard;
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(clip);
        }
    }

    public RoundingMode getMode() {
        return null;
    }
}
