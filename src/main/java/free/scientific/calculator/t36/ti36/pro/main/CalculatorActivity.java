/*
 * Hosts the main calculator screen. It resolves one keyboard fragment, then swaps a display
 * fragment and a matching presenter into place each time a mode is chosen, and every presenter
 * shares that keyboard fragment. Key events, history entries, returned expressions, back presses
 * and menu picks all go to whichever presenter is current, so the presenter field must be set
 * before input arrives. Navigation uses a drawer, a sliding-up panel or both, depending on which
 * views the inflated layout contains. Lifecycle callbacks save the mode, persist clipboard and
 * database state, and schedule delayed ad, rating, sign-in, purchase and config-driven new-app
 * prompts.
 */
package free.scientific.calculator.t36.ti36.pro.main;

import free.scientific.calculator.t36.ti36.pro.R;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import qualatra.calculator.presenter.SettingsNavigator;
import qualatra.ads2.AdConstants;
import qualatra.ads2.AdCooldown;
import qualatra.ads2.BannerSize;
import qualatra.ads2.DialogTask;
import qualatra.analytics.AnalyticsLogger;
import qualatra.auth.SignInTracker;
import qualatra.basen.BaseNDisplayFragment;
import qualatra.basen.BaseNEngine;
import qualatra.billing.Licensing;
import qualatra.calculator.presenter.CalcActivityBase;
import qualatra.calculator.presenter.CalcSettings;
import qualatra.calculator.presenter.CalculatorPresenter;
import qualatra.calculator.presenter.FeatureGate;
import qualatra.calculator.presenter.KeyboardType;
import qualatra.clipboard2.ExpressionClipboardManager;
import qualatra.collect.TermList;
import qualatra.common.Logger;
import qualatra.common.UiUtils;
import qualatra.display2.ComputeDisplayFragment;
import qualatra.config3.ConfigFactory;
import qualatra.config3.ConfigSource;
import qualatra.calculator.main.CalculatorFragment;
import qualatra.presenter.CalcPresenter;
import qualatra.check.ExpressionUtils;
import qualatra.util4.FeedbackHelper;
import qualatra.functional.ViewHandler;
import qualatra.functions.Function2;
import qualatra.functions.FunctionStore;
import qualatra.history4.ResultItem;
import qualatra.json.TokenHooks;
import qualatra.keyboard.BaseKeyboardFragment;
import qualatra.keyboard.FullKeyboardFragment;
import qualatra.keyboard.KeyboardHost;
import qualatra.keyboard.KeyboardManager;
import qualatra.keyboard.SimpleKeyboardFragment;
import qualatra.loader.FunctionLoaderTask;
import qualatra.grid.MatrixDisplayFragment;
import qualatra.grid.MatrixDisplayPresenter;
import qualatra.modes.CalculatorMode;
import qualatra.modes.Mode;
import qualatra.modes.ModeRegistry;
import qualatra.modes.ParameterizedMode;
import qualatra.premium.PremiumFragment;
import qualatra.rating.RateManager;
import qualatra.graphing.CalculatorSettings;
import qualatra.solve.SolveDisplayFragment;
import qualatra.solve.SolveInteractor;
import qualatra.storage3.DatabasePresenter;
import qualatra.store.StoreLauncher;
import qualatra.switcher.ComplexModeSwitcher;
import qualatra.switcher.ComputeModeSwitcher;
import qualatra.switcher.StatModeSwitcher;
import qualatra.table3.TableDisplayFragment;
import qualatra.table3.TableRequestHandler;
import qualatra.display3.DisplayFragment;
import qualatra.tilogic.Ti36CalculatorPresenter;
import qualatra.calculator.Ti84CalculatorPresenter;
import qualatra.config3.ConfigKeys;
import qualatra.update.NewAppConfig;
import qualatra.update.NewAppInfo;
import qualatra.variables.VariableFragment;
import qualatra.vector.VectorDisplayFragment;

import com.soltavik.common.dialog.AutoClosableDialogHandler;
import com.google.android.material.navigation.NavigationView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import free.scientific.calculator.main.DeviceNameIntents;
import free.scientific.calculator.main.MainMenuActions;
import free.scientific.calculator.main.ModeChoiceListener;

import free.scientific.calculator.t36.ti36.pro.BaseActivity;
import free.scientific.calculator.t36.ti36.pro.document.DocumentActivity;
import free.scientific.calculator.t36.ti36.pro.font.FontActivity;
import free.scientific.calculator.t36.ti36.pro.history.HistoryActivity;
import free.scientific.calculator.t36.ti36.pro.uservariable.UserFunctionActivity;

import java.lang.ref.WeakReference;
import java.util.List;

public class CalculatorActivity extends BaseActivity
        implements NavigationView.OnNavigationItemSelectedListener, ModeChoiceListener,
        CalculatorHost {

    /**
     * Resolved once by ensureKeyboardFragment and passed to every presenter built by the show
     * methods. It survives mode switches, because those only replace the display container.
     */
    public BaseKeyboardFragment keyboardFragment;
    /**
     * Set from keyboardManager when the keyboard fragment is first resolved. Its name doubles as
     * the fragment tag in the keyboard container.
     */
    public KeyboardType keyboardType;
    /**
     * Each show method replaces this with a new instance tied to the new display fragment. Key
     * events, menu actions and activity results go to whichever presenter was assigned last.
     */
    public CalculatorPresenter presenter;
    public DatabasePresenter databasePresenter;
    public CalculatorSettings settings;
    /**
     * Supplies the keyboard type. It must exist before ensureKeyboardFragment, bindViews or
     * onChoice runs, and onCreate creates it before any of them.
     */
    public KeyboardManager keyboardManager;
    public NavigationView navigationView;
    public DrawerLayout drawerLayout;
    public SlidingUpPanelLayout slidingPanel;
    public MainMenuActions menuActions;
    /**
     * Created with the activity, so tasks posted here run on the main thread.
     */
    public final Handler handler = new Handler();
    /**
     * Mode last applied by onChoice or showCompute. It starts null, so the first onChoice call
     * with a real mode always switches, and it is saved under KEY_MODE.
     */
    public Mode currentMode = null;
    /**
     * Only written to and read from the saved state under KEY_TYPE; it stays -1 until restored.
     */
    public int currentType = -1;
    /**
     * Set once a back press has shown the rating dialog, so later back presses in this instance
     * skip the dialog and fall through to the default handling.
     */
    public boolean ratePending = false;

    /**
     * Looks up a click handler by the view's id in the static CalcSettings.views table; a view
     * with no registered handler is ignored.
     */
    public static void dispatchViewClick(View view) {
        ViewHandler<Boolean, View> viewHandler = CalcSettings.views.get(view.getId());
        if (viewHandler != null) {
            viewHandler.handleSafely(view, view);
        }
    }

    /**
     * Uses isDrawerOpen to decide the direction, so the drawer state wins when both a drawer and a
     * panel exist.
     */
    private void onDrawerToggleClick(View view) {
        if (isDrawerOpen()) {
            closeDrawer(false);
        } else {
            openDrawer();
        }
    }

    /**
     * Tapping the faded area outside an expanded panel collapses the panel.
     */
    private void onPanelFadeClick(View view) {
        slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
    }

    private void onPanelCloseClick(View view) {
        closeDrawer(false);
    }

    /**
     * Always dispatches through the handler registered for fab_action, whatever the id of the
     * clicked view.
     */
    public static void onFabClick(View view) {
        ViewHandler<Boolean, View> viewHandler = CalcSettings.views.get(R.id.fab_action);
        if (viewHandler != null) {
            viewHandler.handleSafely(view, view);
        }
    }

    /**
     * Panel exceptions are printed and swallowed, so a failed collapse cannot break the caller,
     * which may be a delayed runnable.
     */
    private void collapsePanel() {
        try {
            slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            slidingPanel.invalidate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Input terms go on screen with the cursor after the last term (five terms give index 5), the
     * stored output is shown as the result, and the same terms are pushed to the keypad. The
     * screen is cleared first only when the keyboard reports a non-empty preference state. A
     * screen that does not support clearing is logged and the restore continues.
     */
    private void restoreHistoryItem(ResultItem item) {
        TermList terms = item.getInput();
        TermList output = item.getOutput();
        CalcActivityBase.CalcScreen view = presenter.getView();
        CalcActivityBase.KeypadHost keypad = presenter.getKeypad();
        KeyboardHost keyboard = keypad.getKeyboard();
        if (keyboard != null && !keyboard.getPreferenceState().isEmpty()) {
            try {
                view.clearScreen();
            } catch (UnsupportedOperationException e) {
                Logger.logException(e);
            }
        }

        view.setInput(terms);
        view.setCursorIndex(terms.size());
        view.setCursorEnable(true);
        view.displayResult(output);
        keypad.applyTerm(terms);
    }

    /**
     * Runs on each config load. Because the callback holds the activity only weakly, a cleared
     * reference makes it do nothing instead of touching a dead screen.
     */
    public static void onConfigChanged(WeakReference reference, ConfigSource config, Boolean loaded) {
        CalculatorActivity activity = (CalculatorActivity) reference.get();
        if (activity != null) {
            activity.checkForUpdates();
        }
    }

    private void showRatingDialog() {
        RateManager.showRatingDialog(this);
    }

    public static void refreshSignInStatus() {
        SignInTracker.getInstance().refreshSignIn();
    }

    /**
     * OK handler of the new-app dialog: dismisses the dialog, then opens the package through the
     * store launcher.
     */
    public static void openNewApp(FragmentActivity activity, String packageName, DialogInterface dialog, int which) {
        dialog.dismiss();
        StoreLauncher.openApp(activity, packageName);
    }

    /**
     * Cancel handler: with forceUpdate set, declining also finishes this calculator screen.
     */
    public static void dismissNewAppDialog(boolean forceUpdate, FragmentActivity activity, DialogInterface dialog, int which) {
        dialog.cancel();
        if (forceUpdate) {
            activity.finish();
        }
    }

    /**
     * Static accessor used by the panel listener to reach the panel.
     */
    public static SlidingUpPanelLayout getSlidingPanel(CalculatorActivity activity) {
        return activity.slidingPanel;
    }

    /**
     * Closes whichever navigation containers exist. With delayed true, the panel collapse is
     * posted to the panel 500 ms later; with false, it runs at once. onNavigationItemSelected uses
     * the delayed form, so the panel stays open while the chosen action starts.
     */
    public final void closeDrawer(boolean delayed) {
        if (drawerLayout != null) {
            drawerLayout.closeDrawers();
        }

        if (slidingPanel != null) {
            Runnable collapse = () -> this.collapsePanel();
            if (delayed) {
                slidingPanel.postDelayed(collapse, 500L);
            } else {
                collapse.run();
            }
        }
    }

    /**
     * Premium state is re-read from Licensing rather than taken from the argument. Premium hides
     * the ad container, divider, ad icon and premium badge, skipping any that are missing;
     * otherwise showBannerFallback makes the ad container and icon visible.
     */
    @Override
    @SuppressLint("WrongConstant")
    public void onPremiumChanged(boolean premium) {
        super.onPremiumChanged(premium);
        if (Licensing.isPremium(this)) {
            View view = findViewById(R.id.ad_view_container);
            if (view != null) {
                view.setVisibility(View.GONE);
            }

            view = findViewById(R.id.banner_divider);
            if (view != null) {
                view.setVisibility(View.GONE);
            }

            view = findViewById(R.id.img_ad_icon);
            if (view != null) {
                view.setVisibility(View.GONE);
            }

            view = findViewById(R.id.premium_badge);
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        } else {
            showBannerFallback();
        }
    }

    /**
     * Resolves keyboardFragment at most once per instance. A fragment already registered under the
     * keyboard type's name, for example one restored after recreation, is reused and the method
     * returns. Otherwise a new fragment is built with a mode key: FX570_NATURAL and FX580_CLASSWIZ
     * take the launch intent's mode, CW_880, TI_84_GRAPH and the three TI_3x types take a fixed
     * registry mode, and SIMPLE builds a SimpleKeyboardFragment. attachKeyboardFragment, not this
     * method, adds a new fragment.
     */
    public void ensureKeyboardFragment() {
        if (keyboardFragment == null) {
            FragmentManager manager = getSupportFragmentManager();
            KeyboardType type = keyboardType = keyboardManager.getKeyboardType();
            BaseKeyboardFragment fragment;
            Mode mode;
            switch (type) {
                case FX570_NATURAL:
                case FX580_CLASSWIZ:
                    if ((keyboardFragment = (FullKeyboardFragment) manager.findFragmentByTag(keyboardType.getName())) == null) {
                        mode = getInitialMode();
                        fragment = FullKeyboardFragment.newInstance(true, mode.key());
                        break;
                    }
                    return;
                case CW_880:
                    if ((keyboardFragment = (FullKeyboardFragment) manager.findFragmentByTag(keyboardType.getName())) == null) {
                        mode = ModeRegistry.cw880Mode;
                        fragment = FullKeyboardFragment.newInstance(true, mode.key());
                        break;
                    }
                    return;
                case TI_84_GRAPH:
                    if ((keyboardFragment = (FullKeyboardFragment) manager.findFragmentByTag(keyboardType.getName())) == null) {
                        mode = ModeRegistry.ti84Mode;
                        fragment = FullKeyboardFragment.newInstance(true, mode.key());
                        break;
                    }
                    return;
                case TI_30:
                case TI_34:
                case TI_36_SCI:
                    if ((keyboardFragment = (FullKeyboardFragment) manager.findFragmentByTag(keyboardType.getName())) == null) {
                        mode = ModeRegistry.ti36Mode;
                        fragment = FullKeyboardFragment.newInstance(true, mode.key());
                        break;
                    }
                    return;
                case SIMPLE:
                    if ((keyboardFragment = (SimpleKeyboardFragment) manager.findFragmentByTag(keyboardType.getName())) == null) {
                        fragment = SimpleKeyboardFragment.newInstance2(true, getInitialMode().key());
                        break;
                    }
                    return;
                default:
                    // Any keyboard type not handled above ends startup with this exception.
                    throw new IllegalStateException("Unexpected value: " + keyboardType);
            }
            keyboardFragment = fragment;
        }
    }

    public Fragment findFragment(String tag) {
        return getSupportFragmentManager().findFragmentByTag(tag);
    }

    /**
     * A missing EXTRA_INITIAL_MODE extra, or a key ModeRegistry cannot resolve, falls back to
     * COMPUTE.
     */
    public final Mode getInitialMode() {
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("EXTRA_INITIAL_MODE")) {
            Mode mode = ModeRegistry.findMode(intent.getStringExtra("EXTRA_INITIAL_MODE"));
            if (mode != null) {
                return mode;
            }
        }

        return CalculatorMode.COMPUTE;
    }

    /**
     * Null until ensureKeyboardFragment has run.
     */
    public CalcActivityBase.KeypadHost getKeypad() {
        return keyboardFragment;
    }

    public CalcActivityBase.CalcView getPresenterView() {
        return presenter;
    }

    /**
     * Startup path for a history entry passed in the launch intent. It shares the mode check and
     * delayed restore of onHistoryItemResult with entries returned from the history screen.
     */
    public final void handleHistoryIntent() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        if (intent.hasExtra("KEY_HISTORY_DATA")) {
            ResultItem item = HistoryActivity.getHistoryData(intent);
            if (item != null) {
                onHistoryItemResult(item);
            }
        }
    }

    /**
     * Places the keyboard fragment in keyboard_container under the keyboard type's name, the tag
     * ensureKeyboardFragment searches for on a later start. commit() only schedules the
     * transaction, so the fragment is attached after this method returns.
     */
    public void attachKeyboardFragment() {
        ensureKeyboardFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.keyboard_container, keyboardFragment, keyboardType.getName());
        transaction.commit();
    }

    /**
     * Any exception from initializing the config singleton is printed and ignored, so startup
     * continues without the listener.
     */
    public final void registerConfigListener() {
        try {
            WeakReference reference = new WeakReference<>(this);
            ConfigFactory.getInstance().initialize((config, loaded) -> onConfigChanged(reference, config, loaded));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A drawer, when present, decides the answer. The panel counts as open only when fully
     * EXPANDED, so a panel mid-slide reads as closed.
     */
    public final boolean isDrawerOpen() {
        if (drawerLayout != null) {
            return drawerLayout.isDrawerOpen(8388611);
        } else if (slidingPanel != null) {
            return slidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED;
        } else {
            return false;
        }
    }

    /**
     * Defaults to true and becomes false when onPause first stores it, so the whole first session
     * up to its first pause counts as the first launch.
     */
    public final boolean isFirstLaunch() {
        return settings.getBoolean("first_launcher", true);
    }

    /**
     * Relaunches this screen with the current extras plus device_name. The transition is set to
     * none between finish and start, so the swap is not animated. Keyboard changes and child
     * screens returning 31201 both end here.
     */
    @Override
    public void restartActivity() {
        Intent intent = new Intent(this, CalculatorActivity.class);
        if (getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
        }
        intent.putExtra("device_name", true);
        finish();
        overridePendingTransition(0, 0);
        startActivity(intent);
    }

    /**
     * Functions are read from the store on the calling thread, then handed with the settings to
     * FunctionLoaderTask on the shared thread-pool executor, off the main thread. This runs on
     * every onStart.
     */
    public final void loadUserFunctions() {
        FunctionStore store = new FunctionStore(this);
        List<Function2> functions = store.loadFunctions();
        new FunctionLoaderTask(functions, settings).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        // Static flag shared by all ExpressionUtils users, refreshed from the fixed-radix setting
        // on each start.
        ExpressionUtils.allowLongResults = settings.isRadixFixed();
    }

    /**
     * Called at startup and on every config load. It hides the action_extra_screen entry, then may
     * offer the new app. That happens only outside debug builds, unless NewAppConfig.alwaysShow is
     * set, and only when the config entry is enabled and names a non-empty package.
     */
    public void checkForUpdates() {
        if (navigationView != null) {
            MenuItem item = navigationView.getMenu().findItem(R.id.action_extra_screen);
            if (item != null) {
                item.setVisible(false);
            }
        }

        // A true create_crash config value throws from here, in whichever caller ran this check.
        if (ConfigFactory.getInstance().getBoolean("create_crash")) {
            throw new RuntimeException();
        }
        if (!Logger.isDebug() || NewAppConfig.alwaysShow) {
            NewAppInfo info = NewAppConfig.read(ConfigFactory.getInstance());
            if (info.isEnabled()) {
                String packageName = info.getPackageName();
                if (packageName != null && !packageName.isEmpty()) {
                    showNewAppDialog(packageName);
                }
            }
        }
    }

    /** The navigation of the main screen is its drawer. */
    @Override
    public void showNavigation() {
        openDrawer();
    }

    /**
     * Opens every navigation container present; unlike isDrawerOpen, it does not prefer one.
     */
    public void openDrawer() {
        if (drawerLayout != null) {
            drawerLayout.openDrawer(8388611);
        }

        if (slidingPanel != null) {
            slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
        }
    }

    /**
     * Posted 5 s after creation. It skips premium users and the whole first session, and a failed
     * preload is only logged.
     */
    public final void delayedAdCheck() {
        if (!Licensing.isPremium(this) && !isFirstLaunch()) {
            try {
                adsManager.preloadInterstitial();
            } catch (Exception e) {
                Logger.error("CalculatorActivity", e);
            }
        }
    }

    /**
     * Lets collaborators replace the current presenter directly; later key events go to the new
     * one.
     */
    public void setPresenter(CalculatorPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Request code 1002 is the one onActivityResult matches to restore a picked history entry.
     */
    public final void openHistory() {
        Intent intent = new Intent(this, HistoryActivity.class);
        intent.putExtra("device_name", true);
        startActivityForResult(intent, 1002);
    }

    /**
     * Premium users see nothing unless alwaysShow is set. The message comes from config, with
     * built-in text when the config string is empty. OK opens the new app; Cancel closes the
     * dialog and, when force_update_new_app is true, this screen too.
     */
    public final void showNewAppDialog(String packageName) {
        ConfigSource config = ConfigFactory.getInstance();
        if (!NewAppConfig.alwaysShow && Licensing.isPremium(this)) {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        String message = config.getString("new_app_message");
        boolean forceUpdate = config.getBoolean("force_update_new_app");
        builder.setMessage(message.isEmpty() ? "This app is not supported anymore. Do you want to install new app?" : message);
        builder.setPositiveButton(R.string.ok, (dialog, which) -> openNewApp(this, packageName, dialog, which));
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> dismissNewAppDialog(forceUpdate, this, dialog, which));
        new AutoClosableDialogHandler(this).createAndShow(builder);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // ACTION_DOWN goes to onKeyDown and ACTION_UP to onKeyUp. Any other action, or a key the
        // presenter does not consume, goes to the default dispatch. A presenter must exist by the
        // time keys arrive.
        int keyCode = event.getKeyCode();
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (presenter.onKeyDown(keyCode, event)) {
                return true;
            }
        } else if (event.getAction() == KeyEvent.ACTION_UP && presenter.onKeyUp(keyCode, event)) {
            return true;
        }

        return super.dispatchKeyEvent(event);
    }

    /**
     * Returns whether a dialog was shown, so onBackPressed can hold the exit. Debug builds and
     * premium users never see it. The listener ties the dialog to this activity: feedback opens
     * the feedback flow, while rating or dismissing finishes the activity, completing the back
     * press that raised it. With force the dialog is shown outright; otherwise RateManager decides
     * eligibility.
     */
    public final boolean showRateDialog(boolean force) {
        if (Logger.isDebug()) {
            return false;
        }
        if (Licensing.isPremium(this)) {
            return false;
        }
        RateManager.setListener(new RateManager.Listener() {
            @Override
            public void onFeedback() {
                FeedbackHelper.sendFeedback(CalculatorActivity.this);
            }

            @Override
            public void onRate() {
                CalculatorActivity.this.finish();
            }

            @Override
            public void onDismiss() {
                CalculatorActivity.this.finish();
            }
        });
        if (force) {
            RateManager.forceShowDialog(this);
            return true;
        }
        return RateManager.showDialogIfEligible(this);
    }

    /**
     * Shown as a dialog fragment tagged VariableFragment in the support fragment manager.
     */
    public final void showVariableDialog() {
        VariableFragment.newInstance().show(getSupportFragmentManager(), "VariableFragment");
    }

    /**
     * Restores the ad container and icon. When the ICON_ANIMATION config value is non-empty, the
     * icon spins one full turn after a 4 s delay; animation errors are printed and ignored.
     */
    @SuppressLint("WrongConstant")
    public final void showBannerFallback() {
        View view = findViewById(R.id.ad_view_container);
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }

        View iconView = findViewById(R.id.img_ad_icon);
        if (iconView != null) {
            iconView.setVisibility(View.VISIBLE);
        }

        String value = ConfigFactory.getInstance().getString(ConfigKeys.ICON_ANIMATION.get());
        if (value != null && !value.isEmpty() && iconView != null) {
            try {
                iconView.animate().rotation(360.0F).setStartDelay(4000L).start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * With the SIMPLE keyboard, any choice shows the compute screen and returns. Otherwise the
     * current mode is re-applied only when force is set. Modes are matched in order:
     * ParameterizedMode instances go to the solver display, and the three device modes get their
     * own presenters. currentMode is set even when no branch matched, so a repeat of that choice
     * without force does nothing.
     */
    @Override
    public void onChoice(Mode mode, boolean force) {
        if (keyboardManager.getKeyboardType() == KeyboardType.SIMPLE) {
            showCompute();
            return;
        }
        if (mode != currentMode || force) {
            if (CalculatorMode.COMPUTE.equals(mode)) {
                new ComputeModeSwitcher().apply(this);
            } else if (CalculatorMode.COMPLEX.equals(mode)) {
                new ComplexModeSwitcher().apply(this);
            } else if (CalculatorMode.STAT.equals(mode)) {
                new StatModeSwitcher().apply(this);
            } else if (CalculatorMode.BASE_N.equals(mode)) {
                showBaseN();
            } else if (CalculatorMode.TABLE.equals(mode)) {
                showTable();
            } else if (CalculatorMode.MATRIX.equals(mode)) {
                showMatrix();
            } else if (CalculatorMode.VECTOR.equals(mode)) {
                showVector();
            } else if (mode instanceof ParameterizedMode) {
                showParameterized((ParameterizedMode) mode);
            } else if (mode.equals(ModeRegistry.ti84Mode)) {
                showTi84Calculator();
            } else if (mode.equals(ModeRegistry.ti36Mode)) {
                showTi30Calculator();
            } else if (mode.equals(ModeRegistry.cw880Mode)) {
                showTiCalculator();
            }

            currentMode = mode;
        }
    }

    /**
     * Wires the navigation item listener and the header buttons. All buttons except quick action
     * share menuActions as their click listener. The sound button icon shows the key-sound setting
     * at bind time.
     */
    public final void setupNavigation() {
        if (navigationView != null) {
            navigationView.setNavigationItemSelectedListener(this);
        }

        View view = findViewById(R.id.btn_upgrade);
        if (view != null) {
            view.setOnClickListener(menuActions);
        }

        ImageView imageView = findViewById(R.id.btn_sound);
        if (imageView != null) {
            imageView.setOnClickListener(menuActions);
            imageView.setImageResource(settings.isSoundOnKeyPress() ? R.drawable.ic_sound_on : R.drawable.ic_sound_off);
            imageView.postInvalidate();
        }

        view = findViewById(R.id.btn_feedback);
        if (view != null) {
            view.setOnClickListener(menuActions);
        }

        view = findViewById(R.id.btn_share);
        if (view != null) {
            view.setOnClickListener(menuActions);
        }

        view = findViewById(R.id.btn_rate);
        if (view != null) {
            view.setOnClickListener(menuActions);
        }

        view = findViewById(R.id.btn_quick_action);
        if (view != null) {
            // Quick action goes through the CalcSettings.views handler table, keyed by its own id.
            view.setOnClickListener(clicked -> dispatchViewClick(clicked));
        }
    }

    /**
     * Every navigation view may be absent from the inflated layout, so each use is null-checked.
     * keyboardManager must already exist, because its keyboard type decides which keyboard menu
     * entry is ticked.
     */
    public final void bindViews() {
        navigationView = findViewById(R.id.navigation_view);
        drawerLayout = findViewById(R.id.drawer_layout);
        slidingPanel = findViewById(R.id.sliding_layout);
        final View toggleButton = findViewById(R.id.btn_menu_toggle);
        if (toggleButton != null) {
            toggleButton.setOnClickListener(this::onDrawerToggleClick);
        }

        final View fadingView = findViewById(R.id.menu_fade_view);
        if (drawerLayout != null) {
            drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
                @Override
                public void onDrawerSlide(View drawerView, float slideOffset) {
                    super.onDrawerSlide(drawerView, slideOffset);
                    if (fadingView != null) {
                        fadingView.animate().alpha(1.0F - slideOffset).start();
                    }

                    if (toggleButton != null) {
                        toggleButton.animate().rotation(slideOffset * 180.0F).start();
                    }
                }
            });
        }

        if (slidingPanel != null) {
            slidingPanel.setFadeOnClickListener(this::onPanelFadeClick);
            slidingPanel.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
                @Override
                public void onPanelSlide(View panel, float slideOffset) {
                    if (fadingView != null) {
                        fadingView.animate().alpha(1.0F - slideOffset).start();
                    }

                    if (toggleButton != null) {
                        toggleButton.animate().rotation(slideOffset * 180.0F).start();
                    }
                }

                @Override
                public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                    // The shadow is removed when collapsed and set to 4 dp, converted to pixels
                    // for the panel's context, when expanded. Other states keep whatever shadow
                    // was last set.
                    if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                        getSlidingPanel(CalculatorActivity.this).setShadowHeight(0);
                    } else if (newState == SlidingUpPanelLayout.PanelState.EXPANDED) {
                        getSlidingPanel(CalculatorActivity.this).setShadowHeight(UiUtils.dpToPx(panel.getContext(), 4.0F));
                    }

                    getSlidingPanel(CalculatorActivity.this).invalidate();
                }
            });
            if (navigationView != null) {
                // Tells the panel which inner list scrolls, so drags on the menu list can scroll
                // it rather than always moving the panel.
                slidingPanel.setScrollableView(navigationView.findViewById(R.id.navigation_menu_list));
            }

            View closeView = findViewById(R.id.btn_close_menu);
            if (closeView != null) {
                closeView.setOnClickListener(this::onPanelCloseClick);
            }
        }

        Menu menu = null;
        if (navigationView != null) {
            menu = navigationView.getMenu();
        }

        MenuItem keyboardItem;
        // Any non-simple type ticks the full keyboard entry; SIMPLE ticks the pocket keyboard
        // entry.
        if (keyboardManager.getKeyboardType().isNotSimple()) {
            if (menu != null) {
                keyboardItem = menu.findItem(R.id.action_full_keyboard);
            } else {
                keyboardItem = null;
            }

            if (keyboardItem != null) {
                keyboardItem.setChecked(true);
            }
        } else {
            if (menu != null) {
                keyboardItem = menu.findItem(R.id.action_pocket_keyboard);
            } else {
                keyboardItem = null;
            }

            if (keyboardItem != null) {
                keyboardItem.setChecked(true);
            }
        }

        MenuItem firstToolItem;
        if (menu != null) {
            firstToolItem = menu.findItem(R.id.action_atomic_chemistry);
        } else {
            firstToolItem = null;
        }

        MenuItem secondToolItem;
        if (menu != null) {
            secondToolItem = menu.findItem(R.id.action_chemistry_equations);
        } else {
            secondToolItem = null;
        }

        // The two chemistry tool entries are shown or hidden together, following the feature gate
        // for this context.
        if (FeatureGate.isEnabledForContext(this)) {
            if (firstToolItem != null) {
                firstToolItem.setVisible(true);
            }

            if (secondToolItem != null) {
                secondToolItem.setVisible(true);
            }
        } else {
            if (firstToolItem != null) {
                firstToolItem.setVisible(false);
            }

            if (secondToolItem != null) {
                secondToolItem.setVisible(false);
            }
        }

        if (FeatureGate.isFeatureOn()) {
            MenuItem promotionItem;
            if (menu != null) {
                promotionItem = menu.findItem(R.id.action_promotion);
            } else {
                promotionItem = null;
            }

            if (promotionItem != null) {
                if (!Licensing.isPremium(this)) {
                    promotionItem.setTitle(promotionItem.getTitle());
                }

                promotionItem.setVisible(true);
            }
        } else {
            MenuItem promotionItem;
            if (menu != null) {
                promotionItem = menu.findItem(R.id.action_promotion);
            } else {
                promotionItem = null;
            }

            if (promotionItem != null) {
                promotionItem.setVisible(false);
            }
        }

        // Non-premium users see the graph entry with a suffix, so a title "Graph" becomes "Graph
        // [Pro]". bindViews runs once per onCreate on a freshly inflated menu, so the suffix is
        // added once per instance.
        if (!Licensing.isPremium(this)) {
            MenuItem proItem;
            if (menu != null) {
                proItem = menu.findItem(R.id.action_graph);
            } else {
                proItem = null;
            }

            if (proItem != null) {
                proItem.setTitle(proItem.getTitle() + " [Pro]");
            }
        }

        // The extras entry is only ever made visible here, never hidden.
        if (FeatureGate.alwaysEnabled()) {
            MenuItem extrasItem;
            if (menu != null) {
                extrasItem = menu.findItem(R.id.action_extras);
            } else {
                extrasItem = null;
            }

            if (extrasItem != null) {
                extrasItem.setVisible(true);
            }
        }

        // FAB clicks go to the handler registered for fab_action.
        View fab = findViewById(R.id.fab_action);
        if (fab != null) {
            fab.setOnClickListener(view -> onFabClick(view));
        }
    }

    /**
     * Reuses the display fragment already under its tag, or creates one. It builds a BaseNEngine
     * over that fragment and the keyboard fragment, then swaps the display. The presenter is
     * assigned at once, though the fragment transaction commits later. The other show methods
     * follow this pattern.
     */
    public final void showBaseN() {
        BaseNDisplayFragment fragment = (BaseNDisplayFragment) findFragment("BaseNDisplayFragment");
        if (fragment == null) {
            fragment = BaseNDisplayFragment.newInstance();
        }

        presenter = new BaseNEngine(this, fragment, keyboardFragment);
        replaceFragment(fragment, "BaseNDisplayFragment");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 31201 asks for the activity to be recreated.
        if (resultCode == 31201) {
            restartActivity();
        } else if (requestCode == SettingsNavigator.REQUEST_SETTINGS) {
            if (data != null && data.getIntExtra("android.intent.extra.RETURN_RESULT", -1) == 31201) {
                restartActivity();
                return;
            }
            presenter.refreshSettings();
        } else if (requestCode == 1002) {
            // Only a RESULT_OK result carries a history item; any other result from the history screen is
            // ignored.
            if (resultCode == RESULT_OK) {
                ResultItem item = HistoryActivity.getHistoryData(data);
                if (item != null) {
                    onHistoryItemResult(item);
                }
            }
        } else {
            // This branch covers every other request, including the document and user-function
            // screens started with request code 0 and the font picker with 1004. Any of them may
            // return an expression and its type for the presenter to parse. Only this branch calls
            // super.
            if (data != null && data.hasExtra("EXTRA_EXPRESSION_STRING")) {
                String expression = data.getStringExtra("EXTRA_EXPRESSION_STRING");
                String expressionType = data.getStringExtra("EXTRA_EXPRESSION_TYPE");
                presenter.parseInput(expression, expressionType);
            }

            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Open navigation is closed first, then the presenter gets the press. If neither consumes it,
     * the first unhandled press may show the rating dialog (forced during the first session) and
     * stop there. ratePending or EXTRA_NO_RATE_DIALOG_ON_BACK sends the press straight to the
     * default handling.
     */
    @Override
    public void onBackPressed() {
        if (isDrawerOpen()) {
            closeDrawer(false);
        } else if (!presenter.handleBackPressed()) {
            boolean noRateDialog = false;
            if (getIntent() != null && getIntent().hasExtra("EXTRA_NO_RATE_DIALOG_ON_BACK")) {
                noRateDialog = true;
            }

            if (!ratePending && !noRateDialog) {
                boolean firstLaunch = isFirstLaunch();
                if (showRateDialog(firstLaunch)) {
                    ratePending = true;
                    return;
                }
            }

            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyTheme(true);
        // settings, keyboardManager and menuActions are created before any view binding, because
        // bindViews, setupNavigation and the keyboard setup read them.
        settings = CalculatorSettings.create(this);
        keyboardManager = new KeyboardManager(this);
        databasePresenter = new DatabasePresenter(this, null);
        menuActions = new MainMenuActions(this);
        Intent intent = getIntent();
        PackageManager packageManager = getPackageManager();
        // The content view is set only when DeviceNameIntents accepts the launch intent and
        // package manager.
        if (DeviceNameIntents.isStartedNormallyOrReport(intent, packageManager)) {
            setContentView(R.layout.activity_calculator);
        }

        Mode mode = getInitialMode();
        // After recreation, the saved mode key and type replace the launch intent's mode.
        if (savedInstanceState != null) {
            mode = ModeRegistry.findMode(savedInstanceState.getString("KEY_MODE"));
            currentType = savedInstanceState.getInt("KEY_TYPE");
        }

        // The keyboard fragment must be resolved before onChoice, because every presenter built
        // there receives it.
        attachKeyboardFragment();
        onChoice(mode, false);
        bindViews();
        setupNavigation();
        onPremiumChanged(Licensing.isPremium(this));
        registerConfigListener();
        checkForUpdates();
        // The ad preload waits 5 s and the rating dialog 3 s after creation, both on the
        // main-thread handler.
        handler.postDelayed(() -> this.delayedAdCheck(), 5000L);
        // && binds tighter than ||. The banner shows when it is enabled and the launch count has
        // reached the threshold, or when it is forced, whatever the count.
        if (CalcSettings.isBannerEnabled(this) && RateManager.getLaunchCount(this) >= AdConstants.getBannerLaunchThreshold()
                || CalcSettings.isBannerForced(this)) {
            showBanner(BannerSize.SMART_BANNER, 0);
        }
        handler.postDelayed(() -> this.showRatingDialog(), 3000L);
        TokenHooks.disableHooks();
        // Handled last, once the presenter for the initial mode exists.
        handleHistoryIntent();
    }

    @Override
    public void onDestroy() {
        // The RateManager listener is cleared here because its anonymous class holds this
        // activity.
        databasePresenter.release();
        RateManager.clearListener();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // apply() writes asynchronously. After the first pause, isFirstLaunch returns false for
        // later sessions and callbacks.
        settings.getPreferences().edit().putBoolean("first_launcher", false).apply();
        databasePresenter.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        databasePresenter.onResume();
        // Sign-in status is refreshed 2 s after each resume.
        handler.postDelayed(() -> refreshSignInStatus(), 2000L);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The mode key is saved only once a mode has been applied; the type is always saved.
        if (currentMode != null) {
            outState.putString("KEY_MODE", currentMode.key());
        }

        outState.putInt("KEY_TYPE", currentType);
    }

    @Override
    public void onStart() {
        super.onStart();
        databasePresenter.onStart();
        // Clipboard content is restored with a delay on each start and persisted again in onStop.
        ExpressionClipboardManager.getInstance().restoreDelayed(this, handler);
        loadUserFunctions();
        // Purchase status counts only when purchase checking is enabled; otherwise it is treated
        // as not purchased.
        boolean purchased = CalcSettings.isPurchaseCheckEnabled(this) ? Licensing.isPremium(this) : false;
        boolean adsFromAppOpen = getIntent().getBooleanExtra("from_app_open_ads", false);
        int skipPurchase = getIntent() != null && getIntent().hasExtra("EXTRA_NO_PURCHASE_DIALOG_ON_START") ? 1 : 0;

        // The purchase flow stops if any of these hold: purchased, launched from an app-open ad,
        // EXTRA_NO_PURCHASE_DIALOG_ON_START present, debug build, billing unavailable, or all four
        // offer kinds disabled.
        if (purchased || adsFromAppOpen || skipPurchase != 0 || Logger.isDebug() || !Licensing.isBillingAvailable(this)
                || !CalcSettings.isPurchaseOfferEnabled(this) && !CalcSettings.isTrialOfferEnabled(this)
                && !CalcSettings.isSaleOfferEnabled(this) && !CalcSettings.isUpgradeOfferEnabled(this)) {
            return;
        }

        int launchCount = RateManager.getLaunchCount(this);
        // Every fifth launch (5, 10, 15 and so on) by a user who has not rated shows both the
        // rating dialog and the premium offer. Launch 7 shows neither, and a count of 0 is
        // excluded.
        if (!RateManager.isRated() && launchCount > 0 && launchCount % 5 == 0) {
            RateManager.showRatingDialog(this);
            getPresenterView().showDialogFragment(PremiumFragment.newInstance());
        }
    }

    @Override
    public void onStop() {
        // The database presenter is stopped and the clipboard saved before the superclass stop.
        databasePresenter.stop();
        ExpressionClipboardManager.getInstance().persist(this);
        super.onStop();
    }

    /**
     * Unlike the other show methods, this one sets currentMode itself, because onChoice's SIMPLE
     * path returns without recording a mode.
     */
    public final void showCompute() {
        ComputeDisplayFragment fragment = (ComputeDisplayFragment) findFragment("ComputeDisplayFragment");
        if (fragment == null) {
            fragment = ComputeDisplayFragment.newInstance();
        }

        presenter = new CalculatorPresenter(this, fragment, keyboardFragment);
        replaceFragment(fragment, "ComputeDisplayFragment");
        currentMode = CalculatorMode.COMPUTE;
    }

    /**
     * Shares the TiDisplayFragment tag with the TI-84 and TI-36 screens. A fragment under that tag
     * that is not a CalculatorFragment is not reused; a new CalculatorFragment replaces it.
     */
    public final void showTiCalculator() {
        Fragment existing = findFragment("TiDisplayFragment");
        CalculatorFragment fragment = existing instanceof CalculatorFragment ? (CalculatorFragment) existing : null;
        if (fragment == null) {
            fragment = CalculatorFragment.newInstance();
        }

        presenter = new CalcPresenter(this, fragment, keyboardFragment);
        replaceFragment(fragment, "TiDisplayFragment");
    }

    /**
     * Display fragments always replace whatever is in display_container. The tag is what the show
     * methods search for on the next switch.
     */
    public void replaceFragment(Fragment fragment, String tag) {
        getSupportFragmentManager().beginTransaction().replace(R.id.display_container, fragment, tag).commit();
    }

    public final void openFontPicker() {
        Intent intent = new Intent(this, FontActivity.class);
        intent.putExtra("device_name", true);
        // Request code 1004 has no branch of its own, so the result falls through to the
        // expression-parsing branch of onActivityResult.
        startActivityForResult(intent, 1004);
    }

    /**
     * If the type matches the current one, the method only closes navigation. Otherwise it records
     * through keyboardManager whether the non-simple layout is enabled, then restarts so a new
     * keyboard fragment is built. If the ad cooldown allows and an interstitial is shown, the
     * restart waits for the ad's DialogTask to finish. In every other case it restarts at once,
     * after starting a preload when no interstitial was ready.
     */
    public final void switchKeyboardType(KeyboardType type) {
        if (keyboardManager.getKeyboardType() == type) {
            closeDrawer(false);
            return;
        }
        keyboardManager.setLayoutEnabled(type.isNotSimple());
        AdCooldown.onAdDismissed();
        if (AdCooldown.canShowAd(this)) {
            if (adsManager.isInterstitialReady()) {
                DialogTask task = new DialogTask() {
                    @Override
                    public void onFinished() {
                        super.onFinished();
                        CalculatorActivity.this.restartActivity();
                    }
                };
                if (adsManager.showInterstitial(this, task, false)) {
                    return;
                }
            } else {
                try {
                    adsManager.preloadInterstitial();
                } catch (Exception e) {
                    Logger.logException(e);
                }
            }
        }

        restartActivity();
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public boolean onNavigationItemSelected(MenuItem item) {
        // The delayed collapse lets the chosen action start while the panel is still open.
        closeDrawer(true);
        Intent intent;
        switch (item.getItemId()) {
            case R.id.action_more_apps:
                MainMenuActions.openMoreApps(this, true);
                break;
            case R.id.action_full_keyboard:
                // Both keyboard entries return true right after switchKeyboardType, so menuActions
                // never sees them.
                AnalyticsLogger.logEventWithParams("calc_change_full_keyboard", new Bundle());
                switchKeyboardType(KeyboardType.FX570_NATURAL);
                return true;
            case R.id.action_pocket_keyboard:
                AnalyticsLogger.logEventWithParams("calc_change_pocket_keyboard", new Bundle());
                switchKeyboardType(KeyboardType.SIMPLE);
                return true;
            case R.id.action_physics:
                MainMenuActions.openMathFormulas(this, true, "physics");
                break;
            case R.id.action_promotion:
                MainMenuActions.showItemDialogIfEnabled(this);
                break;
            case R.id.action_document:
                AnalyticsLogger.logEventWithParams("calc_open_document", new Bundle());
                intent = new Intent(this, DocumentActivity.class);
                intent.putExtra("device_name", true);
                // Results for request code 0 reach the final branch of onActivityResult, where a
                // returned expression is parsed.
                startActivityForResult(intent, 0);
                break;
            case R.id.action_help:
                MainMenuActions.openSupportPage(this);
                break;
            case R.id.action_user_function:
                AnalyticsLogger.logEventWithParams("click_user_function", new Bundle());
                intent = new Intent(this, UserFunctionActivity.class);
                intent.putExtra("device_name", true);
                startActivityForResult(intent, 0);
                break;
            case R.id.action_font:
                AnalyticsLogger.logEventWithParams("click_change_font", new Bundle());
                openFontPicker();
                break;
            case R.id.action_history:
                AnalyticsLogger.logEventWithParams("open_history", new Bundle());
                openHistory();
                break;
            case R.id.action_settings:
                presenter.openGraphScreen();
                break;
            case R.id.action_extra_screen:
                if (getPresenterView() != null) {
                    getPresenterView().openConstants();
                }
                break;
            case R.id.action_reset:
                presenter.reset();
                break;
            case R.id.action_variables:
                AnalyticsLogger.logEventWithParams("click_variable", new Bundle());
                showVariableDialog();
                break;
            case R.id.action_extras:
                MainMenuActions.openUnitConverter(this);
                break;
            default:
                break;
        }

        // All other ids, including those handled above, are also passed to menuActions, and its
        // result is what this method returns.
        return menuActions.onMenuItemClick(item);
    }

    public final void showMatrix() {
        MatrixDisplayFragment fragment = (MatrixDisplayFragment) findFragment("MatrixDisplayFragment");
        if (fragment == null) {
            fragment = MatrixDisplayFragment.newInstance();
        }

        presenter = new MatrixDisplayPresenter(this, fragment, keyboardFragment);
        replaceFragment(fragment, "MatrixDisplayFragment");
    }

    /**
     * The tag is the mode's own key, so each parameterized mode keeps a separate solver fragment.
     */
    public final void showParameterized(ParameterizedMode mode) {
        SolveDisplayFragment fragment = (SolveDisplayFragment) findFragment(mode.key());
        if (fragment == null) {
            fragment = SolveDisplayFragment.newInstance(mode);
        }

        presenter = new SolveInteractor(this, fragment, keyboardFragment);
        replaceFragment(fragment, mode.key());
    }

    public final void showTable() {
        TableDisplayFragment fragment = (TableDisplayFragment) findFragment("TableDisplayFragment");
        if (fragment == null) {
            fragment = TableDisplayFragment.newInstance();
        }

        presenter = new TableRequestHandler(this, fragment, keyboardFragment);
        replaceFragment(fragment, "TableDisplayFragment");
    }

    public final void showTi30Calculator() {
        DisplayFragment fragment = (DisplayFragment) findFragment("TiDisplayFragment");
        if (fragment == null) {
            fragment = DisplayFragment.newInstance();
        }

        presenter = new Ti36CalculatorPresenter(this, fragment, keyboardFragment);
        replaceFragment(fragment, "TiDisplayFragment");
    }

    /**
     * Entries from modes outside the nine listed get a toast instead of a restore. Restorable
     * entries are restored 300 ms later through the main-thread handler, not immediately.
     */
    @Override
    public void onHistoryItemResult(ResultItem item) {
        Mode mode = item.getMode();
        if (!CalculatorMode.COMPUTE.equals(mode) && !CalculatorMode.COMPLEX.equals(mode)
                && !CalculatorMode.MATRIX.equals(mode) && !CalculatorMode.VECTOR.equals(mode)
                && !CalculatorMode.STAT.equals(mode) && !CalculatorMode.BASE_N.equals(mode)
                && !ModeRegistry.ti84Mode.equals(mode) && !ModeRegistry.ti36Mode.equals(mode)
                && !ModeRegistry.mathStepsMode.equals(mode)) {
            UiUtils.showToastResource(this, R.string.history_not_restorable, Toast.LENGTH_SHORT);
        } else {
            handler.postDelayed(() -> this.restoreHistoryItem(item), 300L);
        }
    }

    /**
     * Same DisplayFragment type and tag as the TI-36 screen, so switching between the two reuses
     * the fragment under a different presenter.
     */
    public final void showTi84Calculator() {
        DisplayFragment fragment = (DisplayFragment) findFragment("TiDisplayFragment");
        if (fragment == null) {
            fragment = DisplayFragment.newInstance();
        }

        presenter = new Ti84CalculatorPresenter(this, fragment, keyboardFragment);
        replaceFragment(fragment, "TiDisplayFragment");
    }

    /**
     * The vector display is driven by MatrixDisplayPresenter, the same presenter class the matrix
     * screen uses.
     */
    public final void showVector() {
        VectorDisplayFragment fragment = (VectorDisplayFragment) findFragment("VectorDisplayFragment");
        if (fragment == null) {
            fragment = VectorDisplayFragment.newInstance();
        }

        presenter = new MatrixDisplayPresenter(this, fragment, keyboardFragment);
        replaceFragment(fragment, "VectorDisplayFragment");
    }
}
