/*
 * Android fragment that lists saved history files in a RecyclerView, ordered by file name in the
 * direction stored in CalculatorSettings, and lets the user clear or re-sort them through dialogs.
 * onViewCreated wires the buttons, the scroll listener and the floating button, then calls
 * refreshList. Each refreshList call rebuilds the HistoryAdapter from a ListStore and registers
 * this fragment as the adapter's listener. A selected entry is routed by type: a unit conversion
 * reopens the converter, a graph is written to an XML file and opened, and anything else is passed
 * to the host activity. The dialog field holds the open dialog; each new dialog dismisses the
 * previous one, and onDestroy dismisses the last.
 */
package qualatra.history2;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import qualatra.common.Logger;
import qualatra.common.UiUtils;
import qualatra.device.DeviceUtils;
import qualatra.dialogs.LayoutFragment;
import qualatra.drawable.DrawableTinter;
import qualatra.graph3.GraphFiles;
import qualatra.graphtools.GraphDocumentWriter;
import qualatra.graphing.CalculatorSettings;
import qualatra.history4.GraphEntry;
import qualatra.history4.HistoryAdapter;
import qualatra.history4.ListStore;
import qualatra.history4.ResultItem;
import qualatra.unit.UnitConverterHistoryEntry;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import free.scientific.calculator.t36.ti36.pro.BaseActivity;
import free.scientific.calculator.t36.ti36.pro.R;
import free.scientific.calculator.t36.ti36.pro.conversion.UnitConverterActivity;
import free.scientific.calculator.main.MainMenuActions;

import java.io.File;
import java.util.Collections;
import java.util.List;

/**
 * Fragment to show history.
 * <p>
 * Show the content of the history represented by this object.
 */
public class HistoryFragment extends LayoutFragment implements HistoryAdapter.Listener {

    public static final String TAG = "HistoryFragment";
    private RecyclerView recyclerView;
    private View emptyView;
    /**
     * Null when the layout has no view with id fab; every use in this class checks for null first.
     */
    @Nullable
    private FloatingActionButton fab;
    /**
     * Replaced on each refreshList call and null before the first one, which is why
     * onClearConfirmed checks it.
     */
    private HistoryAdapter adapter;
    /**
     * The dialog this fragment last showed; it is dismissed before a new one is built and again in
     * onDestroy.
     */
    private Dialog dialog;

    private static int compareNamesDescending(final File left, final File right) {
        // Negating compareTo reverses the order: for names "b" and "a", compareTo gives 1 and
        // negation gives -1, so "b" sorts before "a".
        return -left.getName().compareTo(right.getName());
    }

    private static int compareNamesAscending(final File left, final File right) {
        return left.getName().compareTo(right.getName());
    }

    /**
     * Refresh the content of the list according to current settings.
     */
    private void refreshList() {
        // When the adapter has no items, the placeholder is shown and the fab hidden; a non-empty
        // list leaves both views as they are.
        final Context context = requireContext();
        final ListStore store = new ListStore(context);
        final List<File> names = store.getFiles();
        // Sorts the list in place before the adapter receives it, so the adapter sees the chosen
        // order.
        sortFiles(names);
        adapter = new HistoryAdapter(context, names, new ListStore(context));
        recyclerView.setAdapter(adapter);
        adapter.setListener(this);
        if (adapter.getItemCount() == 0) {
            emptyView.setVisibility(View.VISIBLE);
            // Hide fab, if available
            if (fab != null) {
                fab.hide();
            }
        }
    }

    /**
     * Create and return a new instance.
     *
     * @return New fragment instance.
     */
    public static HistoryFragment newInstance() {
        // An empty Bundle is attached, so getArguments on the new fragment returns a non-null
        // value.
        final Bundle arguments = new Bundle();
        final HistoryFragment fragment = new HistoryFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Write the graph of the given entry to a file and open it.
     *
     * @param graphView Source graph entry.
     */
    private void shareGraph(final GraphEntry graphView) {
        // getActivity is null once the fragment is detached; in that case nothing is written or
        // opened.
        final FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        // Every export passes the same fixed file name. Any exception from writing or opening is
        // logged twice and then dropped, so the user sees no error.
        try {
            final File graphFile = GraphFiles.graphFile(activity, "HistoryGraphView.xml");
            new GraphDocumentWriter().writeFile(graphView.getGraphObjects(), graphFile);
            MainMenuActions.openGraphFile(activity, graphFile.getAbsolutePath(), false);
        } catch (final Exception ex) {
            Logger.logException(ex);
            Logger.logError(ex);
        }
    }

    private void shareValues(final UnitConverterHistoryEntry history) {
        // Passes the entry's category, both unit codes and the source value to the converter
        // activity, which is started from this fragment.
        UnitConverterActivity.startConversion(this, history.getCategoryCode(), history.getSourceUnitCode(), history.getTargetUnitCode(), history.getSourceValue());
    }

    /**
     * Show confirmation dialog
     */
    private void showClearConfirmation() {
        // Dismissing the held dialog first means at most one dialog from this fragment is open at
        // a time.
        if (dialog != null) {
            dialog.dismiss();
        }

        if (requireContext() == null) {
            return;
        }

        final AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setTitle(R.string.history_clear_confirm);
        // OK clears the history through onClearConfirmed; Cancel only closes the dialog.
        builder.setPositiveButton(android.R.string.ok, this::onClearConfirmed);
        builder.setNegativeButton(android.R.string.cancel, HistoryFragment::onClearCancelled);
        dialog = builder.create();
        UiUtils.showDialogSafely(getActivity(), dialog);
    }

    /**
     * Show dialog to sort names in ascending or descending order.
     */
    private void showSortDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }

        final Context context = requireContext();
        if (context == null) {
            return;
        }

        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.history_sort_by);
        // Index 0 is newest first and index 1 is oldest first; the stored descending setting
        // pre-checks index 0, otherwise index 1.
        final CharSequence[] options = {context.getString(R.string.sort_newest_first), context.getString(R.string.sort_oldest_first)};
        final CalculatorSettings settings = CalculatorSettings.create(context);
        builder.setSingleChoiceItems(options, settings.isSortDescending() ? 0 : 1, (dialog, which) -> onSortChosen(settings, dialog, which));
        // The only button is a positive one labelled Cancel, which just dismisses; tapping an
        // option applies it at once through onSortChosen.
        builder.setPositiveButton(android.R.string.cancel, HistoryFragment::onSortCancelled);

        dialog = builder.create();
        UiUtils.showDialogSafely(getActivity(), dialog);
    }

    /**
     * Sort files by name according to current preference settings.
     *
     * @param inputNames Files to sort.
     */
    private void sortFiles(final List<File> inputNames) {
        // Reads the order setting again on each call, so the sort follows whatever value the
        // settings hold at that moment.
        Collections.sort(inputNames, new CalculatorSettings(requireContext()).isSortDescending() ? HistoryFragment::compareNamesDescending : HistoryFragment::compareNamesAscending);
    }

    @Nullable
    public static FloatingActionButton getFab(final HistoryFragment listFragment) {
        return listFragment.fab;
    }

    private void onFirstActionClick(final View view) {
        // Both action buttons behave the same: they toggle history on the host when it is a
        // BaseActivity and do nothing otherwise.
        final FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).toggleHistory();
        }
    }

    private void onSecondActionClick(final View view) {
        final FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).toggleHistory();
        }
    }

    private void onClearClick(final View view) {
        showClearConfirmation();
    }

    private void onClearConfirmed(final DialogInterface dialog, final int which) {
        // Asks the adapter to clear, then shows the empty view and hides the fab directly, without
        // rebuilding the list through refreshList.
        if (adapter != null) {
            adapter.clearAll();
        }
        emptyView.setVisibility(View.VISIBLE);

        // Hide fab, if available.
        if (fab != null) {
            fab.hide();
        }

        dialog.cancel();
    }

    private static void onClearCancelled(final DialogInterface dialog, final int which) {
        dialog.cancel();
    }

    private void onSortChosen(final CalculatorSettings settings, final DialogInterface dialog, final int which) {
        // The value of which is the tapped index: 0 stores descending and 1 stores ascending. The
        // list is then rebuilt so the new order shows.
        settings.setSortDescending(which == 0);
        dialog.dismiss();
        refreshList();
    }

    private static void onSortCancelled(final DialogInterface dialog, final int which) {
        dialog.dismiss();
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final View first = view.findViewById(R.id.historyButton);
        // The history button is marked selected, and both it and the flip button are hidden on
        // wide layouts and shown otherwise.
        first.setSelected(true);
        first.setOnClickListener(this::onFirstActionClick);
        first.setVisibility((DeviceUtils.isWideLayout(requireContext())) ? View.GONE : View.VISIBLE);
        final View second = view.findViewById(R.id.flipButton);
        second.setOnClickListener(this::onSecondActionClick);
        second.setVisibility((!DeviceUtils.isWideLayout(requireContext())) ? View.VISIBLE : View.GONE);
        recyclerView = (RecyclerView) view.findViewById(R.id.history);
        recyclerView.setHasFixedSize(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));

        fab = (FloatingActionButton) view.findViewById(R.id.fab);
        // Hides the fab while content scrolls down (dy > 0) and shows it whenever scrolling stops,
        // including after it was hidden for an empty list.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(final RecyclerView recyclerView, final int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE && HistoryFragment.getFab(HistoryFragment.this) != null) {
                    HistoryFragment.getFab(HistoryFragment.this).show();
                }
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
                if (HistoryFragment.getFab(HistoryFragment.this) != null) {
                    if (dy > 0 && HistoryFragment.getFab(HistoryFragment.this).isShown()) {
                        HistoryFragment.getFab(HistoryFragment.this).hide();
                    }
                }
            }
        });
        // Must be set before the refreshList call below, which makes this view visible when there
        // are no items.
        emptyView = view.findViewById(R.id.history_empty_view);

        // refreshList needs recyclerView, emptyView and fab to be found already, so it runs only
        // after all three lookups.
        refreshList();
        if (fab != null) {
            fab.setOnClickListener(this::onClearClick);
            // The word laid over the button goes and comes with it (hide and show end in a layout).
            final View fabWord = view.findViewById(R.id.fab_word);
            fab.getViewTreeObserver().addOnGlobalLayoutListener(() -> fabWord.setVisibility(fab.getVisibility()));
        }
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call the framework does not call onCreateOptionsMenu, and the clear and
        // sort items would not appear.
        setHasOptionsMenu(true);
    }

    @Override
    public int getLayoutResId() {
        // onViewCreated looks up historyButton, flipButton, history and history_empty_view in this
        // layout without null checks, while fab may be absent.
        return R.layout.fragment_list;
    }

    @Override
    public void onCreateOptionsMenu(@NonNull final Menu menu, @NonNull final MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.history_menu, menu);

        final MenuItem item = menu.findItem(R.id.action_sort);
        // Only the sort icon is tinted, with the theme's menu colour attribute; the checks skip
        // tinting when the item or its icon is missing.
        if (item != null && item.getIcon() != null && requireContext() != null) {
            DrawableTinter.tint(item.getIcon(), UiUtils.getAttrColor(requireContext(), R.attr.ti_menuColor));
        }
    }

    @Override
    public void onDestroy() {
        // Dismissing here keeps a dialog that is still shown from outliving the fragment.
        if (dialog != null) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Each handled item returns true to mark the event as consumed; other items go to the
        // superclass.
        if (item.getItemId() == R.id.action_clear) {
            showClearConfirmation();
            return true;
        } else if (item.getItemId() == R.id.action_sort) {
            showSortDialog();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onItemSelected(final ResultItem item) {
        // Types are checked in order, converter entries first and then graph entries; anything
        // else goes to the activity.
        if (item instanceof UnitConverterHistoryEntry) {
            shareValues((UnitConverterHistoryEntry) item);
        } else if (item instanceof GraphEntry) {
            shareGraph((GraphEntry) item);
        } else {
            try {
                // The cast throws ClassCastException when the activity does not implement the
                // listener; that exception is caught and logged, so the selection then does
                // nothing.
                final HistoryAdapter.Listener selector = (HistoryAdapter.Listener) getActivity();
                if (selector != null) {
                    selector.onItemSelected(item);
                }
            } catch (final Exception ex) {
                Logger.logException(ex);
            }
        }
    }
}
