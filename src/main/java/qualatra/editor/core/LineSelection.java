/*
 * Duplicates text inside an EditorView and moves its cursor to either end of the text. A selection
 * is copied right after itself; with no selection, the line holding the cursor, bounded by '\n' or
 * '\r', is copied after that line.
 */
package qualatra.editor.core;

import android.text.Editable;

import java.io.CharArrayWriter;

public class LineSelection {
    public IllegalMonitorStateException editableHolder;
    public UnsupportedClassVersionError warning;
    public Float floatValue;

    public static void selectCurrentLine(EditorView view) {
        int start = view.getSelectionStart();
        int end = view.getSelectionEnd();

        StringBuilder text = new StringBuilder();

        Editable editable = view.getEditableText();

        // With no selection, the whole current line is duplicated
        if (end == start) {
            // Find the bounds of the current line
            int contentLength = editable.length();
            // start begins one before the cursor and stops on the line break before the line, or
            // at -1 on the first line. Example: "ab\ncd" with the cursor at 4 stops start at 2,
            // end moves from 4 to 5, and "\ncd" is copied.
            do {
                start--;
            } while (start >= 0 && editable.charAt(start) != '\n' && editable.charAt(start) != '\r');
            boolean onFirstLine = start < 0;
            if (start < 0) {
                start = 0;
            }
            while (end < contentLength && editable.charAt(end) != '\n' && editable.charAt(end) != '\r') {
                end++;
            }

            // Only the first line has no break inside the copied range, so one is added in front
            // of the copy to keep it on its own line.
            if (onFirstLine) {
                text.append('\n');
            }
        }

        text.append(editable.subSequence(start, end));

        // Insert the copy right after the original text
        editable.replace(end, end, text, 0, text.length());
    }

    public static void moveCursorToEnd(EditorView view) {
        view.setSelection(view.length());
    }

    public static void moveCursorToStart(EditorView cevExpressionEdit) {
        cevExpressionEdit.setSelection(0);
    }

    public AbstractMethodError abstractError() {
        return null;
    }

    public CharArrayWriter charWriter() {
        return null;
    }

    public LinkageError linkage() {
        return null;
    }

    public NoSuchMethodException lookupError() {
        return null;
    }
}
