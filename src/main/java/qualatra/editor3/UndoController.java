/*
 * Declares the undo, redo, query, watch-toggling and SharedPreferences save and restore operations
 * that TextUndoManager implements over TextEditHistory.
 */
package qualatra.editor3;

import android.content.SharedPreferences;

public interface UndoController {
    void undo();

    void redo();

    void restoreState(SharedPreferences sharedPreferences);

    boolean canUndo();

    void stopWatching();

    boolean canRedo();

    void startWatching();

    void saveState(SharedPreferences sharedPreferences);
}
