/*
 * Shows one unit conversion at a time: handleIntent reads the category, source unit, target unit
 * and an optional initial expression from an intent and asks CategoryFragmentFactory for a
 * fragment to put in the container, finishing the activity if none is produced. The factory's
 * getHolder supplies the current fragment, which the favorite, shortcut, title, back and key
 * handling all consult, falling back to default behaviour or doing nothing when it is null.
 * MenuHelper keeps the options menu and toggles its items and favorite title. Intents from
 * onNewIntent, and successful unit-search results with request code 287, take the same
 * handleIntent path.
 */
package free.scientific.calculator.t36.ti36.pro.conversion;

import free.scientific.calculator.t36.ti36.pro.R;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import qualatra.calculator.presenter.SettingsNavigator;
import qualatra.base.CategoryFragmentFactory;
import qualatra.base.MenuHelper;
import qualatra.base.UnitConverterFragment;
import qualatra.billing.Licensing;
import qualatra.collect.TermList;
import qualatra.currency2.CurrencyCache;
import qualatra.favorites.FavoritesStore;
import qualatra.json.TokenDecoder;
import qualatra.json.TokenEncoder;
import qualatra.jsonmodel.JsonDocument;
import qualatra.jsonmodel.JsonObject;
import qualatra.shortcut.ShortcutHelper;
import qualatra.x6.PrefsHelper;

import free.scientific.calculator.main.DeviceNameIntents;
import free.scientific.calculator.t36.ti36.pro.BaseActivity;
import free.scientific.calculator.t36.ti36.pro.settings.SettingsActivity;

import java.text.DateFormat;
import java.util.Date;

public class UnitConverterActivity extends BaseActivity {

    /**
     * Created in onCreate before the first handleIntent; a null holder is treated throughout as no
     * conversion on screen.
     */
    public CategoryFragmentFactory converterState;

    /**
     * Receives the options menu in onCreateOptionsMenu; showConversion and the favorite action
     * update it afterwards.
     */
    public MenuHelper resultStore;

    /**
     * Static entry point for fragments. The initial expression is serialized into a JSON string
     * extra; if encoding throws, the error is printed and the activity still starts without that
     * extra, so handleIntent falls back to the shared expression.
     */
    public static void startConversion(Fragment fragment, String categoryCode, String sourceUnitCode, String targetUnitCode, TermList initialExpression) {
        Intent intent = new Intent(fragment.requireContext(), UnitConverterActivity.class);
        intent.putExtra("device_name", true);
        intent.putExtra("selectedCategoryCode", categoryCode);
        intent.putExtra("selectedSourceUnitCode", sourceUnitCode);
        intent.putExtra("EXTRA_TARGET_UNIT_CODE", targetUnitCode);
        if (initialExpression != null) {
            try {
                JsonObject encodedExpression = new JsonObject();
                TokenEncoder.encodeTokens(initialExpression, encodedExpression);
                intent.putExtra("EXTRA_INITIAL_VALUE", new JsonDocument(encodedExpression).toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        fragment.startActivityForResult(intent, 0);
    }

    public void createShortcut() {
        // Does nothing when no conversion fragment is current.
        UnitConverterFragment converterFragment = this.converterState.getHolder();
        if (converterFragment != null) {
            ShortcutHelper.createShortcut(this, converterFragment.getCategoryCode(), converterFragment.getSourceUnit(), converterFragment.getTargetUnit());
        }
    }

    /**
     * Calls FavoritesStore.addFavorite for the current category, source and target codes and returns its
     * result; false when no fragment is showing.
     */
    public final boolean isFavorite() {
        UnitConverterFragment converterFragment = this.converterState.getHolder();
        if (converterFragment != null) {
            return FavoritesStore.obtain(this).addFavorite(converterFragment.getCategoryCode(), converterFragment.getSourceUnit().getCode(), converterFragment.getTargetUnit().getCode());
        }
        return false;
    }

    /**
     * On success the container is replaced, the menu items are refreshed for the new state and the
     * title is updated; a null fragment from the factory finishes the activity.
     */
    public void showConversion(String categoryCode, String sourceUnitCode, String targetUnitCode, TermList initialExpression) {
        Fragment fragment = this.converterState.createFragment(categoryCode, sourceUnitCode, targetUnitCode, initialExpression);
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
            this.resultStore.updateMenuVisibility(this.converterState);
            updateTitle();
            return;
        }
        new Bundle().putString("selectedCategoryCode", categoryCode);
        finish();
    }

    public CategoryFragmentFactory getConverterState() {
        return this.converterState;
    }

    public MenuHelper getMenuHelper() {
        return this.resultStore;
    }

    public final void openUnitSearch() {
        Intent intent = new Intent(this, ConversionUnitSearchActivity.class);
        intent.putExtra("device_name", true);
        // Request code 287 is the one onActivityResult routes back into handleIntent.
        startActivityForResult(intent, 287);
    }

    /**
     * The initial expression starts as the static
     * SelectUnitConverterCategoryActivity.sharedExpression and is replaced only when
     * EXTRA_INITIAL_VALUE is present and decodes; a decode exception is printed and the shared
     * value kept. Without a category code nothing changes, so the current conversion stays on
     * screen.
     */
    public final void handleIntent(Intent intent) {
        String categoryCode = intent.getStringExtra("selectedCategoryCode");
        String sourceUnitCode = intent.getStringExtra("selectedSourceUnitCode");
        String targetUnitCode = intent.getStringExtra("EXTRA_TARGET_UNIT_CODE");
        TermList initialExpression = SelectUnitConverterCategoryActivity.sharedExpression;
        try {
            String initialValue = intent.getStringExtra("EXTRA_INITIAL_VALUE");
            if (initialValue != null) {
                JsonDocument encodedExpression = new JsonDocument(initialValue);
                initialExpression = TokenDecoder.parseTokenList(encodedExpression.getRoot());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (categoryCode != null) {
            showConversion(categoryCode, sourceUnitCode, targetUnitCode, initialExpression);
        }
    }

    /**
     * Returns true whenever a fragment is current, without checking what the store did, and false
     * only when none is shown.
     */
    public final boolean removeFavorite() {
        UnitConverterFragment converterFragment = this.converterState.getHolder();
        if (converterFragment != null) {
            FavoritesStore.obtain(this).removeFavorite(converterFragment.getCategoryCode(), converterFragment.getSourceUnit().getCode(), converterFragment.getTargetUnit().getCode());
            return true;
        }
        return false;
    }

    public final void showInfoDialog() {
        new AlertDialog.Builder(this).setTitle(R.string.converter_info_title).setMessage(R.string.converter_info_message).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).create().show();
    }

    /**
     * Looks up the theme's actionMenuTextAppearance style, then that style's text color, and tints
     * the icons with its default color. Each TypedArray is recycled before the next lookup, a
     * missing attribute falls back to -1, and any exception is printed and leaves the icons
     * untinted.
     */
    public final void tintMenuIcons(Menu menu) {
        try {
            TypedArray attrsContainer = obtainStyledAttributes(new int[]{free.scientific.calculator.t36.ti36.pro.R.attr.actionMenuTextAppearance});
            int resourceId = attrsContainer.getResourceId(0, -1);
            attrsContainer.recycle();
            TypedArray attrsContainer2 = obtainStyledAttributes(resourceId, new int[]{android.R.attr.textColor});
            ColorStateList colorStateList = attrsContainer2.getColorStateList(0);
            attrsContainer2.recycle();
            if (colorStateList != null) {
                MenuHelper.applyIconTint(menu, colorStateList.getDefaultColor());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The title comes from the category's display name once one loads. For categories where
     * usesFlags is true, the value returned by CurrencyCache's init is read as epoch milliseconds
     * and shown as a locale-formatted date and time in the action bar subtitle.
     */
    public void updateTitle() {
        CategoryFragmentFactory converterState = getConverterState();
        UnitConverterFragment converterFragment = converterState.getHolder();
        if (converterFragment != null && converterFragment.getOrLoadCategory() != null) {
            setTitle(converterFragment.getOrLoadCategory().getDisplayName());
            if (converterState.usesFlags()) {
                long time = CurrencyCache.getInstance().init(this);
                String timeString = DateFormat.getDateTimeInstance().format(new Date(time));
                ActionBar supportActionBar = getSupportActionBar();
                if (supportActionBar != null) {
                    supportActionBar.setSubtitle(timeString);
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 287: unit search request
        if (requestCode == 287) {
            // Only a successful search result is handled, and a cancelled search leaves the
            // current conversion unchanged; other request codes, settings included, go to the base
            // class.
            if (resultCode == RESULT_OK) {
                handleIntent(data);
                return;
            }
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        UnitConverterFragment converterFragment = this.converterState.getHolder();
        // While the fragment reports isReady, Back is swallowed here and the activity stays open.
        if (converterFragment != null && converterFragment.isReady()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (DeviceNameIntents.isStartedNormallyOrReport(getIntent(), getPackageManager())) {
            setContentView(R.layout.activity_unit_converter);
        }
        // Here the theme is applied after the layout, and the layout is set only when
        // isStartedNormallyOrReport returns true.
        applyTheme(true);
        setupToolbar();
        // Both helpers must exist before handleIntent runs, because showConversion uses them.
        this.converterState = new CategoryFragmentFactory(this);
        this.resultStore = new MenuHelper();
        Intent intent = getIntent();
        handleIntent(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_unit_converter, menu);
        MenuItem removeAdsMenuItem = menu.findItem(R.id.action_buy_premium);
        // The premium item is hidden for users whom Licensing reports as premium.
        if (removeAdsMenuItem != null && Licensing.isPremium(this)) {
            removeAdsMenuItem.setVisible(false);
        }
        // The menu goes to MenuHelper first so the visibility and favorite-title updates have
        // items to act on; the title starts in its not-favorite state.
        this.resultStore.setMenu(menu);
        this.resultStore.updateMenuVisibility(this.converterState);
        this.resultStore.updateSwapTitle(false);
        boolean oldReturn = super.onCreateOptionsMenu(menu);
        // Tinting runs last, after the base class has handled the menu.
        tintMenuIcons(menu);
        return oldReturn;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A converter that is already running takes the same path, so the new extras replace the
        // conversion on screen.
        handleIntent(intent);
    }

    @Override
    @SuppressLint({"NonConstantResourceId"})
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_buy_premium:
                openPurchaseScreen();
                break;
            case R.id.action_unit_search:
                openUnitSearch();
                break;
            case R.id.action_converter_info:
                showInfoDialog();
                break;
            case R.id.action_favorite:
                // isFavorite performs the add: true means the pair was added, which gives the
                // added message, and false leads to removeFavorite, which returns true whenever a
                // fragment is current and gives the removed message. With no fragment, neither
                // message appears.
                if (!isFavorite()) {
                    if (removeFavorite()) {
                        this.resultStore.updateSwapTitle(false);
                        PrefsHelper.showMessage(this, R.string.favorite_removed);
                        break;
                    }
                } else {
                    this.resultStore.updateSwapTitle(true);
                    PrefsHelper.showMessage(this, R.string.favorite_added);
                    break;
                }
                break;
            case R.id.action_create_shortcut:
                createShortcut();
                break;
            case R.id.action_update_rates:
                // The rates are refreshed first, then updateTitle redraws the subtitle with the
                // new cache time.
                CurrencyCache.init(this);
                PrefsHelper.showMessage(this, R.string.rates_updated);
                updateTitle();
                break;
            case R.id.action_settings:
                Intent intent = new Intent(this, SettingsActivity.class);
                intent.putExtra("device_name", true);
                // The settings request code is not 287, so onActivityResult passes its result to
                // the base class.
                startActivityForResult(intent, SettingsNavigator.REQUEST_SETTINGS);
                break;
        }
        // Every item, handled or not, still reaches the base implementation, whose result is
        // returned.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        UnitConverterFragment fragment = this.converterState.getHolder();
        // The fragment sees key events first, and only events it does not consume reach the
        // default dispatch.
        if (fragment != null && fragment.dispatchKeyEvent(event)) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
