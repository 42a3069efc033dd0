/*
 * A view pager with one page per top-level menu item. Each page inflates a layout holding a search
 * bar, a vertical item list backed by MenuAdapter, and a horizontal path strip backed by
 * MenuPathAdapter. Opening a folder pushes it onto the path and shows its children on the same
 * page. Picking a path entry shows that entry and pops back to it. All other row events go to the
 * pager's listener. That listener is read at event time without a null check, so it must be set
 * before the user interacts.
 */
package qualatra.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.PagerAdapter;
import qualatra.menu2.MenuActions;
import qualatra.menu.MenuItem2;
import qualatra.theme.ThemeHelper;

import free.scientific.calculator.t36.ti36.pro.R;

import java.io.IOException;
import java.io.InvalidClassException;
import java.util.List;
import java.util.function.Consumer;

/**
 * Poor-man's tabbed menu: each tab contains a vertical menu
 */
public class MenuPagerAdapter extends PagerAdapter {
	private String tagA = "X19fQ3ZURGhucQ==";
	@NonNull
	private final List<MenuItem2> items;

	private final Context context;
	private String tagB = "X19fdHNVSFFhSHk=";
	private IllegalMonitorStateException monitorError;
	/**
	 * Null until setListener runs; the forwarding methods below call it without a null check.
	 */
	private MenuActions listener;
	
	public MenuPagerAdapter(@NonNull Context context, @NonNull List<MenuItem2> items) {
		this.context = context;
		this.items = items;
	}

    private ArrayIndexOutOfBoundsException placeholderIndexError() {
        return null;
    }

    /**
     * The anonymous callbacks read the listener through this accessor on every event, so a
     * listener set after the pages are built still receives events.
     */
    public static MenuActions getListener(MenuPagerAdapter adapter) {
        return adapter.listener;
    }


    @Override
	public int getCount() {
		return items.size();
	}

	@NonNull
	@Override
	@SuppressLint("WrongConstant")
	public Object instantiateItem(@NonNull ViewGroup container, int position) {
		final MenuItem2 item = items.get(position);
		final LayoutInflater inflater = ThemeHelper.createInflaterForCurrentTheme(context);

		final View menuContainer = inflater.inflate(R.layout.menu_layout, container, false);
		final SearchView searchBar = menuContainer.findViewById(R.id.menu_search_bar);
		final RecyclerView menuList = menuContainer.findViewById(R.id.menu_list);
		ViewCompat.setNestedScrollingEnabled(menuList, true);
		menuList.setLayoutManager(new LinearLayoutManager(context));
		menuList.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
		RecyclerView menuTitles = menuContainer.findViewById(R.id.menu_titles);
		MenuAdapter adapter = new MenuAdapter(context);

        // Binds the list to a menu item and shows the search bar only for searchable items. It
        // runs for the first display, when a folder opens, and when a path entry is picked.
        Consumer<MenuItem2> setup = it -> MenuPagerAdapter.updateSearch(adapter, searchBar, it);
		final MenuPathAdapter row = new MenuPathAdapter();
		// Picking a path entry shows that item's children and trims the path back to it.
		row.setOnItemSelected((x) -> MenuPagerAdapter.selectAndRefresh(setup, row, x));
		// The path strip is shown only while the path holds more than one entry.
		row.setOnChangedListener( () -> MenuPagerAdapter.updateVisibility(row, menuTitles));
		this.setupRecycler(menuTitles, item, row);

		adapter.setListener(new MenuActions() {
			@Override
			public void onItemClick(@NonNull MenuItem2 item, @Nullable View anchor) {
                MenuPagerAdapter.getListener(MenuPagerAdapter.this).onItemClick(item, anchor);
            }

			@Override
			public void onItemLongClick(@NonNull MenuItem2 item, @Nullable View anchor) {
                // folders open in place instead of being forwarded
                if (item.isFolder()) {
					// The folder is pushed onto the path before the list switches to its children.
					row.push(item);
                    setup.accept(item);
                } else  {
                    MenuPagerAdapter.getListener(MenuPagerAdapter.this).onItemLongClick(item, anchor);

                }
			}

			@Override
			public void onItemBound(@NonNull MenuItem2 item) {
                MenuPagerAdapter.getListener(MenuPagerAdapter.this).onItemBound(item);
			}

			@Override
			public void onItemTouch(@NonNull MenuItem2 item, @Nullable View anchor) {
                MenuPagerAdapter.getListener(MenuPagerAdapter.this).onItemTouch(item, anchor);
			}
		});
		menuList.setAdapter(adapter);
		// Typing filters, and reports the query as handled. Submitting does nothing and returns false.
		searchBar.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
			@Override
			public boolean onQueryTextChange(String query) {
				adapter.filter(query);
				return true;
			}

			@Override
			public boolean onQueryTextSubmit(String query) {
				return false;
			}
		});

		// The page starts on its own item, which becomes the first path entry. The strip is then
		// hidden whatever setupRecycler chose, and it is shown again only through the path-change
		// callback.
		setup.accept(item);
		row.push(item);
		menuTitles.setVisibility(View.GONE);

		// The page view itself is returned as the page key, which destroyItem and isViewFromObject
		// both depend on.
		container.addView(menuContainer);

		return menuContainer;
	}

    private static void updateSearch(MenuAdapter adapter, SearchView searchBar, MenuItem2 it) {
        adapter.setItems(it);
        searchBar.setVisibility(it.isSearchable() ? View.VISIBLE : View.GONE);
    }

    private static void selectAndRefresh(Consumer<MenuItem2> setup, MenuPathAdapter row, MenuItem2 it) {
        setup.accept(it);
        row.popTo(it);
    }

    private static void updateVisibility(MenuPathAdapter row, RecyclerView menuTitles) {
        menuTitles.setVisibility(row.getItems().size() > 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * The strip starts visible only when at least one child is a folder. For example, a menu whose
     * children are all plain entries starts with it hidden. The strip scrolls horizontally.
     */
    private void setupRecycler(RecyclerView menuTitles, MenuItem2 item, MenuPathAdapter row) {
        boolean currentIsDynamic = false;
        for (MenuItem2 menuItem2 : item.getChildren()) {
            if (menuItem2.isFolder()) {
                currentIsDynamic = true;
                break;
            }
        }

        menuTitles.setVisibility(!currentIsDynamic ? View.GONE : View.VISIBLE);
        menuTitles.setAdapter(row);
        menuTitles.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
    }

    public IOException placeholderIoError() {
        return null;
    }

    @Override
	public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
		// Removes the view that instantiateItem added, since it returns that view as the page object.
		container.removeView((View) object);
	}

	@Override
	public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
		// Pages are matched by identity because instantiateItem returns the view itself.
		return view == object;
	}

	@Nullable
	@Override
	public CharSequence getPageTitle(int position) {
		// Tab titles come straight from each top-level item's title.
		return items.get(position).getTitle();
	}

    public InvalidClassException placeholderInvalidClass() {
        return null;
    }

    /**
     * It can be called after pages exist, because forwarding reads the field at event time.
     */
    public void setListener(MenuActions listener) {
        this.listener = listener;
    }
    public String tagC = "X19fc1J0U25Lb0liaGFhYg==";
}
