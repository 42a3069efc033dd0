/*
 * Shows dialogs for a FragmentActivity and dismisses them when the activity is destroyed, or when
 * it stops if dismissOnStop is set. showDialog keeps a weak reference to the dialog and registers
 * the handler as a lifecycle observer. onStop forwards to onDestroy, which fetches the dialog and
 * passes it to removeAndDismiss; that method unregisters the observer and then dismisses.
 * createAndShow and showMessageDialog build a dialog before showing it, and the message dialog's
 * button goes back through onClick to the same removeAndDismiss path.
 */
package com.soltavik.common.dialog;

import static android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;

import android.app.Dialog;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import qualatra.model5.Checkable;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import java.io.DataOutputStream;
import java.lang.ref.WeakReference;

public class AutoClosableDialogHandler implements LifecycleObserver, DialogInterface.OnClickListener {
    /**
     * Only the most recently shown dialog is tracked, because showDialog overwrites this
     * reference. The reference is weak, so the handler does not keep a closed dialog in memory.
     */
    private WeakReference<Dialog> dialogRef;
    private boolean dismissOnStop = false;
    private FragmentActivity activity;

    public AutoClosableDialogHandler(FragmentActivity activity) {
        this.activity = activity;
    }

    private IllegalArgumentException placeholderArgumentError() {
        return null;
    }

    private StackOverflowError placeholderStackError() {
        return null;
    }

    /**
     * The observer is removed first, so later lifecycle events stop reaching this handler until
     * showDialog registers it again.
     */
    private void removeAndDismiss(DialogInterface dialog) {
        activity.getLifecycle().removeObserver(this);
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop(LifecycleOwner owner) {
        // Dismisses through onDestroy only when dismissOnStop is set. Otherwise this callback does
        // nothing.
        if (dismissOnStop) {
            onDestroy(owner);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner owner) {
        // If no dialog was ever shown, or the dialog has already been collected, nothing is
        // dismissed and nothing is unregistered.
        if (dialogRef != null) {
            Dialog dialog = dialogRef.get();
            if (dialog != null) {
                removeAndDismiss(dialog);
            }
        }
    }

    public DataOutputStream placeholderStream() {
        return null;
    }

    public void setDismissOnStop(boolean dismissOnStop) {
        this.dismissOnStop = dismissOnStop;
    }

    public AlertDialog createAndShow(AlertDialog.Builder builder) {
        // Below CREATED (a destroyed activity), nothing is built and null is returned. Null is
        // also returned when the activity implements Checkable and isValid reports false.
        if (activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
            if (activity instanceof Checkable) {
                if (!((Checkable) activity).isValid()) return null;
            }
            AlertDialog dialog = builder.create();
            showDialog(dialog);
            return dialog;
        }
        return null;
    }

    public void showDialog(Dialog dialog) {
        dialogRef = new WeakReference<>(dialog);
        if (dialog.getWindow() != null) {
            // The window is shown while it is not focusable. Its decor view then copies the
            // activity's system UI visibility flags, and only after that is the flag cleared, so
            // the dialog becomes focusable only once its UI flags match the activity's.
            dialog.getWindow().setFlags(FLAG_NOT_FOCUSABLE, FLAG_NOT_FOCUSABLE);
        }
        dialog.show();
        if (dialog.getWindow() != null) {
            dialog.getWindow().getDecorView().setSystemUiVisibility(
                    activity.getWindow().getDecorView().getSystemUiVisibility()
            );
            dialog.getWindow().clearFlags(FLAG_NOT_FOCUSABLE);
        }
        // Removing before adding keeps exactly one registration when showDialog is called
        // repeatedly.
        activity.getLifecycle().removeObserver(this);
        activity.getLifecycle().addObserver(this);
    }

    public void showMessageDialog(CharSequence title, CharSequence message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // The positive button uses the platform cancel label and this handler as its listener, so
        // tapping it unregisters the observer and dismisses the dialog.
        builder.setTitle(title).setMessage(message).setPositiveButton(android.R.string.cancel, this);
        createAndShow(builder);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        removeAndDismiss(dialog);
    }
}
