/*
 * Sets up the layout, toolbar, title and theme, then places a 3D graphing fragment built from the
 * launching intent's extras into the holder container.
 */
package free.scientific.calculator.t36.ti36.pro.graph;

import android.os.Bundle;

import qualatra.graphing3d.ThreeDGraphingFragment;

import free.scientific.calculator.t36.ti36.pro.BaseActivity;
import free.scientific.calculator.t36.ti36.pro.R;

/**
 * Hosts the 3D graphing fragment.
 */
public final class Graphing3dActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_graph3d);
        setupToolbar();
        setTitle(R.string.title_graph_3d);
        applyDefaultTheme();
        ThreeDGraphingFragment fragment = ThreeDGraphingFragment.Companion.newInstance(getIntent().getExtras());
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.activity_holder, fragment)
                .commitAllowingStateLoss();
    }
}
