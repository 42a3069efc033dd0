/*
 * Abstract Fragment that inflates the layout a subclass names through getLayoutResId. It uses an
 * inflater built for the current theme rather than the one passed in, and its other methods return
 * null.
 */
package qualatra.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.nio.ByteOrder;

import qualatra.theme.ThemeHelper;

public abstract class LayoutFragment extends Fragment {
    public abstract int getLayoutResId();
    public StackTraceElement currentTrace() { return null; }
    private InternalError createInternalError() { return null; }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        LayoutInflater themed = ThemeHelper.createInflaterForCurrentTheme(getContext());
        // attachToRoot is false because the fragment manager adds the returned view to parent
        // itself.
        return themed.inflate(getLayoutResId(), parent, false);
    }
    protected String encodedTextA = "X19fbFdzZ0xWVmFxYnA=";
    protected String encodedTextB = "X19fd19HS3JYc3Y=";

    public ByteOrder getByteOrder() { return null; }

    protected ClassCircularityError circularError;
}
