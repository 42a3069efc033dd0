/*
 * Provides a base for bottom-sheet dialogs whose subclasses name only a layout. onCreateView
 * inflates that layout with a theme-aware inflater, onViewCreated hands the fragment to
 * DialogHelper.applyDialogWindow for its window flags, and onStart stretches the Material sheet
 * container to full height. After layout, a posted task sets the sheet's peek height to the
 * content's measured height and makes the sheet container's parent transparent.
 */
package qualatra.dialogs;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import qualatra.common.Logger;
import qualatra.theme.ThemeHelper;

public abstract class BottomSheetFragment extends BottomSheetDialogFragment {
    public abstract int getLayoutResId();
    public IllegalAccessError createAccessError() { return null; }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DialogHelper.applyDialogWindow(this);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        LayoutInflater themed = ThemeHelper.createInflaterForCurrentTheme(getContext());
        // attachToRoot is false because the fragment system adds the returned view itself; parent
        // is passed only so the layout root gets matching layout params.
        return themed.inflate(getLayoutResId(), parent, false);
    }
    protected Runnable dismissAction;
    @Override
    public void onStart() {
        super.onStart();
        // Stretch the sheet container and peek at the full content height with a transparent background
        {
            final View content = getView();
            View bottomSheet = null;
            Dialog dialog = getDialog();
            if (dialog != null) {
                // design_bottom_sheet is the Material library's id for the container that holds
                // the inflated content.
                bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
                bottomSheet.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            if(content != null) {
                View finalBottomSheet = bottomSheet;
                // Posting defers the work until after the pending layout pass, so
                // getMeasuredHeight returns the laid-out height rather than 0.
                content.post(new Runnable() {
                    @Override
                    public void run() {
                        View parent = (View) content.getParent();
                        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
                        // The behavior lives on the container's CoordinatorLayout params. With the
                        // peek height equal to the content height, say 600 px, the sheet opens
                        // showing all 600 px at once, and false skips the animation.
                        BottomSheetBehavior behavior = (BottomSheetBehavior) params.getBehavior();
                        if (behavior != null) {
                            behavior.setPeekHeight(content.getMeasuredHeight(), false);
                        }
                        if (finalBottomSheet != null) {
                            ((View) finalBottomSheet.getParent()).setBackgroundColor(Color.TRANSPARENT);
                        }
                    }
                });
            }
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }

    private Runnable pendingAction;
}
