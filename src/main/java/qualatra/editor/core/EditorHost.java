/*
 * Declares host services for an editor: line number by character index, theme get and set, font
 * size in sp, first line number and text ranges.
 */
package qualatra.editor.core;

import qualatra.editor.TextRange;
import qualatra.theme3.EditorTheme;

public interface EditorHost {

    int getLineNumber(int index);

    EditorTheme getEditorTheme();

    void setFontSize(int spSize);

    void setInitLineNumber(int line);

    void setTheme(EditorTheme theme);

    TextRange getTextRange(int start, int end);
}
