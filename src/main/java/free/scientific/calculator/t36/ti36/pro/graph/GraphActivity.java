/*
 * Hosts the graph screen in one GraphFragment kept under the tag "GraphFragment". onCreate reuses
 * a fragment the fragment manager still holds, or else builds a new one from the launching
 * intent's extras. If the intent names a document file, that name is saved to settings; if it
 * names none, the saved name is filled in. Back presses go to the fragment first and fall through
 * to the default handling only when it does not consume them. A banner is shown when the intent
 * asks for one.
 */
package free.scientific.calculator.t36.ti36.pro.graph;

import android.content.res.ColorStateList;
import android.os.Bundle;

import qualatra.ads2.BannerSize;
import qualatra.calculator.presenter.CalcSettings;
import qualatra.common.SystemUiUtils;
import qualatra.graphtools.GraphFragment;

import free.scientific.calculator.t36.ti36.pro.BaseActivity;
import free.scientific.calculator.t36.ti36.pro.R;
import free.scientific.calculator.main.DeviceNameIntents;

public class GraphActivity extends BaseActivity {
    public String tagKey = "X19fS2dzSnlOX1VFWQ==";
    public String tagSettings = "X19fRnhTWF9MUFBwU3NwU04=";
    public String tagMode = "X19fTVRfWVBnWExC";
    public GraphFragment graphFragment;

    @Override
    public void onBackPressed() {
        // The field is read once into a local, so the null check and the call use the same
        // reference.
        GraphFragment graphFragment = this.graphFragment;
        if (graphFragment == null) {
            super.onBackPressed();
        } else if (!graphFragment.handleBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the layout depends on this check; the toolbar, title and fragment steps below run
        // either way.
        if (DeviceNameIntents.isStartedNormallyOrReport(getIntent(), getPackageManager())) {
            setContentView(R.layout.activity_graph);
        }
        setupToolbar();
        setTitle("");
        // The navigation bar takes the primary color of the current theme format.
        SystemUiUtils.setNavigationBarColor(this, ColorStateList.valueOf(this.appSettings.createFormat().getPrimary()));
        // After a recreation the manager may still hold the old fragment, and reusing it keeps its
        // state instead of building a fresh one.
        if (getSupportFragmentManager().findFragmentByTag("GraphFragment") != null) {
            this.graphFragment = (GraphFragment) getSupportFragmentManager().findFragmentByTag("GraphFragment");
        }
        if (this.graphFragment == null) {
            Bundle newArguments = new Bundle();
            if (getIntent().getExtras() != null) {
                newArguments.putAll(getIntent().getExtras());
            }
            // GraphHostActivity writes the same key into its result intent.
            String documentName = newArguments.getString("casio.graph.v2.ytivitcAhparG_VNSpZgvOWbpvsbwMTZhtGvLuhegBpP.KEY_DOCUMENT_FILE");
            // A non-empty name from the intent is remembered for later launches; otherwise the
            // last remembered name is used, or "Graph1.xml" when none was ever saved.
            if (documentName != null && !documentName.isEmpty()) {
                this.appSettings.saveString("casio.graph.v2.ytivitcAhparG_VNSpZgvOWbpvsbwMTZhtGvLuhegBpP.KEY_DOCUMENT_FILE", documentName);
            } else {
                newArguments.putString("casio.graph.v2.ytivitcAhparG_VNSpZgvOWbpvsbwMTZhtGvLuhegBpP.KEY_DOCUMENT_FILE", this.appSettings.getString("casio.graph.v2.ytivitcAhparG_VNSpZgvOWbpvsbwMTZhtGvLuhegBpP.KEY_DOCUMENT_FILE", "Graph1.xml"));
            }
            this.graphFragment = GraphFragment.newInstance(newArguments);
        }
        // commitAllowingStateLoss lets the replace go through even after state was saved, at the
        // cost of it not being kept if that state is restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.content, this.graphFragment, "GraphFragment").commitAllowingStateLoss();
        if (getIntent().getBooleanExtra("EXTRA_SHOW_BANNER_ADS_IF_NEEDED", false)) {
            // The banner call is chosen by whether CalcSettings reports the default package.
            if (!CalcSettings.isDefaultPackage(this)) {
                showBanner(BannerSize.SMART_BANNER);
            } else {
                showBannerWithMode(BannerSize.SMART_BANNER, 0);
            }
        }
    }
}
