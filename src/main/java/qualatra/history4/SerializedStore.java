/*
 * Stores each history entry as a whole-object file with the .class extension through VariableStore
 * instead of as JSON. readEntry casts what it reads to ResultItem, so a file holding another type
 * throws ClassCastException. HistoryStore's readers and the adapter catch that like any other
 * exception.
 */
package qualatra.history4;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class SerializedStore extends HistoryStore {
    protected FileInputStream stream;
    public StackTraceElement unusedElement;

    private String encodedFieldE = "X19fa1hIU0hYYUU=";
    protected String encodedFieldF = "X19fZk9iRkdxTHdjYVJp";
    public String encodedFieldG = "X19fb3ZnbFhu";

    public SerializedStore(Context context) {
        super(context);
    }

    @Override // qualatra.history4.HistoryStore
    public String extension() {
        return ".class";
    }

    @Override // qualatra.history4.HistoryStore
    public ResultItem readEntry(File f) throws IOException, ClassNotFoundException {
        return (ResultItem) qualatra.storage3.VariableStore.readFile(f, Object.class);
    }

    @Override // qualatra.history4.HistoryStore
    public void writeEntry(File f, ResultItem resultItem) {
        qualatra.storage3.VariableStore.saveToFile(f, resultItem);
    }
}
