/*
 * Base activity for the calculator's screens. During onCreate it applies the theme, builds the
 * settings object, and from it applies orientation, keep-screen-on and system bar flags,
 * re-applying them when the window regains focus. A default shared preferences listener is
 * registered in onStart and removed in onStop. While the screen is visible, changes to the status
 * bar, navigation bar or language keys re-run applyWindowFlags, applySystemUiFlags or
 * restartActivity. The options menu gains shortcut, share, feedback, upgrade and hide-ads items
 * depending on package and license state, and onOptionsItemSelected sends each one to its helper.
 * Subclasses change the defaults by overriding hooks such as getShortcutIntent, hasShortcutMenu,
 * isImmersiveAllowed and shouldApplyTheme.
 */
package free.scientific.calculator.t36.ti36.pro;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;
import androidx.preference.PreferenceManager;

import qualatra.billing.Licensing;
import qualatra.billing.Marker;
import qualatra.clipboard.ClipboardWrapper;
import qualatra.common.Logger;
import qualatra.common.ShareUtils;
import qualatra.common.SystemUiUtils;
import qualatra.common.UiUtils;
import qualatra.drawable.DrawableUtils;
import qualatra.graphing.CalculatorSettings;
import qualatra.calculator.presenter.CalcSettings;
import qualatra.theme.ThemeHelper;
import qualatra.util4.FeedbackHelper;

import com.google.firebase.analytics.FirebaseAnalytics;

import free.scientific.calculator.t36.ti36.pro.history.HistoryActivity;
import free.scientific.calculator.t36.ti36.pro.importexport.ImportExportActivity;
import free.scientific.calculator.t36.ti36.pro.premium.PremiumFeaturesActivity;

public abstract class BaseActivity
        extends Marker
        implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Created in onCreate before the orientation and window flags are applied; applyWindowFlags
     * and applyOrientationSetting dereference it without a null check, so they need onCreate to
     * have run first.
     */
    public CalculatorSettings appSettings;

    /**
     * The screen's toolbar once setupToolbar has found one in the layout.
     */
    public Toolbar toolbar;

    /**
     * Does nothing unless a subclass returns a shortcut intent and the launcher supports pinning.
     * The screen title serves as both shortcut id and label, and getThemeResId supplies the icon;
     * a failed request shows its exception message in a long toast.
     */
    private void createShortcut() {
        Intent intent = this.getShortcutIntent();
        if (intent != null && ShortcutManagerCompat.isRequestPinShortcutSupported(this)) {
            ShortcutInfoCompat shortcutInfoCompat = new ShortcutInfoCompat.Builder(this, this.getTitle().toString()).setIntent(intent).setShortLabel(this.getTitle().toString()).setIcon(IconCompat.createWithResource(this, this.getThemeResId())).build();
            try {
                ShortcutManagerCompat.requestPinShortcut(this, shortcutInfoCompat, null);
            }
            catch (Exception e) {
                UiUtils.showToast(this, e.getMessage(), Toast.LENGTH_LONG);
            }
        }
    }

    private void onUpgradeConfirmed(DialogInterface dialogInterface, int n) {
        this.openPremiumFeatures();
    }

    /**
     * The superclass is told first; onPremiumActivated runs only if Licensing reports premium at
     * that moment, whatever the flag passed in says.
     */
    @Override
    public void onPremiumChanged(boolean bl) {
        super.onPremiumChanged(bl);
        if (Licensing.isPremium(this)) {
            this.onPremiumActivated();
        }
    }

    /**
     * Combines two flag sets bit by bit; for example bitwiseOr(4, 2) returns 6, and a bit already
     * set stays set.
     */
    public final int bitwiseOr(int n, int n2) {
        return n | n2;
    }

    public void applyDefaultTheme() {
        this.applyTheme(false);
    }

    public void applyTheme(boolean useThemeColor) {
        // With useThemeColor the two theme attributes are tried before android:windowBackground;
        // otherwise only the window background is tried.
        int[] backgroundAttrs;
        if (useThemeColor) {
            backgroundAttrs = new int[]{R.attr.navigationBarBackground, R.attr.screenBackground, android.R.attr.windowBackground};
        } else {
            backgroundAttrs = new int[]{android.R.attr.windowBackground};
        }
        // A drawable that cannot be read directly is loaded through its resource id instead; an
        // index where both attempts throw is skipped.
        TypedArray typedArray = this.obtainStyledAttributes(backgroundAttrs);
        // the first attribute that can color the system bars wins
        for (int j = 0; j < backgroundAttrs.length; ++j) {
            Drawable drawable;
            try {
                drawable = typedArray.getDrawable(j);
            } catch (Exception e) {
                try {
                    Logger.logException(e);
                    int drawableId = typedArray.getResourceId(j, -1);
                    drawable = drawableId != -1 ? DrawableUtils.getDrawable(this, drawableId) : null;
                } catch (Exception e2) {
                    continue;
                }
            }
            try {
                // A true result stops the loop; a false result or an exception moves on to the
                // next attribute in the list.
                if (SystemUiUtils.setNavigationBarColorFromDrawable(this, drawable)) {
                    break;
                }
            } catch (Exception ignored) {
            }
        }
        // The TypedArray is recycled once, after the loop, whichever attribute succeeded.
        typedArray.recycle();
    }

    /**
     * Default icon for pinned shortcuts: the launcher mipmap.
     */
    public int getThemeResId() {
        return R.mipmap.ic_launcher;
    }

    /**
     * A null intent makes createShortcut do nothing, so screens without an override cannot pin a
     * shortcut.
     */
    public Intent getShortcutIntent() {
        return null;
    }

    /**
     * While this is false, onCreateOptionsMenu adds no create-shortcut item.
     */
    public boolean hasShortcutMenu() {
        return false;
    }

    /**
     * Both branches return false, so applySystemUiFlags never adds SYSTEM_UI_FLAG_FULLSCREEN
     * unless a subclass overrides this.
     */
    public boolean isImmersiveAllowed() {
        if (Logger.isDebugEnabled()) {
            return false;
        }
        return false;
    }

    /**
     * When true, onCreate calls ThemeHelper.applyTheme before super.onCreate.
     */
    public boolean shouldApplyTheme() {
        return true;
    }

    /**
     * System UI flags are left alone while the screen shares the display in multi-window mode.
     */
    public boolean canChangeSystemUi() {
        // The SDK check comes first because isInMultiWindowMode exists only from API 24; below
        // that, the result is always true.
        return android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.N || !this.isInMultiWindowMode();
    }

    @Override
    public void onPurchaseCheckComplete() {
        // Callback passed to checkPurchases in openPremiumFeatures; it reports the finished check
        // in a message dialog.
        UiUtils.showMessageDialog(this, this.getString(R.string.purchase_check_title), this.getString(R.string.purchase_check_message));
    }

    /**
     * Debug builds never hide the navigation bar; otherwise it is hidden only on devices without
     * gesture navigation.
     */
    public boolean shouldHideNavBar() {
        if (Logger.isDebugEnabled()) {
            return false;
        }
        return !UiUtils.hasGestureNavigation(this);
    }

    /**
     * In the default package it starts a purchase check and only logs any exception from it. In
     * other packages it opens PremiumFeaturesActivity for a result with request code 6032.
     */
    public void openPremiumFeatures() {
        if (CalcSettings.isDefaultPackage(this)) {
            try {
                helper.checkPurchases(this::onPurchaseCheckComplete);
            }
            catch (Exception e) {
                Logger.logException(e);
            }
        }
        else {
            final Intent intent = new Intent(this, PremiumFeaturesActivity.class);
            intent.putExtra("device_name", true);
            this.startActivityForResult(intent, 6032);
        }
    }

    /** Shows the screen's navigation; a screen with a drawer opens it. */
    public void showNavigation() {
    }

    /**
     * Opens the history screen, or closes it when it is the current screen.
     */
    public void toggleHistory() {
        // On the history screen itself, finishing returns to the screen below. Anywhere else,
        // history opens for a result with request code 1002.
        if (this instanceof HistoryActivity) {
            this.finish();
        } else {
            final Intent intent = new Intent(this, HistoryActivity.class);
            intent.putExtra("device_name", true);
            this.startActivityForResult(intent, 1002);
        }
    }

    public final void openImportExport() {
        // The analytics event is logged before the import/export screen starts; no result is
        // expected back.
        FirebaseAnalytics.getInstance(this).logEvent("click_import_export_data", new Bundle());
        final Intent intent = new Intent(this, ImportExportActivity.class);
        intent.putExtra("device_name", true);
        this.startActivity(intent);
    }

    /**
     * Relaunches the same activity class, for example after a language change. The old extras are
     * copied, and device_name is added, only when the current intent has extras.
     * overridePendingTransition(0, 0) follows finish so the swap shows no animation.
     */
    public void restartActivity() {
        final Intent intent = new Intent(this, this.getClass());
        if (this.getIntent().getExtras() != null) {
            intent.putExtras(this.getIntent().getExtras());
            intent.putExtra("device_name", true);
        }
        this.finish();
        this.overridePendingTransition(0, 0);
        this.startActivity(intent);
    }

    /**
     * Sets the status and navigation bar visibility flags on the decor view from the settings.
     */
    public final void applySystemUiFlags() {
        final Window window = this.getWindow();
        if (window == null) {
            return;
        }
        // The mode is compared with ==, so only a window whose mode is exactly adjustResize is
        // skipped; a mode that also carries state bits still gets the flags.
        if (window.getAttributes() != null && window.getAttributes().softInputMode == WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE) {
            return;
        }
        // Called from onWindowFocusChanged and preference changes, which may come before the
        // settings exist.
        if (this.appSettings == null) {
            return;
        }
        final View decorView = window.getDecorView();
        int visibility = decorView.getSystemUiVisibility();
        int flagRequested = 0;
        if (this.appSettings.isHideStatusBar() && this.isImmersiveAllowed()) {
            visibility = this.bitwiseOr(visibility, View.SYSTEM_UI_FLAG_FULLSCREEN);
            flagRequested = 1;
        }
        // Either the intent extra or the setting can ask for hiding, but shouldHideNavBar must
        // also agree. Example: visibility 0 with hiding allowed gives 0 | 2 | 4096 = 4098.
        if (((this.getIntent() != null && this.getIntent().hasExtra("EXTRA_CAN_HIDE_NAVIGATION_BAR")) || this.appSettings.isHideNavigationBar()) && this.shouldHideNavBar()) {
            // Sticky immersive mode lets a swipe reveal the bar only briefly.
            visibility = this.bitwiseOr(this.bitwiseOr(visibility, View.SYSTEM_UI_FLAG_HIDE_NAVIGATION), View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            flagRequested = 1;
        } else {
            // Clearing both bits undoes an earlier hide when the setting is turned off.
            visibility &= ~(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
        // When no flag is requested and none was cleared, the current visibility is left untouched.
        if (flagRequested == 0 && visibility == decorView.getSystemUiVisibility()) {
            return;
        }
        decorView.setSystemUiVisibility(visibility);
    }

    @Override
    public void attachBaseContext(final Context context) {
        // The wrapped context, not the one passed in, becomes the activity's base context.
        super.attachBaseContext(ClipboardWrapper.wrap(context));
    }

    @SuppressLint("SourceLockedOrientationActivity")
    public final void applyOrientationSetting() {
        // The default value is the auto orientation string.
        final String s = this.appSettings.getString(this.getString(R.string.pref_key_orientation), this.getString(R.string.value_orientation_auto));
        int n;
        if (s.contentEquals(this.getString(R.string.value_orientation_landscape))) {
            // Landscape maps to 6 (SCREEN_ORIENTATION_SENSOR_LANDSCAPE) and portrait to 7
            // (SCREEN_ORIENTATION_SENSOR_PORTRAIT).
            n = 6;
        }
        else {
            if (!s.contentEquals(this.getString(R.string.value_orientation_portrait))) {
                // Any other value, auto included, returns without calling setRequestedOrientation,
                // so the current orientation stays in force.
                return;
            }
            n = 7;
        }
        this.setRequestedOrientation(n);
    }

    @Override
    public void onCreate(final Bundle bundle) {
        // The theme is applied before super.onCreate, and appSettings is created before the two
        // calls that read it.
        if (this.shouldApplyTheme()) {
            ThemeHelper.applyTheme(this);
        }
        this.appSettings = CalculatorSettings.create(this);
        this.applyOrientationSetting();
        super.onCreate(bundle);
        this.applyWindowFlags();
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        final boolean shown = super.onCreateOptionsMenu(menu);
        // The shortcut item needs both launcher pin support and a subclass that opts in.
        if (ShortcutManagerCompat.isRequestPinShortcutSupported(this) && this.hasShortcutMenu()) {
            menu.add(0, R.id.action_create_shortcut, 0, R.string.create_shortcut);
        }
        if (!CalcSettings.isDefaultPackage(this)) {
            // findItem checks keep share and feedback from being added twice if the superclass
            // menu already has them.
            if (menu.findItem(R.id.action_share) == null) {
                menu.add(0, R.id.action_share, 0, R.string.share);
            }
            if (menu.findItem(R.id.action_feedback) == null) {
                menu.add(0, R.id.action_feedback, 0, R.string.send_feedback);
            }
        }

        if (!Licensing.isPremium(this)) {
            menu.add(0, R.id.action_upgrade, 0, R.string.remove_ads_upgrade);
        }

        // The hide-ads item appears only outside the default package and only for users without
        // premium.
        if (!CalcSettings.isDefaultPackage(this) && !Licensing.isPremium(this)) {
            menu.add(0, R.id.action_ads_visibility, 0, R.string.hide_ads);
        }

        // The superclass's return value is passed on unchanged; the added items do not affect it.
        return shown;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    @SuppressLint({"NonConstantResourceId"})
    public boolean onOptionsItemSelected(final MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        // The toolbar's up button, which setupToolbar enables, acts as back.
        if (itemId == android.R.id.home) {
            this.onBackPressed();
            return true;
        } else {
            // Buy-premium, upgrade and hide-ads all lead to the same premium flow.
            if (itemId == R.id.action_buy_premium || itemId == R.id.action_upgrade || itemId == R.id.action_ads_visibility) {
               this.openPremiumFeatures();
            } else if (itemId == R.id.action_import_export) {
                this.openImportExport();
            } else if (itemId == R.id.action_create_shortcut) {
                FirebaseAnalytics.getInstance(this).logEvent("click_create_shortcut", new Bundle());
                this.createShortcut();
            } else if (itemId == R.id.action_share) {
                FirebaseAnalytics.getInstance(this).logEvent("click_share", new Bundle());
                ShareUtils.share(this);
            } else if (itemId == R.id.action_feedback) {
                FeedbackHelper.sendFeedback(this);
            } else {
                // Ids not handled here go to the superclass, whose answer is returned as is; every
                // branch above returns true.
                return super.onOptionsItemSelected(menuItem);
            }
            return true;

        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSharedPreferenceChanged(final SharedPreferences sharedPreferences, final String s) {
        // A null key names no single preference, so there is nothing to match.
        if (s == null) {
            return;
        }
        if (s.equals(this.getString(R.string.pref_key_show_status_bar))) {
            // The status bar key re-runs the full window setup, keep-screen-on included.
            this.applyWindowFlags();
        }
        else if (s.equals(this.getString(R.string.pref_key_show_navigation_bar))) {
            if (this.canChangeSystemUi()) {
                this.applySystemUiFlags();
            }
        }
        else if (s.equals(this.getString(R.string.key_language))) {
            // A language change needs the screen rebuilt, so the activity restarts.
            this.restartActivity();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop, as a pair, limits preference
        // callbacks to the time the screen is visible.
        PreferenceManager.getDefaultSharedPreferences(this).registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        PreferenceManager.getDefaultSharedPreferences(this).unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onWindowFocusChanged(final boolean b) {
        super.onWindowFocusChanged(b);
        // Flags are re-applied only when the window gains focus, and only outside multi-window
        // mode.
        if (this.canChangeSystemUi() && b) {
            this.applySystemUiFlags();
        }
    }

    /**
     * Needs a window and appSettings; neither is null-checked here.
     */
    public void applyWindowFlags() {
        final Window window = this.getWindow();
        // FLAG_KEEP_SCREEN_ON is added or cleared to follow the setting.
        if (this.appSettings.isKeepScreenOn()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        if (this.canChangeSystemUi()) {
            this.applySystemUiFlags();
        }
    }

    /**
     * The field is updated even when no toolbar is found, so it is null for layouts without one.
     */
    public void setupToolbar() {
        final Toolbar toolbar = (Toolbar) this.findViewById(R.id.toolbar);
        this.toolbar = toolbar;
        if (toolbar != null) {
            this.setSupportActionBar(toolbar);
            // setSupportActionBar has just run, so the action bar exists and up navigation can be
            // enabled on it.
            this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * The positive button leads through onUpgradeConfirmed to openPremiumFeatures; the negative
     * button cancels the dialog.
     */
    public void showConfirmDialog() {
        BaseActivity context = this;
        final androidx.appcompat.app.AlertDialog.Builder title = new androidx.appcompat.app.AlertDialog.Builder(context);
        title.setTitle(R.string.upgrade_dialog_title)
                .setMessage(R.string.upgrade_dialog_message)
                .setPositiveButton(R.string.upgrade, (dialogInterface, i) -> {
                    onUpgradeConfirmed(dialogInterface, i);
                })
                .setNegativeButton(R.string.cancel, (dialogInterface, i) -> onDialogCancel(dialogInterface, i));
        UiUtils.showDialogSafely(context, title.create());
    }

    /** StatFragment.saveGraph's answer while the device is offline: saving is unavailable. */
    public void onSaveUnavailable() {
        UiUtils.showToastResource(this, R.string.save_unavailable, Toast.LENGTH_SHORT);
    }

    /**
     * Static so it can serve as a plain button callback; it only cancels the dialog it receives.
     */
    public static void onDialogCancel(DialogInterface dialogInterface, int which) {
        dialogInterface.cancel();
    }

}
