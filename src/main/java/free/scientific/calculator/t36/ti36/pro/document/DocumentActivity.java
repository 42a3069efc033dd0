/*
 * Shows a searchable list of help documents read from asset index JSON files, and renders a picked
 * document's XML page in a scroll view. onCreate fills `documents` from one or two asset folders
 * through loadDocuments and hands a copy to the adapter in setupRecyclerView. Search text
 * re-filters the full `documents` list into the adapter. Picking an entry flips the ViewFlipper to
 * child 1 and hides the search view, and back navigation restores child 0 and shows the search
 * view again. searchView only exists after onCreateOptionsMenu, so every use of it checks for
 * null.
 */
package free.scientific.calculator.t36.ti36.pro.document;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import qualatra.ads.AdKeys;
import qualatra.asset.AssetLoader;
import qualatra.common.UiUtils;
import qualatra.calculator.presenter.CalcSettings;
import qualatra.config3.ConfigFactory;
import qualatra.config3.ConfigSource;
import qualatra.keyboard.KeyboardManager;
import qualatra.util4.FeedbackHelper;
import qualatra.videos.DocumentLayoutParser;
import qualatra.videos.ItemListAdapter;
import qualatra.videos.VideoEntry;
import qualatra.videos.VideoFilter;
import qualatra.device.DeviceUtils;

import com.google.firebase.analytics.FirebaseAnalytics;

import free.scientific.calculator.t36.ti36.pro.BaseActivity;
import free.scientific.calculator.t36.ti36.pro.R;
import free.scientific.calculator.main.DeviceNameIntents;
import free.scientific.calculator.main.MainMenuActions;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class DocumentActivity extends BaseActivity implements
        ItemListAdapter.OnItemClickListener,
        SearchView.OnQueryTextListener {

    /**
     * Shows the filtered subset of documents; onQueryTextChange replaces its items on each
     * keystroke.
     */
    public ItemListAdapter adapter;
    public ScrollView scrollView;
    /**
     * Stays null until onCreateOptionsMenu finds the action_search item, so it is still null when
     * onCreate opens a document from the intent.
     */
    public SearchView searchView = null;
    /**
     * Child 0 holds the document list and child 1 holds the scroll view with the loaded page.
     */
    public ViewFlipper viewFlipper;
    /**
     * The full, unfiltered list built in onCreate; searches always start from this list, never
     * from the adapter's copy.
     */
    public ArrayList<VideoEntry> documents;

    /**
     * Target of the help button wired in setupHelpButton; it hands the activity to
     * MainMenuActions.showItemDialogIfEnabled.
     */
    public static void onDocumentButtonClick(DocumentActivity activity, View view) {

        MainMenuActions.showItemDialogIfEnabled(activity);
    }

    @Override
    public void onItemSelected(VideoEntry document) {
        // Builds an analytics event name by replacing every character other than letters, digits
        // and underscore with '_', e.g. title "Log & Ln" gives "select_document_Log___Ln".
        if (document.getTitle() != null) {
            String item_id = "select_document_" + document.getTitle().replaceAll("[^A-Za-z0-9_]", "_");
            // Names of 40 or more characters are cut to their first 40.
            if (item_id.length() >= 40) {
                item_id = item_id.substring(0, 40);
            }
            FirebaseAnalytics.getInstance(this).logEvent(item_id, new Bundle());
        }
        // REPOSITORY and any entry with a non-empty link show the link as a toast instead of
        // opening a page.
        if (document == VideoEntry.REPOSITORY || (document.getLink() != null && !document.getLink().isEmpty())) {
            UiUtils.showToast(this, document.getLink(), Toast.LENGTH_SHORT);
        } else if (document.getFileName() != null) {
            String resourceName = document.getFileName();
            // Only file names ending in ".xml" open a page; any other file name is ignored.
            if (resourceName.endsWith(".xml")) {
                setTitle(document.getTitle());
                viewFlipper.setDisplayedChild(1);
                if (searchView != null) {
                    searchView.setVisibility(View.GONE);
                }
                loadPage(scrollView, resourceName);
            }
        }
    }

    /**
     * Must run after documents is filled, because the adapter copies the list at this point, and
     * before any search, because onQueryTextChange uses adapter.
     */
    public final void setupRecyclerView() {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayout.VERTICAL));
        // The adapter gets a copy, so documents stays the full list that onQueryTextChange filters.
        adapter = new ItemListAdapter(new ArrayList<>(documents));
        recyclerView.setAdapter(adapter);
        // Item clicks come back to onItemSelected.
        adapter.setListener(this);
    }

    @Override
    public void onTextSelected(String text) {
        UiUtils.showToast(this, text, Toast.LENGTH_SHORT);
    }

    /**
     * Returns true if the default back handling should run, false if the press was handled here
     */
    public final boolean handleBackNavigation() {
        // Returns false in two cases: a document page is open, so the list comes back; or the list
        // is shown with the search expanded, so the search collapses. Otherwise it returns true.
        if (viewFlipper != null) {
            if (viewFlipper.getDisplayedChild() != 0) {
                // Drops the loaded page's views before switching back to the list.
                scrollView.removeAllViews();
                setTitle(R.string.title_documents);
                viewFlipper.setDisplayedChild(0);
                if (searchView != null) {
                    searchView.setVisibility(View.VISIBLE);
                    // When the search view is not iconified, the press is consumed and default back handling does not
                    // run.
                    if (!searchView.isIconified()) {
                        searchView.requestFocus();
                    }
                }
                // Returning false stops onBackPressed from running the default handling, so the
                // activity stays open.
                return false;
            } else if (searchView != null) {
                searchView.setVisibility(View.VISIBLE);
                if (!searchView.isIconified()) {
                    // Collapses the expanded search, and the press counts as handled.
                    searchView.onActionViewCollapsed();
                    return false;
                }
            }
        } else if (searchView != null) {
            // Taken when the flipper was not found, which happens when onCreate skipped
            // setContentView; only the search view is handled.
            searchView.setVisibility(View.VISIBLE);
            if (!searchView.isIconified()) {
                searchView.onActionViewCollapsed();
                return false;
            }
        }
        return true;
    }

    // Search query submitted
    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit to SearchView's default behavior; filtering already
        // happens as the text changes.
        return false;
    }

    // Search query changed: filters the document list
    @Override
    public boolean onQueryTextChange(String newText) {
        // Filtering always starts from the full list, so deleting characters widens the results
        // again.
        VideoFilter filter = new VideoFilter(documents);
        List<VideoEntry> filteredModelList = filter.search(newText);
        adapter.setItems(filteredModelList);
        return false;
    }

    /**
     * Load the document list from the folder's index json (e.g. help/help_index.json).
     * Writes the current version into SharedPreferences if present.
     * @return list of {@link VideoEntry}
     */
    public final ArrayList<VideoEntry> loadDocuments(String folder) {
        // The list is returned even if parsing fails, holding whatever entries were added before
        // the exception.
        ArrayList<VideoEntry> entries = new ArrayList<>();

        try {
            // Builds the index path from the folder: "help/" gives "help/help_index.json" and
            // "help/functions/" gives "help/functions/help_functions_index.json".
            String path = folder + folder.replace("/", "_") + "index.json";
            String json = AssetLoader.readAsset(getAssets(), path);
            JSONObject document = new JSONObject(json);

            // Each call overwrites "doc_ver", so when both folders load, the version from the last
            // one that has it is kept.
            if (document.has("version")) {
                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
                preferences.edit()
                        .putString("doc_ver", document.getString("version"))
                        .apply();
            }

            // A missing "data" array throws, is caught, and leaves the list empty.
            JSONArray items = document.getJSONArray("data");
            for (int i = 0; i < items.length(); i++) {
                JSONObject item = items.getJSONObject(i);
                VideoEntry entry = new VideoEntry();
                // Prefixes the folder so that loadPage gets a full asset path, e.g. "help/" plus
                // "sin.xml".
                if (item.has("fileName")) entry.setFileName(folder + item.getString("fileName"));
                if (item.has("title")) entry.setTitle(item.getString("title"));
                if (item.has("link")) entry.setLink(item.getString("link"));
                if (item.has("desc")) entry.setDesc(item.getString("desc"));
                entries.add(entry);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs the package-name check; if it reports a mismatch, entries from index 3 to the end
        // are cleared in place, leaving at most three.
        new RemoveElementDecompilerChecker<VideoEntry>(getPackageName(), entries).removeRange(3, entries.size());
        return entries;
    }

    public final void setupHelpButton() {
        ConfigSource config = ConfigFactory.getInstance();
        // The help button stays hidden unless the config exists, its enabled flag is true and its
        // text is not blank.
        if (config == null || !config.getBoolean(AdKeys.enabledKey.get())) {
            return;
        }
        String text = config.getString(AdKeys.textKey.get());
        if (text == null || text.trim().isEmpty()) {
            return;
        }

        View helpButton = findViewById(R.id.help_btn);
        helpButton.setVisibility(View.VISIBLE);
        helpButton.setOnClickListener(e -> onDocumentButtonClick(this, e));
    }

    /**
     * If reading or parsing throws, the error is logged and the scroll view keeps its old content,
     * because views are only replaced after parsing succeeds.
     */
    public final void loadPage(ScrollView scrollView, String resourceName) {
        try {
            String xml = AssetLoader.readAsset(getAssets(), resourceName);
            DocumentLayoutParser contentParser = new DocumentLayoutParser(this);
            // Parsed pages are interactive only on tablets.
            contentParser.setInteractive(DeviceUtils.isTablet(this));
            LinearLayout content = contentParser.load(xml);
            scrollView.removeAllViews();
            // Filling the viewport with MATCH_PARENT lets short pages stretch to the full screen
            // height.
            scrollView.setFillViewport(true);
            scrollView.addView(content, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Scrolls a newly loaded page to its top instead of keeping the previous scroll
            // position.
            scrollView.fullScroll(ScrollView.FOCUS_UP);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Default back handling (usually closing the activity) runs only when no page or expanded
        // search absorbed the press.
        if (handleBackNavigation()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyDefaultTheme();

        // The layout is set only when this intent check passes; the findViewById calls below
        // depend on it.
        if (DeviceNameIntents.isStartedNormallyOrReport(getIntent(), getPackageManager())) {
            setContentView(R.layout.document_layout);
        }

        setupToolbar();
        setTitle(R.string.title_documents);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setSubtitle(getString(R.string.subtitle_documents));
        }

        viewFlipper = findViewById(R.id.view_flipper);
        scrollView = findViewById(R.id.scrollText);

        // Load the document lists from the assets folders
        documents = new ArrayList<>();

        // REPOSITORY and the general help entries are added only when the detected keyboard layout
        // is not graphing, and the function entries only when CalcSettings.isDefaultPackage is
        // false, so the list can end up empty.
        if (!KeyboardManager.isGraphing(new KeyboardManager(this).detectLayout())) {
            documents.add(VideoEntry.REPOSITORY);
            documents.addAll(loadDocuments("help/"));
        }
        if (!CalcSettings.isDefaultPackage(this)) {
            documents.addAll(loadDocuments("help/functions/"));
        }

        setupRecyclerView();
        Intent intent = getIntent();
        // Lets a caller open one document directly; this runs before the options menu exists, so
        // searchView is still null here.
        if (intent.hasExtra("free.scientific.calculator.t36.ti36.pro.document.ytivitcAtnemucoD_LXLcQkeLya_WmFqcUmOKuPvdPRPsRl.EXTRA_DOCUMENT")) {
            VideoEntry item = (VideoEntry) intent.getSerializableExtra("free.scientific.calculator.t36.ti36.pro.document.ytivitcAtnemucoD_LXLcQkeLya_WmFqcUmOKuPvdPRPsRl.EXTRA_DOCUMENT");
            if (item != null) {
                onItemSelected(item);
            }
        }
        setupHelpButton();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.document_menu, menu);

        MenuItem item = menu.findItem(R.id.action_search);
        if(item != null) {
            searchView = (SearchView) item.getActionView();
            // Gives the action view a fixed id, R.id.search_id.
            searchView.setId(R.id.search_id);
        }

        if (searchView != null) {
            // Routes text changes to onQueryTextChange for filtering.
            searchView.setOnQueryTextListener(this);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The feedback item is handled and consumed here; all other items go to the superclass.
        if (item.getItemId() == R.id.action_feedback) {
            FeedbackHelper.sendFeedback(this);
            return true;
        }
        else {
            return super.onOptionsItemSelected(item);
        }
    }
}
