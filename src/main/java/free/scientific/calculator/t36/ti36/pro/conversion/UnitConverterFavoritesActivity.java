/*
 * Shows the unit-converter favourites by placing a FavoritesFragment in a generic holder layout
 * under a titled toolbar. The content view is inflated only when the DeviceNameIntents check
 * passes, while toolbar setup and the fragment transaction run either way.
 */
package free.scientific.calculator.t36.ti36.pro.conversion;

import free.scientific.calculator.t36.ti36.pro.R;
import android.os.Bundle;

import qualatra.favorites.FavoritesFragment;

import free.scientific.calculator.t36.ti36.pro.BaseActivity;
import free.scientific.calculator.main.DeviceNameIntents;

public class UnitConverterFavoritesActivity extends BaseActivity {
    public String encodedName = "X19fZ3JDWVVKb25nSmVIYmg=";
    public String encodedLabel = "X19fcmRZWG55Rw==";

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (DeviceNameIntents.isStartedNormallyOrReport(getIntent(), getPackageManager())) {
            setContentView(R.layout.activity_fragment_holder);
        }
        setupToolbar();
        setTitle(R.string.unit_category_favorites);
        // commitAllowingStateLoss places the fragment even after state has been saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new FavoritesFragment()).commitAllowingStateLoss();
    }
}
