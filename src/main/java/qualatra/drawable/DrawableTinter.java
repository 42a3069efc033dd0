package qualatra.drawable;

import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

public final class DrawableTinter {

    private DrawableTinter() {
    }

    /** Tints the drawable in place with the colour; a null drawable is left alone. */
    public static void tint(Drawable drawable, int color) {
        if (drawable != null) {
            DrawableCompat.setTint(drawable.mutate(), color);
        }
    }

    public static void setTint(Drawable drawable, int color) {
        tint(drawable, color);
    }

    public static void applyTint(Drawable drawable, int color) {
        tint(drawable, color);
    }
}
