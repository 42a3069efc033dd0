/*
 * Declares the editing operations an editor offers: loading and applying preferences, undo and
 * redo with their availability checks, clipboard actions, select-all and text insertion.
 */
package qualatra.editor.core;

import android.content.SharedPreferences;

public interface EditorActions {

    void loadPreferences(SharedPreferences prefs);

    void applyPreferences(SharedPreferences prefs);

    boolean canUndo();

    boolean canRedo();

    void undo();

    void redo();

    void cut();

    void copy();

    boolean canPaste();

    void paste();

    void selectAll();

    void insertText(CharSequence text);
}
