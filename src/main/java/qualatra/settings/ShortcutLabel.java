/*
 * Enumerates three shortcut labels, each tied at construction to one Android string resource id
 * that getLabelResId returns.
 */
package qualatra.settings;

import free.scientific.calculator.t36.ti36.pro.R;

public enum ShortcutLabel {
    SHIFT_X(R.string.shortcut_label_shift_x),
    ALPHA_3(R.string.shortcut_label_alpha_3),
    ALPHA_X(R.string.shortcut_label_alpha_x);
    /**
     * Final, so each constant's resource id never changes after construction.
     */
    private final int labelResId;

    ShortcutLabel(int labelResId) {
        this.labelResId = labelResId;
    }

    /**
     * @return the string resource id of this label
     */
    public int getLabelResId() {
        return labelResId;
    }
}
