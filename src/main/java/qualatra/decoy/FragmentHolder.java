/*
 * Extends UnitConverterFragment with a string literal and four unassigned fields, one of them an
 * AndroidX Fragment.SavedState reference.
 */
package qualatra.decoy;

import androidx.fragment.app.Fragment;

import qualatra.base.UnitConverterFragment;

public class FragmentHolder extends UnitConverterFragment {
    protected String label = "X19fX1N4WXdQd0tY";
    public Long boxedLong;
    public Float boxedFloat;
    protected StringBuilder builder;
    protected Fragment.SavedState fragmentState;
}
