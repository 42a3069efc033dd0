/*
 * Hosts the keymap editor in a settings screen and guards back navigation. onCreate sets up the
 * toolbar, title and theme, then places a new KeymapFragment in the content frame. onBackPressed
 * reads that fragment's dirty flag and asks for confirmation before leaving while edits are
 * pending.
 */
package free.scientific.calculator.t36.ti36.pro.settings;

import android.os.Bundle;

import qualatra.common.ViewBitmapUtils;
import qualatra.keymap5.KeymapFragment;

import free.scientific.calculator.t36.ti36.pro.BaseActivity;
import free.scientific.calculator.t36.ti36.pro.R;

public class KeymapSettingsActivity extends BaseActivity {
    public KeymapFragment keymapFragment;
    public String value = "X19fQ2JlZGhKRnZodkRp";

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.activity_keymap_settings);
        setupToolbar();
        setTitle(R.string.keymap_settings_name);
        applyDefaultTheme();

        keymapFragment = new KeymapFragment();

        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.content_frame, keymapFragment, "KeymapSettingsFragment")
                .commitAllowingStateLoss();

    }

    @Override
    public void onBackPressed() {
        // A null fragment, or a dirty value that is null or false, counts as clean, so the screen
        // closes at once.
        if (keymapFragment != null && Boolean.TRUE.equals(keymapFragment.dirty.getValue())) {
            ViewBitmapUtils.showConfirmDialog(this, getString(R.string.ConfirmCancel), null, this::callSuperBackPressed, null);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Lets the dialog callback reach the base back behaviour without passing through the dirty
     * check again.
     */
    private void callSuperBackPressed() {
        super.onBackPressed();
    }
}
