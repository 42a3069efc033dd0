/*
 * Shows a full-screen bottom sheet listing scientific constants read from a JSON asset and reports
 * the constant the user picks. newInstance keeps the listener on the instance and the optional
 * asset path in the arguments. onViewCreated then fills the shared items list through loadItems
 * and hands that same list to a KeyParams adapter. It also wraps the listener so a pick is
 * forwarded and the sheet is dismissed. onStart widens the dialog window after the base class has
 * set it up.
 */
package qualatra.converter;

import free.scientific.calculator.t36.ti36.pro.R;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import qualatra.asset.AssetLoader;
import qualatra.config.Calculation;
import qualatra.dialogs.BottomSheetFragment;
import qualatra.json.JsonObject;
import qualatra.result2.Result;
import qualatra.table.TableEntry;
import qualatra.table.TableParser;

import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.List;

public class ScientificConstantsFragment extends BottomSheetFragment {
    private static final String DATA_PATH_KEY = "EXTRA_DATA_PATH";
    protected InterruptedException loadError;
    private Calculation.ExecutionListener callback;

    /**
     * Final and handed by reference to the adapter, so it is refilled in place rather than
     * replaced.
     */
    private final List<TableEntry> items = new ArrayList<>();

    private void onCancelClicked(View v) {
        dismiss();
    }

    private void loadItems() {
        // Cleared first so that a second onViewCreated on the same instance does not append
        // duplicates. If the context is gone or loading fails, the list stays empty, because
        // addAll runs only after parsing succeeds.
        items.clear();
        if (getContext() == null) return;
        try {
            String dataPath = getArguments() == null || !getArguments().containsKey(DATA_PATH_KEY) ? null : getArguments().getString(DATA_PATH_KEY);
            // A missing key and an empty string both fall back to the bundled default asset.
            if (dataPath == null || dataPath.isEmpty()) {
                dataPath = "scientific_constants.json";
            }
            String data = AssetLoader.readAsset(getContext().getAssets(), dataPath);
            // This local shadows the field, which is why the next line qualifies the field with
            // this.
            final List<TableEntry> items = TableParser.parseEntries(new JsonObject(data));
            this.items.addAll(items);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static ScientificConstantsFragment newInstance(final Calculation.ExecutionListener callback,
                                                          String dataPath) {
        final Bundle bundle = new Bundle();
        // A null path leaves the key out entirely, and loadItems then uses the default asset.
        if (dataPath != null) {
            bundle.putString(DATA_PATH_KEY, dataPath);
        }
        final ScientificConstantsFragment scientificConstantsFragment = new ScientificConstantsFragment();
        // The listener is kept only on this object, not in the bundle, so a fragment the system
        // recreates from its arguments has none. The null check in the wrapped listener covers
        // that case.
        scientificConstantsFragment.setCallback(callback);
        scientificConstantsFragment.setArguments(bundle);
        return scientificConstantsFragment;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Maximize the dialog on the screen so the use as much of the screen as possible
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }
    }

    @Override
    public int getLayoutResId() {
        // layout resource id
        return R.layout.fragment_scientific_constants;
    }

    public ObjectInputStream createInputStream() {
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final Dialog dialog = getDialog();
        if (dialog != null) {
            // title string resource id
            dialog.setTitle(R.string.scientific_constants);
        }

        // Must run before the adapter is built, since the adapter receives the list with no later
        // change notification.
        loadItems();
        final RecyclerView recyclerView = view.findViewById(R.id.recycler);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(
                getContext(),
                DividerItemDecoration.VERTICAL);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new KeyParams(items, new Calculation.ExecutionListener() {
            @Override
            public void onSuccess(Result result) {
                if (callback != null) {
                    callback.onSuccess(result);
                }
                dismiss();
            }

            @Override
            public void onError(Exception e) {

            }
        }));

        view.findViewById(R.id.close_button).setOnClickListener(this::onCancelClicked);
    }

    public void setCallback(Calculation.ExecutionListener callback) {
        this.callback = callback;
    }
}
