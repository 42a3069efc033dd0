/*
 * Shows a conversion list for one unit category and, through launch, lets another activity open it
 * with the current expression. launch encodes the term list as a JSON string and adds the category
 * and source-unit codes. onCreate requires the category code and passes the whole extras bundle to
 * ConversionListFragment, so every key set in launch reaches the fragment unchanged.
 */
package free.scientific.calculator.t36.ti36.pro.conversion;

import free.scientific.calculator.t36.ti36.pro.R;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import qualatra.collect.TermList;
import qualatra.json.JsonObject2;
import qualatra.json.JsonObject;
import qualatra.json.TokenEncoder;
import qualatra.converter3.ConversionListFragment;
import qualatra.units15.ConversionUnit;
import qualatra.units15.UnitCategory;

import free.scientific.calculator.t36.ti36.pro.BaseActivity;

public class ConvertAllUnitsActivity extends BaseActivity {
    public String encodedName = "X19fcWhMZmk=";

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_fragment_holder);
        setupToolbar();
        applyDefaultTheme();
        Intent intent = getIntent();
        // With no extras there is no category to show, so the screen closes before any fragment is
        // added.
        if (intent == null || intent.getExtras() == null) {
            finish();
            return;
        }
        Bundle extras = intent.getExtras();
        if (!extras.containsKey("selectedCategoryCode")) {
            finish();
            return;
        }
        // commitAllowingStateLoss lets the fragment be placed even if the activity state has
        // already been saved, instead of throwing.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, ConversionListFragment.newInstance(extras)).commitAllowingStateLoss();
    }

    public static void launch(Activity activity, TermList termList, UnitCategory unitCategory, ConversionUnit conversionUnit) {
        Intent intent = new Intent(activity, ConvertAllUnitsActivity.class);
        try {
            JsonObject2 jsonArray = new JsonObject2();
            TokenEncoder.encodeTokens(termList, jsonArray);
            intent.putExtra("EXTRA_INITIAL_VALUE", new JsonObject(jsonArray).toString());
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        intent.putExtra("selectedCategoryCode", unitCategory.getCode());
        intent.putExtra("selectedSourceUnitCode", conversionUnit.getCode());
        intent.putExtra("device_name", true);
        // Started for a result with request code 0, so the calling activity's onActivityResult is
        // called when this screen closes.
        activity.startActivityForResult(intent, 0);
    }
}
