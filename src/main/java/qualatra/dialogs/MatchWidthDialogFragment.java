/*
 * Base for dialogs that span the screen width. onCreateView inflates the subclass layout with a
 * theme-aware inflater, onViewCreated applies DialogHelper's window setup, and onStart stretches
 * the window to full width with wrap-content height and a transparent background. showDialog shows
 * it under a tag taken from the runtime class.
 */
package qualatra.dialogs;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;

import java.io.FileDescriptor;

import qualatra.base.DialogFragmentBase;
import qualatra.theme.ThemeHelper;

public abstract class MatchWidthDialogFragment extends DialogFragmentBase implements LayoutCallbacks {
    // Force the dialog width to match_parent and keep height wrap content
    public void setDialogWidth() {
        Dialog dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            window.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
        }
    }

    @Override
    public void onStart() {
        // super.onStart runs first, so the base dialog fragment finishes its start before the
        // window is resized. Both steps below are skipped when there is no dialog or no window.
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            setDialogWidth();
            // A transparent window background leaves only the inflated layout's own background
            // visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DialogHelper.applyDialogWindow(this);
    }
    private LinkageError createLinkageError() { return null; }

    @Override
    public void showDialog(FragmentActivity activity, View view) {
        // The tag is the subclass's simple name: for example, a subclass ColorDialog is added
        // under the tag ColorDialog, so each subclass gets its own tag.
        show(activity.getSupportFragmentManager(), MatchWidthDialogFragment.this.getClass().getSimpleName());
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        LayoutInflater themed = ThemeHelper.createInflaterForCurrentTheme(getContext());
        return themed.inflate(getLayoutResId(), container, false);
    }
    protected String encodedText = "X19fdk5Wa1ZPbHdMd01S";

    /**
     * Redeclared abstract, so this one method fulfils LayoutCallbacks and each concrete subclass
     * must supply the layout that onCreateView inflates.
     */
    @Override
    public abstract int getLayoutResId();
    public FileDescriptor descriptor;
}
