/*
 * Shows the 3D graphing screen by setting the layout, toolbar, title and action bar. It then
 * places a 3D graphing fragment, built from the launching intent's extras, into the content
 * container.
 */
package com.soltavik.calc.calces.graph.graph3d;

import android.os.Bundle;

import qualatra.base.BaseActivity;
import qualatra.graphing3d.Graphing3dFragment;

import free.scientific.calculator.t36.ti36.pro.R;

public final class Graphing3dActivity extends BaseActivity {

    @Override
    public String getScreenName() {
        return "graphing3d";
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.ramhyoqakkbtfdaqhmxkvkaldcxsszm_intfklh_ilnlaysctqpwe);
        setupToolbar();
        setTitle(R.string.graph_3d_graphing);
        setupActionBar();

        // getExtras returns null when the intent has no extras, and that null is passed on to the
        // fragment unchanged.
        Graphing3dFragment graphingFragment = Graphing3dFragment.Companion.newInstance(getIntent().getExtras());


        getSupportFragmentManager().beginTransaction().replace(R.id.hwvrvodkhdcguygqlht_twydknseku,
                graphingFragment).i();
    }
}
