/*
 * Hosts the unit converter's category fragment and routes incoming intents to other screens.
 * handleIntent runs for the first intent in onCreate and for later ones in onNewIntent. It checks
 * a search action first, then a category code, then a tool extra, and starts the search screen,
 * the converter screen or an activity named by class name. The options menu opens premium, share,
 * feedback, settings and search. Returning from settings with one result code restarts the
 * activity. onDestroy releases the CategoryLookup singleton and clears the static
 * sharedExpression.
 */
package free.scientific.calculator.t36.ti36.pro.conversion;

import free.scientific.calculator.t36.ti36.pro.R;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import qualatra.calculator.presenter.SettingsNavigator;
import qualatra.collect.TermList;
import qualatra.common.ActivityActions;
import qualatra.common.Logger;
import qualatra.common.UiUtils;
import qualatra.converter2.CategoryLookup;
import qualatra.converter2.ConverterFragment;
import qualatra.drawable.DrawableTinter;
import qualatra.util4.FeedbackHelper;

import free.scientific.calculator.t36.ti36.pro.BaseActivity;
import free.scientific.calculator.main.DeviceNameIntents;
import free.scientific.calculator.t36.ti36.pro.settings.SettingsActivity;

public class SelectUnitConverterCategoryActivity extends BaseActivity {
    /**
     * Static, so it is shared by every instance and outlives a single screen until onDestroy sets
     * it back to null.
     */
    public static TermList sharedExpression;
    public String encodedName = "X19fYkZzd0liSUZqcg==";
    public String encodedLabel = "X19fZkNfYUd1Ymc=";
    public String encodedTag = "X19fZk5HaEJpT1dkc2w=";

    // Forwards search queries, category selections and tool launches to the matching screen.
    public final void handleIntent(Intent intent) {
        Logger.debug("SelectUnitConverterCategoryActivity", "handleIntent() called with: intent = [" + intent + "]");
        // An intent with no action is ignored, even if it carries a category code or a tool extra.
        if (intent != null && intent.getAction() != null) {
            if ("android.intent.action.SEARCH".equals(intent.getAction())) {
                launchSearch(intent);
            } else if (intent.hasExtra("selectedCategoryCode")) {
                Intent converterIntent = new Intent(this, UnitConverterActivity.class);
                converterIntent.putExtra("device_name", true);
                if (intent.getExtras() != null) {
                    // All extras are copied, so the category code and any other keys reach
                    // UnitConverterActivity as they were received.
                    converterIntent.putExtras(intent.getExtras());
                }
                overridePendingTransition(0, 0);
                startActivity(converterIntent);
            } else if (intent.hasExtra("EXTRA_TOOL")) {
                try {
                    // The target activity is chosen at run time from a class name in the extras,
                    // and the extras are passed on to it.
                    String stringExtra = intent.getStringExtra("EXTRA_ACTIVITY_CLASS_NAME");
                    Intent toolIntent = new Intent(this, Class.forName(stringExtra));
                    toolIntent.putExtra("device_name", true);
                    if (intent.getExtras() != null) {
                        toolIntent.putExtras(intent.getExtras());
                    }
                    overridePendingTransition(0, 0);
                    startActivity(toolIntent);
                } catch (ClassNotFoundException e) {
                    // An unknown class name is only printed, and nothing is launched.
                    e.printStackTrace();
                }
            }
        }
    }

    public final void showCategoryFragment() {
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, ConverterFragment.newInstance()).commitAllowingStateLoss();
    }

    public final void launchSearch(Intent intent) {
        Intent searchIntent = new Intent(this, ConversionUnitSearchActivity.class);
        searchIntent.putExtra("device_name", true);
        // From the menu this is called with null, so search opens with no query. A search intent
        // passes its "query" extra on as "searchQuery".
        if (intent != null) {
            searchIntent.putExtra("searchQuery", intent.getStringExtra("query"));
        }
        overridePendingTransition(0, 0);
        startActivity(searchIntent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a return from settings with result code 31201 restarts the activity. Every other
        // result goes to the base class.
        if (requestCode != SettingsNavigator.REQUEST_SETTINGS || resultCode != 31201) {
            super.onActivityResult(requestCode, resultCode, data);
        } else {
            restartActivity();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // This activity stays alive through the change, so CategoryLookup reloads its data here
        // with the new configuration.
        CategoryLookup.getInstance(this).refresh(this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        applyDefaultTheme();
        // The layout is inflated only when this check passes. Toolbar, title, fragment and intent
        // handling run either way.
        if (DeviceNameIntents.isStartedNormallyOrReport(getIntent(), getPackageManager())) {
            setContentView(R.layout.activity_unit_converter_category);
        }
        setupToolbar();
        setTitle(R.string.title_unit_converter);
        // The category fragment is placed before handleIntent forwards anything, so the list is
        // already underneath when a forwarded screen is closed.
        showCategoryFragment();
        handleIntent(getIntent());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_unit_converter_category, menu);
        // The search icon is tinted with the theme's primary text colour so it matches the toolbar
        // text.
        DrawableTinter.tint(menu.findItem(R.id.action_unit_search).getIcon(), UiUtils.getAttrColor(this, android.R.attr.textColorPrimary));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        CategoryLookup.release();
        // Clears the static expression so it is not carried into a later instance.
        sharedExpression = null;
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Intents sent to an already running instance are routed by the same rules as the first
        // launch.
        handleIntent(intent);
    }

    @Override
    @SuppressLint({"NonConstantResourceId"})
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        if (itemId == R.id.action_buy_premium) {
            openPremiumFeatures();
        } else if (itemId == R.id.action_share) {
            ActivityActions.openFromMenu(this);
        } else if (itemId == R.id.action_feedback) {
            FeedbackHelper.sendFeedback(this);
        } else if (itemId == R.id.action_settings) {
            Intent intent = new Intent(this, SettingsActivity.class);
            intent.putExtra("device_name", true);
            // The request code lets onActivityResult recognise a return from settings.
            startActivityForResult(intent, SettingsNavigator.REQUEST_SETTINGS);
        } else if (itemId == R.id.action_unit_search) {
            launchSearch(null);
        }
        // Every item, handled or not, still reaches the base class, and its return value is what
        // the menu gets.
        return super.onOptionsItemSelected(menuItem);
    }
}
