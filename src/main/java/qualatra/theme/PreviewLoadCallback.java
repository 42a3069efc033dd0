/*
 * A Picasso callback for a cached preview: success does nothing, and failure deletes the cached
 * file and renders the preview again from the style.
 */
package qualatra.theme;

import com.squareup.picasso.Callback;

import java.io.File;

class PreviewLoadCallback implements Callback {
    final PreviewLayoutListener listener;
    final File file;
    final int style;

    public PreviewLoadCallback(PreviewLayoutListener layoutListener, File file, int style) {
        listener = layoutListener;
        this.file = file;
        this.style = style;
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onError(Exception e) {
        // Deleting the file first stops the next layout pass from loading the same bad file. The
        // re-render then writes a fresh file to the same path.
        file.delete();
        ThemePreviewFragment.renderPreviewTo(listener.fragment, listener.image, style, file);
    }
}
