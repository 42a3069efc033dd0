/*
 * Shows the unit-converter start screen: onViewCreated prepares the currency cache and puts
 * favorites, history and every category from CategoryLookup into a CategoryAdapter. A tapped
 * category is logged to analytics and then either opens the favorites or history screen for a
 * result or starts a conversion directly. onActivityResult uses the request code to reopen a
 * conversion from the chosen history entry or favorite. For request 1001 it either restarts the
 * host activity or reloads the categories and rebuilds the list.
 */
package qualatra.converter2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import qualatra.units15.UnitCategory;
import qualatra.common.UiUtils;
import qualatra.currency2.CurrencyCache;
import qualatra.favorites.FavoritesStore;
import qualatra.history4.ResultItem;
import qualatra.unit.HistoryPanelFactory;
import qualatra.unit.UnitConverterHistoryEntry;

import com.google.firebase.analytics.FirebaseAnalytics;

import free.scientific.calculator.t36.ti36.pro.BaseActivity;
import free.scientific.calculator.t36.ti36.pro.R;
import free.scientific.calculator.t36.ti36.pro.conversion.SelectUnitConverterCategoryActivity;
import free.scientific.calculator.t36.ti36.pro.conversion.UnitConverterActivity;
import free.scientific.calculator.t36.ti36.pro.conversion.UnitConverterFavoritesActivity;
import free.scientific.calculator.t36.ti36.pro.history.HistoryActivity;
import free.scientific.calculator.main.DeviceNameIntents;

import java.util.ArrayList;
import java.util.List;

public class ConverterFragment extends Fragment {
    private RecyclerView recyclerView;
    private CategoryAdapter adapter;

    protected String key = "X19fSXhHZHRSZnNVZ0FjWW0=";

    public String getStringStub() {
        return null;
    }

    public Cloneable getCloneableStub() {
        return null;
    }

    public ArithmeticException getArithmeticStub() {
        return null;
    }

    /**
     * Takes no arguments and sets no bundle; everything the fragment needs is read from its
     * context once the view exists.
     */
    public static ConverterFragment newInstance() {
        return new ConverterFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                   ViewGroup container,
                   Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_converter, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The cache is initialised and loaded before the list is built, and this repeats on every
        // view creation.
        CurrencyCache.init(this.getContext());
        CurrencyCache.loadCurrencies(this.getContext());

        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerViewImageList);
        setupList();
    }

    /**
     * Creates a fresh adapter and layout manager on each call, so calling it again after a reload
     * replaces the list rather than updating it.
     */
    private void setupList() {
        Context context = getContext();

        List<UnitCategory> mContacts = buildCategories(context);

        adapter = new CategoryAdapter(context, mContacts);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);

        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);

        // set the listener to the adapter
        adapter.setOnItemClickListener(this::onCategoryClicked);
    }

    /**
     * Order matters: favorites first, history second, then the lookup's categories, and
     * CategoryAdapter keeps this order when it inserts headers.
     */
    public static List<UnitCategory> buildCategories(final Context context) {

        List<UnitCategory> result = new ArrayList<>();
        result.add(FavoritesStore.obtain(context).buildFavoritesEntry(context));
        result.add(HistoryPanelFactory.createHistoryPanel(context));
        result.addAll(CategoryLookup.getInstance(context).getCategories());

        return result;
    }

    private void onCategoryClicked(UnitCategory entry, int position) {
        openCategory(entry.getCode());
    }

    private void openCategory(String categoryCode) {
        final FirebaseAnalytics fba = FirebaseAnalytics.getInstance(getContext());
        // The event name is the category code with a fixed prefix, e.g. code "length" logs
        // "converter_length"; the empty bundle carries no parameters.
        fba.logEvent("converter_" + categoryCode, new android.os.Bundle());

        // Only the two special codes open their own screens and return; every other code,
        // including an unknown one, falls through to a direct conversion that starts from the
        // shared expression.
        switch (categoryCode) {
            case "favorites": {
                Intent intent = new Intent(this.getContext(), UnitConverterFavoritesActivity.class);
                DeviceNameIntents.markDeviceName(intent);
                // 287 and 1002 must match the request codes handled in onActivityResult.
                startActivityForResult(intent, 287);

                return;
            }
            case "history": {
                Intent intent = new Intent(this.getContext(), HistoryActivity.class);
                DeviceNameIntents.markDeviceName(intent);
                startActivityForResult(intent, 1002);

                return;
            }
        }

        UnitConverterActivity.startConversion(this, categoryCode, null, null, SelectUnitConverterCategoryActivity.sharedExpression);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Fetched before the switch for every request code, though only request 1001 uses it.
        CategoryLookup lookup = CategoryLookup.getInstance(getActivity());
        switch (requestCode) {
            case 1002: {
                // A cancelled history pick opens nothing; only an OK result is read.
                if (resultCode == Activity.RESULT_OK) {
                    ResultItem entry = HistoryActivity.getHistoryData(data);
                    openConversion(entry);
                }

                return;
            }
            case 287: {
                // The result code is not checked here; handleUnitResult instead depends on the
                // intent and its category extra being present.
                handleUnitResult(data);

                return;
            }
            case 1001: {
                // This result code asks for a full restart of the host activity instead of a list
                // reload.
                if (resultCode == 31201) {
                    notifyHost();
                    return;
                }

                lookup.reload(getContext());

                // No adapter means the list was never set up, so only the lookup is refreshed.
                if (adapter == null) {
                    return;
                }

                // reload list
                setupList();

                return;
            }
        }
    }

    public void notifyHost() {
        // The host must be a BaseActivity; only a null host is skipped.
        BaseActivity activity = (BaseActivity) getActivity();
        if(activity!=null) activity.restartActivity();
    }

    /**
     * Null entries are ignored, and history entries of any other type show a toast instead of
     * opening a conversion.
     */
    private void openConversion(ResultItem item) {
        if (item == null) {
            return;
        }

        if (item instanceof UnitConverterHistoryEntry) {
            UnitConverterHistoryEntry entry = (UnitConverterHistoryEntry) item;
            UnitConverterActivity.startConversion(
                    this,
                    entry.getCategoryCode(), entry.getSourceUnitCode(), entry.getTargetUnitCode(), entry.getSourceValue()
            );
        } else {
            UiUtils.showToastResource(getContext(), R.string.hint_unknown_unit, 0);
        }
    }

    /**
     * Nothing starts without a category code; the source and target codes may be null and are
     * passed on unchanged, with the shared expression as input.
     */
    private void handleUnitResult(Intent data) {
        if (data == null) {
            return;
        }

        String categoryCode = data.getStringExtra("selectedCategoryCode");
        if (categoryCode == null) {
            return;
        }
        String sourceUnitCode = data.getStringExtra("selectedSourceUnitCode");
        String targetUnitCode = data.getStringExtra("EXTRA_TARGET_UNIT_CODE");

        UnitConverterActivity.startConversion(this, categoryCode, sourceUnitCode, targetUnitCode, SelectUnitConverterCategoryActivity.sharedExpression);
    }

}
