/*
 * Base view for a code editor that keeps the state a highlighter and line gutter read: the colour
 * theme, the number shown for the first line, the touch and key settings, and a helper that finds
 * where a text line starts in the layout. The editing, clipboard, undo, scrolling and preference
 * actions are abstract and left to subclasses. Line numbers and layout lookups both rely on
 * getLayout(), so before the first layout pass getLineNumber falls back to the first line number
 * and LineManager answers -1.
 */
package com.soltavik.ide.editor.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.Layout;
import android.util.AttributeSet;
import android.util.TypedValue;

import qualatra.editor.TextRange;
import qualatra.editor.core.EditorHost;
import qualatra.editor.core.EditorView;
import qualatra.theme3.EditorTheme;

/**
 * Base of the code editor: holds the colour theme that the highlighter reads, the first line
 * number, the editor settings and the map from text lines to layout lines; the edit actions are
 * left to the subclasses.
 */
public abstract class HighlightEditorView extends EditorView implements EditorHost {
    /**
     * Shared with subclasses, which read and change these settings; the defaults here apply until
     * a subclass writes new values.
     */
    protected final EditorSettings editorSettings = new EditorSettings();
    /**
     * An inner-class instance, so its lookups always use this view's current layout and text.
     */
    protected final LineManager lineManager = new LineManager();
    /**
     * A default theme, so getEditorTheme never returns null even before setTheme is called.
     */
    private EditorTheme editorTheme = new EditorTheme();
    /**
     * Added to every zero-based layout line in getLineNumber; the default of 1 makes the first
     * line show as 1.
     */
    private int initLineNumber = 1;

    public HighlightEditorView(Context context) {
        super(context);
    }

    public HighlightEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HighlightEditorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract TextRange toPosition(int line, int col);

    public abstract int lineForOffset(int offset);

    public abstract void undo();

    public abstract void redo();

    public abstract void attachActions();

    public abstract void detachActions();

    public abstract void applySettings(SharedPreferences prefs);

    public abstract void setReadOnly(boolean readOnly);

    public abstract boolean cut();

    public abstract boolean copy();

    public abstract boolean paste();

    public abstract void insertText(CharSequence text);

    public abstract void scrollToLine(int line);

    public abstract void toggleComment();

    public abstract void showCompletion();

    public abstract void format();

    public abstract void applyColors(SharedPreferences prefs);

    /**
     * The line number shown for the character at index: its layout line counted from the first
     * line number.
     */
    @Override
    public int getLineNumber(int index) {
        Layout layout = getLayout();
        // Counts layout lines, so a wrapped text line takes up more than one number; for example,
        // with initLineNumber 1, an offset on the third layout line (index 2) gives 3.
        return (layout == null ? 0 : layout.getLineForOffset(index)) + initLineNumber;
    }

    @Override
    public EditorTheme getEditorTheme() {
        return editorTheme;
    }

    @Override
    public void setFontSize(int spSize) {
        // The size is read as scaled pixels, so it follows the user's font-scale setting.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, spSize);
    }

    @Override
    public void setInitLineNumber(int line) {
        initLineNumber = line;
    }

    @Override
    public void setTheme(EditorTheme theme) {
        // The theme is stored first so the highlighter reads the new theme, and the text and
        // background colours are then applied from it.
        editorTheme = theme;
        setTextColor(theme.getTextColor());
        setBackgroundColor(theme.getBackgroundColor());
    }

    @Override
    public TextRange getTextRange(int start, int end) {
        // The third argument is always 0 here.
        return new TextRange(start, end, 0);
    }

    /**
     * What the editor does with touches and keys.
     */
    public static class EditorSettings {
        private boolean pinchZoomEnabled = true;
        private boolean volumeKeyNavigationEnabled = false;
        private boolean useSpacesForTab = true;
        private int tabSize = 4;

        public boolean isPinchZoomEnabled() {
            return pinchZoomEnabled;
        }

        public void setPinchZoomEnabled(boolean enabled) {
            pinchZoomEnabled = enabled;
        }

        public boolean isVolumeKeyNavigationEnabled() {
            return volumeKeyNavigationEnabled;
        }

        public void setVolumeKeyNavigationEnabled(boolean enabled) {
            volumeKeyNavigationEnabled = enabled;
        }

        public boolean isUseSpacesForTab() {
            return useSpacesForTab;
        }

        public void setUseSpacesForTab(boolean useSpaces) {
            useSpacesForTab = useSpaces;
        }

        public int getTabSize() {
            return tabSize;
        }

        public void setTabSize(int size) {
            tabSize = size;
        }
    }

    /**
     * Maps a 1-based text line to the index of its first layout line (-1 if there is none).
     */
    public class LineManager {
        public int getLayoutLine(int line) {
            Layout layout = getLayout();
            CharSequence text = getText();
            // No layout yet, or a line number below 1, gives -1.
            if (layout == null || line < 1) {
                return -1;
            }
            int offset = 0;
            for (int current = 1; current < line; current++) {
                int newline = text.toString().indexOf('\n', offset);
                // The text has fewer lines than requested, so there is no layout line to return.
                if (newline < 0) {
                    return -1;
                }
                offset = newline + 1;
            }
            return layout.getLineForOffset(offset);
        }
    }
}
