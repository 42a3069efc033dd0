/*
 * Lets the user find a conversion unit by typing: each text change runs UnitSearcher.search and
 * passes the matches and the query to a SearchResultAdapter shown in a RecyclerView. An empty
 * query clears the list, and a non-empty query with no matches shows an empty-result message.
 * Tapping a result replaces this screen with UnitConverterActivity opened on that unit's category
 * and unit. The list starts from an optional "searchQuery" intent extra.
 */
package free.scientific.calculator.t36.ti36.pro.conversion;

import free.scientific.calculator.t36.ti36.pro.R;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import qualatra.search2.ItemClickListener;
import qualatra.search2.SearchResultAdapter;
import qualatra.search2.UnitSearcher;
import qualatra.units15.ConversionUnit;

import free.scientific.calculator.main.DeviceNameIntents;
import free.scientific.calculator.t36.ti36.pro.BaseActivity;

import java.util.ArrayList;

public class ConversionUnitSearchActivity extends BaseActivity implements TextWatcher {

    /**
     * Built in setupViews and changed afterwards only through showResults.
     */
    public SearchResultAdapter adapter;

    /**
     * Read from the intent after setupViews has run, so the adapter is constructed while this is
     * still null; the first filterUnits call then passes the real query.
     */
    public String searchQuery;

    public UnitSearcher unitSearcher;

    public String searchToken = "X19fQXdqUWpCWXM=";

    /**
     * Static bridge that lets the editor-action listener reach hideKeyboard.
     */
    public static void hideKeyboardFor(ConversionUnitSearchActivity conversionUnitSearchActivity) {
        conversionUnitSearchActivity.hideKeyboard();
    }

    public final void hideKeyboard() {
        // Uses the focused view's window token; if no view has focus or the input method service
        // is unavailable, nothing happens.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService("input_method");
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /**
     * Needs the layout set in onCreate, since every view is looked up by id; orientation 1 in the
     * divider is vertical, matching the linear layout manager.
     */
    public final void setupViews() {
        RecyclerView mResultRecyclerView = (RecyclerView) findViewById(R.id.recycler);
        mResultRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.adapter = new SearchResultAdapter(this, new ArrayList<>(), this.searchQuery);
        mResultRecyclerView.setAdapter(this.adapter);
        mResultRecyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        this.adapter.setListener(new ItemClickListener() {
            @Override
            public void onItemClick(ConversionUnit conversionUnit) {
                ConversionUnitSearchActivity.this.openConverter(conversionUnit);
            }
        });
        EditText mSearchEditText = (EditText) findViewById(R.id.edit_text);
        mSearchEditText.addTextChangedListener(this);
        mSearchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 3: search action
                if (actionId != 3) {
                    // Other actions are not consumed, so the field keeps its default handling for
                    // them.
                    return false;
                }
                ConversionUnitSearchActivity.hideKeyboardFor(ConversionUnitSearchActivity.this);
                return true;
            }
        });
        // Focus starts in the search field so the user can type at once.
        mSearchEditText.requestFocus();
    }

    /**
     * A null query becomes empty, and an empty query skips the searcher, giving an empty list with
     * the message hidden. For a query such as "xyz" with zero matches, the message becomes visible
     * and the list is emptied.
     */
    public final void filterUnits(String query) {
        if (query == null) {
            query = "";
        }
        ArrayList<ConversionUnit> results = new ArrayList<>();
        if (!query.isEmpty()) {
            results = this.unitSearcher.search(query);
            if (results.size() == 0) {
                findViewById(R.id.search_empty_text).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.search_empty_text).setVisibility(View.GONE);
            }
        } else {
            findViewById(R.id.search_empty_text).setVisibility(View.GONE);
        }
        showResults(query, results);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * No result is set for the caller; the choice travels as category and unit code extras, and
     * this screen finishes before the converter starts with its transition animation turned off.
     */
    public void openConverter(ConversionUnit conversionUnit) {
        Intent intent = new Intent(this, UnitConverterActivity.class);
        intent.putExtra("device_name", true);
        intent.putExtra("selectedCategoryCode", conversionUnit.getCategory().getCode());
        intent.putExtra("selectedSourceUnitCode", conversionUnit.getCode());
        overridePendingTransition(0, 0);
        finish();
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyDefaultTheme();
        if (DeviceNameIntents.isStartedNormallyOrReport(getIntent(), getPackageManager())) {
            setContentView(R.layout.activity_unit_search);
        }
        setupToolbar();
        setupViews();
        // Created after setupViews but before the first filterUnits, which uses it for any
        // non-empty query.
        this.unitSearcher = new UnitSearcher(this);
        this.searchQuery = getIntent().getStringExtra("searchQuery");
        filterUnits(this.searchQuery);
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        // Runs on every keystroke, so the results follow the field's current text.
        filterUnits(text.toString());
    }

    public final void showResults(String query, ArrayList<ConversionUnit> arrayList) {
        this.adapter.setQuery(query);
        this.adapter.updateItems(arrayList);
    }
}
