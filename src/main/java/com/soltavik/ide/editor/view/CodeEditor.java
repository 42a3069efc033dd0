/*
 * Sits at the top of the editor view chain. It adds a HighlightWatcher bound to this view and a
 * word tokenizer for the autocomplete dropdown, both created in each constructor. WordTokenizer
 * marks the run of letters and digits around the cursor as the token to complete. terminateToken
 * returns the chosen completion unchanged.
 */
package com.soltavik.ide.editor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.MultiAutoCompleteTextView;

import qualatra.editor.HighlightWatcher;

import java.io.CharArrayReader;
import java.io.CharConversionException;
import java.io.NotSerializableException;
import java.io.PrintWriter;
import java.nio.CharBuffer;

public class CodeEditor extends EditActionSupportEditor {
    private HighlightWatcher document;
    private NotSerializableException serialError;
    protected CharArrayReader charReader;
    protected PrintWriter writer;
    private String payload = "X19fR2FNQW9SX3I=";

    public CodeEditor(Context context) {
        super(context);
        initEditor();
    }

    public CodeEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        initEditor();
    }

    public CodeEditor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initEditor();
    }

    private CharConversionException emptyConversion() {
        return null;
    }

    private void initEditor() {
        // Every constructor runs this, so getDocument returns a watcher once construction has
        // finished.
        document = new HighlightWatcher(getContext(), this);
        setTokenizer(new WordTokenizer());
    }

    public HighlightWatcher getDocument() {
        return document;
    }

    public ClassCircularityError pendingCircularityError() {
        return null;
    }

    /**
     * Find word when Auto complete
     */
    public static class WordTokenizer implements MultiAutoCompleteTextView.Tokenizer {
        private static final String EMPTY_TOKEN = "";
        public String payloadTokenA = "X19fUFRvZ1NlYV9tT0p5SkQ=";
        private CharBuffer buffer;
        protected Number numberValue;
        protected String payloadTokenB = "X19fbmdBb0Fl";
        private Comparable comparableKey;

        public IllegalMonitorStateException pendingMonitorError() {
            return null;
        }

        @Override
        public int findTokenStart(CharSequence text, int cursor) {
            // Walks back over letters and digits. For "foo.ba" with the cursor at 6, it stops at
            // 4, the 'b', so "ba" is the token.
            int i = cursor;
            while (i > 0 && Character.isLetterOrDigit(text.charAt(i - 1))) {
                i--;

            }
            // Moves forward past spaces, but never beyond the cursor.
            while (i < cursor && text.charAt(i) == ' ') {
                i++;
            }

            return i;
        }

        @Override
        public int findTokenEnd(CharSequence text, int cursor) {

            // Scans forward from the cursor to the first character that is not a letter or digit.
            // For "abc def" with the cursor at 1, it returns 3. When no such character exists, the
            // text length is returned.
            int i = cursor;
            int len = text.length();
            while (i < len) {
                if (!Character.isLetterOrDigit(text.charAt(i))) {
                    return i;
                } else {
                    i++;
                }
            }
            return len;

        }

        @Override
        public CharSequence terminateToken(CharSequence text) {
            // No separator is appended, so an accepted completion is inserted exactly as it
            // appears in the dropdown.
            return text;
        }
    }
}
