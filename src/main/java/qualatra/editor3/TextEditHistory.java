/*
 * Records edits made to an EditText as undoable entries and replays them backward or forward.
 * EditWatcher, registered as a TextWatcher, captures the replaced and inserted text of each change
 * and either appends a new EditItem to the HistoryStack or extends the newest one. undo and redo
 * move the stack's cursor and write the text back with suppressWatch set, so the replay is not
 * recorded again. save writes the stack to SharedPreferences along with a hash of the current
 * text, and restore rebuilds it only when that hash still matches. Nothing is recorded until
 * startWatching is called.
 */
package qualatra.editor3;

import android.content.SharedPreferences;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.UnderlineSpan;
import android.widget.EditText;

import java.util.Iterator;
import java.util.LinkedList;

public class TextEditHistory {
    private static final String TAG = "qualatra.eg.d";
    private EditText editText;
    private EditWatcher watcher;
    private HistoryStack undoStack;
    /**
     * Set only around the replace calls in undo and redo; while it is true, both EditWatcher
     * callbacks return at once, so replays add no entries.
     */
    private boolean suppressWatch = false;

    /**
     * Linear history: items before cursor have been applied and items from cursor onward can be
     * redone. A limit of -1 means unbounded, and any value of 0 or more caps the number of items.
     */
    public static final class HistoryStack {
        private int cursor;
        private final LinkedList<EditItem> items;
        private int limit;

        private HistoryStack() {
            this.items = new LinkedList<>();
            this.cursor = 0;
            this.limit = -1;
        }

        /**
         * The argument is ignored; this constructor only delegates to the private one so the outer
         * class can create instances.
         */
        public HistoryStack(AccessMarker accessMarker) {
            this();
        }

        /**
         * These static pass-throughs give the outer class and EditWatcher access to the stack's
         * private state and methods; setLimit and setCursor assign without trimming or range
         * checks.
         */
        public static EditItem advance(HistoryStack stack) {
            return stack.advance();
        }

        public static int getLimit(HistoryStack stack) {
            return stack.limit;
        }

        public static int setLimit(HistoryStack stack, int limit) {
            stack.limit = limit;
            return limit;
        }

        public static void addItem(HistoryStack stack, EditItem item) {
            stack.addItem(item);
        }

        public static EditItem peekBefore(HistoryStack stack) {
            return stack.peekBefore();
        }

        public static void applyLimit(HistoryStack stack, int limit) {
            stack.applyLimit(limit);
        }

        public static void reset(HistoryStack stack) {
            stack.reset();
        }

        public static int getCursor(HistoryStack stack) {
            return stack.cursor;
        }

        public static int setCursor(HistoryStack stack, int cursor) {
            stack.cursor = cursor;
            return cursor;
        }

        public static EditItem stepBack(HistoryStack stack) {
            return stack.stepBack();
        }

        public static LinkedList getItems(HistoryStack stack) {
            return stack.items;
        }

        /**
         * Discards every redoable entry past the cursor before appending, so a new edit after an
         * undo ends the redo branch. For example, items [A,B,C] with cursor 1 plus new item D
         * leaves [A,D] with cursor 2.
         */
        private void addItem(EditItem item) {
            while (this.items.size() > this.cursor) {
                this.items.removeLast();
            }
            this.items.add(item);
            this.cursor++;
            if (this.limit >= 0) {
                trim();
            }
        }

        private void reset() {
            this.cursor = 0;
            this.items.clear();
        }

        /**
         * Drops the oldest entries until the size fits the limit, moving cursor back once per drop
         * so it still points after the same entry. For example, limit 3 with 5 items and cursor 5
         * leaves 3 items and cursor 3. Cursor is clamped to 0 when more entries were dropped than
         * had been applied.
         */
        private void trim() {
            while (this.items.size() > this.limit) {
                this.items.removeFirst();
                this.cursor--;
            }
            if (this.cursor < 0) {
                this.cursor = 0;
            }
        }

        /**
         * Returns the most recently applied entry without moving the cursor, or null when nothing
         * has been applied.
         */
        private EditItem peekBefore() {
            int i = this.cursor;
            if (i == 0) {
                return null;
            }
            return this.items.get(i - 1);
        }

        /**
         * Returns the entry to redo and moves past it; returns null when the cursor is already at
         * the end.
         */
        private EditItem advance() {
            int i = this.cursor;
            if (i >= this.items.size()) {
                return null;
            }
            EditItem item = this.items.get(this.cursor);
            this.cursor++;
            return item;
        }

        /**
         * Moves the cursor back one and returns the entry now at it, which is the last applied
         * edit; returns null at the start.
         */
        private EditItem stepBack() {
            int i = this.cursor;
            if (i == 0) {
                return null;
            }
            this.cursor = i - 1;
            return this.items.get(this.cursor);
        }

        /**
         * Unlike the static setLimit, this trims at once when the new limit is non-negative.
         */
        private void applyLimit(int newLimit) {
            this.limit = newLimit;
            if (newLimit >= 0) {
                trim();
            }
        }
    }

    public final class EditWatcher implements TextWatcher {
        /**
         * Text removed and text inserted by the current change, filled in by beforeTextChanged and
         * onTextChanged respectively.
         */
        private CharSequence beforeText;
        private CharSequence afterText;
        /**
         * Starts as NOT_DEF, which classifyChange never returns, so the first change can never
         * merge into an older entry.
         */
        private EditType lastType;
        private long lastChangeTime;

        private EditWatcher() {
            this.lastType = EditType.NOT_DEF;
            this.lastChangeTime = 0L;
        }

        public EditWatcher(AccessMarker accessMarker) {
            this();
        }

        /**
         * A pure removal is DELETE and a pure addition is INSERT; a replacement, where both texts
         * are non-empty, counts as PASTE, as does a change where both are empty.
         */
        private EditType classifyChange() {
            if (!TextUtils.isEmpty(this.beforeText) && TextUtils.isEmpty(this.afterText)) {
                return EditType.DELETE;
            }
            if (TextUtils.isEmpty(this.beforeText) && !TextUtils.isEmpty(this.afterText)) {
                return EditType.INSERT;
            }
            return EditType.PASTE;
        }

        /**
         * For a delete, the removed span must end where the last entry starts, as with repeated
         * backspace: entry start 6 and deleting 1 char at 5 gives 5+1 == 6. For an insert, the new
         * text must start right after the last entry's inserted text: entry start 5 with after "a"
         * and typing at 6 gives 5+1 == 6.
         */
        private boolean isAdjacent(EditItem last, int start, EditType type) {
            HistoryStack stack = TextEditHistory.getUndoStack(TextEditHistory.this);
            if (HistoryStack.getCursor(stack) != HistoryStack.getItems(stack).size()) {
                return false;
            }
            if (type == EditType.DELETE) {
                return start + this.beforeText.length() == EditItem.getStart(last);
            }
            return start == EditItem.getStart(last) + EditItem.getAfter(last).length();
        }

        // Consecutive inserts or deletes within one second are merged into the last history entry.
        private void recordChange(int start) {
            // Merging checks the type, the timing, that the last entry is the newest one, and
            // that the change continues it in place.
            EditType currentType = classifyChange();
            EditItem last = HistoryStack.peekBefore(TextEditHistory.getUndoStack(TextEditHistory.this));
            // A PASTE never merges, and more than 1000 ms since the previous recorded change
            // starts a new entry.
            if (this.lastType != currentType || EditType.PASTE == currentType || System.currentTimeMillis() - this.lastChangeTime > 1000 || last == null
                    || !isAdjacent(last, start, currentType)) {
                HistoryStack.addItem(TextEditHistory.getUndoStack(TextEditHistory.this), new EditItem(start, this.beforeText, this.afterText));
            } else if (currentType == EditType.DELETE) {
                EditItem.setStart(last, start);
                EditItem.setBefore(last, TextUtils.concat(this.beforeText, EditItem.getBefore(last)));
            } else {
                EditItem.setAfter(last, TextUtils.concat(EditItem.getAfter(last), this.afterText));
            }
            // Updated on every recorded change, merged or not, so the one-second window is
            // measured from the latest keystroke.
            this.lastType = currentType;
            this.lastChangeTime = System.currentTimeMillis();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            if (TextEditHistory.isSuppressingWatch(TextEditHistory.this)) {
                return;
            }
            this.beforeText = s.subSequence(start, start + count);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (TextEditHistory.isSuppressingWatch(TextEditHistory.this)) {
                return;
            }
            this.afterText = s.subSequence(start, start + count);
            recordChange(start);
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    /**
     * One change: at offset start, text before was replaced by text after. Undo writes before over
     * after's span, and redo does the opposite.
     */
    public static final class EditItem {
        private int start;
        private CharSequence before;
        private CharSequence after;

        public EditItem(int start, CharSequence before, CharSequence after) {
            this.start = start;
            this.before = before;
            this.after = after;
        }

        public static int getStart(EditItem item) {
            return item.start;
        }

        public static int setStart(EditItem item, int start) {
            item.start = start;
            return start;
        }

        public static CharSequence getAfter(EditItem item) {
            return item.after;
        }

        public static CharSequence setAfter(EditItem item, CharSequence after) {
            item.after = after;
            return after;
        }

        public static CharSequence getBefore(EditItem item) {
            return item.before;
        }

        public static CharSequence setBefore(EditItem item, CharSequence before) {
            item.before = before;
            return before;
        }

        @Override
        public String toString() {
            return "EditItem{mmStart=" + this.start + ", mmBefore=" + this.before + ", mmAfter=" + this.after + '}';
        }
    }

    public enum EditType {
        INSERT,
        DELETE,
        PASTE,
        NOT_DEF
    }

    public static boolean isSuppressingWatch(TextEditHistory textEditHistory) {
        return textEditHistory.suppressWatch;
    }

    public static HistoryStack getUndoStack(TextEditHistory textEditHistory) {
        return textEditHistory.undoStack;
    }

    /**
     * The history starts empty and unbounded, and nothing is recorded until startWatching
     * registers the watcher.
     */
    public TextEditHistory(EditText editText) {
        this.editText = editText;
        this.undoStack = new HistoryStack(null);
        this.watcher = new EditWatcher(null);
    }

    public void startWatching() {
        this.editText.addTextChangedListener(this.watcher);
    }

    public void stopWatching() {
        this.editText.removeTextChangedListener(this.watcher);
    }

    public void clearHistory() {
        HistoryStack.reset(this.undoStack);
    }

    public boolean canRedo() {
        return HistoryStack.getCursor(this.undoStack) < HistoryStack.getItems(this.undoStack).size();
    }

    public boolean canUndo() {
        return HistoryStack.getCursor(this.undoStack) > 0;
    }

    public void undo() {
        EditItem item = HistoryStack.stepBack(this.undoStack);
        if (item == null) {
            return;
        }
        Editable text = this.editText.getEditableText();
        int start = EditItem.getStart(item);
        // The span to remove is the text the edit inserted, starting at start with after's length;
        // a null after counts as length 0.
        int end = start + (EditItem.getAfter(item) != null ? EditItem.getAfter(item).length() : 0);
        // Without this flag the watcher would record the undo itself, and addItem would drop the
        // redo entries.
        this.suppressWatch = true;
        text.replace(start, end, EditItem.getBefore(item));
        this.suppressWatch = false;
        // Every UnderlineSpan in the whole text is removed after the replace, not just those in
        // the changed range.
        UnderlineSpan[] under = text.getSpans(0, text.length(), UnderlineSpan.class);
        for (UnderlineSpan span : under) {
            text.removeSpan(span);
        }
        // Puts the caret after the restored text, or at start when before is null.
        Selection.setSelection(text, EditItem.getBefore(item) != null ? start + EditItem.getBefore(item).length() : start);
    }

    public void redo() {
        EditItem item = HistoryStack.advance(this.undoStack);
        if (item == null) {
            return;
        }
        Editable text = this.editText.getEditableText();
        int start = EditItem.getStart(item);
        // Mirrors undo: the span of the original before text is replaced with after, and the caret
        // ends after the new text.
        int end = start + (EditItem.getBefore(item) != null ? EditItem.getBefore(item).length() : 0);
        this.suppressWatch = true;
        text.replace(start, end, EditItem.getAfter(item));
        this.suppressWatch = false;
        UnderlineSpan[] under = text.getSpans(0, text.length(), UnderlineSpan.class);
        for (UnderlineSpan span : under) {
            text.removeSpan(span);
        }
        Selection.setSelection(text, EditItem.getAfter(item) != null ? start + EditItem.getAfter(item).length() : start);
    }

    public boolean restore(SharedPreferences prefs, String prefsKey) {
        // Any failed load clears the stack, so a partly rebuilt history is never kept; the return
        // value reports whether the load succeeded.
        boolean success = restoreFromPrefs(prefs, prefsKey);
        if (!success) {
            HistoryStack.reset(this.undoStack);
        }
        return success;
    }

    // The saved history only applies if the text it was recorded for is unchanged.
    private boolean restoreFromPrefs(SharedPreferences prefs, String prefsKey) {
        // No stored hash means nothing was saved; that counts as success, and the stack is left as
        // it is.
        String küTextId = prefs.getString(prefsKey + ".hash", null);
        if (küTextId == null) {
            return true;
        }
        // String.hashCode of the current text must equal the saved value; a non-numeric stored
        // value makes Integer.valueOf throw NumberFormatException.
        if (Integer.valueOf(küTextId).intValue() != this.editText.getText().toString().hashCode()) {
            return false;
        }
        HistoryStack.reset(this.undoStack);
        // The limit is set without trimming, but each addItem below trims when it is non-negative,
        // so at most limit entries are kept.
        HistoryStack.setLimit(this.undoStack, prefs.getInt(prefsKey + ".maxSize", -1));
        int undoSize = prefs.getInt(prefsKey + ".size", -1);
        if (undoSize == -1) {
            return false;
        }
        for (int undoInd = 0; undoInd < undoSize; undoInd++) {
            String recsKey = prefsKey + "." + undoInd;
            int start = prefs.getInt(recsKey + ".start", -1);
            String before = prefs.getString(recsKey + ".before", null);
            String after = prefs.getString(recsKey + ".after", null);
            // Each entry needs a start and both strings; a single missing value fails the whole
            // restore.
            if (start == -1 || before == null || after == null) {
                return false;
            }
            HistoryStack.addItem(this.undoStack, new EditItem(start, before, after));
        }
        // The cursor comes from the saved position; -1, the default when no value is stored,
        // reports failure.
        HistoryStack.setCursor(this.undoStack, prefs.getInt(prefsKey + ".position", -1));
        return HistoryStack.getCursor(this.undoStack) != -1;
    }

    public void setMaxSize(int size) {
        // A negative size removes the cap, while a size of 0 or more trims the oldest entries at
        // once.
        HistoryStack.applyLimit(this.undoStack, size);
    }

    public void save(SharedPreferences.Editor editor, String prefsKey) {
        // Keys under prefsKey are .hash, .maxSize, .position and .size, then .0.start, .0.before,
        // .0.after and so on for each entry in list order. Nothing is committed here, since the
        // caller applies the editor. The hash is stored as a decimal string, which
        // restoreFromPrefs parses back.
        editor.putString(prefsKey + ".hash", String.valueOf(this.editText.getText().toString().hashCode()));
        editor.putInt(prefsKey + ".maxSize", HistoryStack.getLimit(this.undoStack));
        editor.putInt(prefsKey + ".position", HistoryStack.getCursor(this.undoStack));
        editor.putInt(prefsKey + ".size", HistoryStack.getItems(this.undoStack).size());
        int undoInd = 0;
        Iterator it = HistoryStack.getItems(this.undoStack).iterator();
        while (it.hasNext()) {
            EditItem item = (EditItem) it.next();
            String recsKey = prefsKey + "." + undoInd;
            editor.putInt(recsKey + ".start", EditItem.getStart(item));
            editor.putString(recsKey + ".before", EditItem.getBefore(item).toString());
            editor.putString(recsKey + ".after", EditItem.getAfter(item).toString());
            undoInd++;
        }
    }
}
