/*
 * Contract for a layout-backed dialog: supply a layout id, react once its view exists, and show
 * itself from a FragmentActivity.
 */
package qualatra.dialogs;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

public interface LayoutCallbacks {
    int getLayoutResId();
    void onViewCreated(final View view, final Bundle args);
    void showDialog(FragmentActivity activity, final View dialogView);
}
