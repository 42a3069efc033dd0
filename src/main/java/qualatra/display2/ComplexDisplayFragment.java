/*
 * Subclass of the compute display fragment that adds a tag constant and two strings, and inherits
 * all display behaviour.
 */
package qualatra.display2;

import android.os.Bundle;

public class ComplexDisplayFragment extends ComputeDisplayFragment {
    public static final String FRAGMENT_TAG = "ComplexDisplayFragment";
    protected String storedKeyA = "X19fbWJKV1BhQQ==";
    private String storedKeyB = "X19fQ2p3aFBTQndqVmpM";

    /**
     * The empty arguments bundle means the parent's restore finds no JSON extras and falls back to
     * the saved state or to storage.
     */
    public static ComplexDisplayFragment newInstance() {
        Bundle args = new Bundle();
        ComplexDisplayFragment fragment = new ComplexDisplayFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
