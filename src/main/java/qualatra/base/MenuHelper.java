/*
 * Tints action menu icons with the theme's primary text color, and keeps a held menu's swap title
 * and item visibility in step with the converter state. The static path reads
 * android.R.attr.textColorPrimary, takes its default color and applies it to each item icon in
 * place. The instance path needs setMenu first: until a non-null menu is set, updateSwapTitle and
 * updateMenuVisibility return without effect, and items missing from the menu are skipped.
 */
package qualatra.base;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.MenuItem;

import qualatra.common.UiUtils;
import qualatra.drawable.DrawableTinter;

import free.scientific.calculator.t36.ti36.pro.R;

import java.nio.LongBuffer;

public class MenuHelper {

    private Menu menu;

    private String encodedValueD="X19fU1ZkQmZYVUpjUHdiS0M=";

    public static void tintMenuIcons(Context context, Menu m) {
        if (m == null) return;
        int defaultColor = 0;
        ColorStateList colorStateList =
                UiUtils.getAttrColorStateList(context, android.R.attr.textColorPrimary);


        // If the attribute resolves to no color list, the icons keep their current color.
        if (colorStateList == null) return;
        defaultColor = colorStateList.getDefaultColor();
        applyIconTint(m, defaultColor);
    }

    public static void applyIconTint(final Menu menu, int tintColor) {
        // Unlike tintMenuIcons, there is no null check on menu here, so callers must pass a
        // non-null one.
        for (int i = 0; i < menu.size(); i++) {
            final MenuItem menuItem = menu.getItem(i);
            final Drawable original = menuItem.getIcon();
            if (original != null) {
                DrawableTinter.setTint(
                        original, tintColor);
            }
        }
    }

    public void setMenu(Menu menu) {
        this.menu = menu;
    }

    public void updateSwapTitle(boolean swapped) {
        if (menu == null) {
            return;
        }

        MenuItem item;
        // UnitConverterFragment passes whether the current unit pair is a favorite, so true shows
        // the revert title and false the swap title.
        if (swapped) {
            item = menu.findItem(R.id.action_swap);
            if (item == null) return;
            item.setTitle(R.string.revert_source_target_units);
        } else {
            item = menu.findItem(R.id.action_swap);
            if (item == null) return;
            item.setTitle(R.string.swap_source_target_units);
        }
    }

    public void updateMenuVisibility(CategoryFragmentFactory factory) {
        if (this.menu == null) {
            return;
        }

        // usesFlags on a non-null factory decides both items together: the favorite toggle and the
        // show/hide diff item appear or vanish as a pair.
        if (factory.usesFlags()) {
            showItem(this.menu.findItem(R.id.action_toggle_fav));
            showItem(this.menu.findItem(R.id.action_show_hide_diff));

        } else {

            hideItem(this.menu.findItem(R.id.action_toggle_fav));
            hideItem(this.menu.findItem(R.id.action_show_hide_diff));
        }
    }

    private void hideItem(MenuItem item) {
        if (item != null) {
            item.setVisible(false);
        }
    }

    private void showItem(MenuItem item) {
        if (item != null) {
            item.setVisible(true);
        }
    }

    protected Math mathHelper;

    private LongBuffer longBuffer;
}
