package qualatra.ui2;

import android.graphics.drawable.Drawable;

/**
 * getRowHeight returns a boxed Integer, so an implementation may answer null.
 */
public interface IconProvider {
    Drawable getDrawable(int pos);
    Integer getRowHeight(int pos);
}
