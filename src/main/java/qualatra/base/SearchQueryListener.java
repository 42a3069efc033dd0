/*
 * Passes every search-field change and every submission to one CategoryAdapter's applyFilter, so
 * the list narrows as the user types. Both handlers return true, telling the SearchView that the
 * event was handled here.
 */
package qualatra.base;

import androidx.appcompat.widget.SearchView;

class SearchQueryListener implements SearchView.OnQueryTextListener {
    final CategoryListFragment outer;
    final CategoryAdapter adapter;

    public SearchQueryListener(
            final CategoryListFragment outer,
            final CategoryAdapter adapter) {
        this.outer = outer;
        this.adapter = adapter;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        adapter.applyFilter(query);
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        adapter.applyFilter(newText);
        return true;
    }
}
