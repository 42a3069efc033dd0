/*
 * Shows the graph items stored in one XML document as a list and lets the user add items to it.
 * onViewCreated wires up the RecyclerView, the settings store and the add button. It then calls
 * loadDocument, which reads the file named in the arguments, passes the items through ListTrimmer
 * and hands them to a MixedSeriesAdapter. The add button opens a type picker, and the chosen type
 * becomes a new coloured item in the adapter. onPause writes the adapter's items back to the same
 * file unless the load had failed.
 */
package qualatra.graphtools;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import qualatra.billing.PremiumState;
import qualatra.graph3.GraphFiles;
import qualatra.graph6.CartesianFunction;
import qualatra.graph6.GraphItem;
import qualatra.graph6.GraphItem2;
import qualatra.graph6.GraphPoint;
import qualatra.graph6.ImplicitFunction;
import qualatra.graph6.ParametricFunction;
import qualatra.graph6.PolarFunction;
import qualatra.graphing.CalculatorSettings;
import qualatra.graphing.ViewportSettings;
import qualatra.premium.ConfirmDialog;
import qualatra.theme2.ColorUtils;
import qualatra.viewholder.MixedSeriesAdapter;

import com.soltavik.common.dialog.AutoClosableDialogHandler;
import com.google.firebase.analytics.FirebaseAnalytics;

import free.scientific.calculator.t36.ti36.pro.R;
import free.scientific.calculator.t36.ti36.pro.BaseActivity;

import java.io.CharArrayReader;
import java.io.File;
import java.nio.Buffer;
import java.util.ArrayList;
import java.util.List;

public class GraphListFragment extends Fragment {
    /**
     * Bundle key for the document file name. newInstance writes it, and loadDocument and
     * saveDocument read it, so the fragment has to be built through newInstance.
     */
    public static final String DOCUMENT_FILE_KEY = "casio.graph.v2.ytivitcAhparG_VNSpZgvOWbpvsbwMTZhtGvLuhegBpP.KEY_DOCUMENT_FILE";
    /**
     * Along with Regression.xml, this is the only file name for which loadDocument shows the model
     * title. The match is exact here but case-insensitive for Regression.xml.
     */
    public static final String DEFAULT_FILE_NAME = "Ti84.xml";

    protected Buffer pendingBuffer;
    protected UnknownError pendingFailure;
    public String encodedPrimary = "X19faXRHbFRJZkRBdWtf";
    private RecyclerView recyclerView;
    /**
     * Created by loadDocument and null until then; showAddDialog, onAddTypeSelected and
     * saveDocument each check it before use.
     */
    private MixedSeriesAdapter adapter;
    public String encodedSecondary = "X19fanRvcFBzaGxZUVRB";
    /**
     * Source of the colour format for new items; onViewCreated sets it before the add button can
     * be clicked.
     */
    private ViewportSettings store;
    /**
     * Non-null after a load in which an existing file threw while being read; it blocks
     * saveDocument until the next load that succeeds.
     */
    private IllegalArgumentException loadError;

    // Returns true when adding is blocked; the upgrade dialog is shown in that case.
    private boolean openScreenIfAllowed() {
        if (!PremiumState.isPremium(getContext())) {
            // The cast needs the host to be a BaseActivity. When the fragment is detached the
            // dialog is skipped, yet adding is still reported as blocked.
            BaseActivity activity = (BaseActivity) getActivity();
            if (activity != null) {
                new ConfirmDialog(activity).show();
            }
            return true;
        }
        return false;
    }

    /**
     * Used as the key for ListTrimmer; getContext must be non-null, so call this only while
     * attached.
     */
    private String getAppPackage() {
        return getContext().getPackageName();
    }

    private void onAddClick(View view) {
        showAddDialog();
    }

    private void onAddTypeSelected(DialogInterface dialog, int which) {
        GraphItem added;

        // Cancelling first closes the picker even when the adapter is missing or the index falls
        // outside 0 to 4.
        dialog.cancel();

        if (adapter == null) {
            return;

        } else {
            // The index follows the order of the labels in showAddDialog, e.g. 2 is the third
            // label and yields a ParametricFunction, so reordering the labels means reordering
            // these cases.
            switch (which) {
                case 0:
                    FirebaseAnalytics.getInstance(getContext()).logEvent("graph_add_new_CartesianFunction", new Bundle());
                    // pickColor receives the current items, so the colour chosen can depend on
                    // what the list already holds.
                    added = new CartesianFunction(ColorUtils.pickColor(store.createFormat(), adapter.getItems()));
                    break;
                case 1:
                    FirebaseAnalytics.getInstance(getContext()).logEvent("graph_add_new_PolarFunction", new Bundle());
                    added = new PolarFunction(ColorUtils.pickColor(store.createFormat(), adapter.getItems()));
                    break;
                case 2:
                    FirebaseAnalytics.getInstance(getContext()).logEvent("graph_add_new_ParametricFunction", new Bundle());
                    added = new ParametricFunction(ColorUtils.pickColor(store.createFormat(), adapter.getItems()));
                    break;
                case 3:
                    FirebaseAnalytics.getInstance(getContext()).logEvent("graph_add_new_ImplicitFunction", new Bundle());
                    added = new ImplicitFunction(ColorUtils.pickColor(store.createFormat(), adapter.getItems()));
                    break;
                case 4:
                    FirebaseAnalytics.getInstance(getContext()).logEvent("graph_add_new_GraphPoint", new Bundle());
                    added = new GraphPoint(ColorUtils.pickColor(store.createFormat(), adapter.getItems()));
                    break;
                default:
                    return;
            }
            adapter.addItem(added);
        }
    }

    private static void onCancelClicked(DialogInterface dialog, int which) {
        dialog.cancel();
    }

    @SuppressLint("WrongConstant")
    private void loadDocument() {

        // The argument set by newInstance names the file, and GraphFiles resolves that name to a
        // File.
        String file = getArguments().getString(DOCUMENT_FILE_KEY);
        File input = GraphFiles.graphFile(getContext(), file);
        GraphDocumentReader reader = new GraphDocumentReader();
        List<GraphItem2> defInputRaw = new ArrayList<>();
        // Cleared before each read so that an earlier failure does not keep blocking saves.
        loadError = null;
        try {
            reader.readFile(defInputRaw, input);
        } catch (Exception e) {
            // An existing file that fails to read is kept as it is, so saveDocument skips it.
            if (input.exists()) {
                loadError = new IllegalArgumentException(e);
            }
        }

        List<GraphItem2> defInput;
        // ListTrimmer edits defInputRaw in place. When its check on the package name passes and
        // there are at least two items, every item but the first is removed, e.g. three read items
        // leave one. Otherwise the list is kept whole.
        defInput = new ListTrimmer<>(getAppPackage(), defInputRaw).trimToFirst();

        adapter = new MixedSeriesAdapter(defInput);
        // recyclerView must already be set, which onViewCreated does before it calls this method.
        recyclerView.setAdapter(adapter);

        TextView title = (TextView) getView().findViewById(R.id.tv_graph_title);
        if (title != null) {
            // Only these two files keep the title, set to the model string; every other document
            // hides the title view.
            if (file.equals(DEFAULT_FILE_NAME) ||
                    file.equalsIgnoreCase("Regression.xml")) {
                title.setText(R.string.model);
            } else {
                title.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Fills the arguments bundle that loadDocument and saveDocument read the file name from.
     */
    public static GraphListFragment newInstance(String xmlFileName) {
        Bundle arguments = new Bundle();
        arguments.putString(DOCUMENT_FILE_KEY, xmlFileName);
        GraphListFragment graphListFragment = new GraphListFragment();
        graphListFragment.setArguments(arguments);
        return graphListFragment;
    }

    private void saveDocument() {
        if (adapter == null) return;
        // A file that exists but could not be read fully is not overwritten with a partial list.
        if (loadError != null) return;
        // The path is recomputed from the same argument, so it matches the file that loadDocument
        // read.
        File file = GraphFiles.graphFile(getContext(), getArguments().getString(DOCUMENT_FILE_KEY));
        GraphDocumentWriter writer = new GraphDocumentWriter();
        // This is the adapter stored in the adapter field, so it holds the trimmed list plus any
        // items added since.
        List<GraphItem2> items = ((MixedSeriesAdapter)recyclerView.getAdapter()).getItems();
        try {
            writer.writeFile(items, file);

        } catch (Exception e) {
            // Write errors are only printed; the pause goes on and the write is not retried.
            e.printStackTrace();
        }
    }

    private void showAddDialog() {

        if (adapter == null) return;

        // A list holding two or more items needs premium before another can be added. A
        // non-premium user then sees the upgrade dialog and no picker, e.g. with two items shown
        // the picker stays closed.
        if (adapter.getItems().size() >= 2) {
            if (openScreenIfAllowed()) return;
        }


        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getContext());
        // The -1 below means no entry is preselected, so the handler runs only when an entry is
        // actually tapped.
        builder.setSingleChoiceItems(
                new String[]{
                        "Cartesian f(x)", "Polar r(t)",
                        "Parametric x(t);y(t)", "Implicit f(x,y)",
                        "Point (x;y)"
                },
                -1,
                this::onAddTypeSelected
        );
        builder.setNegativeButton(R.string.cancel, GraphListFragment::onCancelClicked);

        androidx.fragment.app.FragmentActivity activity = getActivity();
        if (activity != null) {
            // AutoClosableDialogHandler builds and shows the dialog from the builder; this step is
            // skipped when the fragment has no activity.
            new AutoClosableDialogHandler(activity).createAndShow(builder);
        }
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.list);
        recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(getContext()));
        // The value 1 is the vertical orientation, so dividers are drawn between rows.
        recyclerView.addItemDecoration(new androidx.recyclerview.widget.DividerItemDecoration(getContext(), 1));
        store = new CalculatorSettings(getContext());

        view.findViewById(R.id.btn_add_graph).setOnClickListener(this::onAddClick);
        // Runs last because it needs recyclerView, and later adds need store, to be set.
        loadDocument();
    }

    @Override
    public Context getContext() {
        return super.getContext();
    }

    public CharArrayReader createReader() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.xxxfragment_function_list, container, false);
    }

    @Override
    public void onPause() {
        // Saving before super.onPause stores the list each time the fragment leaves the
        // foreground. saveDocument itself returns early when there is no adapter or the load
        // failed.
        saveDocument();
        super.onPause();
    }
}
