/*
 * Supplies the ButtonLabel for a view id, which is how BaseBinder looks up labels.
 */
package qualatra.ui3;

public interface LabelSource {
    public ButtonLabel getLabel(final int id);
}
