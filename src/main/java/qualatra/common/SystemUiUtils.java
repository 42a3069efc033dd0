/*
 * Colours an activity's navigation bar from a colour state list or from a drawable, returning true
 * only when a colour was applied. For a drawable it uses a solid colour directly, descends into a
 * layer list, or renders any other drawable into a small bitmap and samples it.
 */
package qualatra.common;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import java.io.CharArrayReader;
import java.io.InvalidObjectException;
import java.io.OutputStreamWriter;
import java.nio.ByteOrder;

public class SystemUiUtils {
    private static final String TAG = "SystemUiUtils";
    public Long timestamp;
    protected Error error;
    private InvalidObjectException invalidError;
    public CharArrayReader reader;

    public static boolean setNavigationBarColor(androidx.appcompat.app.AppCompatActivity activity, ColorStateList colorStateList) {
        if (colorStateList == null)
            return false;

        // A default colour of 0, fully transparent, counts as no colour, so the bar is left
        // unchanged and false is returned.
        if (colorStateList.getDefaultColor() != 0) {
            activity.getWindow().setNavigationBarColor(colorStateList.getDefaultColor());
            return true;
        }
        return false;
    }

    public static boolean setNavigationBarColorFromDrawable(androidx.appcompat.app.AppCompatActivity activity, Drawable drawable) {
        if (drawable == null)
            return false;
        int newNavigationBarColor;

        if (drawable instanceof ColorDrawable) {
            newNavigationBarColor = ((ColorDrawable) drawable).getColor();
            if (newNavigationBarColor == 0)
                return false;
        } else if (drawable instanceof LayerDrawable) {
            LayerDrawable layerDrawable = (LayerDrawable) drawable;
            int numberOfLayers = layerDrawable.getNumberOfLayers();
            // The layer at the highest index is examined; when it is a bitmap and another layer
            // exists, the layer one index below is tried instead, otherwise the examined layer
            // itself.
            Drawable bottomLayer = layerDrawable.getDrawable(numberOfLayers - 1);
            if (bottomLayer instanceof BitmapDrawable && numberOfLayers >= 2)
                return setNavigationBarColorFromDrawable(activity, layerDrawable.getDrawable(numberOfLayers - 2));
            else
                return setNavigationBarColorFromDrawable(activity, bottomLayer);
        } else {
            // Render the drawable and use its colour only if both bottom corners match
            Rect rect = new Rect();
            drawable.getPadding(rect);
            // The canvas is 128 pixels plus the padding on each axis; with padding left 4, right
            // 6, top 2 and bottom 8, it is 138 by 138.
            int width = 128 + (rect.left + rect.right);
            int height = 128 + (rect.top + rect.bottom);
            // ARGB_4444 keeps 4 bits per channel, so the colour sampled and applied below has that
            // reduced precision.
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, width, height);
            drawable.draw(canvas);
            // In that example the two samples are pixels (131, 129) and (5, 129), on the last row
            // above the bottom padding.
            newNavigationBarColor = bitmap.getPixel(width - (rect.right + 1), height - (rect.bottom + 1));
            int navigationBarColor = bitmap.getPixel(1 + rect.left, height - (rect.bottom + 1));
            // Only the two int colours are needed after sampling, so the bitmap's memory is
            // released before the comparison.
            bitmap.recycle();
            if (newNavigationBarColor != navigationBarColor) {
                return false;
            }
        }

        activity.getWindow().setNavigationBarColor(newNavigationBarColor);
        return true;
    }

    public OutputStreamWriter getWriter() {
        return null;
    }

    public ByteOrder getByteOrder() {
        return null;
    }
}
