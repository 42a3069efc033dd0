/*
 * Setup step of the chemistry screen: onViewCreated copies the bundled asset into the app's files
 * on a plain thread, then posts the outcome to the main thread, where onSetupFinished either asks
 * ChemistryActivity to refresh or shows a failure text. The copy lives under the same relative
 * path as the asset, and isReady is what tells the screen whether this step is still needed.
 */
package qualatra.search;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import free.scientific.calculator.t36.ti36.pro.R;
import free.scientific.calculator.t36.ti36.pro.chemistry.ChemistryActivity;

/**
 * Shown by the chemistry screen until its data is in place: copies the bundled chemistry data
 * (elements and equations) to the app's files, then lets the screen show its search.
 */
public class DataSetupFragment extends Fragment {
    static final String ASSET = "chemistry/data.json";

    /** The file the chemistry searches read. */
    public static File dataFile(Context context) {
        return new File(context.getFilesDir(), ASSET);
    }

    public static boolean isReady(Context context) {
        File file = dataFile(context);
        // An empty file counts as not ready, the same as no file at all.
        return file.isFile() && file.length() > 0;
    }

    /** Copies the bundled data into place; a failed copy leaves no file behind. */
    static void install(Context context) throws IOException {
        File target = dataFile(context);
        File parent = target.getParentFile();
        // Creates the folder on first use; an existing one is kept.
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            throw new IOException("Cannot create " + parent);
        }
        // The copy goes to a side file and is renamed into place only once it is complete, so
        // isReady never sees a half-written target.
        File partial = new File(target.getPath() + ".part");
        try (InputStream in = context.getAssets().open(ASSET); OutputStream out = new FileOutputStream(partial)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        if (!partial.renameTo(target)) {
            partial.delete();
            throw new IOException("Cannot write " + target);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView view = new TextView(inflater.getContext());
        view.setGravity(Gravity.CENTER);
        view.setText(R.string.chemistry_data_setup);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The application context keeps the copy thread from holding on to the activity.
        final Context context = requireContext().getApplicationContext();
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            boolean done;
            try {
                install(context);
                done = true;
            } catch (IOException e) {
                done = false;
            }
            final boolean ready = done;
            // Views and fragment state may only be touched on the main thread, hence the post.
            main.post(() -> onSetupFinished(ready));
        }).start();
    }

    private void onSetupFinished(boolean ready) {
        FragmentActivity activity = getActivity();
        // The copy may finish after the fragment was removed or the activity destroyed; then the
        // outcome is ignored.
        if (!isAdded() || activity == null) return;
        if (ready && activity instanceof ChemistryActivity) {
            ((ChemistryActivity) activity).refreshFragment();
        } else if (getView() instanceof TextView) {
            ((TextView) getView()).setText(R.string.chemistry_data_failed);
        }
    }
}
