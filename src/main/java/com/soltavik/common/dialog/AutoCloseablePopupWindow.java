/*
 * A PopupWindow tied to a FragmentActivity. showAsDropDown registers it as a lifecycle observer,
 * and the ON_DESTROY callback dismisses it, which also unregisters it. Showing is skipped unless
 * the activity is at least RESUMED and, when it implements Checkable, isValid reports true. While
 * showing, the window is made temporarily non-focusable and non-touchable so its decor view can
 * copy the activity's system UI visibility, and then the caller's settings are restored.
 */
package com.soltavik.common.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import qualatra.model5.Checkable;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import java.lang.reflect.Field;
import java.math.RoundingMode;
import java.nio.DoubleBuffer;

/**
 * PopupWindow that observes the activity lifecycle while shown and dismisses itself in onDestroy.
 */
public class AutoCloseablePopupWindow extends PopupWindow implements LifecycleObserver {
    private static final String TAG = "AutoCloseablePopupWindow";
    public VerifyError verifyError;
    private ArrayIndexOutOfBoundsException indexError;
    public RoundingMode roundingMode;
    public DoubleBuffer doubleBuffer;
    protected String popupMarker = "X19fUUJmVEpManh5TQ==";
    protected String popupLabel = "X19fQkp0Y3RyX0s=";
    protected FragmentActivity activity;

    public AutoCloseablePopupWindow(FragmentActivity activity) {
        super(activity);
        this.activity = activity;
    }

    /**
     * PopupWindow does not expose its decor view, so the private mDecorView field is read by
     * reflection. Any failure, such as the field not existing, is printed and ignored, and the
     * popup's flags stay unchanged. The copy only happens when the field holds a View.
     */
    public static void syncSystemUiVisibility(Activity activity, PopupWindow popupWindow) {
        try {
            Field mDecorViewField = PopupWindow.class.getDeclaredField("mDecorView");
            mDecorViewField.setAccessible(true);
            Object decorView = mDecorViewField.get(popupWindow);
            if (decorView instanceof View) {
                ((View) decorView).setSystemUiVisibility(
                        activity.getWindow().getDecorView().getSystemUiVisibility()
                );
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner owner) {
        dismiss();
    }

    @Override
    public void dismiss() {
        // The observer is removed before the window closes. Exceptions from the platform dismiss
        // are printed rather than thrown, so the ON_DESTROY path does not propagate them.
        if (activity != null) activity.getLifecycle().removeObserver(this);
        try {
            super.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public IllegalAccessError placeholderAccessError() {
        return null;
    }

    public FragmentActivity getActivity() {
        return activity;
    }

    @Override
    public void showAsDropDown(View anchor) {
        // If the activity is not resumed, the call returns quietly without registering an observer
        // or showing anything.
        if (!activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) return;
        if (activity instanceof Checkable && !((Checkable) activity).isValid()) return;
        if (activity != null) {
            activity.getLifecycle().removeObserver(this);
            activity.getLifecycle().addObserver(this);
        }
        // The caller's settings are saved so they can be put back once the window is on screen.
        boolean focusable = isFocusable();
        boolean touchable = isTouchable();
        boolean outsideTouchable = isOutsideTouchable();
        setFocusable(false);
        setTouchable(false);
        setOutsideTouchable(false);
        // The sync runs before and after the platform show, since the copy only takes effect when
        // mDecorView already holds a View.
        syncSystemUiVisibility(activity, this);
        try {
            super.showAsDropDown(anchor);
        } catch (Exception e) {
            e.printStackTrace();
        }
        syncSystemUiVisibility(activity, this);
        setFocusable(focusable);
        setTouchable(touchable);
        setOutsideTouchable(outsideTouchable);
        // update() pushes the restored focus and touch settings to the window that is already
        // showing.
        update();
    }
}
