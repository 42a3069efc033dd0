/*
 * Shows a full-width popup of tabbed menu pages, each a list of items, and turns item taps into
 * insertions on the calculator keyboard. The constructor sizes the popup and inflates its layout.
 * setupContent runs 100 ms later to bind the description panel, attach a pager adapter whose pages
 * each build their own list adapter, and pick the starting tab. Taps flow from the item adapters
 * back to this class through the MenuItemListener callbacks, which insert at the anchor last
 * passed to showAsDropDown and then dismiss. The selected page title is kept in default shared
 * preferences so a later popup can reopen on it.
 */
package telvarel.menu.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.b0_2;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import casio.ads.AdsActivity;
import casio.calculator.keyboard.CalculatorKeyboard;
import casio.calculator.keyboard.menu.builder.MenuItemListener;
import casio.calculator.keyboard.menu.builder.model.MenuItem;
import casio.calculator.keyboard.menu.builder.model.MenuPage;
import casio.calculator.keyboard.menu.builder.view.MenuDescriptionPanel;
import casio.calculator.keyboard.menu.builder.view.MenuItemAdapter;
import casio.calculator.host.CalculatorHost;
import casio.core.evaluator.interfaces.Callback;
import casio.dialogs.UpgradeDialog;
import casio.firebase.remoteconfig.RemoteConfig;
import casio.firebase.remoteconfig.RemoteConfigKeys;
import casio.firebase.remoteconfig.RemoteConfigValues;
import casio.ui.theme.ThemeInflater;

import com.soltavik.common.dialog.AutoCloseablePopupWindow;
import com.soltavik.common.purchase.PurchaseActivity;
import com.soltavik.common.utils.DimensionUtils;
import com.soltavik.common.utils.LogUtils;
import com.google.android.material.tabs.TabLayout;

import java.lang.ref.WeakReference;
import java.util.List;

import menumodel.MenuModelBuilder;

@SuppressWarnings("deprecation")
public class PopupWindowMenuBuilder extends AutoCloseablePopupWindow implements MenuItemListener {
    /**
     * Created in setupContent, so it stays null for the first 100 ms after construction;
     * onItemInfoClicked checks for that.
     */
    private MenuDescriptionPanel menuView;
    private List<MenuPage> menuItems;
    private CalculatorKeyboard keyboard;
    /**
     * Set only by showAsDropDown and held weakly; item taps fall back to the tapped view when it
     * is unset or already cleared.
     */
    private WeakReference<View> anchorView;
    private boolean restoreLastPage;
    /**
     * A valid page index here outranks restoreLastPage; a negative or too-large value leaves the
     * choice to restoreLastPage.
     */
    private final int initialTabIndex;

    public PopupWindowMenuBuilder(@NonNull AppCompatActivity context,
                                  @NonNull CalculatorKeyboard keyboard,
                                  @NonNull List<MenuPage> menuItems,
                                  boolean restoreLastPage, int initialTabIndex) {
        super(context);
        this.keyboard = keyboard;
        // The pages shown are the list built from the given pages and the package name, not the
        // given list itself.
        this.menuItems = new MenuModelBuilder<>(context.getPackageName(), menuItems).build();
        this.restoreLastPage = restoreLastPage;
        this.initialTabIndex = initialTabIndex;

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Height is 500 dp capped at the screen height less 100 dp. If dpToPx gives 300 for 100
        // and 1500 for 500, a 1920-pixel screen gets min(1620, 1500) = 1500; at 200 and 1000 on an
        // 800-pixel screen it gets min(600, 1000) = 600.
        int heightMax = context.getResources().getDisplayMetrics().heightPixels
                - DimensionUtils.dpToPx(context, 100.0F);
        int height = DimensionUtils.dpToPx(context, 500.0F);
        int menuHeight = Math.min(heightMax, height);
        setHeight(menuHeight);

        setOutsideTouchable(false);
        setTouchable(true);
        setFocusable(true);
        final View content = inflateContent(context);
        setContentView(content);
        // The pager, tabs and description panel are wired only when this runs; until then the
        // pager has no adapter and menuView is null.
        content.postDelayed(new Runnable() {
            @Override
            public void run() {
                setupContent(content);
            }
        }, 100);
    }

    private View inflateContent(Context context) {
        return ThemeInflater.from(context).inflate(R.layout.popup_math_keyboard, null, false);
    }

    private void setupContent(View content) {
        ViewFlipper vfFlipper = (ViewFlipper) content.findViewById(R.id.vf_keyboard_math_flipper);

        vfFlipper.setDisplayedChild(0);

        menuView = new MenuDescriptionPanel(getContext());
        menuView.bindView(content);


        ViewPager viewPager = (ViewPager) content.findViewById(R.id.view_pager);
        final MenuPagerAdapter adapter = new MenuPagerAdapter(getContext(), menuItems);
        // The listener must be set before setAdapter, because the adapter hands it to each page's
        // item adapter when that page is created.
        adapter.setItemListener(this);
        viewPager.setAdapter(adapter);
        TabLayout tabs = (TabLayout) content.findViewById(R.id.tab_keyboard_menu_math);
        tabs.setupWithViewPager(viewPager);
        // With five pages, an initialTabIndex of 2 selects page 2 directly, while -1 or 5 falls
        // through to the saved-page lookup.
        boolean forceChosePage = initialTabIndex >= 0 && initialTabIndex < adapter.getCount();

        if (forceChosePage) {
            viewPager.setCurrentItem(initialTabIndex);
        } else if (restoreLastPage) {
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
            // Despite the key name, the stored value is a page title. It is matched against each
            // title, and if none matches, including the empty default, the pager stays on its
            // first page.
            String title = sharedPreferences.getString("TabMenuFragment.KEY_LAST_SELECTED_PAGE_INDEX", "");
            for (int i = 0; i < adapter.getCount(); i++) {
                CharSequence pageTitle = adapter.getPageTitle(i);
                if (pageTitle != null && pageTitle.equals(title)) {
                    viewPager.setCurrentItem(i);
                    break;
                }
            }
        }

        // Registered after the starting page is chosen, so that choice is not written back. Later
        // calls save the title of the page at the given position and skip pages with no title.
        viewPager.c(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void M(int position) {
                super.M(position);
                CharSequence pageTitle = adapter.getPageTitle(position);
                if (pageTitle != null) {
                    SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
                    sharedPreferences.edit().putString("TabMenuFragment.KEY_LAST_SELECTED_PAGE_INDEX", pageTitle.toString()).apply();
                }
            }
        });
    }

    @Override
    public void onItemClicked(MenuItem item, View owner) {
        // Insertion errors are logged rather than thrown, and the popup is dismissed either way.
        try {
            View anchorView = this.anchorView != null ? this.anchorView.get() : null;
            if (anchorView == null) anchorView = owner;
            keyboard.insertItem(anchorView, item.getValue());
        } catch (Exception e) {
            LogUtils.logException(e);
        }
        this.dismiss();
    }


    @Override
    public void onItemCallbackClicked(MenuItem item, View owner) {
        // An item without a callback still dismisses the popup without inserting anything.
        Callback<Boolean, CalculatorKeyboard> callback = item.getCallback();
        if (callback != null) {
            try {
                View anchorView = this.anchorView != null ? this.anchorView.get() : null;
                if (anchorView == null) anchorView = owner;
                keyboard.insertItem(anchorView, callback);
            } catch (Exception e) {
                LogUtils.logException(e);
            }
        }
        this.dismiss();
    }

    @Override
    public void onItemInfoClicked(MenuItem item, View owner) {
        if (menuView != null) {
            menuView.showDescription(item);
        }
    }

    @Override
    public void onUpgradeRequested(MenuItem item) {
        // The remote flag decides the path: when true and the host activity is an AdsActivity, the
        // upgrade dialog is shown; otherwise a PurchaseActivity host starts a purchase. With no
        // config the flag stays false, and with no host nothing happens.
        RemoteConfigValues values = RemoteConfig.getConfig();
        boolean hideAds = false;
        if (values != null) {
            hideAds = values.getBoolean(RemoteConfigKeys.SHOW_UPGRADE_DIALOG.get());
        }
        CalculatorHost calculatorHost = keyboard.getCalculatorHost();
        if (calculatorHost != null) {
            AppCompatActivity activity = calculatorHost.getActivity();
            if (hideAds && activity instanceof AdsActivity) {
                new UpgradeDialog((AdsActivity) activity).show();
            } else if (activity instanceof PurchaseActivity) {
                ((PurchaseActivity) activity).startPurchase();
            }
        }
    }

    @Override
    public void showAsDropDown(View anchor) {
        // The anchor is recorded before showing so item taps insert relative to it; only this
        // overload records it.
        this.anchorView = new WeakReference<>(anchor);
        super.showAsDropDown(anchor);
    }

    /**
     * Builds each page view on demand as a themed list of that page's items, and uses the page
     * view itself as the pager's key object.
     */
    private static class MenuPagerAdapter extends PagerAdapter {
        private final Context context;
        private final List<MenuPage> items;
        private MenuItemListener listener;

        MenuPagerAdapter(Context context, List<MenuPage> items) {
            this.context = context;
            this.items = items;
        }

        @Override
        public void e(ViewGroup container, int position, Object object) {
            // Removes the view that instantiateItem returned for this position.
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return items.get(position).getTitle();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            MenuPage page = items.get(position);
            // A fresh list and item adapter are made each time a page is created, using the
            // listener held at that moment.
            View view = ThemeInflater.from(context)
                    .inflate(R.layout.menu_list_items, container, false);
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_keyboard_menu);
            b0_2.H0(recyclerView, true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.k(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
            MenuItemAdapter menuItemAdapter = new MenuItemAdapter(context, page);
            menuItemAdapter.setItemListener(listener);
            recyclerView.setAdapter(menuItemAdapter);
            container.addView(view);
            return view;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, Object object) {
            // The identity check holds because instantiateItem returns the page view itself as its
            // key.
            return view == object;
        }

        public void setItemListener(MenuItemListener listener) {
            this.listener = listener;
        }
    }
}
