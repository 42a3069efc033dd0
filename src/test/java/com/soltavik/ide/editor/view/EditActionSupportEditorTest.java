/*
 * Checks under Robolectric that a CodeEditor placed in a bare activity, with an adapter of two
 * words, has its suggestion popup showing after showCompletion is called.
 */
package com.soltavik.ide.editor.view;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ArrayAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EditActionSupportEditorTest {

    /** Asking the editor for completion shows its suggestions (the adapter the programming screens set). */
    @Test
    public void showCompletionShowsTheSuggestions() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        CodeEditor editor = new CodeEditor(activity);
        // This makes the editor the activity's content view, so it is attached to the window
        // before the popup is asked for.
        activity.setContentView(editor);
        editor.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new String[]{"Module", "For"}));
        editor.showCompletion();
        assertTrue(editor.isPopupShowing());
    }
}
