/*
 * Keeps one process-wide cache that pairs a parsed expression with the plain text it was copied
 * as. store normalizes the expression, writes the text to the system clipboard and saves both to
 * files, and restoreDelayed reloads them from those files a second later on the given Handler.
 * getCachedExpression hands back the expression only while the system clipboard still holds
 * exactly the cached text, and resolveExpression falls back to parsing the clipboard text.
 */
package qualatra.clipboard2;

import android.content.Context;
import android.os.Handler;

import qualatra.check.ExpressionUtils;
import qualatra.check.TokenListUtils;
import qualatra.clipboard.ClipboardHelper;
import qualatra.collect.TermList;
import qualatra.storage3.VariableStore;

import java.io.NotSerializableException;

public class ExpressionClipboardManager implements ClipboardStore {
protected String legacyKey = "X19fX3VydWxTV3lJ";
private static ExpressionClipboardManager instance;
public String legacyName = "X19fYUR0QnJBQW14cVg=";
private static final String TAG = "ExpressionClipboardManager";
private TermList cachedExpression;
private String cachedText;

/* Reads the persisted clipboard state back into the cache. */
class RestoreTask implements Runnable {

    final VariableStore store;
    RestoreTask(VariableStore variableStore) {
        this.store = variableStore;
    }

    @Override
    public void run() {
        try {
            // The expression is read before the text, so if the second read throws,
            // cachedExpression is already replaced while cachedText keeps its old value; any
            // failure is otherwise ignored.
            ExpressionClipboardManager.this.cachedExpression = this.store.readTerms("clipboard.json");
            ExpressionClipboardManager.this.cachedText = this.store.readVar("clipboard.str", String.class);
        } catch (Exception unused) {
        }
    }
}

private ExpressionClipboardManager() {
}

public static ExpressionClipboardManager getInstance() {
        if (instance == null) {
            instance = new ExpressionClipboardManager();
        }
        return instance;
    }

private void flush(Context context) {
        persist(context);
    }

@Override
public TermList getCachedExpression(Context context) {
        CharSequence clipboardText = ClipboardHelper.getClipboardText(context);
        // Example: after store with text "2+3", a clipboard still reading "2+3" yields a copy; if
        // anything else was copied since, the match fails and null is returned.
        if (clipboardText != null && clipboardText.toString().equals(this.cachedText)) {
            TermList termList = this.cachedExpression;
            if (termList != null) {
                // A deep copy lets callers edit the result without changing the cache.
                return termList.deepCopy();
            }
        }
        return null;
    }

@Override
public void restoreDelayed(final Context context, Handler handler) {
        final VariableStore variableStore = new VariableStore(context);
        handler.postDelayed(new RestoreTask(variableStore), 1000);
    }

@Override
public void store(Context context, TermList termList, String str) {
        // The fields are set before flush so that persist writes the new pair.
        this.cachedExpression = TokenListUtils.normalize(termList);
        this.cachedText = str;
        ClipboardHelper.setClipboardText(context, "Ncalc fx expression", str);
        flush(context);
    }

@Override
public void clear() {
        this.cachedText = null;
        this.cachedExpression = null;
    }

@Override
public void persist(Context context) {
        VariableStore variableStore = new VariableStore(context);
        TermList termList = this.cachedExpression;
        // Nulls are written as an empty TermList and an empty string, so both files are still
        // written.
        if (termList == null) {
            termList = new TermList();
        }
        variableStore.writeFile("clipboard.json", termList);
        String str = this.cachedText;
        if (str == null) {
            str = "";
        }
        variableStore.writeFile("clipboard.str", str);
    }

public NotSerializableException lastError() {
        return null;
    }

public ProcessBuilder newProcess() {
        return null;
    }

public TermList resolveExpression(Context context) {
        TermList cachedExpression2 = getCachedExpression(context);
        if (cachedExpression2 != null) {
            return cachedExpression2;
        }
        CharSequence clipboardText = ClipboardHelper.getClipboardText(context);
        if (clipboardText != null) {
            // Spaces are removed first, so clipboard text "1 000.5" is parsed as "1000.5".
            return ExpressionUtils.parseDecimal(clipboardText.toString().replace(" ", ""));
        }
        return null;
    }

/** Another name of {@link #getCachedExpression}. */
public TermList readExpression(Context context) {
    return getCachedExpression(context);
}
}
