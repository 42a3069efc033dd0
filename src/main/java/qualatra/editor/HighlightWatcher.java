/*
 * Keeps syntax colouring in step with an editor view. It registers itself as the view's text
 * listener and, on each edit, replays the change into a document model and recolours only the
 * lines that the edit touched. Spans are applied through a SpanRenderer, and both classes share
 * one per-line span cache. This lets a later pass on the same line remove exactly the spans that
 * an earlier pass added. Setting the source picks a lexer for it and recolours every line.
 */
package qualatra.editor;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;

import qualatra.highlight.DocumentModel;
import qualatra.lexer.Tokenizer;
import qualatra.text.LineIndex;
import qualatra.theme3.EditorTheme;
import qualatra.editor.core.EditorView;

import java.io.BufferedWriter;
import java.io.FileNotFoundException;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;

public class HighlightWatcher implements TextWatcher {

    private final Context context;
    /**
     * Maps a zero-based line index to the spans last applied to that line. The renderer removes
     * these spans before it adds new ones.
     */
    private final HashMap<Integer, ArrayList<? extends CharacterStyle>> spanCache;
    private final SpanRenderer renderer;
    private final DocumentModel document;
    private final EditorView editor;
    private int lineCount;
    private String source;
    private FileNotFoundException fileError;
    protected BufferedWriter writer;
    protected String encodedName = "X19fZF9CeExNYWlWRmI=";
    private String encodedValue = "X19faV9nbWVXX0VvWXdrSmE=";
    protected String encodedText = "X19fUGxxdmNCQnhKU1g=";

    public HighlightWatcher(Context mContext, EditorView editor) {
        context = mContext;
        spanCache = new HashMap<>();
        renderer = new SpanRenderer();
        document = new DocumentModel();
        this.editor = editor;

        lineCount = 1;
        // Registering here means onTextChanged runs for every later edit without the caller having
        // to wire it up.
        editor.addTextChangedListener(this);
        editor.setInitLineNumber(1);
    }

    private void highlightAll(EditorView editor) {
        // Takes the theme from the field but the text from the parameter, so a different view
        // passed in gets coloured with this editor's theme.
        EditorTheme editorTheme = this.editor.getEditorTheme();
        Editable spanned = editor.getEditableText();
        try {
            // The last line is lineCount - 1 because renderer line ranges are zero-based and
            // inclusive.
            renderer.highlightLines(document, editorTheme, spanCache, spanned, 0, lineCount - 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ClassFormatError getFormatError() {
        return null;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    public TypeNotPresentException getTypeError() {
        return null;
    }

    public BigInteger getNumber() {
        return null;
    }

    /**
     * Updates the document with the change and re-highlights the lines it touched.
     *
     * @param s      new content
     * @param start  insertion start
     * @param before length of the replaced text
     * @param count  the size of inserted content
     */
    @Override
    public void onTextChanged(CharSequence s, final int start, final int before, final int count) {
        try {
            // Reloads the document from the editable before replaying the delete and the insert.
            // The line index queried below then reflects the edited text.
            Editable mText = editor.getEditableText();
            document.setText(mText);
            if (before > 0) {
                document.delete(start, before);
            }
            if (count > 0) {
                // Copies only the inserted slice. For example, with start 10 and count 4 it
                // inserts characters 10 to 13 of s.
                document.insert(start, s.subSequence(start, start + count));
            }
            this.lineCount = document.getLineIndex().getLineCount();

            LineIndex lines = document.getLineIndex();
            int startLine = lines.getLineOfOffset(start);
            // Uses the end of the inserted text, so a paste that adds newlines extends the
            // recoloured range to the line holding its last character. For a pure deletion, count
            // is 0 and both lines are the same.
            final int endLine = lines.getLineOfOffset(start + count);

            int startOffset = lines.getLineStart(startLine);
            // Widening to whole-line offsets ensures that spans partly inside the edited lines are
            // also removed.
            int endOffset = lines.getLineEnd(endLine);

            // Stops after the line count has already been updated, so getLineCount stays correct
            // even when no colouring is possible.
            if (!document.canHighlight()) {
                return;
            }
            //clear old spans
            ForegroundColorSpan[] spans = mText.getSpans(startOffset, endOffset, ForegroundColorSpan.class);
            for (ForegroundColorSpan span : spans) {
                mText.removeSpan(span);
            }

            EditorTheme editorTheme = editor.getEditorTheme();
            renderer.highlightLines(document, editorTheme, spanCache, mText, startLine, endLine);

        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    public DocumentModel getDocument() {
        return document;
    }

    /**
     * Takes one-based, inclusive line numbers and shifts both down by one for the renderer.
     * Passing false for checkWS makes the error marks skip leading and trailing whitespace.
     */
    public void highlightLines(int startLine, int endLine) {
        EditorTheme editorTheme = editor.getEditorTheme();
        Editable spanned = editor.getEditableText();
        try {
            renderer.markErrors(document, editorTheme, spanCache, spanned, startLine - 1, endLine - 1, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike highlightLines, these bounds go to the renderer without the one-based shift.
     */
    public void restyleRange(int start, int end) {
        EditorTheme theme = editor.getEditorTheme();
        Editable editable = editor.getEditableText();
        try {
            renderer.clearLines(document, theme, spanCache, editable, start, end, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getLineCount() {
        return lineCount;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
        // Builds the lexer through the Tokenizer singleton and then recolours everything. The line
        // range used is lineCount as last computed, not a fresh count of the new source.
        document.setLexer(Tokenizer.getInstance().create(source), context);
        highlightAll(editor);
    }
}
