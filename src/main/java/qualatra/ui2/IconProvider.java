package qualatra.ui2;

import android.graphics.drawable.Drawable;

/**
 * getIconId returns a boxed Integer, so an implementation may answer null.
 */
public interface IconProvider {
    Drawable getDrawable(int pos);
    Integer getIconId(int pos);
}
