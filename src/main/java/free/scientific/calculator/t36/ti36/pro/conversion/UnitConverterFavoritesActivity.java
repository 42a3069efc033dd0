package free.scientific.calculator.t36.ti36.pro.conversion;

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
            setContentView(2131558713);
        }
        setupToolbar();
        setTitle(2131953696);
        getSupportFragmentManager().beginTransaction().replace(2131362294, new FavoritesFragment()).commitAllowingStateLoss();
    }
}
