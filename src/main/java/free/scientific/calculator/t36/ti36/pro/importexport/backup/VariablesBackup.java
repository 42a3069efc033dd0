/*
 * Backs up calculator variables that are stored as files in VariableStore's directory: export puts
 * each non-empty file's text, Base64-encoded, under its file name as the key. Import writes each
 * value back to that name inside the same directory and then has the store reload all variables.
 */
package free.scientific.calculator.t36.ti36.pro.importexport.backup;

import android.content.Context;

import qualatra.ed.StrictJsonException;
import qualatra.ed.StrictJsonObject;
import qualatra.storage3.VariableStore;
import free.scientific.calculator.t36.ti36.pro.R;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class VariablesBackup implements BackupModule {
    public final Context context;
    public String variableTag = "X19fUW5NYllKWA==";

    public VariablesBackup(Context context) { this.context = context; }

    @Override
    public String getKey() { return "calculatorVariables"; }

    @Override
    public StrictJsonObject exportData() throws StrictJsonException, IOException {
        StrictJsonObject backupContents = new StrictJsonObject();
        VariableStore varStore = new VariableStore(context);
        File varsDir = varStore.getVarsDir();
        // A missing directory yields an empty object rather than an error.
        if (varsDir.exists() && varsDir.isDirectory()) {
            File[] varFiles = varsDir.listFiles();
            // listFiles returns null on an I/O error, and in that case nothing is exported.
            if (varFiles != null) {
                for (File varFile : varFiles) {
                    String varFileContents = kotlin.io.FilesKt.readText(varFile, StandardCharsets.UTF_8);
                    if (!varFileContents.isEmpty()) {
                        String varFileName = varFile.getName();
                        backupContents.set(varFileName, encode(varFileContents));
                    }
                }
            }
        }
        return backupContents;
    }

    @Override
    public void importData(StrictJsonObject backupJsonObject) throws IOException {
        VariableStore varStore = new VariableStore(context);
        File varsDir = varStore.getVarsDir();
        // The canonical path resolves symbolic links and "..", so the comparison below sees where
        // each file really lands.
        File varsBase = varsDir.getCanonicalFile();
        for (String varFileName : backupJsonObject.keys()) {
            File varFile = new File(varsDir, varFileName);
            // Only names that resolve to a file directly inside the variables directory are
            // written; for example, "a" passes, while "../a" and "sub/a" have a different parent
            // and are skipped.
            if (!varsBase.equals(varFile.getCanonicalFile().getParentFile())) {
                continue;
            }
            String varFileContents = decode(backupJsonObject.requireString(varFileName));
            if (!varFileContents.isEmpty()) {
                kotlin.io.FilesKt.writeText(varFile, varFileContents, StandardCharsets.UTF_8);
            }
        }
        // The reload runs after all files are written, so the store picks up every restored value.
        varStore.loadAll();
    }

    @Override
    public String getName() {
        return context.getString(R.string.variabels);
    }
}
