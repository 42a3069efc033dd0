/*
 * Base for dialogs sized to their content. onCreateView inflates the subclass layout with a
 * theme-aware inflater, onViewCreated applies DialogHelper's window setup, and onStart makes the
 * window background transparent. showDialog shows the dialog with the runtime class's simple name
 * as its tag.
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

import qualatra.base.DialogFragmentBase;
import qualatra.theme.ThemeHelper;

public abstract class WrapDialogFragment extends DialogFragmentBase implements LayoutCallbacks {
    /**
     * Sets both window dimensions to wrap content. onStart does not call it, so it takes effect
     * only when invoked while the dialog has a window, and otherwise does nothing.
     */
    public void setWrapContent() {
        Dialog dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            window.setLayout(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DialogHelper.applyDialogWindow(this);
    }

    @Override
    public void showDialog(FragmentActivity activity, View view) {
        // As a tag example, a subclass PickerDialog is shown under the tag PickerDialog.
        show(activity.getSupportFragmentManager(), WrapDialogFragment.this.getClass().getSimpleName());
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        LayoutInflater themed = ThemeHelper.createInflaterForCurrentTheme(getContext());
        // attachToRoot is false because the dialog fragment places the returned view itself.
        return themed.inflate(getLayoutResId(), container, false);
    }

    @Override
    public abstract int getLayoutResId();
    protected Long timeout;
    protected Runtime runtime;
    protected String encodedText = "X19fVXlBSllISldyeEh4";
}
