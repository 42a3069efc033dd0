package free.scientific.calculator.t36.ti36.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Looper;
import android.service.quicksettings.TileService;
import android.util.TypedValue;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.widget.AbsSpinner;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAdapterView;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import qualatra.config3.ConfigKeys;
import qualatra.functions.Function2;
import qualatra.functions.FunctionStore;
import qualatra.history.HistoryAdapter;
import qualatra.history4.ListStore;

import free.scientific.calculator.t36.ti36.pro.chemistry.ChemistryActivity;
import free.scientific.calculator.t36.ti36.pro.importexport.ImportExportActivity;
import free.scientific.calculator.t36.ti36.pro.main.CalculatorActivity;
import free.scientific.calculator.t36.ti36.pro.premium.PremiumFeaturesActivity;
import free.scientific.calculator.t36.ti36.pro.premium.builder.FeatureIntentFactory;
import free.scientific.calculator.t36.ti36.pro.programming.HtmlViewerActivity;
import free.scientific.calculator.t36.ti36.pro.programming.ProgrammingActivity;
import free.scientific.calculator.t36.ti36.pro.programming.ProgrammingPickerActivity;
import free.scientific.calculator.t36.ti36.pro.settings.KeymapSettingsActivity;
import free.scientific.calculator.t36.ti36.pro.settings.SettingsActivity;
import free.scientific.calculator.t36.ti36.pro.theme.ThemeSettingsActivity;
import free.scientific.calculator.tile.ScienceCalculatorTileService;

/**
 * The jobs of group 4, each from the app's start: the chemistry screens, the programming screens,
 * the settings, import/export, the drawer items that start other apps, and the quick-settings tile.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppJobsTest {

    @After
    public void endAsyncTasks() throws Exception {
        AppStartTest.awaitAsyncTasks();
    }

    /** Starts the app, picks a drawer item and returns the intent that it started. */
    static Intent drawer(int itemId) throws Exception {
        CalculatorActivity main = (CalculatorActivity) AppStartTest.startApp();
        main.navigationView.getMenu().performIdentifierAction(itemId, 0);
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(main).getNextStartedActivity();
    }

    @SuppressWarnings("unchecked")
    static Activity follow(Intent intent) throws Exception {
        assertNotNull("an activity was started", intent);
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The settings screen, as the main screen's drawer opens it. */
    static Activity openSettings() throws Exception {
        Activity settings = follow(drawer(R.id.action_settings));
        assertEquals(SettingsActivity.class, settings.getClass());
        return settings;
    }

    /** The main screen's drawer offers Settings, and the item opens the settings screen. */
    @Test
    public void drawerSettingsItemOpensSettings() throws Exception {
        CalculatorActivity main = (CalculatorActivity) AppStartTest.startApp();
        assertEquals("Settings", main.navigationView.getMenu().findItem(R.id.action_settings).getTitle().toString());
        main.navigationView.getMenu().performIdentifierAction(R.id.action_settings, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SettingsActivity.class, follow(shadowOf(main).getNextStartedActivity()).getClass());
    }

    /** Work done on other threads posts back to the main thread: idle it until the condition holds. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("condition met in time", condition.getAsBoolean());
    }

    static int items(Activity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Atomic chemistry: the data is installed on first open, then a search for an element lists it. */
    @Test
    public void atomicChemistrySearchFindsIron() throws Exception {
        Activity chemistry = follow(drawer(R.id.action_atomic_chemistry));
        assertEquals(ChemistryActivity.class, chemistry.getClass());
        await(() -> chemistry.findViewById(R.id.search_input) != null);
        EditText search = chemistry.findViewById(R.id.search_input);
        RecyclerView list = chemistry.findViewById(R.id.recycler);
        await(() -> {
            search.setText("Fe");
            return list.getChildCount() > 0;
        });
        String shown = AppStartTest.texts(list.getChildAt(0)).toString();
        assertTrue(shown, shown.contains("Iron") && shown.contains("55.845 g/mol"));
    }

    /** Chemistry equations: typing a reactant lists the balanced equations that use it. */
    @Test
    public void chemistryEquationsSearchListsEquations() throws Exception {
        Activity chemistry = follow(drawer(R.id.action_chemistry_equations));
        await(() -> chemistry.findViewById(R.id.editText1) != null);
        EditText reactant = chemistry.findViewById(R.id.editText1);
        EditText product = chemistry.findViewById(R.id.editText2);
        RecyclerView list = chemistry.findViewById(R.id.recyclerView);
        await(() -> {
            reactant.setText("CH4");
            return list.getChildCount() == 1;
        });
        assertTrue(AppStartTest.texts(list.getChildAt(0)).toString().contains("CH4 + 2O2 → CO2 + 2H2O"));
        reactant.setText("Fe");
        await(() -> AppStartTest.texts(list).toString().contains("4Fe + 3O2 → 2Fe2O3"));
        // Each field searches its own side of the equation: nothing gives methane.
        reactant.setText("");
        product.setText("CH4");
        await(() -> chemistry.findViewById(R.id.emptyView).getVisibility() == View.VISIBLE);
    }

    /** Share, rate, more apps and feedback each hand the user over to another app. */
    @Test
    public void drawerItemsStartOtherApps() throws Exception {
        Intent share = drawer(R.id.action_share_app);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent shared = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).contains("free.scientific.calculator.t36.ti36.pro"));

        Intent rate = drawer(R.id.action_rate);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=free.scientific.calculator.t36.ti36.pro", rate.getDataString());
        assertEquals(rate.getDataString(), drawer(R.id.action_more_apps).getDataString());

        Intent feedback = drawer(R.id.action_feedback);
        assertEquals(Intent.ACTION_CHOOSER, feedback.getAction());
        Intent mail = feedback.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", mail.getType());
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).contains("free.scientific.calculator.t36.ti36.pro"));
    }

    /**
     * The quick-settings tile: its click hands the system's tile host a pending intent that opens
     * the app, whose start leads to the calculator. The host is the system's: here it only keeps
     * the pending intent that it is given.
     */
    @Test
    public void tileClickStartsTheCalculator() throws Exception {
        ScienceCalculatorTileService tile = Robolectric.setupService(ScienceCalculatorTileService.class);
        PendingIntent[] given = new PendingIntent[1];
        Class<?> host = Class.forName("android.service.quicksettings.IQSService", false, TileService.class.getClassLoader());
        ReflectionHelpers.setField(tile, "mService", Proxy.newProxyInstance(host.getClassLoader(), new Class<?>[]{host}, (proxy, method, args) -> {
            if (method.getName().equals("startActivity")) {
                given[0] = (PendingIntent) args[1];
            }
            return null;
        }));
        tile.onClick();
        assertNotNull("the tile handed on a pending intent", given[0]);
        Activity activity = follow(shadowOf(given[0]).getSavedIntent());
        for (int hop = 0; hop < 5 && !(activity instanceof CalculatorActivity); hop++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            activity = follow(shadowOf(activity).getNextStartedActivity());
        }
        assertEquals(CalculatorActivity.class, activity.getClass());
    }

    /**
     * Import/export (the settings menu), with every module checked as the screen opens: the export
     * of a history entry, a user function and the settings is written to the document the user
     * picks, and its import brings them back after they were removed or changed. The document provider is the system's:
     * here it keeps bytes.
     */
    @Test
    public void importOfAnExportRestoresHistoryAndFunctions() throws Exception {
        Activity main = AppStartTest.startApp();
        for (int key : new int[]{R.id.n2, R.id.multi_view_add, R.id.n3, R.id.kp_m_button}) {
            main.findViewById(key).performClick();
        }
        ListStore history = new ListStore(main);
        await(() -> history.size() == 1);
        FunctionStore functions = new FunctionStore(main);
        functions.saveFunctions(java.util.Collections.singletonList(new Function2("Sq", java.util.Collections.singletonList("x"), "x^2", "")));
        Activity settings = openSettings();
        settingsPage(settings, "Appearance"); // the page stores its font setting when shown
        shadowOf(settings).clickMenuItem(R.id.action_import_export);
        ImportExportActivity screen = (ImportExportActivity) follow(shadowOf(settings).getNextStartedActivity());
        Uri document = Uri.parse("content://documents/backup.json");
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        shadowOf(screen.getContentResolver()).registerOutputStream(document, written);
        screen.findViewById(R.id.btn_export).performClick();
        Intent create = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, create.getAction());
        shadowOf(screen).receiveResult(create, Activity.RESULT_OK, new Intent().setData(document));
        assertEquals(screen.getString(R.string.export_done), ShadowToast.getTextOfLatestToast());

        history.clear();
        functions.saveFunctions(new ArrayList<>());
        android.content.SharedPreferences preferences = androidx.preference.PreferenceManager.getDefaultSharedPreferences(screen);
        String font = screen.getString(R.string.pref_key_style_font);
        String saved = preferences.getString(font, null);
        preferences.edit().putString(font, "changed").commit();
        shadowOf(screen.getContentResolver()).registerInputStream(document, new ByteArrayInputStream(written.toByteArray()));
        screen.findViewById(R.id.btn_import).performClick();
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, open.getAction());
        shadowOf(screen).receiveResult(open, Activity.RESULT_OK, new Intent().setData(document));
        assertEquals(screen.getString(R.string.import_done), ShadowToast.getTextOfLatestToast());
        assertEquals(1, history.size());
        assertTrue(functions.loadFunctions().stream().anyMatch(f -> f.getName().equals("Sq")));
        assertEquals(saved, preferences.getString(font, null));

        // A document that is no backup restores nothing and says so.
        history.clear();
        shadowOf(screen.getContentResolver()).registerInputStream(document, new ByteArrayInputStream("not a backup".getBytes("UTF-8")));
        screen.findViewById(R.id.btn_import).performClick();
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(document));
        assertEquals(screen.getString(R.string.import_export_failed), ShadowToast.getTextOfLatestToast());
        assertEquals(0, history.size());
    }

    /** Picks a settings tab as the user does and returns the page's preference fragment. */
    static PreferenceFragmentCompat settingsPage(Activity settings, String title) {
        TabLayout tabs = settings.findViewById(R.id.tabs);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (title.contentEquals(tabs.getTabAt(i).getText())) {
                tabs.getTabAt(i).select();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = settings.findViewById(R.id.pager);
        Object page = pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        assertEquals(title, pager.getAdapter().getPageTitle(pager.getCurrentItem()));
        return (PreferenceFragmentCompat) page;
    }

    /** Taps the preference row with the given title and returns it. */
    static Preference tap(PreferenceGroup group, String title) {
        for (int i = 0; i < group.getPreferenceCount(); i++) {
            Preference preference = group.getPreference(i);
            if (title.contentEquals(preference.getTitle() == null ? "" : preference.getTitle())) {
                preference.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return preference;
            }
        }
        throw new AssertionError("no preference " + title);
    }

    /**
     * Theme settings (settings, Display, Theme): the theme picked is the one the app starts with.
     * The list may be shortened by the app's own integrity check: the last theme shown is picked.
     */
    @Test
    public void themeSettingsChangeTheAppsTheme() throws Exception {
        Activity settings = openSettings();
        KeyboardLayoutJobsTest.screenshot(settings.getWindow().getDecorView(), "settings-tabs");
        tap(settingsPage(settings, "Display").getPreferenceScreen(), "Theme");
        ThemeSettingsActivity themes = (ThemeSettingsActivity) follow(shadowOf(settings).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        int last = themes.viewPager.getAdapter().getCount() - 1;
        themes.viewPager.setCurrentItem(last);
        themes.fab.performClick();
        assertTrue(themes.isFinishing());
        assertEquals(31201, shadowOf(themes).getResultCode());
        Activity main = AppStartTest.startApp();
        Resources.Theme picked = main.getResources().newTheme();
        picked.applyStyle(themes.themeList.get(last).getResId(), true);
        TypedValue expected = new TypedValue();
        TypedValue shown = new TypedValue();
        picked.resolveAttribute(androidx.appcompat.R.attr.colorPrimary, expected, true);
        main.getTheme().resolveAttribute(androidx.appcompat.R.attr.colorPrimary, shown, true);
        assertEquals(expected.data, shown.data);
    }

    /**
     * A spinner that reports a new selection as Android does, once the selection has changed and
     * the spinner has been laid out; Robolectric's own reports every setSelection at once.
     */
    @Implements(AbsSpinner.class)
    public static class SpinnerAsOnDevice extends ShadowAdapterView {
        @RealObject
        private AbsSpinner spinner;

        @Implementation
        protected void setSelection(int position) {
            reflector(SpinnerReflector.class, spinner).setSelection(position);
        }

        @ForType(AbsSpinner.class)
        interface SpinnerReflector {
            @Direct
            void setSelection(int position);
        }
    }

    /**
     * Key map settings (settings, Sound, Key map): the keypad's commands are listed with their keys,
     * one row each with its Edit button.
     */
    @Test
    @Config(shadows = SpinnerAsOnDevice.class)
    public void keymapSettingsListTheKeypadsCommands() throws Exception {
        Activity settings = openSettings();
        tap(settingsPage(settings, "Sound").getPreferenceScreen(), "Key map");
        Activity keymap = follow(shadowOf(settings).getNextStartedActivity());
        assertEquals(KeymapSettingsActivity.class, keymap.getClass());
        assertTrue(items(keymap, R.id.command_list) > 0);
        // The list draws its rows, each with its Edit button.
        RecyclerView commands = keymap.findViewById(R.id.command_list);
        await(() -> commands.getChildCount() > 0);
        KeyboardLayoutJobsTest.screenshot(keymap.getWindow().getDecorView(), "keymap");
        assertTrue("a row's Edit shows", commands.getChildAt(0).findViewById(R.id.edit_button).isShown());
    }

    /**
     * A language picked in the settings (written under the list's key, as behind the app's tamper
     * check) tells the main screen to restart in it.
     */
    @Test
    public void languageChangeAsksTheMainScreenToRestart() throws Exception {
        Activity settings = openSettings();
        PreferenceManager.getDefaultSharedPreferences(settings).edit()
                .putString(settings.getString(R.string.key_language), "en").commit();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(31201, shadowOf(settings).getResultCode());
    }

    /**
     * Show navigation bar (settings, Display), written under its key as behind the app's tamper
     * check: switched off it hides the navigation bar, switched on again it shows it again.
     */
    @Test
    public void navigationBarSettingHidesAndShowsTheBar() throws Exception {
        Activity settings = openSettings();
        View decor = settings.getWindow().getDecorView();
        for (boolean show : new boolean[]{false, true}) {
            PreferenceManager.getDefaultSharedPreferences(settings).edit()
                    .putBoolean(settings.getString(R.string.pref_key_show_navigation_bar), show).commit();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(show, (decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) == 0);
        }
    }

    /**
     * The key sound (settings, Sound, Test sound and vibration): with the drawer's key sound on,
     * the test plays the click sound that the app names, from its assets. The media player is the
     * system's: here it only takes the data source that it is handed.
     */
    @Test
    public void testSoundPlaysTheKeySound() throws Exception {
        AppStartTest.startApp().findViewById(R.id.btn_sound).performClick();
        Activity settings = openSettings();
        int[] handed = new int[1];
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            handed[0]++;
            return new ShadowMediaPlayer.MediaInfo(100, 0);
        });
        tap(settingsPage(settings, "Sound").getPreferenceScreen(), "Test sound and vibration");
        assertEquals(1, handed[0]);
    }

    /**
     * Programming (the programming item of the premium features, which opens it for everyone): a
     * small program run in the console shows its result, and the result opens in the HTML viewer.
     * The item is taken from the premium screen's own list, which that screen cannot build here.
     */
    @Test
    public void programmingConsoleRunsAProgram() throws Exception {
        Activity main = AppStartTest.startApp();
        ArrayList<HistoryAdapter.Item> features = new ArrayList<>();
        FeatureIntentFactory.addProgrammingFeature(main, features);
        Activity programming = follow(features.get(0).intent);
        assertEquals(ProgrammingActivity.class, programming.getClass());
        EditText editor = programming.findViewById(R.id.code_editor);
        editor.setText("fac(n_) := Module({k, p}, p = 1; For(k = 1, k <= n, ++k, p *= k); p); fac(10)");
        programming.findViewById(R.id.btn_run).performClick();
        // The console list shows the result's row (it has room above the editor).
        RecyclerView console = programming.findViewById(R.id.console);
        await(() -> console.getChildCount() > 0);
        View row = console.getChildAt(0);
        WebView result = row.findViewById(R.id.w_webview);
        assertTrue(shadowOf(result).getLastLoadDataWithBaseURL().data.contains("3628800"));
        row.findViewById(R.id.write_result).performClick();
        Activity viewer = follow(shadowOf(programming).getNextStartedActivity());
        assertEquals(HtmlViewerActivity.class, viewer.getClass());
        WebView page = viewer.findViewById(R.id.webView);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("3628800"));

        // The Editor tab: its card's Run button shows its word.
        ((TabLayout) programming.findViewById(R.id.tabLayout)).getTabAt(0).select();
        shadowOf(Looper.getMainLooper()).idle();
        View editorPage = ((androidx.fragment.app.FragmentActivity) programming).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof qualatra.programming.ProgrammingFragment).findFirst().get().getView();
        KeyboardLayoutJobsTest.screenshot(programming.getWindow().getDecorView(), "programming-editor");
        ScreenJobsTest.showsAReadableWord(editorPage.findViewById(R.id.btn_run));
    }

    /**
     * The code editor's colours (settings, Appearance): the picker lists the editor themes; picking
     * one is for premium users, so an unpaid user is sent to the premium features instead.
     */
    @Test
    public void editorColoursAreOfferedThroughTheUpgrade() throws Exception {
        Activity settings = openSettings();
        tap(settingsPage(settings, "Appearance").getPreferenceScreen(), "Code editor colours");
        Activity picker = follow(shadowOf(settings).getNextStartedActivity());
        assertEquals(ProgrammingPickerActivity.class, picker.getClass());
        await(() -> items(picker, R.id.recycler_view) > 0);
        RecyclerView themes = picker.findViewById(R.id.recycler_view);
        RecyclerView.ViewHolder row = themes.getAdapter().createViewHolder(themes, themes.getAdapter().getItemViewType(0));
        themes.getAdapter().bindViewHolder(row, 0);
        row.itemView.findViewById(R.id.btn_select_theme).performClick();
        Intent upgrade = shadowOf(picker).getNextStartedActivity();
        assertEquals(PremiumFeaturesActivity.class.getName(), upgrade.getComponent().getClassName());
    }

    /**
     * The promotion item shows the offer that the remote config holds, when the config turns it
     * on (here the config server is the stand-in: its values are the defaults that are set).
     */
    @Test
    public void promotionShowsTheConfiguredOffer() throws Exception {
        Map<String, Object> config = new HashMap<>();
        config.put(ConfigKeys.ITEM_DIALOG_ENABLED.get(), true);
        config.put(ConfigKeys.ITEM_DIALOG_TEXT.get(), "Two apps for one");
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(config);
        assertNull(drawer(R.id.action_promotion));
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        assertEquals("Two apps for one", ((TextView) offer.findViewById(android.R.id.message)).getText().toString());
    }

    /**
     * Settings, reset (the settings menu): after its confirmation the app's settings are back to
     * their defaults, so the key sound switched in the drawer shows its first state again.
     */
    @Test
    public void settingsResetRestoresTheDefaults() throws Exception {
        CalculatorActivity main = (CalculatorActivity) AppStartTest.startApp();
        int first = shadowOf(((ImageView) main.findViewById(R.id.btn_sound)).getDrawable()).getCreatedFromResId();
        main.findViewById(R.id.btn_sound).performClick();
        main = (CalculatorActivity) AppStartTest.startApp();
        assertNotEquals(first, shadowOf(((ImageView) main.findViewById(R.id.btn_sound)).getDrawable()).getCreatedFromResId());

        Activity settings = openSettings();
        shadowOf(settings).clickMenuItem(R.id.action_reset);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(settings.isFinishing());
        assertEquals(31201, shadowOf(settings).getResultCode());
        main = (CalculatorActivity) AppStartTest.startApp();
        assertEquals(first, shadowOf(((ImageView) main.findViewById(R.id.btn_sound)).getDrawable()).getCreatedFromResId());
    }

    /** The main screen's menu, unpaid: Hide ads leads to the premium offer. */
    @Test
    public void hideAdsLeadsToThePremiumOffer() throws Exception {
        CalculatorActivity main = (CalculatorActivity) AppStartTest.startApp();
        Menu menu = new RoboMenu(main);
        main.onCreateOptionsMenu(menu);
        assertEquals("Hide ads", menu.findItem(R.id.action_ads_visibility).getTitle().toString());
        shadowOf(main).clickMenuItem(R.id.action_ads_visibility);
        Intent offer = shadowOf(main).getNextStartedActivity();
        assertEquals(PremiumFeaturesActivity.class.getName(), offer.getComponent().getClassName());
        KeyboardLayoutJobsTest.screenshot(follow(offer).getWindow().getDecorView(), "hide-ads-offer");
    }
}
