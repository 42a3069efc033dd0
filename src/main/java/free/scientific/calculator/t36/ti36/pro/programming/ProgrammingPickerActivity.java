/*
 * Lets the user pick an editor color scheme from a ThemeListFragment that this activity hosts and
 * listens to. onCreate stores the Style instance in resultHelper before adding the fragment, so
 * the field is set before any theme click arrives. A click applies the scheme by name and returns
 * RESULT_OK only for premium users. Other users get openPremiumFeatures instead.
 */
package free.scientific.calculator.t36.ti36.pro.programming;

import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;

import qualatra.billing.Licensing;
import qualatra.editor2.ThemeListFragment;
import qualatra.style.Style;
import qualatra.theme3.EditorTheme;

import free.scientific.calculator.t36.ti36.pro.BaseActivity;
import free.scientific.calculator.t36.ti36.pro.R;
import free.scientific.calculator.main.DeviceNameIntents;

public class ProgrammingPickerActivity extends BaseActivity implements ThemeListFragment.ThemeAdapter.OnThemeClickListener { // free.scientific.calculator.t36.ti36.pro.programming.ProgrammingPickerActivity

    public Style resultHelper;
    public String encodedData = "X19fZHBCTHVJT2pOVQ==";
    public String encodedExtra = "X19fS0hLUnJVd0dwUmtWd18=";

    @Override
    public void onThemeSelected(@NonNull EditorTheme theme) {
        if (Licensing.isPremium(this)) {
            resultHelper.setColorScheme(theme.getName());
            Toast.makeText(this, getString(R.string.color_scheme_changed_notification), Toast.LENGTH_SHORT).show();
            setResult(RESULT_OK);
        } else {
            openPremiumFeatures();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (DeviceNameIntents.isStartedNormallyOrReport(getIntent(), this.getPackageManager())) {
            setContentView(R.layout.activity_programming_picker);
        }

        setupToolbar();
        setTitle(R.string.theme_title);

        resultHelper = Style.getInstance(this);

        // replace puts a new fragment in the container on every onCreate. commitAllowingStateLoss
        // lets the commit proceed even if state has already been saved.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.themeListFragment, new ThemeListFragment())
                .commitAllowingStateLoss();
    }

}
