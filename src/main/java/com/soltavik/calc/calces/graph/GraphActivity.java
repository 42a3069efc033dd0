/*
 * Hosts the 2D graphing screen. It sets up the layout and toolbar, tints the screen with the graph
 * theme's background colour, and places a GraphFragment in the container. It reuses an existing
 * fragment or builds one whose arguments name the document file. Back presses reach the fragment
 * first, and banner ads are handled only when the intent asks for them.
 */
package com.soltavik.calc.calces.graph;

import android.content.res.ColorStateList;
import android.os.Bundle;

import qualatra.ads.BannerType;
import qualatra.base.BaseActivity;
import qualatra.fragment.GraphFragment;
import qualatra.intent.IntentValidator;
import qualatra.license.ProVersionChecker;
import qualatra.util.TintUtils;

import free.scientific.calculator.t36.ti36.pro.R;

public class GraphActivity extends BaseActivity {

    public static final String SHOW_BANNER_ADS_EXTRA = "EXTRA_SHOW_BANNER_ADS_IF_NEEDED";

    private String encodedText = "X19fdmd2Z3B4Uk1uTWI=";

    private GraphFragment graphFragment;

    /**
     * The fragment gets the first chance at a back press. The activity's default handling runs
     * only when there is no fragment or its handleBackPressed returns false.
     */
    @Override
    public void handleBackPressed() {
        if (graphFragment == null) {
            super.handleBackPressed();
        } else if (!graphFragment.handleBackPressed()) {
            super.handleBackPressed();
        }
    }

    @Override
    public String getScreenName() {
        return "graphing_2d";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (IntentValidator.isValid(getIntent(), getPackageManager())) {
            setContentView(R.layout.activity_graph);
        }
        setupToolbar();
        setTitle("");
        // The tint colour comes from the graph theme held in preferences, so it matches the plot
        // background.
        TintUtils.applyTint(this, ColorStateList.valueOf(preferences.getGraphTheme().getBackgroundColor()));

        if (J0().g0("GraphFragment") != null) {
            graphFragment = (GraphFragment) J0().g0("GraphFragment");
        }

        // A new fragment is built only when the previous step left graphFragment null; its
        // arguments start as a copy of all intent extras.
        if (graphFragment == null) {
            Bundle bundle = new Bundle();
            if (getIntent().getExtras() != null) bundle.putAll(getIntent().getExtras());

            // With no path or an empty one in the extras, the remembered path (default Graph1.xml)
            // goes into the arguments. A given path is saved instead, so opening Graph2.xml once
            // makes it the default next time.
            final String key = "casio.graph.v2.GraphActivity.KEY_DOCUMENT_FILE";
            String path = bundle.getString(key);
            if (path == null || path.isEmpty()) {
                path = preferences.getString(key, "Graph1.xml");
                bundle.putString(key, path);
            } else {
                preferences.putString(key, path);
            }
            graphFragment = GraphFragment.newInstance(bundle);
        }

        J0().k().r(R.id.container, graphFragment, "GraphFragment").i();

        // Ads are touched only when this extra is true. Non-pro users get a smart banner
        // requested, and pro users get showBanner with 0.
        boolean showBanner = getIntent().getBooleanExtra(SHOW_BANNER_ADS_EXTRA,
                false);

        if (showBanner) {
            boolean isPro = ProVersionChecker.isPro(this);
            if (!isPro) {
                requestBanner(BannerType.SMART_BANNER);
            } else {
                showBanner(BannerType.SMART_BANNER, 0);
            }
        }
    }
}
