/*
 * Builds a full-width popup that shows menu items as swipeable pages with tabs, and passes taps on
 * those items to the menu helper or the keyboard host. The constructor sizes and inflates the
 * content, then posts page setup for 100 ms later. Until that runs, helper stays null, which is
 * why onItemClick checks it. setupViews picks the first page from initialPage, or else from the
 * page title saved in default shared preferences, and a page-change listener keeps that saved
 * title current. showAsDropDown keeps the anchor weakly so the long-click and touch handlers can
 * prefer it, and both of those handlers dismiss the popup after acting.
 */
package casio.calculator.keyboard.menu.builder.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import qualatra.billing.Marker;
import qualatra.calculator.presenter.CalcActivityBase;
import qualatra.common.Logger;
import qualatra.common.UiUtils;
import qualatra.config3.ConfigFactory;
import qualatra.config3.ConfigKeys;
import qualatra.functional.ViewHandler;
import qualatra.keyboard.KeyboardHost;
import qualatra.menu2.MenuActions;
import qualatra.menu.MenuItem2;
import qualatra.premium.ConfirmDialog;
import qualatra.theme.ThemeHelper;
import qualatra.ui.MenuHelper;
import qualatra.ui.MenuPagerAdapter;
import qualatra.ui.PageList;

import com.soltavik.common.dialog.AutoCloseablePopupWindow;
import com.google.android.material.tabs.TabLayout;

import free.scientific.calculator.t36.ti36.pro.BaseActivity;
import free.scientific.calculator.t36.ti36.pro.R;

import java.io.FileOutputStream;
import java.io.SequenceInputStream;
import java.lang.ref.WeakReference;
import java.util.List;

public class CalcMenuPopupWindowBuilder extends AutoCloseablePopupWindow implements MenuActions {
    /**
     * The key's text says index, but the value stored under it is the page title, so a saved
     * selection survives page reordering.
     */
    private static final String lastSelectedPageTitleKey = "TabMenuFragment.KEY_LAST_SELECTED_PAGE_INDEX";
    private final int initialPage;
    private KeyboardHost host;
    private List<MenuItem2> items;
    private boolean restoreLastSelection;
    private MenuHelper helper;
    private WeakReference<View> anchorRef;
    private UnsupportedClassVersionError versionError;
    public String encodedTokenA = "X19fWVFVQVBzZXI=";
    public String encodedTokenB = "X19fY2JHalNN";

    public CalcMenuPopupWindowBuilder(AppCompatActivity activity, KeyboardHost host,
                                      List<MenuItem2> items, boolean restoreCurrentPage, int initialPage) {
        super(activity);
        this.host = host;

        // Items go through PageList, keyed by the package name, and the resulting list is what
        // both the adapter and the single-item tab check use.
        PageList<MenuItem2> list = new PageList<MenuItem2>(activity.getPackageName(), items);
        this.items = list.toList();
        this.restoreLastSelection = restoreCurrentPage;
        this.initialPage = initialPage;

        setWidth(WindowManager.LayoutParams.MATCH_PARENT);

        // Height is the smaller of the screen height minus 100 dp and a 500 dp cap. For example,
        // on a 1920 px screen where dpToPx gives 300 and 1500, 1620 loses to 1500. On short
        // screens the first term wins and leaves a 100 dp margin.
        int maxHeight =
                activity.getResources().getDisplayMetrics().heightPixels
                        - UiUtils.dpToPx(activity, 100.0F);
        setHeight(Math.min(
                maxHeight,
                UiUtils.dpToPx(activity, 500.0F)));

        setOutsideTouchable(false);
        setTouchable(true);
        setFocusable(true);

        View view = inflateLayout(activity);
        setContentView(view);

        // Set up the views after a short delay.
        view.postDelayed(() -> deferSetup(view), 100);
    }

    private void deferSetup(View view) {
        setupViews(view);

    }

    /**
     * Inflates the popup content view.
     *
     * @param context The base context
     * @return the inflated view.
     */
    private View inflateLayout(Context context) {
        LayoutInflater inflater = ThemeHelper.createInflaterForCurrentTheme(context);
        return inflater.inflate(R.layout.menu_popup, null, false);
    }

    @SuppressLint("WrongConstant")
    private void setupViews(View view) {
        ViewFlipper flipper = view.findViewById(R.id.view_flipper);
        // Every setup starts the flipper on child 0, whatever child it was last left on.
        flipper.setDisplayedChild(0);

        // helper is assigned here rather than in the constructor, so it is null until this
        // deferred setup has run.
        helper = new MenuHelper(getActivity());
        helper.bind(view);

        ViewPager viewPager = view.findViewById(R.id.view_pager);
        final MenuPagerAdapter adapter = new MenuPagerAdapter(getActivity(), items);
        // Passing this as the listener lets the adapter call back into the MenuActions methods
        // below.
        adapter.setListener(this);
        viewPager.setAdapter(adapter);
        TabLayout tabLayout = view.findViewById(R.id.tab_layout);
        tabLayout.setupWithViewPager(viewPager);
        // The tab strip is hidden when there is exactly one item; the check counts items, not
        // adapter pages.
        if (items.size() == 1) {
            tabLayout.setVisibility(View.GONE);
        }
        // An in-range initialPage wins over the saved selection. A negative or too-large value,
        // such as -1, falls through to restoring by title when restoreLastSelection is set, and
        // otherwise the pager keeps its default page.
        if (initialPage >= 0 && initialPage < adapter.getCount()) {
            viewPager.setCurrentItem(initialPage);
        } else if (restoreLastSelection) {
            SharedPreferences defaultPref = PreferenceManager
                    .getDefaultSharedPreferences(getActivity());
            String lastSelectedPageTitle = defaultPref.getString(lastSelectedPageTitleKey, "");

            // If the saved title matches no page title, the loop ends without a match and the
            // pager stays where it is.
            for (int i = 0; i < adapter.getCount(); i++) {
                CharSequence pageTitle = adapter.getPageTitle(i);
                if (pageTitle != null && pageTitle.equals(lastSelectedPageTitle)) {
                    viewPager.setCurrentItem(i);
                    break;
                }
            }
        }
        // The listener is added only after the initial page is chosen, so restoring a page does
        // not write it back. Later page changes save the new title, and apply writes it in the
        // background.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                CharSequence pageTitle = adapter.getPageTitle(position);
                if (pageTitle != null) {
                    PreferenceManager
                            .getDefaultSharedPreferences(getActivity())
                            .edit()
                            .putString(lastSelectedPageTitleKey, pageTitle.toString()).apply();
                }
            }
        });
    }

    @Override
    public void onItemClick(MenuItem2 item, View anchorView) {
        if (helper != null) {
            helper.select(item);
        }
    }

    @Override
    public void onItemLongClick(MenuItem2 item, View anchorView) {
        try {
            // The anchor recorded by showAsDropDown is preferred. The weak reference may be
            // cleared or never set, so the view that reported the event is the fallback.
            View anchor = anchorRef != null ? anchorRef.get() : null;
            if (anchor == null) {
                anchor = anchorView;
            }
            // Any exception from the host is logged and swallowed, so the popup is still dismissed
            // below.
            host.handleLongClick(anchor, item.getAction());
        } catch (Exception e) {
            Logger.logException(e);
        }
        dismiss();
    }

    public Math emptyMath(){
        return null;
    }

    public SequenceInputStream emptyStream(){
        return null;
    }

    public FileOutputStream emptyFileStream(){
        return null;
    }

    public Cloneable emptyCloneable(){
        return null;
    }

    @Override
    public void onItemBound(MenuItem2 item) {
        // A null theme state ends the call before any dialog. With the config flag on and a
        // BaseActivity, a ConfirmDialog is shown. Otherwise, a Marker activity gets
        // openPremiumFeatures, and any other activity gets nothing.
        boolean free = ConfigFactory.getInstance().isEnabled(ConfigKeys.dialogFlag.get());
        CalcActivityBase.CalcView calcView = host.getThemeState();
        if (calcView == null){
            return;
        }
        AppCompatActivity activity = calcView.getActivity();
        if (free && activity instanceof BaseActivity) {
            ConfirmDialog dialog = new ConfirmDialog((BaseActivity) activity);
            dialog.show();
        } else if (activity instanceof Marker) {
            ((BaseActivity) activity).openPremiumFeatures();
        }
    }

    @Override
    public void onItemTouch(MenuItem2 item, View anchorView) {
        // An item without a handler only dismisses the popup. With a handler, the handler goes to
        // the host's long-click path, anchored the same way as in onItemLongClick.
        ViewHandler<Boolean,KeyboardHost> handler = item.getHandler();
        if (handler != null) {
            try {
                View anchor = anchorRef != null ? anchorRef.get() : null;
                if (anchor == null) {
                    anchor = anchorView;
                }
                host.handleLongClick(anchor, handler);
            } catch (Exception e) {
                Logger.logException(e);
            }
        }
        dismiss();
    }

    @Override
    public void showAsDropDown(View anchor) {
        // The anchor is held weakly, so the popup does not keep that view alive after it is gone.
        anchorRef = new WeakReference<>(anchor);
        super.showAsDropDown(anchor);
    }

    /**
     * Every item callback reads host when it runs, so only events after this call reach the new
     * host.
     */
    public void setHost(KeyboardHost host) {
        this.host = host;
    }

}
