/*
 * Menu and button actions for the calculator's screens. Most static openers return early on a null
 * host, log an analytics event, and tag the intent with the "device_name" extra so
 * DeviceNameIntents accepts it. They then start the target screen for a result. Settings, history,
 * theme and font use their own request codes; most others use 0. Non-premium AdsActivity hosts can
 * be routed through checkAdsThenRun, which calls a consumer once with whether an interstitial was
 * shown, and that consumer then starts the screen. An instance bound to a CalculatorActivity maps
 * view and menu ids to these actions through onMenuAction.
 */
package free.scientific.calculator.main;

import free.scientific.calculator.t36.ti36.pro.R;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import qualatra.calculator.presenter.SettingsNavigator;
import qualatra.config3.ConfigKeys;
import qualatra.ads2.AdsActivity;
import qualatra.ads2.AdsManager;
import qualatra.ads2.DialogTask;
import qualatra.analytics.AnalyticsEvents;
import qualatra.analytics.AnalyticsLogger;
import qualatra.asset.AssetLoader;
import qualatra.billing.Licensing;
import qualatra.calculator.presenter.CalcSettings;
import qualatra.clipboard.ClipboardHelper;
import qualatra.common.Logger;
import qualatra.common.ShareUtils;
import qualatra.common.UiUtils;
import qualatra.config3.ConfigFactory;
import qualatra.config3.ConfigSource;
import qualatra.drawable.DrawableUtils;
import qualatra.drawable.DrawableTinter;
import qualatra.graphing.CalculatorSettings;
import qualatra.market.MarketUtils;
import qualatra.model.Graph3dModel;
import qualatra.model.Graph3dModelIO;
import qualatra.util4.AppInfo;
import qualatra.util4.FeedbackHelper;

import com.soltavik.common.dialog.AutoClosableDialogHandler;

import free.scientific.calculator.t36.ti36.pro.BaseActivity;
import free.scientific.calculator.t36.ti36.pro.chemistry.ChemistryActivity;
import free.scientific.calculator.t36.ti36.pro.conversion.SelectUnitConverterCategoryActivity;
import free.scientific.calculator.t36.ti36.pro.document.DocumentActivity;
import free.scientific.calculator.t36.ti36.pro.font.FontActivity;
import free.scientific.calculator.t36.ti36.pro.formulas.FormulaMenuActivity;
import free.scientific.calculator.t36.ti36.pro.graph.Graphing3dActivity;
import free.scientific.calculator.t36.ti36.pro.graph.GraphActivity;
import free.scientific.calculator.t36.ti36.pro.history.HistoryActivity;
import free.scientific.calculator.t36.ti36.pro.main.CalculatorActivity;
import free.scientific.calculator.t36.ti36.pro.programming.ProgrammingActivity;
import free.scientific.calculator.t36.ti36.pro.settings.SettingsActivity;
import free.scientific.calculator.t36.ti36.pro.theme.ThemeSettingsActivity;

import java.util.function.Consumer;

public class MainMenuActions implements MenuItem.OnMenuItemClickListener, View.OnClickListener {

    /**
     * Host for the instance actions reached from onMenuAction, openGraphFromMenu and
     * openMainScreen.
     */
    public final CalculatorActivity mHostActivity;

    public MainMenuActions(CalculatorActivity hostActivity) {
        mHostActivity = hostActivity;
    }

    /**
     * isInline goes into the forResult slot of openMathFormulas, so an interstitial may run first
     * only when it is true. The subject is fixed to "math".
     */
    public static void openMathFormulasDefault(Activity activity, boolean isInline) {
        openMathFormulas(activity, isInline, "math");
    }

    public static void showItemDialogIfEnabled(FragmentActivity hostActivity) {
        ConfigSource configSource = ConfigFactory.getInstance();
        // When remote config disables the item dialog, nothing is logged or shown.
        if (!configSource.getBoolean(ConfigKeys.ITEM_DIALOG_ENABLED.get())) {
            return;
        }
        String content = configSource.getString(ConfigKeys.ITEM_DIALOG_TEXT.get());
        showItemDialog(hostActivity, content);
    }

    public static void showItemDialog(FragmentActivity hostActivity, final String content) {

        Bundle bundle = new Bundle();
        bundle.putString("view_item", content);
        // The event name is built by decoding the bytes of AnalyticsEvents.EMPTY_BLOB_7 as UTF-8,
        // and the dialog text is sent under "view_item".
        AnalyticsLogger.logEventWithParams(new String(AnalyticsEvents.EMPTY_BLOB_7.toByteArray(), java.nio.charset.StandardCharsets.UTF_8), bundle);

        AlertDialog.Builder builder = new AlertDialog.Builder(hostActivity);
        builder.setTitle(R.string.item_dialog_title);
        // The icon is set only if the drawable resolves. It is tinted to the theme's primary text
        // colour first.
        Drawable drawable = DrawableUtils.getDrawable(hostActivity, R.drawable.ic_dialog_info);
        if (drawable != null) {
            DrawableTinter.tint(drawable, UiUtils.getAttrColor(hostActivity, android.R.attr.textColorPrimary));
            builder.setIcon(drawable);
        }
        builder.setMessage(content);
        // The single button copies the message text to the clipboard under the label "URL" and
        // dismisses the dialog. There is no cancel button.
        builder.setPositiveButton(R.string.copy, (dialog, which) -> openUrlFromDialog(hostActivity, content, dialog, which));
        new AutoClosableDialogHandler(hostActivity).createAndShow(builder);
    }

    /**
     * Empty body. The action_item_dialog menu id routes here, so that item only reports itself
     * handled.
     */
    public static void emptyDialogAction(FragmentActivity hostActivity) {
    }

    /**
     * Opens the premium features when the host is a {@link BaseActivity}.
     */
    public static void openUpgrade(FragmentActivity hostActivity) {
        // A null host is checked before logging, so no click event is recorded for it.
        if (hostActivity == null) return;
        AnalyticsLogger.logEventWithParams("click_upgrade", new Bundle());
        // A host that is not a BaseActivity still logs the click but opens nothing.
        if (hostActivity instanceof BaseActivity) {
            ((BaseActivity) hostActivity).openPremiumFeatures();
        }
    }

    public static void openProgramming(Activity hostActivity) {
        if (hostActivity == null) {
            return;
        }
        AnalyticsLogger.logEventWithParams("open_programming", new Bundle());
        Intent intent = new Intent(hostActivity, ProgrammingActivity.class);
        // The "device_name" extra lets DeviceNameIntents accept this start whatever its class list
        // holds.
        intent.putExtra("device_name", true);
        hostActivity.startActivityForResult(intent, 0);
    }

    public static void openSettings(Activity hostActivity) {
        if (hostActivity == null) return;
        Intent intent = new Intent(hostActivity, SettingsActivity.class);
        intent.putExtra("device_name", true);
        AnalyticsLogger.logEventWithParams("calc_open_settings", new Bundle());
        // Settings uses SettingsNavigator.REQUEST_SETTINGS, while history, theme and font use
        // 1002, 1003 and 1004, and most other screens use 0. The host's onActivityResult can only
        // tell them apart by these codes.
        hostActivity.startActivityForResult(intent, SettingsNavigator.REQUEST_SETTINGS);
    }

    public static void openThemeChooser(Activity hostActivity) {
        if (hostActivity == null) {
            return;
        }
        AnalyticsLogger.logEventWithParams("click_change_theme", new Bundle());
        Intent intent = new Intent(hostActivity, ThemeSettingsActivity.class);
        intent.putExtra("device_name", true);
        hostActivity.startActivityForResult(intent, 1003);
    }

    /**
     * Shows an interstitial if one is ready; the consumer receives whether it was shown.
     */
    public static void checkAdsThenRun(Consumer<Boolean> consumer, AdsActivity activity) {
        // Premium users skip every ad step and fall through to accept(false).
        if (!Licensing.isPremium(activity)) {

            AdsManager adsManager = activity.getAdsManager();

            if (adsManager.isInterstitialReady()) {
                // If showInterstitial returns true, the DialogTask owns the consumer call, and the
                // early return stops a second call. If it returns false, control falls through to
                // accept(false) below.
                if (adsManager.showInterstitial(activity, new DialogTask() {
                    @Override
                    public void onCompleted() {
                        try {
                            // The next interstitial is preloaded before the consumer runs. A
                            // preload failure is only logged, so the screen still opens.
                            adsManager.preloadInterstitial();
                        } catch (Exception e) {
                            Logger.logException(e);
                        }
                        consumer.accept(true);
                    }

                    @Override
                    public void onCancelled() {
                        try {
                            adsManager.preloadInterstitial();
                        } catch (Exception e) {
                            Logger.logException(e);
                        }
                        // A cancelled ad reports false, the same as when no ad is shown.
                        consumer.accept(false);
                    }
                }, false)) {
                    return;
                }
            } else {
                try {
                    // No ad is ready, so loading one starts for later calls and this call proceeds
                    // without an ad.
                    adsManager.preloadInterstitial();
                } catch (Exception e) {
                    Logger.logException(e);
                }
            }
        }
        // Reached when the user is premium, no ad was ready, or the ad failed to show; the
        // consumer gets false.
        consumer.accept(false);
    }

    /**
     * The isSoundOnKeyPress() flag picks the branch. When it is set, the setting is written false and the
     * off icon is shown. Otherwise it is written true and the click sound plays once. soundView
     * must be an ImageView when it is non-null.
     */
    public static void toggleSound(View soundView, Context context) {
        CalculatorSettings calculatorSettings = CalculatorSettings.create(context);

        if (calculatorSettings.isSoundOnKeyPress()) {
            // Writes the key named by R.string.pref_compact_parameters, which is what flips the
            // state read by isSoundOnKeyPress.
            calculatorSettings.putBoolean(context.getString(R.string.pref_compact_parameters), false);
            if (soundView != null) {
                ((ImageView) soundView).setImageResource(R.drawable.ic_sound_off);
            }
        } else {
            calculatorSettings.putBoolean(context.getString(R.string.pref_compact_parameters), true);
            if (soundView != null) {
                ((ImageView) soundView).setImageResource(R.drawable.ic_sound_on);
            }
            // Declared outside the try block so the catch can release a half-set-up player. A
            // player that does start is released by its completion listener.
            MediaPlayer mediaPlayer = null;
            try {
                // The click sound asset is copied to a cache file to get a path for setDataSource.
                // prepare() runs synchronously on the calling thread.
                String path = AssetLoader.cacheAsset(context, calculatorSettings.getClickSound());
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setOnCompletionListener(MediaPlayer::release);
                mediaPlayer.setDataSource(path);
                mediaPlayer.prepare();
                mediaPlayer.start();
            } catch (Exception e) {
                e.printStackTrace();
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                }
            }
        }
    }

    public static void startWithAdResult(Intent intent, boolean forResult, Activity activity, Boolean isInlineAdsEnabled) {
        // The Boolean is unboxed, so null throws here. Example: openGraph passes false, giving
        // EXTRA_SHOW_BANNER_ADS_IF_NEEDED = true.
        intent.putExtra("EXTRA_SHOW_BANNER_ADS_IF_NEEDED", !isInlineAdsEnabled);

        // forResult picks startActivityForResult with code 0 over a plain startActivity.
        if (forResult) {
            activity.startActivityForResult(intent, 0);
        } else {
            activity.startActivity(intent);
        }
    }

    public static void openSupportUrl(FragmentActivity hostActivity, final String url, DialogInterface dialog, int which) {
        // Same steps as openUrlFromDialog: copy the URL under the label "URL", toast a
        // confirmation, dismiss the dialog.
        ClipboardHelper.setClipboardText(hostActivity, "URL", url);
        UiUtils.showToastResource(hostActivity, R.string.copied_to_clipboard, Toast.LENGTH_LONG);
        dialog.dismiss();
    }

    public static void cancelDialog(DialogInterface dialog, int which) {
        dialog.cancel();
    }

    public static void startIntentForResult(Activity activity, Intent intent, Boolean isInline) {
        // Always starts for a result with request code 0, whatever ad outcome is passed in.
        activity.startActivityForResult(intent, 0);
    }

    public static void startWithAds(Intent intent, boolean forResult, Activity activity, Boolean isInlineAdsEnabled) {
        // Same behaviour as startWithAdResult: the banner extra is the negation of the ad flag,
        // and forResult chooses how the screen is started.
        intent.putExtra("EXTRA_SHOW_BANNER_ADS_IF_NEEDED", !isInlineAdsEnabled);

        if (forResult) {
            activity.startActivityForResult(intent, 0);
        } else {
            activity.startActivity(intent);
        }
    }

    public static void openUrlFromDialog(FragmentActivity hostActivity, final String url, DialogInterface dialog, int which) {
        ClipboardHelper.setClipboardText(hostActivity, "URL", url);
        UiUtils.showToastResource(hostActivity, R.string.copied_to_clipboard, Toast.LENGTH_LONG);
        dialog.dismiss();
    }

    /**
     * Returns false only when an exception is thrown while serialising the model or starting the
     * screen. That error is logged, not rethrown.
     */
    public static boolean openGraph(Activity activity, Graph3dModel vector, boolean isInline) {
        try {
            AnalyticsLogger.logEventWithParams("open_graph", new Bundle());

            Intent intent = new Intent(activity, Graphing3dActivity.class);
            // The 3D model travels as a JSON string under EXTRA_MODEL.
            intent.putExtra("EXTRA_MODEL", new Graph3dModelIO().writeToJson(vector).toString());
            DeviceNameIntents.markDeviceName(intent);

            // isInline is passed as forResult, so true starts the screen for a result and false
            // uses startActivity.
            Consumer<Boolean> adCallback = isAdLoaded -> startWithAdResult(intent, isInline, activity, isAdLoaded);

            // Called directly with false, so no interstitial runs here and the banner extra ends
            // up true.
            adCallback.accept(false);
            return true;
        } catch (Exception e) {
            Logger.error("class_udgraQarpYKtnKRiUqZaIPrBcdfSMW", e);
            return false;
        }
    }

    public static void openAtomicChemistry(FragmentActivity hostActivity) {
        if (hostActivity == null) {
            return;
        }
        AnalyticsLogger.logEventWithParams("open_chemistry_atomic", new Bundle());
        Intent intent = new Intent(hostActivity, ChemistryActivity.class);
        intent.putExtra("device_name", true);
        // The atomic and equations openers differ only in the event name and the "type" extra sent
        // to ChemistryActivity.
        intent.putExtra("type", "atomic");
        hostActivity.startActivityForResult(intent, 0);
    }

    public static void openChemistryEquations(FragmentActivity hostActivity) {
        if (hostActivity == null) {
            return;
        }
        AnalyticsLogger.logEventWithParams("open_chemistry_equations", new Bundle());
        Intent intent = new Intent(hostActivity, ChemistryActivity.class);
        intent.putExtra("device_name", true);
        intent.putExtra("type", "equations");
        hostActivity.startActivityForResult(intent, 0);
    }

    /**
     * Shows the main menu of the host screen; hosts other than the main screen have none.
     */
    public static void show(FragmentActivity hostActivity) {
        // Only a CalculatorActivity host has a drawer to open; for any other host this does
        // nothing.
        if (hostActivity instanceof CalculatorActivity) {
            ((CalculatorActivity) hostActivity).openDrawer();
        }
    }

    /**
     * Opens the store page; isInline is accepted as by the other menu openers.
     */
    public static void openMoreApps(Activity activity, boolean isInline) {
        AnalyticsLogger.logEventWithParams("click_more_apps", new Bundle());
        // Uses the running app's own package name, so it opens this app's store page.
        MarketUtils.openAppPage(activity, activity.getPackageName());
    }

    public static void openUnitConverter(Activity activity) {
        if (activity == null) {
            return;
        }
        AnalyticsLogger.logEventWithParams("open_unit_converter", new Bundle());
        Intent intent = new Intent(activity, SelectUnitConverterCategoryActivity.class);
        intent.putExtra("device_name", true);
        activity.startActivityForResult(intent, 0);
    }

    public static void openSupportPage(FragmentActivity hostActivity) {
        if (hostActivity == null) {
            return;
        }
        // Non-graphing packages open DocumentActivity. Graphing packages show the remote support
        // URL in a dialog instead.
        boolean isGraphingCalculator = CalcSettings.isGraphingPackage(hostActivity);
        if (!isGraphingCalculator) {
            AnalyticsLogger.logEventWithParams("calc_open_document", new Bundle());
            Intent intent = new Intent(hostActivity, DocumentActivity.class);
            intent.putExtra("device_name", true);
            hostActivity.startActivityForResult(intent, 0);

        } else {
            String url = ConfigFactory.getInstance().getString(ConfigKeys.SUPPORT_URL.get());
            boolean opened = false;
            if (url != null) {
                // A null or blank URL leaves opened false. Example: "  " trims to empty, so no
                // dialog is shown and AppInfo.keyB is opened instead.
                if (!url.trim().isEmpty()) {
                    opened = true;
                    AnalyticsLogger.logEventWithParams("click_open_support_page", new Bundle());
                    AlertDialog.Builder builder = new AlertDialog.Builder(hostActivity);
                    builder.setTitle(R.string.support_dialog_title);
                    builder.setMessage(url);
                    // Copy puts the URL on the clipboard under the label "URL"; Cancel cancels the
                    // dialog.
                    builder.setPositiveButton(R.string.copy, (dialog, which) -> openSupportUrl(hostActivity, url, dialog, which));
                    builder.setNegativeButton(R.string.cancel, (dialog, which) -> cancelDialog(dialog, which));
                    new AutoClosableDialogHandler(hostActivity).createAndShow(builder);
                }
            }
            if (!opened) {
                MarketUtils.openUrl(hostActivity, AppInfo.keyB.get());
            }
        }
    }


    public static void openFontChooser(FragmentActivity hostActivity) {
        if (hostActivity == null) return;
        AnalyticsLogger.logEventWithParams("click_change_font", new Bundle());
        Intent intent = new Intent(hostActivity, FontActivity.class);
        intent.putExtra("device_name", true);
        hostActivity.startActivityForResult(intent, 1004);
    }

    public static void openMathFormulas(Activity activity, boolean forResult, String subject) {
        if (activity == null) {
            return;
        }

        AnalyticsLogger.logEventWithParams("open_math_formulas", new Bundle());
        Intent intent = new Intent(activity, FormulaMenuActivity.class);
        if (subject != null) {
            // The subject extra is added only when it is non-null.
            intent.putExtra("subject", subject);
        }
        intent.putExtra("device_name", true);

        Consumer<Boolean> consumer = t -> startIntentForResult(activity, intent, t);

        // forResult here only decides whether an interstitial may run first. startIntentForResult
        // starts for a result in every case.
        if (forResult && !Licensing.isPremium(activity) && activity instanceof AdsActivity) {
            checkAdsThenRun(consumer, (AdsActivity) activity);

        } else {
            consumer.accept(false);
        }
    }

    /**
     * Open graphing calculator
     */
    public static void openGraphFile(Activity activity, String fileName, boolean forResult) {
        // The caller's forResult goes into the forAds slot, and true goes into forResult. So the
        // graph screen is always started for a result, and the flag only decides whether an ad may
        // run first.
        openGraphDocument(activity, fileName, forResult, true);
    }

    /**
     * Open file in {@link GraphActivity}
     *
     * @param activity  - the context
     * @param fileName  - document file name, "Graph1.xml" when null
     * @param forAds    - show ads before starting
     * @param forResult - true if we need to start activity with result
     */
    public static void openGraphDocument(Activity activity, String fileName, boolean forAds, boolean forResult) {
        if (activity == null) {
            return;
        }
        if (fileName == null) {
            fileName = "Graph1.xml";
        }

        AnalyticsLogger.logEventWithParams("open_graph", new Bundle());
        Intent intent = new Intent(activity, GraphActivity.class);
        intent.putExtra("device_name", true);
        // The file name goes under this key. A null name has already become "Graph1.xml".
        intent.putExtra("casio.graph.v2.ytivitcAhparG_VNSpZgvOWbpvsbwMTZhtGvLuhegBpP.KEY_DOCUMENT_FILE", fileName);

        // t tells whether an interstitial was shown. startWithAds stores !t, so after an ad the
        // banner extra is false, and otherwise it is true.
        Consumer<Boolean> consumer = t -> startWithAds(intent, forResult, activity, t);

        if (forAds && !Licensing.isPremium(activity) && activity instanceof AdsActivity) {
            checkAdsThenRun(consumer, (AdsActivity) activity);

        } else {
            consumer.accept(false);
        }
    }

    public static void openDefaultGraph(Activity activity, boolean forAds) {
        // Example: openDefaultGraph(a, true) reaches openGraphDocument(a, null, true, true), which
        // opens "Graph1.xml" after a possible ad and starts it for a result.
        openGraphFile(activity, null, forAds);
    }

    public static void openHistory(FragmentActivity hostActivity) {
        if (hostActivity == null) {
            return;
        }
        AnalyticsLogger.logEventWithParams("open_history", new Bundle());
        Intent intent = new Intent(hostActivity, HistoryActivity.class);
        intent.putExtra("device_name", true);
        hostActivity.startActivityForResult(intent, 1002);
    }


    /**
     * Returns true for most handled ids and false for unknown ids. v is null on the menu-item
     * path.
     */
    @SuppressLint("NonConstantResourceId")
    public final boolean onMenuAction(View v, int menuId) {
        switch (menuId) {
            case R.id.action_rate:
            case R.id.btn_rate:
                AnalyticsLogger.logEventWithParams("click_rate", new Bundle());
                MarketUtils.openAppPage(mHostActivity, "free.scientific.calculator.t36.ti36.pro");
                return true;
            case R.id.btn_upgrade:
                openUpgrade(mHostActivity);
                return true;
            case R.id.btn_feedback:
            case R.id.action_feedback:
                FeedbackHelper.sendFeedback(mHostActivity);
                return true;
            case R.id.action_share_app:
            case R.id.btn_share:
                AnalyticsLogger.logEventWithParams("click_share", new Bundle());
                ShareUtils.shareApp(mHostActivity, "free.scientific.calculator.t36.ti36.pro");
                return true;
            case R.id.action_main_screen:
                // This case breaks instead of returning, so the method returns false even though
                // the main screen was opened.
                openMainScreen();
                break;
            case R.id.action_graph:
                openGraphFromMenu();
                return true;
            case R.id.action_chemistry_equations:
                openChemistryEquations(mHostActivity);
                return true;
            case R.id.action_atomic_chemistry:
                openAtomicChemistry(mHostActivity);
                return true;
            case R.id.btn_sound:
                // On the menu path v is null, so toggleSound skips the icon update.
                toggleSound(v, mHostActivity);
                return true;
            case R.id.action_item_dialog:
                emptyDialogAction(mHostActivity);
                return true;
            default:
                break;
        }
        return false;
    }

    public final void openGraphFromMenu() {
        // Opens "Graph1.xml" with ads allowed.
        openDefaultGraph(mHostActivity, true);
    }

    public final void openMainScreen() {
        // Only a Class stored under "main_screen_class" is used; a missing value or any other type
        // does nothing. This intent carries no "device_name" extra, and a failed start is only
        // printed.
        Object mainScreen = CalcSettings.get("main_screen_class");
        if (mainScreen instanceof Class) {
            try {
                Class clazz = (Class) mainScreen;
                mHostActivity.startActivity(new Intent(mHostActivity, clazz));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The clicked view is passed along so the sound toggle can update its icon.
        onMenuAction(v, v.getId());
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return onMenuAction(null, item.getItemId());
    }
}
