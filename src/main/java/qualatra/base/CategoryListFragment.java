/*
 * Base for converter fragments that pick a source unit and a target unit from one category through
 * a popup list with a search field. bindSelectors wires two selector labels. A click on either one
 * shows the popup, puts that side's CategoryAdapter in the list and attaches a SearchQueryListener
 * that filters it. Picking a row sends the unit to the subclass's setSourceUnit or setTargetUnit
 * through CategorySelectionHandler. The popup, list and search views are found in onViewCreated;
 * until they exist a selector click does nothing. The category code and category are carried
 * across recreation in the saved-state bundle.
 */
package qualatra.base;

import free.scientific.calculator.t36.ti36.pro.R;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;

import qualatra.converter2.CategoryLookup;
import qualatra.favorites.FavoritesStore;
import qualatra.units15.ConversionUnit;
import qualatra.units15.Direction;
import qualatra.units15.UnitCategory;

import java.io.File;
import java.io.RandomAccessFile;
import java.io.StreamTokenizer;

abstract class CategoryListFragment extends Fragment implements ConverterCallbacks {
    private static final String CATEGORY_KEY = "KEY_CATEGORY";
    private static final String CATEGORY_CODE_KEY = "KEY_CATEGORY_CODE";
    protected String categoryCode;
    protected UnitCategory category;
    protected FavoritesStore repository;
    private View rootView;
    protected View popupContainer;
    protected SearchView searchView;
    protected ListView listView;
    protected TextView sourceLabel, targetLabel;
    public ThreadLocal localState;
    public Double ratio;
    protected StreamTokenizer tokenizer;
    private InternalError pendingError;
    /**
     * Subclasses hold the current units. CategoryAdapter reads them to mark the selected row, and
     * CategorySelectionHandler writes them.
     */
    public abstract ConversionUnit getSourceUnit();
    public abstract ConversionUnit getTargetUnit();
    public abstract void setSourceUnit(ConversionUnit unit);
    public abstract void setTargetUnit(ConversionUnit unit);

    /**
     * Runs on each selector click with the adapter and handler that bindSelector made for that
     * selector, so the side and the adapter's filtered list carry over from one opening to the
     * next. The fields are copied to locals and checked first; if any view is missing, the click
     * has no effect.
     */
    private void bindSearchList(
            final CategoryAdapter adapter,
            final CategorySelectionHandler clickListener,
            final View clickedView) {

        final ListView localListView = listView;
        final SearchView localSearchView = searchView;
        final View localPopupView = popupContainer;

        if (localPopupView == null || localListView == null || localSearchView == null) {
            return;
        }

        localPopupView.setVisibility(View.VISIBLE);
        localListView.setAdapter(adapter);

        localListView.setOnItemClickListener((parent, view, position, id) -> {
            onItemPicked(
                    clickListener, localSearchView,
                    parent, view, position, id);
        });

        // The old query listener is detached before the query is cleared, so clearing does not
        // reach the previous listener, whose adapter may belong to the other selector. The new
        // listener is attached afterwards and filters only this selector's adapter.
        localSearchView.setOnQueryTextListener(null);
        localSearchView.setQuery("", false);
        localSearchView.setOnQueryTextListener(new SearchQueryListener(this, adapter));
    }

    /**
     * Applies the pick through the handler first, then drops focus from the search field and hides
     * the popup.
     */
    private void onItemPicked(
            final CategorySelectionHandler cl,
            final SearchView localSearchField,
            final AdapterView parent, final View view,
            final int position, final long id) {
        cl.onItemSelected(parent, view, position, id);
        if (localSearchField.isFocused()) {
            localSearchField.clearFocus();
        }

        popupContainer.setVisibility(View.GONE);
    }

    /**
     * Serves both as a selection listener and, through onItemPicked, as the handler for list item
     * clicks. It writes the unit at the given position to the host side fixed at construction.
     */
    public static class CategorySelectionHandler implements AdapterView.OnItemSelectedListener {
        private String encodedData = "X19fcE94ZWVUX1dIa3Rj";
        private final ConverterCallbacks host;
        private final Direction side;
        public String encodedValue = "X19feXlWaEdnSFlwSVJVRA==";

        public CategorySelectionHandler(final ConverterCallbacks host, final Direction side) {
            this.host = host;
            this.side = side;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Negative positions are clamped to 0. If the item at a positive position is null, the
            // loop resets to row 0 and then stops, because position is no longer above 0; e.g.
            // position 4 with no item there reads row 0 instead. A null item at row 0 leaves both
            // host units unchanged.
            if (position < 0) position = 0;
            while (parent.getItemAtPosition(position) == null && position > 0) {
                position = 0;
            }
            ConversionUnit unit = (ConversionUnit) parent.getItemAtPosition(position);
            if (unit != null) {
                // Only SOURCE sets the source unit; TARGET or any other value sets the target
                // unit.
                if (Direction.SOURCE == this.side) {
                    host.setSourceUnit(unit);
                } else {
                    host.setTargetUnit(unit);
                }
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) { }

        public File getFile() {
            return null;
        }

        protected StringIndexOutOfBoundsException pendingStub;
        private ThreadLocal threadLocal;
        protected Double ratioValue;
        protected RandomAccessFile randomFile;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Storing the whole category lets restoreState skip the lookup. putSerializable accepts it
        // only because UnitCategory is Serializable.
        outState.putString(CATEGORY_CODE_KEY, categoryCode);
        outState.putSerializable(CATEGORY_KEY, category);
    }

    @Override
    public void onViewCreated(
            final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Views are found before restoreState runs, and the lookup by code happens only when the
        // bundle supplied no category.
        repository = FavoritesStore.obtain(getContext());
        rootView = view;
        popupContainer = view.findViewById(R.id.ll_currency_list_popup);
        listView = view.findViewById(R.id.lv_currency_items);
        searchView = view.findViewById(R.id.sv_currency_search);
        // With a saved bundle this overwrites both categoryCode and category, including any code
        // set earlier through setCategoryCode.
        restoreState(savedInstanceState);

        if (category == null) {
            category = CategoryLookup.forContext(getActivity()).findCategory(getCategoryCode());
        }
    }

    /**
     * Returns true after hiding the popup when it was visible, and false with no change otherwise,
     * so the caller learns whether this call closed the list.
     */
    @Override
    public boolean isReady() {
        if (popupContainer != null && popupContainer.getVisibility() == View.VISIBLE) {
            popupContainer.setVisibility(View.GONE);
            return true;
        }
        return false;
    }

    /**
     * Searches the fragment's own view first, then the activity's views, and returns null if
     * neither exists. The result is cast to whatever T the caller assigns it to, so a wrong type
     * fails with ClassCastException at the call site.
     */
    public <T extends View> T findViewByIdInRoot(
            final int resourceId) {
        if (rootView != null) {
            return rootView.findViewById(resourceId);
        }
        if (getActivity() != null) {
            return getActivity().findViewById(resourceId);
        }
        return null;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    /**
     * Loads the category on first use, preferring the fragment's context and falling back to its
     * activity. The result is cached in category, so later calls skip the lookup until
     * restoreState replaces it.
     */
    public UnitCategory getOrLoadCategory() {
        if (category == null) {
            Context ctx = getContext() != null
                    ? getContext() : getActivity();
            category = CategoryLookup
                    .forContext(ctx)
                    .findCategory(getCategoryCode());
        }
        return category;
    }

    /**
     * A null bundle leaves both fields as they are; a bundle without these keys sets them to null.
     */
    public void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            categoryCode = savedInstanceState.getString(CATEGORY_CODE_KEY);
            category = (UnitCategory) savedInstanceState.getSerializable(CATEGORY_KEY);
        }
    }

    public void setCategoryCode(String code) {
        this.categoryCode = code;
    }

    /**
     * Builds one adapter and one handler per call and captures both in the click listener, so
     * every opening of this selector reuses them. The adapter gets the category that is current at
     * bind time.
     */
    public void bindSelector(
            final View root, final int resourceId, Direction direction) {
        TextView selector = root.findViewById(resourceId);
        CategoryAdapter adapter = new CategoryAdapter(
                    getContext(), getOrLoadCategory(), this, direction);
        CategorySelectionHandler clickListener =
                new CategorySelectionHandler(this, direction);
        selector.setOnClickListener(v ->
                bindSearchList(adapter, clickListener, v));
    }

    public void bindSelectors(
            final View root) {
        // Each selector is bound to its own Direction, so the two adapters mark different host
        // units and the two handlers update different host units.
        bindSelector(root, R.id.tv_currency_source, Direction.SOURCE);
        bindSelector(root, R.id.tv_currency_target, Direction.TARGET);
    }
}
