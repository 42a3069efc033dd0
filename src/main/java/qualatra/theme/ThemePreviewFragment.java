/*
 * A fragment that shows a theme's look as a still image. It inflates the calculator's main layout
 * off-screen under a given style, draws it into a bitmap and displays that. It also writes the
 * bitmap to a PNG cache file on a background thread. newInstance stores the style and theme-list
 * index in the arguments. onViewCreated attaches PreviewLayoutListener, which after layout either
 * loads the cached PNG or calls renderPreviewTo. The writer thread and onDestroy both lock on the
 * bitmap, so recycling can't overlap the PNG write.
 */
package qualatra.theme;

import free.scientific.calculator.t36.ti36.pro.R;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import qualatra.calculator.presenter.CalcSettings;
import qualatra.common.UiUtils;
import qualatra.keyboard.KeyboardManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;

public class ThemePreviewFragment extends Fragment {

    /**
     * PreviewLayoutListener reads these keys back as literal strings, so both places must change
     * together.
     */
    private static final String STYLE_KEY = "style";
    private static final String INDEX_KEY = "index";

    private Bitmap previewBitmap;
    protected String encodedTagB = "X19feXFYUXdr";

    public PrintStream getLogStream() {
        return null;
    }

    public String encodedTagA = "X19fdmtYdHhYQmZGVWpiZw==";
    protected String encodedTagC = "X19fS0tuR01W";

    /**
     * A static bridge that lets PreviewLayoutListener and PreviewLoadCallback reach the private
     * renderer.
     */
    public static void renderPreviewTo(ThemePreviewFragment fragment, ImageView imageView, int style, File outFile) {
        fragment.renderPreview(imageView, style, outFile);
    }

    /**
     * Null before the first render, and may be recycled after onDestroy.
     */
    public static Bitmap getPreviewBitmap(ThemePreviewFragment fragment) {
        return fragment.previewBitmap;
    }

    /**
     * The index must be a position in ThemeHelper.getThemes, since the listener looks the theme up
     * there.
     */
    public static ThemePreviewFragment newInstance(int style, int index) {
        Bundle bundle = new Bundle();
        bundle.putInt(STYLE_KEY, style);
        bundle.putInt(INDEX_KEY, index);
        ThemePreviewFragment fragment = new ThemePreviewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @SuppressLint("InflateParams")
    private void renderPreview(ImageView imageView, int style, File outFile) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        System.currentTimeMillis();
        ContextThemeWrapper wrapper = new ContextThemeWrapper(context, style);
        LayoutInflater inflater = LayoutInflater.from(wrapper);
        View root = null;
        // One package always uses the alternate layout. Otherwise a KeyboardManager built on the
        // themed wrapper chooses between the two layouts.
        if (CalcSettings.isSpecialPackage(context)) {
            root = inflater.inflate(R.layout.activity_main_cw880, null);
        }
        if (root == null) {
            KeyboardManager manager = new KeyboardManager(wrapper);
            if (manager.readThemeFlag()) {
                root = inflater.inflate(R.layout.activity_main_cw880, null);
            } else {
                root = inflater.inflate(R.layout.activity_main, null);
            }
        }
        int targetWidth = UiUtils.dpToPx(context, 300);
        // Width is fixed at 300dp and height follows the image view's aspect ratio. For example, a
        // 600x900 px view with 300dp equal to 900 px gives a height of 900*900/600 = 1350 px.
        int targetHeight = (int) ((targetWidth * 1f * imageView.getHeight()) / imageView.getWidth());
        // Measuring and laying out with EXACTLY specs gives a view that was never attached to a
        // window a size before it is drawn.
        root.measure(
                View.MeasureSpec.makeMeasureSpec(targetWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(targetHeight, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, targetWidth, targetHeight);
        // Under EXACTLY specs the measured size equals the target size.
        previewBitmap = Bitmap.createBitmap(root.getMeasuredWidth(), root.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(previewBitmap);
        root.draw(canvas);
        // Cache the rendered preview on a background thread
        final Bitmap bitmap = previewBitmap;
        // The thread captures the local bitmap, so a later render reassigning previewBitmap
        // doesn't change what this thread writes.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Locks the same bitmap that onDestroy recycles. If recycling got there first, the
                // write is skipped. A failed write deletes the file so the next layout pass won't
                // load it.
                synchronized (bitmap) {
                    if (bitmap.isRecycled()) {
                        return;
                    }
                    try {
                        outFile.getParentFile().mkdirs();
                        try (FileOutputStream out = new FileOutputStream(outFile)) {
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        outFile.delete();
                    }
                }
            }
        }).start();
        // The image shows at once, while the PNG write may still be running.
        imageView.setImageBitmap(previewBitmap);
        System.currentTimeMillis();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.preview_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImageView imageView = view.findViewById(R.id.image);
        TextView textView = view.findViewById(R.id.text);
        ViewTreeObserver observer = imageView.getViewTreeObserver();
        // An observer that is no longer alive can't take listeners, and then no preview is loaded.
        if (observer.isAlive()) {
            observer.addOnGlobalLayoutListener(new PreviewLayoutListener(this, imageView, view, textView));
        }
    }

    @Override
    public void onDestroy() {
        final Bitmap bitmap = previewBitmap;
        if (bitmap != null) {
            synchronized (bitmap) {
                bitmap.recycle();
            }
        }
        super.onDestroy();
    }
}
