package qualatra.content;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Another name of {@link qualatra.compat.DrawableUtils}. */
public final class DrawableUtils {

    private DrawableUtils() {
    }

    public static Drawable getDrawable(Context context, int resId) {
        return qualatra.compat.DrawableUtils.getDrawable(context, resId);
    }
}
