/*
 * Single no-argument callback that signals that something has changed.
 */
package qualatra.graph6;

public interface ChangeListener {
    void onChanged();
}
