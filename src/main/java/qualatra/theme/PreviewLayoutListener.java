/*
 * Runs once after the preview fragment's image view has been laid out, when its size is known. It
 * reads the style and theme-list index from the fragment's arguments and shows the theme's name.
 * It then either loads a cached PNG named after the theme through Picasso, or asks
 * ThemePreviewFragment to render one. If the cached file fails to load, PreviewLoadCallback falls
 * back to rendering.
 */
package qualatra.theme;

import free.scientific.calculator.t36.ti36.pro.R;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.io.File;

class PreviewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final ThemePreviewFragment fragment;
    final ImageView image;
    final View root;
    final TextView label;

    public PreviewLayoutListener(ThemePreviewFragment fragment, ImageView imageView, View view, TextView textView) {
        this.fragment = fragment;
        this.image = imageView;
        this.root = view;
        this.label = textView;
    }

    @Override
    public void onGlobalLayout() {
        // Unregisters itself first so later layout passes don't render again. The listener waits
        // for layout because rendering scales by the image view's height-to-width ratio.
        image.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // Stops when getArguments() or getContext() returns null.
        if (fragment.getArguments() == null) return;
        if (fragment.getContext() == null) return;
        ThemePreviewFragment fragmentRef = fragment;
        ((ProgressBar) root.findViewById(R.id.progress)).setVisibility(View.GONE);
        int styleRes = fragmentRef.getArguments().getInt("style");
        int themeIndex = fragmentRef.getArguments().getInt("index");
        // The index addresses ThemeHelper's cached list, so it stays meaningful only while that
        // list keeps the order it had when the fragment was created.
        ThemeOption option = ThemeHelper.getThemes(fragmentRef.getContext()).get(themeIndex);
        String themeName = option.getName();
        label.setText(themeName);
        File cacheRoot = new File(fragmentRef.getContext().getCacheDir(), "theme_images");
        // Cache files are keyed by display name rather than style id, so two themes sharing a name
        // share one file.
        File target = new File(cacheRoot, themeName + ".png");
        target.getParentFile().mkdirs();
        try {
            // A zero-length file is treated as missing and rendered again.
            if (target.exists() && target.length() > 0L) {
                Picasso.get()
                        .load(target)
                        .into(image, new PreviewLoadCallback(this, target, styleRes));
            } else {
                ThemePreviewFragment.renderPreviewTo(fragmentRef, image, styleRes, target);
            }
        } catch (Exception e) {
            // Failures are only printed. The progress bar is already gone and the name is already
            // shown.
            e.printStackTrace();
        }
    }
}
