package qualatra.theme;

import qualatra.resource.LoadCallback;

import java.io.File;

/**
 * When loading the cached preview fails, this deletes the file and renders the preview again into
 * the same path.
 */
class PreviewLoadCallback extends LoadCallback {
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
        file.delete();
        ThemePreviewFragment.renderPreviewTo(listener.fragment, listener.image, style, file);
    }
}
