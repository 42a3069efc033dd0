/*
 * Hosts the chemistry screens in one fragment container and picks the screen from the intent's
 * "type" extra: "atomic", the default, shows ChemistrySearchFragment under the periodic table
 * title, and "equations" shows EquationsFragment. At creation a DataSetupFragment fills the
 * container instead until DataSetupFragment.isReady reports true. As a ResultListener it receives
 * search outcomes through onLoaded and onFailed, and each of these pushes an EquationsFragment for
 * the returned elements onto the back stack. The same type extra drives the shortcut icon and the
 * shortcut intent, so a shortcut reopens the screen it was made from.
 */
package free.scientific.calculator.t36.ti36.pro.chemistry;

import free.scientific.calculator.t36.ti36.pro.R;
import android.content.Intent;
import android.os.Bundle;

import qualatra.chemistry.ChemistrySearchFragment;
import qualatra.chemistry2.ChemistryAtomic;
import qualatra.equations.EquationsFragment;
import qualatra.search.DataSetupFragment;
import qualatra.search.ResultListener;

import free.scientific.calculator.main.DeviceNameIntents;
import free.scientific.calculator.t36.ti36.pro.BaseActivity;

import java.util.ArrayList;

public class ChemistryActivity extends BaseActivity implements ResultListener {

    public String atomicTitleKey = "X19fSW90VWJ2TVFTUU8=";

    public String equationsTitleKey = "X19fVmh3V1VyZXZJQkw=";

    public String listTitleKey = "X19fU2JQbE1Mb012eEc=";

    /**
     * Called on a successful search; the title shows the formula, and addToBackStack lets Back
     * return to the screen that was shown before.
     */
    @Override
    public void onLoaded(ChemistryAtomic searchResult, ArrayList<String> elements) {
        setTitle(getString(R.string.chemistry_products_title) + ": " + searchResult.getFormula());
        EquationsFragment loaded = EquationsFragment.newInstance(elements);
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, loaded).addToBackStack(null).commit();
    }

    /**
     * Reads the type with its "atomic" default, so only an unknown type keeps the base theme.
     */
    @Override
    public int getThemeResId() {
        String mode = getType();
        if (mode != null) {
            if (mode.equals("atomic")) {
                return R.mipmap.ic_shortcut_periodic_table;
            }
            if (mode.equals("equations")) {
                return R.mipmap.ic_shortcut_chemistry_equations;
            }
        }
        return super.getThemeResId();
    }

    @Override
    public boolean hasShortcutMenu() {
        return true;
    }

    @Override
    public Intent getShortcutIntent() {
        Intent intent = new Intent(this, ChemistryActivity.class);
        intent.putExtra("device_name", true);
        intent.setAction("android.intent.action.MAIN");
        // Passes on the current type, so a shortcut made from the equations screen reopens
        // equations rather than the atomic default.
        intent.putExtra("type", getType());
        intent.putExtra("duplicate", false);
        return intent;
    }

    /**
     * Never returns null, because a missing "type" extra becomes "atomic"; showFragmentForType
     * relies on this when it calls equals without a null check.
     */
    public final String getType() {
        String mode = getIntent().getStringExtra("type");
        return mode == null ? "atomic" : mode;
    }

    /**
     * Replaces the container without a back stack entry; a type other than "atomic" or "equations"
     * leaves both the title and the container unchanged.
     */
    public final void showFragmentForType() {
        String mode = getType();
        mode.hashCode();
        if (!mode.equals("atomic")) {
            if (mode.equals("equations")) {
                setTitle(R.string.title_chemical_equations);
                getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new EquationsFragment()).commit();
                return;
            }
            return;
        }
        setTitle(R.string.title_periodic_table);
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new ChemistrySearchFragment()).commit();
    }

    public void refreshFragment() {
        showFragmentForType();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied before the layout is inflated, and the layout is set only when
        // isStartedNormallyOrReport returns true.
        applyDefaultTheme();
        if (DeviceNameIntents.isStartedNormallyOrReport(getIntent(), getPackageManager())) {
            setContentView(R.layout.activity_chemistry);
        }
        setupToolbar();
        // The setup screen is shown until the data is ready
        if (DataSetupFragment.isReady(this)) {
            showFragmentForType();
        } else {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new DataSetupFragment()).commit();
        }
    }

    /**
     * Same as onLoaded except for the reactions title, so a failed search still opens the
     * equations list for the elements it was given.
     */
    @Override
    public void onFailed(ChemistryAtomic searchResult, ArrayList<String> elements) {
        setTitle(getString(R.string.chemistry_reactions_title) + ": " + searchResult.getFormula());
        EquationsFragment loaded = EquationsFragment.newInstance(elements);
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, loaded).addToBackStack(null).commit();
    }
}
