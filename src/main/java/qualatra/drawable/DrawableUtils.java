package qualatra.drawable;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

public final class DrawableUtils {

    private DrawableUtils() {
    }

    /** The drawable of the resource id, vectors included; null when there is none. */
    public static Drawable getDrawable(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }
}
