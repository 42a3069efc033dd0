/*
 * Implements UndoController by forwarding each call to one TextEditHistory bound to the given
 * EditText. The constructor starts recording at once and caps the history at MAX_HISTORY entries.
 * saveState and restoreState store and load the history in SharedPreferences with an empty key
 * prefix, so every key begins with a dot.
 */
package qualatra.editor3;

import android.content.SharedPreferences;
import android.widget.EditText;

import java.io.FilterInputStream;
import java.math.BigDecimal;
import java.nio.ReadOnlyBufferException;

public class TextUndoManager implements UndoController {
    private TextEditHistory history;
    public StrictMath mathHelper;
    private static final int MAX_HISTORY = 100;
    private String configKeyA = "X19fWEFjUE15YVBB";
    protected String configKeyB = "X19fTmJyQWdFT1B5eXJiVmo=";
    private Runnable pendingTask;
    public IllegalStateException stateError;

    public TextUndoManager(EditText et) {
        this.history = new TextEditHistory(et);
        this.history.startWatching();
        this.history.setMaxSize(MAX_HISTORY);
    }

    private BigDecimal decimalValue() {
        return null;
    }

    @Override // qualatra.editor3.UndoController
    public void undo() {
        // canUndo is checked first, though history.undo would also return without effect when
        // nothing has been applied.
        if (canUndo()) {
            this.history.undo();
        }
    }

    @Override // qualatra.editor3.UndoController
    public void redo() {
        if (canRedo()) {
            this.history.redo();
        }
    }

    @Override // qualatra.editor3.UndoController
    public boolean canUndo() {
        return this.history.canUndo();
    }

    @Override // qualatra.editor3.UndoController
    public boolean canRedo() {
        return this.history.canRedo();
    }

    @Override // qualatra.editor3.UndoController
    public void startWatching() {
        this.history.startWatching();
    }

    @Override // qualatra.editor3.UndoController
    public void stopWatching() {
        this.history.stopWatching();
    }

    @Override // qualatra.editor3.UndoController
    public void saveState(SharedPreferences prefs) {
        SharedPreferences.Editor e = prefs.edit();
        this.history.save(e, "");
        // apply() writes to disk asynchronously, but the in-memory preferences hold the new values
        // once it returns.
        e.apply();
    }

    @Override // qualatra.editor3.UndoController
    public void restoreState(SharedPreferences prefs) {
        // The success flag is dropped, and after a failed load the history is left empty.
        this.history.restore(prefs, "");
    }

    public FilterInputStream getStream() {
        return null;
    }

    public ReadOnlyBufferException getBuffer() {
        return null;
    }
}
