/*
 * Provides a screen where typing in a search box lists matching chemistry elements. onViewCreated
 * wires up the list, progress bar and empty view, registers the fragment as the input's text
 * watcher and starts loadData, which fills dataSource from a background thread. Each text change
 * cancels the previous SearchTask and starts a new one over dataSource. The task's callbacks
 * toggle the progress bar and empty view and hand the sorted results to the adapter. Until loading
 * finishes, dataSource is null and edits are ignored, so text typed earlier is searched only on
 * the next edit.
 */
package qualatra.chemistry;

import free.scientific.calculator.t36.ti36.pro.R;
import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import qualatra.chemistry2.ChemistryAtomic;
import qualatra.chemistry2.ChemistryLoader;
import qualatra.common.DebugLog;
import qualatra.search.ResultListener;
import qualatra.search.SearchCallback;
import qualatra.search.SearchTask;
import qualatra.search.Searcher;

import java.io.CharArrayWriter;
import java.io.DataInputStream;
import java.io.File;
import java.math.BigDecimal;
import java.util.List;

public class ChemistrySearchFragment extends Fragment implements TextWatcher {
    private static final String TAG = "ChemistryAtomicFragment";
    private ChemistryAdapter adapter;
    /**
     * Written from the loader thread and read on the main thread in afterTextChanged; it stays
     * null until loading succeeds.
     */
    private Searcher<ChemistryAtomic> dataSource;
    private View emptyView;
    private ContentLoadingProgressBar progressBar;
    /**
     * Holds the most recently started search, so the next edit or onDestroyView can cancel it.
     */
    private SearchTask<ChemistryAtomic> searchTask;
    public IncompatibleClassChangeError unusedClassChangeError;
    private BigDecimal unusedDecimal;
    protected DataInputStream unusedInputStream;
    public CharArrayWriter unusedCharWriter;
    protected String unusedName = "X19fV0hIUEk=";
    private String unusedLabel = "X19fb0tQckxi";
    private String unusedTitle = "X19fcFZhX01nRGxQd1I=";

    private Integer getUnusedInteger() {
        return null;
    }

    public static ContentLoadingProgressBar getProgressBar(ChemistrySearchFragment x) {
        return x.progressBar;
    }

    public static View getEmptyView(ChemistrySearchFragment x) {
        return x.emptyView;
    }

    public static ChemistryAdapter getAdapter(ChemistrySearchFragment x) {
        return x.adapter;
    }

    /**
     * Stores the searcher and returns it; loadData calls it from the loader thread.
     */
    public static Searcher setDataSource(ChemistrySearchFragment x, Searcher value) {
        x.dataSource = value;
        return value;
    }

    /**
     * Reads chemistry/data.json from the app's files directory off the main thread. Any failure is
     * printed and reported to the user, and leaves dataSource null, so typing then never searches.
     */
    private void loadData() {
        DebugLog.d(TAG, "initData() called");
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // A failure in the file read or the parse ends in the catch below, and so does
                    // a null context, which makes getFilesDir throw.
                    ChemistrySearchFragment.setDataSource(ChemistrySearchFragment.this, new ElementSearchFilter(ChemistryLoader.loadAtomics(new File(ChemistrySearchFragment.this.getContext().getFilesDir(), "chemistry/data.json"))));
                } catch (Exception e) {
                    e.printStackTrace();
                    // getActivity can be null once the fragment is detached; in that case the
                    // failure is only printed.
                    final Activity activity = getActivity();
                    if (activity != null) {
                        activity.runOnUiThread(() -> Toast.makeText(activity, "Chemistry data could not be loaded", Toast.LENGTH_LONG).show());
                    }
                }
            }
        }).start();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_chemistry_search, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The adapter is created before setAdapter and before the listener is attached; when the
        // host activity does not implement ResultListener, row buttons still show but clicks do
        // nothing.
        this.adapter = new ChemistryAdapter(getContext());
        RecyclerView rv = (RecyclerView) view.findViewById(R.id.recycler);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setHasFixedSize(false);
        rv.addItemDecoration(new androidx.recyclerview.widget.DividerItemDecoration(getContext(), 1));
        rv.setAdapter(this.adapter);
        if (getActivity() instanceof ResultListener) {
            this.adapter.setListener((ResultListener) getActivity());
        }
        this.progressBar = (ContentLoadingProgressBar) view.findViewById(R.id.progress_bar);
        // Hidden at start, so it shows only while a search runs.
        this.progressBar.hide();
        this.emptyView = view.findViewById(R.id.empty_view);
        EditText searchInput = (EditText) view.findViewById(R.id.search_input);
        searchInput.addTextChangedListener(this);
        searchInput.requestFocus();
        loadData();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        DebugLog.d(TAG, "afterTextChanged() called with: editable = [" + editable + "]");
        if (this.dataSource != null) {
            SearchTask<ChemistryAtomic> searchTask = this.searchTask;
            if (searchTask != null) {
                // cancel(true) also asks for the running thread to be interrupted, so a stale
                // search does not keep running alongside the new one.
                searchTask.cancel(true);
            }
            // The query is passed as a one-element array; ElementSearchFilter.matches reads only
            // its first entry.
            this.searchTask = new SearchTask<>(this.dataSource, new String[]{editable.toString()}, new SearchCallback<ChemistryAtomic>() {
                @Override
                public void onStart() {
                    ChemistrySearchFragment.getProgressBar(ChemistrySearchFragment.this).show();
                    // The empty view stays hidden while a search runs and
                    // reappears only if that search finds nothing.
                    ChemistrySearchFragment.getEmptyView(ChemistrySearchFragment.this).setVisibility(View.GONE);
                }

                @Override
                public void onFinish(List<ChemistryAtomic> results) {
                    // An empty result still goes through setItems below, which clears the rows
                    // left from the previous search.
                    if (results.isEmpty()) {
                        ChemistrySearchFragment.getEmptyView(ChemistrySearchFragment.this).setVisibility(View.VISIBLE);
                    }
                    // Shortest formula first
                    results.sort((first, second) -> Integer.valueOf(first.getFormula().length()).compareTo(Integer.valueOf(second.getFormula().length())));
                    ChemistrySearchFragment.getAdapter(ChemistrySearchFragment.this).setItems(results);
                    ChemistrySearchFragment.getProgressBar(ChemistrySearchFragment.this).hide();
                }
            });
            // Runs the task on AsyncTask's thread pool rather than its default serial executor, so
            // it need not wait for an earlier task that is still finishing.
            this.searchTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        }
    }

    @Override
    public void onDestroyView() {
        // Cancels the running search as the view goes away, since the search's callbacks update
        // views that belong to this view.
        SearchTask<ChemistryAtomic> searchTask = this.searchTask;
        if (searchTask != null) {
            searchTask.cancel(true);
        }
        super.onDestroyView();
    }
}
