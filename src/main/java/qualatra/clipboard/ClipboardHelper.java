/*
 * Reads and writes the primary clipboard as plain text through the ClipboardManager fetched from
 * the caller's Context on each call; the two static helpers keep no state between calls.
 */
package qualatra.clipboard;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import java.io.StringWriter;
import java.math.BigInteger;
import java.math.RoundingMode;

public class ClipboardHelper {
    public AbstractMethodError methodError;
    private BigInteger bigInteger;
    private LinkageError linkageError;
    private StringWriter writer;

    /**
     * Always returns null.
     */
    public RoundingMode getRoundingMode(){
        return null;
    }

    /**
     * Returns the text of the first item on the clipboard, or null if there is none.
     */
    public static CharSequence getClipboardText(Context ctx) {
        ClipboardManager clips = (ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clips == null) return null;
        // Each missing piece yields null, not an exception.
        if (!clips.hasPrimaryClip()) return null;
        ClipData clipData = clips.getPrimaryClip();
        if (clipData != null) {
            if (clipData.getItemCount() > 0) {
                // Only item 0 is read, and coerceToText turns URI or intent items into text too.
                return clipData.getItemAt(0).coerceToText(ctx);
            }
        }
        return null;
    }

    public static boolean setClipboardText(Context ctx, CharSequence label, CharSequence text) {
        ClipboardManager clips = (ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText(label, text);
        if (clips != null) {
            clips.setPrimaryClip(clipData);
        }
        // True is returned even when the service was null and nothing was written.
        return true;
    }
}
