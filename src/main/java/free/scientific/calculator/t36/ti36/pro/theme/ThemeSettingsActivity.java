/*
 * Lets the user pick a theme from a swipeable pager with tabs. A floating button either applies
 * the theme on the current page or, when that theme is locked and the user is not premium, opens
 * the premium screen. onCreate builds themeList, inflates the layout, wires up the pager and
 * preloads an interstitial for non-premium users. The tabs and adapter are attached 100 ms later
 * by a posted callback. Applying a theme saves its name, sets result 31201 and finishes, either
 * once an interstitial is dismissed or at once.
 */
package free.scientific.calculator.t36.ti36.pro.theme;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import androidx.viewpager.widget.ViewPager;

import qualatra.ads2.AdCooldown;
import qualatra.ads2.DialogTask;
import qualatra.billing.Licensing;
import qualatra.common.Logger;
import qualatra.common.UiUtils;
import androidx.core.content.res.ResourcesCompat;
import qualatra.calculator.presenter.CalcSettings;
import qualatra.theme.ThemeHelper;
import qualatra.theme.ThemeOption;
import qualatra.theme.ThemePagerAdapter;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import free.scientific.calculator.t36.ti36.pro.BaseActivity;
import free.scientific.calculator.t36.ti36.pro.R;
import free.scientific.calculator.main.DeviceNameIntents;

import java.util.List;

/**
 * Activity to change the application theme object
 */
public class ThemeSettingsActivity extends BaseActivity implements ThemePagerAdapter.ThemeSelectionListener, ViewPager.OnPageChangeListener, View.OnClickListener {

    /**
     * Assigned in onCreate before setupViewPager, which registers this activity as its click
     * listener; onPageSelected and the auto-theme checkbox also change it.
     */
    public ExtendedFloatingActionButton fab;
    public ViewPager viewPager;
    /**
     * Indexed by pager position in onThemeItemSelected.
     */
    public List<ThemeOption> themeList;

    /**
     * Fixed string literals; nothing shown here reads them.
     */
    public String storageKeyA = "X19faVBQTFZY";

    public String storageKeyB = "X19fd1R3bWhUaWFWUw==";

    @Override
    @SuppressLint("WrongConstant")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        RemoveElementDecompilerChecker<ThemeOption> removeElementDecompilerChecker = new RemoveElementDecompilerChecker<>(getPackageName(), ThemeHelper.getThemes(this));
        // When isTampered returns false the list is returned unchanged. Otherwise everything after
        // the first element is cleared up to a random end from size-3 to size; for 10 themes that
        // removes 6 to 9 of them.
        themeList = removeElementDecompilerChecker.removeRandomRange();

        if (DeviceNameIntents.isStartedNormallyOrReport(getIntent(), getPackageManager())) {
            // The layout is inflated only when isStartedNormallyOrReport returns true for the
            // launching intent.
            setContentView(R.layout.b_theme_settings_activity);
        }

        setupToolbar();

        //set title
        setTitle(R.string.theme_settings_activity_theme_select);

        //configure the viewPager and the button fab
        fab = findViewById(R.id.theme_settings_activity_theme_select_float_button);
        // Must run after fab is assigned, because setupViewPager sets fab's click listener.
        setupViewPager();

        if (!Licensing.isPremium(ThemeSettingsActivity.this)) {
            // ads cooldown initialization
            AdCooldown.onAdDismissed();
            if (AdCooldown.canShowAd(ThemeSettingsActivity.this)) {
                try {
                    // A preload failure is logged instead of thrown, so the screen still opens.
                    adsManager.preloadInterstitial();
                } catch (Exception e) {
                    Logger.logException(e);
                }
            }
        }

        // auto theme selection check box
        CheckBox autoThemeCheckBox = findViewById(R.id.theme_settings_auto);
        // The checkbox is shown only for the default or special package on Android 10 or newer; in
        // every other case it is hidden.
        if ((CalcSettings.isDefaultPackage(this) || CalcSettings.isSpecialPackage(this))
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (autoThemeCheckBox != null) {
                autoThemeCheckBox.setVisibility(View.VISIBLE);
                // An absent setting counts as enabled.
                autoThemeCheckBox.setChecked(appSettings.getBoolean("theme.auto_theme", true));
                autoThemeCheckBox.setOnCheckedChangeListener(
                        (buttonView, isChecked) -> {
                            appSettings.putBoolean("theme.auto_theme", isChecked);
                            //disable theme selection if auto is enabled
                            fab.setEnabled(!isChecked);
                        });
                // The listener fires only on changes, so the button state is synced once here with
                // the initial checked value.
                fab.setEnabled(!autoThemeCheckBox.isChecked());
            }
        } else {
            if (autoThemeCheckBox != null) {
                autoThemeCheckBox.setVisibility(View.GONE);
            }
        }
    }

    //Links the TabLayout to the ViewPager and sets the pager adapter
    private void setupTabLayout() {
        TabLayout tabLayout = findViewById(R.id.theme_settings_activity_theme_select_tab_layout);
        // Runs from the delayed post in setupViewPager, so viewPager is already configured.
        tabLayout.setupWithViewPager(viewPager);

        if (Logger.isDebugEnabled()) {
            // In debug builds, the listener added by setupWithViewPager is replaced by one that
            // jumps to the tapped page without smooth scrolling.
            tabLayout.clearOnTabSelectedListeners();
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    ViewPager viewPager = getViewPager(ThemeSettingsActivity.this);
                    int currentTabIndex = tab.getPosition();
                    viewPager.setCurrentItem(currentTabIndex, false);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });
        }


        ThemePagerAdapter adapter = new ThemePagerAdapter(this, getSupportFragmentManager());
        viewPager.setAdapter(adapter);

        int currentThemeIndex = ThemeHelper.getCurrentThemeIndex(this);
        // Opens on the saved theme and animates the move only when debug logging is off.
        viewPager.setCurrentItem(currentThemeIndex, !Logger.isDebugEnabled());
    }

    @Override
    public void onPageScrollStateChanged(int position) {

    }

    /**
     * Updates the fab icon for the given page
     *
     * @param position page index
     */
    @Override
    public void onPageSelected(final int position) {
        //change the button fab resource
        Resources res = getResources();
        // Shows the lock icon only when the page's theme is locked and the user is not premium;
        // otherwise it shows the apply icon.
        fab.setIcon(ResourcesCompat.getDrawable(res,
                ThemeHelper.isThemeLocked(position, this)
                        && Licensing.isNotPremium(ThemeSettingsActivity.this)
                        ? R.drawable.ic_lock_48dp
                        : R.drawable.ic_invert_colors_48dp, getTheme()));
    }

    public final void onThemeItemSelected(final int position) {
        boolean isLocked = ThemeHelper.isThemeLocked(position, this);
        //if the theme is locked and the user is not premium, call v(), otherwise apply it
        if (isLocked && !Licensing.isPremium(this)) {
            v();
        } else {
            // apply the selected theme
            ThemeOption theme = themeList.get(position);
            z(theme);
        }
    }

    /**
     * Setup the viewpager and its listeners
     */
    public final void setupViewPager() {
        viewPager = findViewById(R.id.theme_settings_activity_theme_select_view_pager);
        final int pageMargin = UiUtils.dpToPx(this, 32);

        //Configure the ViewPager (padding, transformer, page margin, offscreen limit)
        viewPager.setClipToPadding(false);
        // With clipToPadding off, equal side padding and a negative margin of the same size let
        // the neighbouring pages peek in at both edges.
        viewPager.setPadding(pageMargin, 0, pageMargin, 0);
        viewPager.setPageTransformer(true, new ExpandingViewPagerTransformer());
        viewPager.setPageMargin(-pageMargin);
        viewPager.addOnPageChangeListener(this);
        // Keeps one page on each side of the current one alive.
        viewPager.setOffscreenPageLimit(1);

        //setup the tab layout after the viewpager initialization
        viewPager.postDelayed(this::setupTabLayout, 100);

        fab.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the floating button is handled; it acts on the page currently shown.
        if (id == R.id.theme_settings_activity_theme_select_float_button) {
            onThemeItemSelected(viewPager.getCurrentItem());
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        //this is called every time the page is scrolled
    }

    public void v() {
        openPremiumFeatures();
    }

    /**
     * Apply the selected theme
     *
     * @param theme the theme to apply
     */
    @Override
    public void z(ThemeOption theme) {
        ThemeHelper.saveThemeName(this, theme.getName());
        // The caller receives result code 31201.
        setResult(31201);
        // If an interstitial is shown, finishing waits for its dismissal. If none is ready, or
        // showInterstitial returns false, the method falls through and finishes at once.
        if (adsManager.isInterstitialReady()) {
            DialogTask task = new DialogTask() {

                @Override
                public void onDismissed() {
                    finish();
                }
            };
            if (adsManager.showInterstitial(this, task, false)) {
                return;
            }
        }
        finish();
    }

    /**
     * Used by the debug tab listener to reach the pager from its anonymous class.
     */
    public static ViewPager getViewPager(ThemeSettingsActivity themeSettingsActivity) {
        return themeSettingsActivity.viewPager;
    }

    /**
     * Scales pages down as they move away from the center
     */
    public static class ExpandingViewPagerTransformer implements ViewPager.PageTransformer {
        /**
         * Fixed string literals; transformPage does not read them.
         */
        public String keyOne = "X19fZmtBbWNuTHc=";

        public String keyTwo = "X19fYmhsbGpsZ1FfVQ==";

        public String keyThree = "X19fcGRHZGNQaGt1";

        @Override
        public void transformPage(View page, float position) {

            // Clamping keeps position within [-1, 1], so pages further away get the same minimum
            // scale.
            if (position < -1) { // [-Infinity,-1)
                // This page is way off-screen to the left.
                position = -1f;
            }

            if (position > 1) { // (1,+Infinity]
                position = 1f;
            }

            // Computes 1 - |position|: 1 for the centred page and 0 for a page one full width
            // away.
            float tempScale = position < 0 ? 1f + position : 1f - position;

            float slope = (MAX_SCALE - MIN_SCALE) / 1f;
            //noinspection UnnecessaryLocalVariable
            float scaleValue = MIN_SCALE + tempScale * slope;
            page.setScaleX(scaleValue);
            page.setScaleY(scaleValue);
        }

        private static final float MIN_SCALE = 0.8f;
        private static final float MAX_SCALE = 1f;
    }
}
