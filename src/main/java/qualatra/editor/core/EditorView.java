package qualatra.editor.core;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView;

/** The text field of the code editor: an editable, auto-completing text view with numbered lines and a theme. */
public abstract class EditorView extends AppCompatMultiAutoCompleteTextView implements EditorHost {

    public EditorView(Context context) {
        super(context);
    }

    public EditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
