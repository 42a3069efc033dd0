package qualatra.editor;

import qualatra.callbacks2.ItemHost;

/** The screen that edits the window variables: an {@link ItemHost}. */
public interface WindowEditorHost extends ItemHost {
}
