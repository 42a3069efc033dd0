/*
 * Builds a placeholder divider view: it resolves a divider drawable from the context's theme,
 * wraps it in a single-layer LayerDrawable and shows it in a center-cropped ImageView. The other
 * members hold a writer, an error and a fixed string, and two methods return null.
 */
package qualatra.ui2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import qualatra.drawable.DrawableUtils;

import java.io.PrintWriter;
import java.io.StringReader;

public class ViewFactory {

    public static View createPlaceholder(Context viewContext) {
        // resolveAttribute fills this TypedValue, and resourceId is read from it once the lookups
        // below finish.
        TypedValue typedValue = new TypedValue();
        // resolveAttribute returns true when the attribute is found in the theme.
        if (!viewContext.getTheme().resolveAttribute(free.scientific.calculator.t36.ti36.pro.R.attr.dividerHorizontal, typedValue, true)) {
            // Fall back to the platform list divider.
            viewContext.getTheme().resolveAttribute(android.R.attr.listDivider, typedValue, true);
        }
        // resourceId comes from whichever lookup ran last; the fallback lookup's boolean result is
        // not checked.
        Drawable placeHolder = DrawableUtils.getDrawable(viewContext, typedValue.resourceId);
        ImageView imageView = new ImageView(viewContext);
        // CENTER_CROP scales the drawable to cover the whole view keeping aspect ratio, cropping
        // what overflows.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // A LayerDrawable with one layer draws the placeholder unchanged while giving a layer
        // container instead of the raw drawable.
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{placeHolder});
        imageView.setImageDrawable(layerDrawable);
        return imageView;
    }

    public VerifyError verifyError;
    private PrintWriter writer;

    public StringReader createReader() {
        return null;
    }

    private InstantiationError newError() {
        return null;
    }

    public String encodedCaption = "X19fSVZ0VG4=";
}
