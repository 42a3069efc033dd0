/*
 * Hosts the equation screen in one of two modes chosen by the arguments. Id mode lists the
 * requested equations in the given order; search mode filters all equations as the user types a
 * reactant and a product. onViewCreated wires the views, then loadData reads the equations on a
 * new thread, stores an EquationFilter in dataSource and hands the list to filterResults through
 * the handler. Each text change starts a SearchTask whose callback sorts the hits and pushes them
 * to the adapter, and onDestroy cancels the latest task.
 */
package qualatra.equations;

import free.scientific.calculator.t36.ti36.pro.R;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import qualatra.chemistry2.ChemistryLoader;
import qualatra.chemistry2.Equation;
import qualatra.common.Logger;
import qualatra.search.Searcher;
import qualatra.search.SearchCallback;
import qualatra.search.SearchTask;

import java.io.File;
import java.io.FilterReader;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EquationsFragment extends Fragment implements TextWatcher {

	private static final String TAG = "ChemistryEquationsFragm";
	private static final String EXTRA_EQUATION_IDS = "equation_ids";
	/**
	 * Created with the no-argument Handler constructor, so it posts to the looper of the thread
	 * that constructs the fragment. The background work relies on that being the UI thread when it
	 * touches views.
	 */
	private final Handler handler;
	private Searcher<Equation> dataSource;
	private SearchTask<Equation> searchTask;
	private EquationAdapter adapter;
	private EditText editText1, editText2;
	private ArrayList<String> requestedIds;
	private FilterReader reader;
	private ContentLoadingProgressBar progressBar;
	private View emptyView;

	public EquationsFragment() {
		handler = new Handler();
	}

	/**
	 * A non-null id list selects id mode, while a fragment made with the plain constructor has no
	 * arguments and runs in search mode.
	 */
	public static EquationsFragment newInstance(ArrayList<String> equationIds) {
		final Bundle args = new Bundle();
		args.putStringArrayList(EXTRA_EQUATION_IDS, equationIds);
		final EquationsFragment fragment = new EquationsFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_equations, container, false);
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		adapter = new EquationAdapter(getContext());
		final RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
		// Setup layout
		final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.setHasFixedSize(false);
		recyclerView.addItemDecoration(new androidx.recyclerview.widget.DividerItemDecoration(getContext(), 1));
		recyclerView.setAdapter(adapter);
		// Input
		progressBar = view.findViewById(R.id.progressBar);
		progressBar.hide();
		editText1 = view.findViewById(R.id.editText1);
		editText2 = view.findViewById(R.id.editText2);
		emptyView = view.findViewById(R.id.emptyView);
		// Get data from passing
		final Bundle arguments = getArguments();
		// Text listeners are attached only when no arguments were set, so typing in the fields has
		// no effect in id mode.
		if (arguments != null) {
			// Show equations by id
			requestedIds = arguments.getStringArrayList(EXTRA_EQUATION_IDS);
			if (requestedIds != null) {
				// Hide search layout
				view.findViewById(R.id.search_layout).setVisibility(View.GONE);
			}
		} else {
			// Add event listeners for editText1 and editText2
			editText1.addTextChangedListener(this);
			editText2.addTextChangedListener(this);
			editText1.requestFocus();
		}
		// initData
		loadData();
	}

	/**
	 * Reads the data file on a worker thread. dataSource is assigned there, and searches are
	 * ignored until it is set. A load failure is printed, the progress bar is hidden and the empty
	 * view is shown.
	 */
	private void loadData() {
		Logger.debug(TAG, "initData() called");
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					handler.post(new Runnable() {
						@Override
						public void run() {
							progressBar.show();
						}
					});
					// Looks in the chemistry folder under the app's private files directory.
					final File file = new File(getContext().getFilesDir(), "chemistry/data.json");
					final ArrayList<Equation> equations = ChemistryLoader.loadEquations(file);
					// Assigned on this worker thread and read by afterTextChanged on the UI
					// thread.
					dataSource = new EquationFilter(equations);
					handler.post(new Runnable() {
						@Override
						public void run() {
							filterResults(equations);
						}
					});
				} catch (Exception e) {
					e.printStackTrace();
					handler.post(new Runnable() {
						@Override
						public void run() {
							progressBar.hide();
							emptyView.setVisibility(View.VISIBLE);
						}
					});
				}
			}
		}).start();
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	@Override
	public void afterTextChanged(Editable editable) {
		Logger.debug(TAG, "afterTextChanged() called with: editable = [" + editable + "]");
		// Both fields are read on every change, whichever one fired, so queries[0] is always the
		// reactant text and queries[1] the product text, as EquationFilter.matches expects.
		final String query1 = editText1.getText().toString();
		final String query2 = editText2.getText().toString();
		if (dataSource != null) {
			if (searchTask != null) {
				searchTask.cancel(true);
			}
			final String[] queries = new String[]{query1, query2};
			searchTask = new SearchTask<Equation>(dataSource, queries, new SearchCallback<Equation>() {
				@Override
				public void onStart() {
					progressBar.show();
					emptyView.setVisibility(View.GONE);
				}

				@Override
				public void onFinish(List<Equation> items) {
					if (items.isEmpty()) {
						emptyView.setVisibility(View.VISIBLE);
					}
					// Sorts ascending by the length of the equation string so shorter equations
					// come first. For example, "A=B" (length 3) comes before "AB=CD" (length 5).
					items.sort((o1, o2) -> Integer.valueOf(o1.getEquation().length()).compareTo(o2.getEquation().length()));
					adapter.setItems(items);
					progressBar.hide();
				}
			});
			// Runs on the shared thread pool rather than AsyncTask's default serial executor, so a
			// new search is not queued behind an earlier one.
			searchTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		}
	}

	/**
	 * Only the id mode produces results here; search mode waits for typing. Returns early unless
	 * isAdded() holds and getContext() is non-null.
	 */
	private void filterResults(ArrayList<Equation> equations) {
		if (!isAdded()) return;
		if (getContext() == null) return;
		progressBar.hide();
		if (requestedIds != null) {
			// The worker thread only posts, so the map building and id lookup below run on the
			// handler's thread.
			new Thread(new Runnable() {
				@Override
				public void run() {
					handler.post(new Runnable() {
						@Override
						public void run() {
							progressBar.show();
							// Keep the equations in the order of the requested ids
							final List<Equation> results = new ArrayList<>();
							// Keyed by the string form of each id. If two equations share an id,
							// the later one wins; unknown ids are dropped, and a repeated id
							// yields its equation twice. Example: ids ["12", "7", "99"] with no
							// equation 99 give [equation 12, equation 7].
							final HashMap<String, Equation> map = new HashMap<>();
							for (final Equation equation : equations) {
								map.put(String.valueOf(equation.getId()), equation);
							}
							for (final String id : requestedIds) {
								final Equation equation = map.get(id);
								if (equation != null) {
									results.add(equation);
								}
							}
							handler.post(new Runnable() {
								@Override
								public void run() {
									progressBar.hide();
									adapter.setItems(results);
								}
							});
						}
					});
				}
			}).start();
		}
	}

	@Override
	public void onDestroy() {
		// Only the most recent task is referenced, because afterTextChanged cancels each earlier
		// one before replacing it.
		if (searchTask != null) {
			searchTask.cancel(true);
		}
		super.onDestroy();
	}

	public RoundingMode stubRoundingMode() {
		return null;
	}
}
