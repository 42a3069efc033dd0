/*
 * Contract for a clipboard that keeps a parsed expression beside its plain text, covering restore,
 * store, clear and persistence of that pair.
 */
package qualatra.clipboard2;

import android.content.Context;
import android.os.Handler;

import qualatra.collect.TermList;

public interface ClipboardStore {
    TermList getCachedExpression(Context context);

    void restoreDelayed(Context context, Handler handler);

    void store(Context context, TermList expression, String plainText);

    void clear();

    void persist(Context context);
}
