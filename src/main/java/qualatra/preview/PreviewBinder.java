package qualatra.preview;

import android.view.View;

/**
 * Remembers the view last bound to a preference's preview, so that later changes can update it.
 */
public class PreviewBinder<V extends View> {
    private V view;

    public void bind(V view) {
        this.view = view;
    }

    /** The bound view, or null before the first bind. */
    public V getView() {
        return view;
    }
}
