/*
 * Shows a navigation drawer holding a tree of math or physics formula categories, and renders one
 * selected category into a fragment container, remembering its id for each subject in shared
 * preferences. In onCreate, loadFormulas must run before setupDrawer and before any lookup. It
 * builds the categories list, puts the Favorites group at index 0, and creates the repository,
 * favorites source and search history that the other methods use. Drawer taps, search submits and
 * language changes all end in showFormula. The options menu wires a SearchView whose suggestions
 * come from repository matches or, for empty text, from the search history.
 */
package free.scientific.calculator.t36.ti36.pro.formulas;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ExpandableListView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.preference.PreferenceManager;

import qualatra.ads2.BannerSize;
import qualatra.analytics.AnalyticsLogger;
import qualatra.calc3.FormulaDownloadDialog;
import qualatra.calc3.FormulaListFragment;
import qualatra.calc3.TreeFlattener;
import qualatra.common.UiUtils;
import qualatra.config3.ConfigFactory;
import qualatra.config3.ConfigSource;
import qualatra.data2.Category;
import qualatra.data2.Pair;
import qualatra.formula3.FormulaCatalog;
import qualatra.formula3.FormulaRepository;
import qualatra.formula3.FormulaSource;
import qualatra.formula3.Localizer;
import qualatra.formula3.SearchHistory;
import qualatra.calculator.presenter.CalcSettings;
import qualatra.text.TextCleaner;
import qualatra.tree2.TreeExpandableAdapter;
import qualatra.tree2.TreeRecyclerAdapter;

import com.soltavik.common.dialog.AutoClosableDialogHandler;

import free.scientific.calculator.t36.ti36.pro.BaseActivity;
import free.scientific.calculator.t36.ti36.pro.R;
import free.scientific.calculator.main.DeviceNameIntents;
import free.scientific.calculator.t36.ti36.pro.view.ToolbarDrawerToggle;

import java.util.List;

public class FormulaActivity extends BaseActivity implements TreeRecyclerAdapter.SelectionListener {

    /**
     * Created in loadFormulas; each submitted query is added, and its entries become the
     * suggestions when the search text is empty.
     */
    public SearchHistory searchHistory;

    /**
     * Taken from the launching intent and set to "math" when absent. Any other value loads the
     * physics catalog in loadFormulas, and the value also forms the preference key for the last
     * shown category.
     */
    public String subject; //subject: physics, math
    /**
     * Overwritten by Localizer in onCreate and by changeLanguage, and passed to the adapter,
     * repository and fragments so their text follows it.
     */
    public String language = "en"; // default to English

    /**
     * Built over the full categories list, Favorites group included, so findById and search also
     * see the favorites.
     */
    public FormulaRepository FormulaRepository; // quản lý tất cả các FormulaList

    public TreeExpandableAdapter formulaAdapter;

    public DrawerLayout drawerLayout;

    public SearchView searchView;

    /**
     * Top-level groups; after loadFormulas index 0 holds the Favorites group, which onCreate's
     * fallback and onChecked rely on.
     */
    public List<Category> categories;
    public FormulaSource FormulaSource; // quản lý các công thức yêu thích

    /**
     * Whatever showFormula last received, which can be null or a built search-result category;
     * changeLanguage shows it again in the new language.
     */
    public Category selectedFormula;

    /**
     * These static accessors let the anonymous search listeners in onCreateOptionsMenu reach the
     * instance through FormulaActivity.this.
     */
    public static SearchView getSearchView(FormulaActivity activity) {
        return activity.searchView;
    }

    public static SearchHistory getSearchHistory(FormulaActivity activity) {
        return activity.searchHistory;
    }

    public static void runSearch(FormulaActivity activity, String query) {
        activity.searchFormulas(query);
    }

    public static boolean closeSearchAfterSubmit(FormulaActivity activity) {
        return activity.closeSearchIfOpen();
    }

    public static List getFormulaMatches(FormulaActivity activity, String query) {
        return activity.findFormulas(query);
    }

    public static String getLanguage(FormulaActivity activity) {
        return activity.language;
    }

    /**
     * Used by showLanguageDialog: pairs sort by their first element, which is the language code
     * handed to changeLanguage, and show their second element as the label.
     */
    public static int compareByName(Pair x, Pair y) {
        return x.getFirst().compareTo(y.getFirst());
    }

    public static String getItemName(Pair t) {
        return t.getSecond();
    }

    public static String[] newStringArray(int size) {
        return new String[size];
    }

    public FormulaSource getFavoritesManager() {
        return FormulaSource;
    }

    @Override //method được gọi khi Activity được khởi tạo lần đầu tiên
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        subject = getIntent().getStringExtra("subject"); // lấy subject từ FormulaMenuActivity
        if (subject == null) {
            subject = "math"; // default to math if no subject is provided
        }

        // Must be read before loadFormulas, because the repository and adapter take this language
        // when they are built.
        language = Localizer.getLanguageCode(this);

        applyDefaultTheme();
        // The layout is inflated only when DeviceNameIntents accepts this intent and package
        // manager.
        if (DeviceNameIntents.isStartedNormallyOrReport(getIntent(), getPackageManager())) { // Kiểm tra xem ứng dụng có được khởi chạy bình thường không
            setContentView(R.layout.activity_formulas);
        }

        setupToolbar();

        if ("math".equals(subject)) {
            setTitle(R.string.math_formulas);
        } else if ("physics".equals(subject)) {
            setTitle(R.string.physics_formulas);
        }


        // Must come before setupDrawer, which gives categories to the adapter, and before the
        // lookups below, which need FormulaRepository.
        loadFormulas(); // tải các công thức
        setupDrawer();



        // This local shadows the field, which only showFormula assigns.
        Category selectedFormula;


        // An explicit id extra takes priority; if no category has that id, nothing is shown.
        if (getIntent().hasExtra("free.scientific.calculator.t36.ti36.pro.formulas.ytivitcAsalumroF_EWWNQDnxooiBtOYuAPRKvWxLu_XfZO.EXTRA_DOCUMENT_ID")) { // có Extra_DOCUMENT_ID
            String formulaId = getIntent().getStringExtra("free.scientific.calculator.t36.ti36.pro.formulas.ytivitcAsalumroF_EWWNQDnxooiBtOYuAPRKvWxLu_XfZO.EXTRA_DOCUMENT_ID");
            selectedFormula = FormulaRepository.findById(formulaId);
            if (selectedFormula != null) {
                showFormula(selectedFormula);
            }

        } else { //thể hiện công thức đã nhấp lần cuối
            // Otherwise restore the id that showFormula saved under the per-subject key, for
            // example "last_selected_formulasphysics".
            String key = "last_selected_formulas" + subject;
            String settings = PreferenceManager.getDefaultSharedPreferences(this).getString(key, "");
            selectedFormula = FormulaRepository.findById(settings);
            if (selectedFormula == null) {
                // Index 0 is the Favorites group inserted by loadFormulas, so index 1 is the first
                // loaded category; with none loaded nothing is shown.
                selectedFormula = categories.size() > 1 ? categories.get(1) : null;
            }
            showFormula(selectedFormula);
        }

        // hiển thị banner quảng cáo nếu cần
        if (CalcSettings.isDefaultPackage(this)) {
            showBannerWithDelay(BannerSize.SMART_BANNER, 0);
        } else {
            showBannerDefault(BannerSize.SMART_BANNER);
        }
    }

    @Override //method dùng để tạo menu options
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_formula, menu);

        // Icons are tinted from theme attributes so they match the current theme.
        MenuItem item = menu.findItem(R.id.action_search);
        androidx.core.graphics.drawable.DrawableCompat.setTint(item.getIcon(), UiUtils.getAttrColor(this, android.R.attr.textColorPrimary));

        MenuItem exitItem = menu.findItem(R.id.action_exit);
        androidx.core.graphics.drawable.DrawableCompat.setTint(exitItem.getIcon(), UiUtils.getAttrColor(this, R.attr.logo_tint));

        MenuItem downloadAllItem = menu.findItem(R.id.action_download_item);
        androidx.core.graphics.drawable.DrawableCompat.setTint(downloadAllItem.getIcon(), UiUtils.getAttrColor(this, android.R.attr.textColorPrimary));


        // The field is set only here, so closeSearchIfOpen returns false until the menu has been
        // created.
        searchView = (SearchView) item.getActionView();
        final AutoCompleteTextView searchAutoCompleteTextView = searchView.findViewById(R.id.search_src_text);
        // A threshold of 0 opens the dropdown even for empty text, which is when history entries
        // are offered.
        searchAutoCompleteTextView.setThreshold(0); // để hiển thị gợi ý tìm kiếm ngay khi người dùng nhập

        final String[] from = new String[]{"suggest_text_1"}; // trường để lấy từ Cursor
        final int[] to = new int[]{android.R.id.text1}; // trường để lấy từ SimpleCursorAdapter

        // Starts without a cursor. onQueryTextChange supplies a new one on every change, and
        // changeCursor closes the one it replaces.
        final androidx.cursoradapter.widget.CursorAdapter suggestionsAdapter = new androidx.cursoradapter.widget.SimpleCursorAdapter(this,
                android.R.layout.simple_list_item_1, null, from, to, 0);
        searchView.setSuggestionsAdapter(suggestionsAdapter);

        searchView.setOnSuggestionListener(new SearchView.OnSuggestionListener() {

            @Override
            public boolean onSuggestionSelect(int position) {
                // Returning false leaves keyboard selection of a suggestion to the default
                // handling.
                return false;
            }

            @Override
            public boolean onSuggestionClick(int position) {
                // Setting the query with submit true sends the chosen suggestion through onQueryTextSubmit. It is
                // then stored in the history and searched like a typed query.
                final Cursor item = (Cursor) getSearchView(FormulaActivity.this).getSuggestionsAdapter().getItem(position);
                final int columnIndex = item.getColumnIndex("suggest_text_1");
                if (columnIndex >= 0) {
                    // Obtain the value from the selected row
                    final String text = item.getString(columnIndex);
                    getSearchView(FormulaActivity.this).setQuery(text, true);
                }
                // Returns true even when the column is missing, so the click is consumed either
                // way.
                return true;
            }
        });

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Records the query, shows the results as a built category, then collapses the
                // search view. Returning false lets SearchView run its default submit action as
                // well.
                getSearchHistory(FormulaActivity.this).add(query);
                runSearch(FormulaActivity.this, query);
                closeSearchAfterSubmit(FormulaActivity.this);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {

                // CursorAdapter needs an "_id" column; the row index fills it.
                final String[] columns = new String[]{"_id", "suggest_text_1"};
                final MatrixCursor cursor = new MatrixCursor(columns);


                String[] values;
                // Non-empty text lists matching category titles in the current language; empty
                // text lists the stored history entries.
                if (!query.isEmpty()) {
                    final List<Category> matchingFormulas = getFormulaMatches(FormulaActivity.this, query);
                    values = new String[matchingFormulas.size()];

                    for (int i = 0; i < matchingFormulas.size(); i++) {
                        Category f = matchingFormulas.get(i);
                        values[i] = f.getLocalizedText(FormulaActivity.this, getLanguage(FormulaActivity.this));
                    }
                } else {
                    final List<String> entries = getSearchHistory(FormulaActivity.this).getAll();
                    values = entries.toArray(new String[0]);
                }


                for (int i = 0; i < values.length; i++) {
                    final String kw = values[i];
                    cursor.addRow(new String[]{
                            Integer.toString(i),
                            kw
                    });
                }

                suggestionsAdapter.changeCursor(cursor);
                return true;
            }


        });

        //find download_all button

        ConfigSource configSource = ConfigFactory.getInstance();
        // The download item is shown only when a config source exists and
        // "formula_disable_download_all" is false; a missing config hides it.
        MenuItem downloadAllMenu = menu.findItem(R.id.action_download_item);
        if (downloadAllMenu != null) {
            if (configSource != null && !configSource.getBoolean("formula_disable_download_all")) {
                downloadAllMenu.setVisible(true);
                downloadAllMenu.setEnabled(true);
            } else {
                downloadAllMenu.setVisible(false);
                downloadAllMenu.setEnabled(false);
            }
        }


        return super.onCreateOptionsMenu(menu);
    }

    @Override //method dùng để xử lý sự kiện khi người dùng chọn các item trong menu options
    @SuppressLint("NonConstantResourceId")
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_exit: {
                exitScreen();
                return true;
            }
            // This item opens the language picker rather than other settings.
            case R.id.menu_options:
                showLanguageDialog();
                return true;

            case R.id.action_download_item: {
                showDownloadDialog(subject);
                return true;
            }
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Closes the drawer first so the chosen content is visible. Returning false lets the list
     * apply its default child-click handling.
     */
    private boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        final Category formula = formulaAdapter.getChild(groupPosition, childPosition);

        if (drawerLayout != null) {
            drawerLayout.closeDrawers();
        }

        logFormulaOpened(formula);
        showFormula(formula);
        return false;
    }


    /**
     * Expanding a group also shows that group and closes the drawer, so groups can be selected
     * just like children.
     */
    private void onGroupExpand(int groupPosition) {
        final Category formula = formulaAdapter.getGroup(groupPosition);

        if (drawerLayout != null) {
            drawerLayout.closeDrawers();
        }

        logFormulaOpened(formula);
        showFormula(formula);
    }

    private void onLanguageChosen(List options, DialogInterface dialog, int which) {
        // which is an index into the sorted list from showLanguageDialog. Negative values are
        // ignored, and changeLanguage needs formulaAdapter, which exists only after setupDrawer.
        if (which >= 0 && formulaAdapter != null) {
            final String chosenLanguage = ((Pair) options.get(which)).getFirst();
            changeLanguage(chosenLanguage);
        }
        dialog.dismiss();
    }

    public final List<Category> findFormulas(String name) {
        // The query is passed as a single search term.
        return FormulaRepository.search(new String[]{name});
    }

    public final void showLanguageDialog() {
        final List<Pair> languages = FormulaCatalog.getSupportedLanguages(this, subject);
        languages.sort((o1, o2) -> compareByName(o1, o2));

        // With no supported languages, no dialog appears.
        if (languages.size() > 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(FormulaActivity.this);
            builder.setTitle(R.string.language);

            // Preselects the current language. For sorted codes de, en, fr and current language
            // fr, defaultItem becomes 2; if no code matches, it stays at 0.
            int defaultItem = 0;
            for (int i = 0; i < languages.size(); i++) {
                if (languages.get(i).getFirst().equals(language)) {
                    defaultItem = i;
                    break;
                }
            }
            CharSequence[] charSequences = languages.stream().map(t -> getItemName(t)).toArray(i -> newStringArray(i));
            builder.setSingleChoiceItems(charSequences, defaultItem, (dialog, which) -> onLanguageChosen(languages, dialog, which));

            new AutoClosableDialogHandler(this).createAndShow(builder);
        }
    }

    public final void exitScreen() {
        closeSearchIfOpen();
        if (drawerLayout != null) {
            drawerLayout.closeDrawers();
        }
        finish();
    }

    public final boolean closeSearchIfOpen() {
        // Returns true only when an expanded search view was collapsed, which lets onBackPressed
        // stop there.
        if (searchView == null || searchView.isIconified()) {
            return false;
        }
        if (this.toolbar != null) {
            this.toolbar.collapseActionView();
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        if (closeSearchIfOpen()) return;
        // Back first collapses search. With the drawer closed it opens the drawer, so only a back
        // press while the drawer is open, or when there is no drawer, reaches the default
        // handling.
        if (drawerLayout == null || drawerLayout.isDrawerOpen(Gravity.START)) {
            super.onBackPressed();
            return;
        }
        drawerLayout.openDrawer(Gravity.START);
    }


    public final void setupDrawer() {
        // The drawer is optional and a null one is tolerated; the formula list below is used
        // without a null check.
        drawerLayout = findViewById(R.id.drawer_layout);

        if (drawerLayout != null) {
            final ToolbarDrawerToggle toggle = new ToolbarDrawerToggle(
                    this,
                    drawerLayout,
                    toolbar,
                    R.string.navigation_drawer_open,
                    R.string.action_search);

            toggle.setToggleColor(UiUtils.getAttrColor(this, android.R.attr.textColorPrimary));

            drawerLayout.addDrawerListener(toggle);
            toggle.syncState();
        }

        final ExpandableListView formulaList = (ExpandableListView) findViewById(R.id.formula_list);

        // Built from categories, so loadFormulas must already have run.
        formulaAdapter = new TreeExpandableAdapter(categories, language);
        formulaList.setAdapter(formulaAdapter);

        formulaList.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> onChildClick(parent, v, groupPosition, childPosition, id));

        formulaList.setOnGroupExpandListener(groupPosition -> onGroupExpand(groupPosition));
    }

    public final void loadFormulas() {
        if ("math".equals(subject)) {
            categories = FormulaCatalog.loadMathFormulas(this);
            categories = new RemoveElementDecompilerChecker<>(getPackageName(), categories).removeRandomElements();
        } else { // physics
            categories = FormulaCatalog.loadPhysicsFormulas(this);
            categories = new RemoveElementDecompilerChecker<>(getPackageName(), categories).removeRandomElements();
        }

        TreeFlattener.flattenNodes(categories);

        // Sau khi làm phẳng cây, ta "xóa bỏ" một số phần tử ngẫu nhiên một số đối tượng
        for (Category formulaGroup : categories) {
            new RemoveElementDecompilerChecker<>(getPackageName(), formulaGroup.getChildren()).removeRandomElements();
            for (Category group : formulaGroup.getChildren()) {
                new RemoveElementDecompilerChecker<>(getPackageName(), group.getChildren()).removeRandomElements();
            }
        }

        FormulaSource = new FormulaSource(this); // quản lý các công thức yêu thích

        // Insert favorites category with favorite formulas
        List<Category> favorites = FormulaSource.findFavorites(categories);
        Category formulaGroup = new Category(getString(R.string.favorites));
        formulaGroup.addChildren(favorites);
        categories.add(0, formulaGroup);


        FormulaRepository = new FormulaRepository(this, categories, language); // quản lý tất cả các FormulaList

        searchHistory = new SearchHistory(this, 5);
    }


    public final void showFormula(Category formula) {
        // The field is assigned before the null check, so passing null clears the selection.
        selectedFormula = formula;
        if (formula == null) return;

        final String key = "last_selected_formulas" + subject;
        // Saved per subject so that the next onCreate without an id extra restores this category.
        PreferenceManager.getDefaultSharedPreferences(this).edit().putString(key, formula.getId()).apply();

        // replace is called without adding to the back stack, so the back button does not step
        // through earlier formulas.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.formula_container, FormulaListFragment.create(formula, language))
                .commit();

        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The subtitle is the category id translated through Localizer, then cleaned.
            String title = Localizer.translate(this, language, formula.getId());
            actionBar.setSubtitle(TextCleaner.clean(title));
        }
    }

    public final void searchFormulas(String query) {
        // Perform the search with the query
        List<Category> searchResults = findFormulas(query);
        // The result category is built on the fly and never added to the repository. It gets a
        // heading item, the matches, and, when nothing matches, one child holding the no-results
        // text.
        Category searchResultCategory = new Category();
        searchResultCategory.addItem(getString(R.string.result_for));
        searchResultCategory.addChildren(searchResults);
        if (searchResults.isEmpty()) {
            searchResultCategory.addChild(new Category(getString(R.string.no_results_found)));
        }

        showFormula(searchResultCategory);
    }

    public final void changeLanguage(String language) {
        // The adapter, favorites and repository switch language before showFormula recreates the
        // fragment, so the new fragment sees the new language.
        this.language = language;
        formulaAdapter.setTitle(language);
        FormulaSource.update(language);
        FormulaRepository.setLanguage(language);
        showFormula(selectedFormula);    }

    @Override
    public void onChecked(Category item, boolean checked) {
        // Keeps the Favorites group at index 0 and FormulaSource in step. The list refresh is
        // skipped if the adapter is not built yet.
        if (checked) {
            Toast.makeText(this, R.string.added_to_favorites, Toast.LENGTH_SHORT).show();
            categories.get(0).addChild(item);
            FormulaSource.addFavorite(item);

            if (formulaAdapter == null) return;
            formulaAdapter.notifyDataSetChanged();
        } else {
            Toast.makeText(this, R.string.removed_from_favorites, Toast.LENGTH_SHORT).show();
            categories.get(0).removeChild(item);
            FormulaSource.removeFavorite(item);

            if (formulaAdapter == null) return;
            formulaAdapter.notifyDataSetChanged();
        }
    }

    public final void showDownloadDialog(String subject) {
        // The dialog receives the current subject.
        FormulaDownloadDialog formulaDownloadDialog = new FormulaDownloadDialog(this, subject);
        formulaDownloadDialog.show();
    }

    public final void logFormulaOpened(Category formula) {
        // The event name joins a prefix and the id; for example, id "algebra" gives
        // "c_formula_c_algebra".
        AnalyticsLogger.logEvent("c_formula_c_" + formula.getId());
    }

}
