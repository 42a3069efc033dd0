/*
 * Hosts a graph workspace screen: onCreate reads a workspace key from the launching intent and
 * either opens that workspace or finishes when the key is missing or empty. Opening a workspace
 * sets the title, stores the workspace file's name back into the intent, returns that intent as an
 * OK result and swaps in a fragment for the key. The options menu lists each name in
 * WorkspaceFiles.workspaceNames plus a help item. Choosing a name reopens through the same path,
 * while help logs an analytics event and starts the document screen on the graph help file.
 */
package com.soltavik.calc.calces.graph;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import qualatra.base.BaseActivity;
import qualatra.documents.DocumentInfo;
import qualatra.intent.IntentValidator;
import qualatra.workspace.GraphWorkspaceFragment;
import qualatra.workspacefiles.WorkspaceFiles;

import com.google.firebase.analytics.FirebaseAnalytics;

import free.scientific.calculator.t36.ti36.pro.R;
import free.scientific.calculator.t36.ti36.pro.document.DocumentActivity;

import java.io.CharConversionException;
import java.io.File;
import java.io.NotActiveException;
import java.io.PrintWriter;

public class GraphWorkspaceActivity extends BaseActivity {

    private CharConversionException unusedCharError() {
        return null;
    }

    private NotActiveException pendingError;

    private TypeNotPresentException unusedTypeError() {
        return null;
    }

    public PrintWriter printWriter;
    @SuppressWarnings("unused")
    public String firstValue = "X19fX3F2d1ZjVkF3Zkpz";

    @SuppressWarnings("unused")
    protected File documentFile;
    @SuppressWarnings("unused")
    protected String secondValue = "X19faWNNY0I=";
    @SuppressWarnings("unused")

    protected String thirdValue = "X19fV0R2a3d2Umx3RV8=";

    /**
     * The extra written back is the resolved file's name, not the key passed in, so the caller
     * receives the name of the file. Calling this again from the menu overwrites both the extra
     * and the result.
     */
    private void openDocument(String key) {
        File f = WorkspaceFiles.getWorkspaceFile(this, key);
        setTitle(f.getName());
        getIntent().putExtra("casio.graph.v2.GraphActivity.KEY_DOCUMENT_FILE", f.getName());
        setResult(RESULT_OK, getIntent());
        // replace rather than add, so switching workspaces from the menu leaves a single workspace
        // fragment in the container instead of stacking them.
        getSupportFragmentManager().beginTransaction().replace(R.id.hwvrvodkhdcguygqlht_twydknseku, GraphWorkspaceFragment.newInstance(key)).j();
    }

    @Override
    public String getScreenName() {
        return "graph_workspaces";
    }

    public Math getMathEngine() {
        return null;
    }


    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        // The layout is set only when the validator accepts the intent; toolbar and action bar
        // setup still run either way.
        if (IntentValidator.isValid(getIntent(), getPackageManager())) {
            setContentView(R.layout.qudiiuwnqcfynzjhlusagfutvlbtywihujvzkifnnbymgqqdjngn_);
        }
        setupToolbar();
        setupActionBar();
        String graphKey = getIntent().getStringExtra("casio.graph.v2.GraphActivity.KEY_DOCUMENT_FILE");
        // With a null or empty key no result is set, so the caller gets Android's default canceled
        // result when the activity finishes.
        if (graphKey != null && !graphKey.isEmpty()) {
            openDocument(graphKey);
        } else {
            finish();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Workspace items are added with no id, so onOptionsItemSelected can recognise them only
        // by comparing their title text.
        for (String workspaceKey : WorkspaceFiles.workspaceNames) {
            menu.add(workspaceKey);
        }

        menu.add(Menu.NONE, R.id.anbvvvymkmehzampakuhfmmpialqsp, Menu.NONE, R.string.help)
                .setIcon(qualatra.P.a_2.getDrawable(this, R.drawable.ic_help_24));

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The help item is checked first and returns true, so its title never reaches the
        // workspace name matching below.
        if (itemId == R.id.anbvvvymkmehzampakuhfmmpialqsp) {
            //analytics
            Bundle bundle = new Bundle();
            FirebaseAnalytics.getInstance(this).logEvent("graph_open_document", bundle);

            Intent docIntent = new Intent(this, DocumentActivity.class);
            docIntent.putExtra("device_name", true);
            docIntent.putExtra("free.scientific.calculator.t36.ti36.pro.document.ytivitcAtnemucoD_LXLcQkeLya_WmFqcUmOKuPvdPRPsRl.EXTRA_DOCUMENT",
                    new DocumentInfo("help/Graph.xml", "Graph", null));
            startActivityForResult(docIntent, 0);

            return true;
        }

        // The first workspace name equal to the title is opened. A title that matches no name
        // opens nothing and falls through to the superclass.
        CharSequence requestedTitle = item.getTitle();
        if (requestedTitle != null) {
            for (String workspaceKey : WorkspaceFiles.workspaceNames) {
                if (workspaceKey.equals(requestedTitle.toString())) {
                    openDocument(workspaceKey);
                    break;
                }
            }
        }
        return super.onOptionsItemSelected(item);
    }

}
