/*
 * Static Android helpers: dialogs passed to AutoClosableDialogHandler, keyboard hiding, alpha
 * fades, temporary button disabling, unit conversion through TypedValue.applyDimension, toasts,
 * theme attribute lookups and display or navigation checks. The only shared mutable state is the
 * static density field, which stays 1 until updateDensity runs. fadeOut and fadeIn drive the same
 * per-view ViewPropertyAnimator, so fadeIn must clear the listener that fadeOut leaves behind.
 * Several methods return false or log instead of throwing when the Context or Activity is null or
 * finishing.
 */
package qualatra.common;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.TypedValue;
import android.view.Display;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentActivity;

import com.soltavik.common.dialog.AutoClosableDialogHandler;

import qualatra.common2.R;

import java.util.function.Consumer;

public class UiUtils {
    public static final int PX_UNIT = 0;
    public static final int DIP_UNIT = 1;

    /**
     * Stays 1 until updateDensity stores dpToPx(context, 1); that result is truncated to an int,
     * so a display with density 2.75 stores 2.0, not 2.75.
     */
    public static float density = 1;

    /**
     * Positive-button action for showInputDialog: it passes the field's current text to the
     * consumer as a String; dialog and which only match the click-listener signature.
     */
    private static void onInputConfirm(AppCompatEditText editText, Consumer consumer, DialogInterface dialog, int which) {
        consumer.accept(editText.getText().toString());
    }

    /**
     * Needs no body because AlertDialog dismisses itself after any button click.
     */
    private static void onCancelClick(DialogInterface dialog, int which) {
    }

    /**
     * Returns false only for a null activity; unlike showDialogSafely, it does not check
     * isFinishing first.
     */
    public static boolean showMessageDialog(FragmentActivity activity, String title, String message) {
        if (activity == null) {
            return false;
        }
        new AutoClosableDialogHandler(activity)
                .showMessageDialog(title, message);
        return true;

    }

    /**
     * @param type     InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
     */
    public static void showInputDialog(FragmentActivity activity, String title, String message, String input, Integer type, Consumer<String> consumer) {
        // Built with the activity so the field takes the activity theme; a null type keeps the
        // EditText's default input type.
        AppCompatEditText editText = new AppCompatEditText(activity);
        editText.setText(input);
        if (type != null) {
            editText.setInputType(type);
        }
        // OK hands the text to consumer and Cancel only closes; the builder is not shown here but
        // passed to createAndShow.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(title).setMessage(message).setView(editText)
                .setPositiveButton(android.R.string.ok,
                        (dialog, which) -> onInputConfirm(editText, consumer, dialog, which))
                .setNegativeButton(android.R.string.cancel, UiUtils::onCancelClick);
        new AutoClosableDialogHandler(activity).createAndShow(builder);
    }

    public static void showInputDialogSimple(FragmentActivity activity, String title, String message, String prefillText, final Consumer<String> onInputConfirmed) {
        showInputDialog(activity, title, message, prefillText, null, onInputConfirmed);
    }

    public static void hideKeyboard(Activity activity, View rootView) {
        // Any exception, such as one from a null activity, is logged and not rethrown.
        try {
            InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            View currentFocus = activity.getCurrentFocus();
            // When nothing has focus, a new detached View is created so getWindowToken has an
            // object to call instead of throwing NullPointerException.
            if (currentFocus == null) {
                currentFocus = new View(activity);
            }
            manager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Fade out the view
     *
     * @param view - view instance
     */
    public static void fadeOut(final View view) {
        // A null or already GONE view is left alone, so repeated calls don't restart the fade.
        if (view == null) return;
        if (view.getVisibility() == View.GONE) return;
        ViewPropertyAnimator animate = view.animate();
        int duration = view.getContext().getResources().getInteger(android.R.integer.config_mediumAnimTime);
        animate.alpha(0)
                .setDuration(duration)
                .setListener(new AnimatorListenerAdapter() {
                    @SuppressLint("WrongConstant")
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // Hiding only when the fade ends keeps the view visible while its alpha
                        // drops; its alpha stays 0 afterwards.
                        view.setVisibility(View.GONE);
                    }
                }).start();
    }

    /**
     * Fade in the view
     *
     * @param view - view instance
     */
    @SuppressLint("WrongConstant")
    public static void fadeIn(View view) {
        if (view == null) return;
        if (view.getVisibility() == View.VISIBLE) return;
        // Alpha is reset to 0 before the view becomes visible so it does not flash at full
        // opacity, which also covers views left at 0 by fadeOut.
        view.setAlpha(0);
        view.setVisibility(View.VISIBLE);
        ViewPropertyAnimator animate = view.animate();
        int duration = view.getContext().getResources().getInteger(android.R.integer.config_mediumAnimTime);
        // setListener(null) is needed because the view's ViewPropertyAnimator keeps the listener
        // fadeOut set; without it this fade-in would end by setting the view GONE.
        animate.alpha(1)
                .setDuration(duration)
                .setListener(null)
                .start();
    }

    // To prevent multiple clicks on a button
    public static void disableTemporarily(View button) {
        if (button == null)
            return;
        int millis = button.getContext().getResources().getInteger(android.R.integer.config_mediumAnimTime);
        button.setEnabled(false);
        // The delay is the medium animation time but at least 300 ms: a 200 ms setting waits 300
        // ms, a 400 ms one waits 400 ms; enableView runs later on the view's UI thread.
        button.postDelayed(() -> enableView(button), Math.max(millis, 300));
    }

    private static void enableView(View button) {
        button.setEnabled(true);
    }

    /**
     * Enable or disable all children of the group, recursively
     */
    public static void setEnabledRecursively(boolean enabled, ViewGroup viewGroup) {
        // Walks depth first and changes only descendants; the group passed in keeps its own
        // enabled state.
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            child.setEnabled(enabled);
            if (child instanceof ViewGroup) {
                setEnabledRecursively(enabled, (ViewGroup) child);
            }
        }
    }

    /**
     * Convert dimensions from dip to pixel unit
     */
    public static int dpToPx(Context context, float dp) {
        // applyDimension returns a float and the cast truncates toward zero: 10 dp at density
        // 2.625 gives 26.25, then 26.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Convert dimensions from mm to pixel unit
     */
    public static int mmToPx(Context context, int mm) {
        // Converts with xdpi / 25.4 pixels per millimetre, truncated like dpToPx.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM,
                mm, context.getResources().getDisplayMetrics());

    }

    /**
     * Convert dimensions from scale-independent pixel (SP) to pixel unit
     */
    public static int spToPx(Context context, int sp) {
        // scaledDensity includes the user's font scale, so larger system text gives more pixels;
        // truncated like dpToPx.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                sp, context.getResources().getDisplayMetrics());
    }

    /**
     * Convert dimensions from pixel to scale-independent pixel (SP) unit
     */
    public static float pxToSp(Context context, int px) {
        // Inverse of spToPx but kept as a float: 42 px at scaledDensity 2.625 gives 16.0.
        return px / context.getResources().getDisplayMetrics().scaledDensity;
    }

    /**
     * Show toast with context and id string resource
     *
     * @return true if toast is showing, false if context haven't showed dialog
     */
    public static boolean showToastResource(Context context, int resource, int duration) {
        String message = null;
        // A null context leaves message null, so showToast returns false; an unknown id makes
        // getString throw Resources.NotFoundException.
        if (context != null) message = context.getString(resource);
        return showToast(context, message, duration);
    }

    /**
     * Show toast with context and string
     *
     * @return true if toast is showing, false if context haven't showed dialog
     */
    public static boolean showToast(Context context, String message, int duration) {
        if (context == null || message == null) {
            // cannot show toast
            return false;
        }
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            // Activity is dead, so cannot show toast
            return false;
        }
        Toast.makeText(context, message, duration).show();
        return true;
    }


    public static int getThemeColor(Context context) {
        TypedValue tv = new TypedValue();
        int[] attrs = {R.attr.colorTextFrame};
        TypedArray array = context.obtainStyledAttributes(tv.data, attrs);
        // An undefined colorTextFrame yields 0, fully transparent; recycle follows the read
        // because a recycled TypedArray must not be used.
        int color = array.getColor(0, 0);
        array.recycle();
        //now you have got the framecolor of defined theme
        return color;
    }

    public static boolean getThemeBoolean(Context context, int attrId, boolean defValue) {
        TypedValue tv = new TypedValue();
        int[] attrs = {attrId};
        TypedArray array = context.obtainStyledAttributes(tv.data, attrs);
        boolean value = array.getBoolean(0, defValue);
        array.recycle();
        //now you have got the value of defined theme
        return value;
    }

    public static int getAttrColor(Context context, int attrResId) {
        TypedValue tv = new TypedValue();
        int[] attrs = {attrResId};
        TypedArray array = context.obtainStyledAttributes(tv.data, attrs);
        int color = array.getColor(0, 0);
        array.recycle();
        //now you have got the value of defined theme
        return color;
    }

    public static ColorStateList getAttrColorStateList(Context context, int attrResId) {
        TypedValue tv = new TypedValue();
        int[] attrs = {attrResId};
        TypedArray array = context.obtainStyledAttributes(tv.data, attrs);
        // Can return null when the attribute is undefined, so callers must check.
        ColorStateList color = array.getColorStateList(0);
        array.recycle();
        //now you have got the value of defined theme
        return color;
    }

    public static int getNavBarInteractionMode(Context context) {
        try {
            Resources resources = context.getResources();
            // The framework resource is looked up by name at runtime; getIdentifier returns 0 when
            // it is absent, which falls through to the 0 result.
            int resourceId = resources.getIdentifier("config_navBarInteractionMode", "integer", "android");
            if (resourceId > 0) {
                return resources.getInteger(resourceId);
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
        return 0;
    }

    public static boolean hasGestureNavigation(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return false;
        }
        int mode = UiUtils.getNavBarInteractionMode(context);
        // Always false before API 29; afterwards only a mode other than 0 and 1 counts, so a
        // missing resource or a failed lookup, which both yield 0, also gives false.
        return mode != 0 && mode != 1;
    }

    public static boolean showDialogSafely(FragmentActivity activity, final Dialog progressDialog) {
        if (activity == null) {
            return false;
        }
        if (!activity.isFinishing()) {
            AutoClosableDialogHandler dialogHandler = new AutoClosableDialogHandler(activity);
            dialogHandler.showDialog(progressDialog);
            return true;
        } else {
            return false;
        }
    }

    public static void updateDensity(Context context) {
        density = UiUtils.dpToPx(context, 1);
    }

    /**
     * check android 10 and has the notch
     *
     * @param activity activity context
     * @return true if has notch
     */
    public static boolean hasDisplayCutout(Activity activity) {
        // Display.getCutout exists only from API 29, so older versions get false without calling
        // hasNotch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return hasNotch(activity);
        }
        return false;
    }

    /**
     * Calling this directly below API 29 would fail; the annotations only silence lint. Only a
     * positive top safe inset counts, so cutouts on other edges and a missing window manager,
     * display or cutout all give false.
     */
    @SuppressLint("NewApi")
    @TargetApi(Build.VERSION_CODES.Q)
    public static boolean hasNotch(Activity activity) {
        boolean hasNotch = false;
        WindowManager windowManager = activity.getWindowManager();
        if (windowManager != null) {
            Display display = windowManager.getDefaultDisplay();
            if (display != null) {
                DisplayCutout displayCutout = display.getCutout();
                if (displayCutout != null) {
                    if (displayCutout.getSafeInsetTop() > 0) {
                        hasNotch = true;
                    }
                }
            }
        }

        return hasNotch;
    }

    /** The haptic tap of a key press. */
    public static void performKeyFeedback(View view) {
        // The boolean from performHapticFeedback is discarded; system or view settings can
        // suppress the vibration.
        view.performHapticFeedback(android.view.HapticFeedbackConstants.KEYBOARD_TAP);
    }
}
