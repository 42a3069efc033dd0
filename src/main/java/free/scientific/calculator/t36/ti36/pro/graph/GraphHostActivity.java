/*
 * Lets the user choose which graph document is open and hands that choice back to the caller.
 * onCreate finishes at once when the launching intent names no document. Otherwise openDocument
 * sets the title, writes the file name back into the intent, returns that intent as the result and
 * shows a GraphListFragment. The options menu lists the names in GraphFiles.graphFiles plus a help
 * entry that opens DocumentActivity. Picking a file name calls openDocument again, so the result
 * reflects the last choice made.
 */
package free.scientific.calculator.t36.ti36.pro.graph;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import qualatra.graph3.GraphFiles;
import qualatra.graphtools.GraphListFragment;
import qualatra.drawable.DrawableUtils;
import qualatra.videos.VideoEntry;

import com.google.firebase.analytics.FirebaseAnalytics;

import free.scientific.calculator.t36.ti36.pro.BaseActivity;
import free.scientific.calculator.t36.ti36.pro.R;
import free.scientific.calculator.t36.ti36.pro.document.DocumentActivity;
import free.scientific.calculator.main.DeviceNameIntents;

import java.io.File;

public class GraphHostActivity extends BaseActivity {
    public String keyName = "X19fdUN0UXZ3eGY=";

    /**
     * The title and the result carry only the name of the file that GraphFiles.graphFile resolves,
     * while the fragment receives documentName exactly as passed in.
     */
    public final void openDocument(String documentName) {
        File graphFile = GraphFiles.graphFile(this, documentName);
        setTitle(graphFile.getName());
        getIntent().putExtra("casio.graph.v2.ytivitcAhparG_VNSpZgvOWbpvsbwMTZhtGvLuhegBpP.KEY_DOCUMENT_FILE", graphFile.getName());
        // The result intent is the launching intent, now carrying the chosen file
        // name.
        setResult(RESULT_OK, getIntent());
        // replace swaps out the list shown for any earlier choice.
        getSupportFragmentManager().beginTransaction().replace(R.id.content, GraphListFragment.newInstance(documentName)).commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (DeviceNameIntents.isStartedNormallyOrReport(getIntent(), getPackageManager())) {
            setContentView(R.layout.activity_spreadsheet);
        }
        setupToolbar();
        applyDefaultTheme();
        String documentFile = getIntent().getStringExtra("casio.graph.v2.ytivitcAhparG_VNSpZgvOWbpvsbwMTZhtGvLuhegBpP.KEY_DOCUMENT_FILE");
        // With no document name there is nothing to show, so the activity closes without setting a
        // result.
        if (documentFile == null || documentFile.isEmpty()) {
            finish();
        } else {
            openDocument(documentFile);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // File items are added by title only, with no id of their own, so onOptionsItemSelected
        // matches them by title.
        for (String file : GraphFiles.graphFiles) {
            menu.add(file);
        }
        // Only the help entry gets an id, R.id.documentAdd, which is checked before any title
        // matching.
        menu.add(0, R.id.documentAdd, 0, R.string.document_add).setIcon(DrawableUtils.getDrawable(this, R.drawable.ic_document_add));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.documentAdd) {
            FirebaseAnalytics.getInstance(this).logEvent("graph_open_document", new Bundle());
            Intent intent = new Intent(this, DocumentActivity.class);
            intent.putExtra("device_name", true);
            // The help document is passed as a VideoEntry for "help/Graph.xml", titled "Graph".
            intent.putExtra("free.scientific.calculator.t36.ti36.pro.document.ytivitcAtnemucoD_LXLcQkeLya_WmFqcUmOKuPvdPRPsRl.EXTRA_DOCUMENT", new VideoEntry("help/Graph.xml", "Graph", null));
            startActivityForResult(intent, 0);
            return true;
        }
        CharSequence title = item.getTitle();
        if (title != null) {
            // Menu items other than the help entry are named after the graph files
            for (String str : GraphFiles.graphFiles) {
                // The first exact title match is opened; an unmatched title opens nothing here.
                if (str.equals(title.toString())) {
                    openDocument(str);
                    break;
                }
            }
        }
        // Matched file items still go on to the superclass.
        return super.onOptionsItemSelected(item);
    }
}
