/*
 * Sets the drawer-toggle arrow color once, at construction, from the activity theme. It first
 * looks for the app's actionMenuTextAppearance style and reads its text color. Only when that
 * attribute is not in the theme does it fall back to the titleTextColor attribute. If a lookup
 * step fails, the constructor returns early and the arrow keeps its default color. setToggleColor
 * can still change the color later.
 */
package free.scientific.calculator.t36.ti36.pro.view;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.TypedValue;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * An ActionBarDrawerToggle that takes its color from the theme and allows you to change the
 * toggle color after construction.
 */
public class ToolbarDrawerToggle extends ActionBarDrawerToggle {
  public ToolbarDrawerToggle(
      Activity activity, DrawerLayout drawerLayout, Toolbar toolbar,
      int openDrawerContentDescRes, int closeDrawerContentDescRes) {
    super(activity, drawerLayout, toolbar, openDrawerContentDescRes, closeDrawerContentDescRes);
    TypedValue value = new TypedValue();
    Resources.Theme theme = activity.getTheme();
    ColorStateList colorStateList;
    // use the text color of the themed style, falling back to the title text color style
    if (theme.resolveAttribute(free.scientific.calculator.t36.ti36.pro.R.attr.actionMenuTextAppearance, value, true)) {
      TypedArray attributes = theme.obtainStyledAttributes(value.resourceId,
          new int[] {android.R.attr.textColor});
      colorStateList = attributes.getColorStateList(0);
      // Recycled before the null check so the TypedArray is released on both outcomes.
      attributes.recycle();
      if (colorStateList == null) {
        return;
      }
    } else {
      if (!theme.resolveAttribute(android.R.attr.titleTextColor, value, true)) {
        return;
      }
      TypedArray attributes = theme.obtainStyledAttributes(value.resourceId,
          new int[] {android.R.attr.titleTextColor});
      colorStateList = attributes.getColorStateList(0);
      attributes.recycle();
      if (colorStateList == null) {
        return;
      }
    }
    // Uses the list's state-independent default color, so pressed or disabled variants are not
    // applied to the arrow.
    setToggleColor(colorStateList.getDefaultColor());
  }

  public void setToggleColor(int color) {
    getDrawerArrowDrawable().setColor(color);
  }
}
