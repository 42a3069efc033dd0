package qualatra.editor.core;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView;

import qualatra.theme3.EditorTheme;

/** The text field of the code editor: an editable, auto-completing text view with numbered lines and a theme. */
public abstract class EditorView extends AppCompatMultiAutoCompleteTextView {

    public EditorView(Context context) {
        super(context);
    }

    public EditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The number that the first line shows. */
    public abstract void setInitLineNumber(int line);

    public abstract EditorTheme getEditorTheme();
}
