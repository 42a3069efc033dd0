/*
 * Static helpers for the theme text color, yes/no and layout dialogs, and rendering a View into an
 * ARGB_8888 bitmap over a background. viewToBitmap passes LatexView instances to latexToBitmap,
 * which sizes the bitmap from the formula drawable rather than the view and picks a contrasting
 * background when none is given. getTextColor falls back to UiUtils.getAttrColor whenever its
 * theme lookup fails.
 */
package qualatra.common;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.soltavik.common.dialog.AutoClosableDialogHandler;

import free.scientific.calculator.t36.ti36.pro.R;
import free.scientific.calculator.t36.ti36.pro.view.LatexView;

import qualatra.dialogs.LayoutCallbacks;
import qualatra.theme2.ColorUtils;

import ru.noties.jlatexmath.JLatexMathDrawable;

import java.nio.BufferOverflowException;

public class ViewBitmapUtils {
    public String encodedA = "X19fQVlMSG9sbA==";
    public String encodedB = "X19fSVlyZ3ZqdVRQbUtCTg==";
    private ArithmeticException arithmeticError;
    private BufferOverflowException bufferError;

    public static int getTextColor(Context context) {
        try {
            // Get attributes of theme set on the context
            Resources.Theme theme = context.getTheme();
            TypedValue typedValue = new TypedValue();
            // R.attr.textColor is resolved with references followed, and its resource id is then
            // read as a style to fetch android:textColor; an unresolved attribute, a null color
            // list or any exception ends at the textColorPrimary fallback.
            boolean resolved = theme.resolveAttribute(R.attr.textColor, typedValue, true);
            if (resolved) {
                // Get the values of the textAppearance attribute
                TypedArray array = theme.obtainStyledAttributes(typedValue.resourceId,
                        new int[]{android.R.attr.textColor});
                ColorStateList colorStateList = array.getColorStateList(0);
                array.recycle();
                if (colorStateList != null) {
                    return colorStateList.getDefaultColor();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return UiUtils.getAttrColor(context, android.R.attr.textColorPrimary);
    }

    public static void showConfirmDialog(FragmentActivity activity, String title, String message,
                                         Runnable yesAction, Runnable noAction) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(title);
        builder.setMessage(message);
        // yesAction runs without a null check, so it must be non-null, while noAction may be null;
        // cancel, unlike dismiss, also fires any cancel listener.
        builder.setPositiveButton(R.string.text_yes, (dialog, which) -> {
            dialog.dismiss();
            yesAction.run();
        });
        builder.setNegativeButton(R.string.text_no,
                (dialog, which) -> {
                    dialog.cancel();
                    if (noAction != null) noAction.run();
                });
        AutoClosableDialogHandler dialogHandler =
                new AutoClosableDialogHandler(activity);
        dialogHandler.createAndShow(builder);
    }

    public static boolean showLayoutDialog(FragmentActivity activity,
                                           LayoutCallbacks layoutCallbacks,
                                           View view) {
        if (activity == null) {
            return false;
        }
        // Returns false for a null or finishing activity; otherwise layoutCallbacks decides how
        // the dialog appears.
        if (!activity.isFinishing()) {
            layoutCallbacks.showDialog(activity, view);
            return true;
        } else {
            return false;
        }
    }

    /**
     * @return a bitmap with a given background
     */
    public static Bitmap viewToBitmap(View view, Drawable backgroundDrawable) {
        if (view instanceof LatexView) {
            return latexToBitmap(((LatexView) view), backgroundDrawable);
        }
        // Uses the view's laid-out size at 4 bytes per pixel, so a 200x100 view takes 80,000
        // bytes; createBitmap throws if either size is 0, as before layout.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The background is drawn first so the view paints over it; setBounds changes the caller's
        // drawable.
        if (backgroundDrawable != null) {
            backgroundDrawable.setBounds(0, 0, view.getWidth(), view.getHeight());
            backgroundDrawable.draw(canvas);
        }
        view.draw(canvas);
        return bitmap;
    }

    private static Bitmap latexToBitmap(LatexView view, Drawable backgroundDrawable) {
        if (backgroundDrawable == null) {
            // Light text gets black and dark text white, so the formula stays readable.
            backgroundDrawable = new ColorDrawable(ColorUtils.isLight(view.getTextColor()) ? Color.BLACK : Color.WHITE);
        }
        JLatexMathDrawable latex = view.getDrawable();
        if (latex == null) return null;
        Bitmap bitmap = null;
        // The formula's intrinsic size is used, not the view's; a missing drawable or a
        // non-positive size returns null.
        int height = latex.getIntrinsicHeight();
        int width = latex.getIntrinsicWidth();
        if (height > 0 && width > 0) {
            bitmap =
                    Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            backgroundDrawable.setBounds(0, 0, width, height);
            backgroundDrawable.draw(canvas);
            latex.draw(canvas);

        }
        return bitmap;
    }
}
