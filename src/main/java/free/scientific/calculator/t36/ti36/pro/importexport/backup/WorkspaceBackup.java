/*
 * Backs up graph workspaces: export walks the fixed list of workspace names in GraphFiles, reads
 * each workspace file and, when it has content, adds its name and Base64-encoded text to the
 * "workspaces" array. Import decodes each entry and writes it to the file that GraphFiles gives
 * for that name.
 */
package free.scientific.calculator.t36.ti36.pro.importexport.backup;

import android.content.Context;

import qualatra.ed.StrictJsonArray;
import qualatra.ed.StrictJsonException;
import qualatra.ed.StrictJsonObject;
import qualatra.graph3.GraphFiles;
import free.scientific.calculator.t36.ti36.pro.R;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class WorkspaceBackup implements BackupModule {
    public final Context context;
    public String workspaceTag = "X19fZG1uYkx0";
    public String graphTag = "X19fcE1ITEZkdw==";

    public WorkspaceBackup(Context context) {
        this.context = context;
    }
    @Override
    public String getKey() { return "graph"; }

    @Override
    public String getName() {
        return context.getString(R.string.graphmode_button);
    }

    @Override
    public StrictJsonObject exportData() throws StrictJsonException, IOException {
        StrictJsonObject backupContents = new StrictJsonObject();
        StrictJsonArray workspaces =  new StrictJsonArray();
        backupContents.set("workspaces", workspaces);
        // Only the names in GraphFiles.graphFiles are exported, with at most one entry per name.
        for (String workspaceName : qualatra.graph3.GraphFiles.graphFiles) {
            File f = qualatra.graph3.GraphFiles.graphFile(context, workspaceName);
            // A workspace is written when it is first left (GraphListFragment.onPause): one never opened has no file.
            String contents = f.exists() ? kotlin.io.FilesKt.readText(f, StandardCharsets.UTF_8) : "";
            // trim also skips files that hold only whitespace, so an empty or blank workspace adds
            // no entry.
            if (!contents.trim().isEmpty()) {
                StrictJsonObject workspaceEntry = new StrictJsonObject();
                workspaceEntry.set("name", workspaceName);
                workspaceEntry.set("value", encode(contents));
                workspaces.append(workspaceEntry);
            }
        }
        return backupContents;
    }

    @Override
    public void importData(StrictJsonObject backupJsonObject) throws StrictJsonException, IOException {
        // A backup without this section leaves the existing workspace files untouched.
        if (!backupJsonObject.has("workspaces")) return;
        StrictJsonArray workspacesJsonArray = backupJsonObject.requireArray("workspaces");
        for (int n = 0; n < workspacesJsonArray.length(); n++) {
            StrictJsonObject workspaceJsonObject = workspacesJsonArray.requireObject(n);
            String workspaceName = workspaceJsonObject.requireString("name");
            String workspaceValue = decode(workspaceJsonObject.requireString("value"));
            // An empty decoded value is skipped, which leaves that workspace's file as it is; a
            // non-empty value replaces the whole file.
            if (!workspaceValue.isEmpty()) {
                File f = GraphFiles.graphFile(context, workspaceName);
                kotlin.io.FilesKt.writeText(f, workspaceValue, StandardCharsets.UTF_8);
            }
        }
    }
}
