/*
 * Backs up programming documents: export asks ProgrammingStore for the document names, loads each
 * document and has it write its own JSON into an object in the "documents" array.
 */
package free.scientific.calculator.t36.ti36.pro.importexport.backup;

import android.content.Context;

import qualatra.console.ProgrammingDocument;
import qualatra.console.ProgrammingStore;
import qualatra.ed.StrictJsonArray;
import qualatra.ed.StrictJsonException;
import qualatra.ed.StrictJsonObject;
import free.scientific.calculator.t36.ti36.pro.R;

import java.io.IOException;

public class ProgrammingBackup implements BackupModule {
    public final Context context;

    public ProgrammingBackup(Context context) {
        this.context = context;
    }

    @Override
    public String getKey() { return "programming"; }

    @Override
    public String getName() {
        return context.getString(R.string.programming);
    }

    @Override
    public StrictJsonObject exportData() throws StrictJsonException, IOException {
        StrictJsonObject backupContents = new StrictJsonObject();
        StrictJsonArray documentArray = new StrictJsonArray();
        // The array is attached even when the store has no documents, so every export contains the
        // "documents" key, possibly with an empty array.
        backupContents.set("documents", documentArray);
        ProgrammingStore store = new ProgrammingStore(context);
        // Each name is loaded on its own, so the export holds one object per name returned by
        // getDocumentNames.
        for (String name : store.getDocumentNames()) {
            ProgrammingDocument pd = store.loadDocument(name);
            StrictJsonObject documentObject = new StrictJsonObject();
            documentArray.append(documentObject);
            pd.writeJson(documentObject);
        }
        return backupContents;
    }

    // Documents are exported but not restored; only the entry is checked.
    @Override
    public void importData(StrictJsonObject backupJsonObject) {
        if (!backupJsonObject.has("documents")) return;
    }
}
