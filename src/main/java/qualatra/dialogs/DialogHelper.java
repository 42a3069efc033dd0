/*
 * Applies one window setup to a DialogFragment's dialog, and the fragments here call it from
 * onViewCreated. It marks the window not focusable and copies the host activity's system UI
 * visibility onto it. It then registers a show listener that clears the not-focusable flag and
 * pushes the updated attributes through the activity's WindowManager. The dialog must already
 * exist when this runs; with no dialog nothing happens.
 */
package qualatra.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import java.io.FilterReader;
import java.io.FilterWriter;
import java.math.BigInteger;
import java.math.MathContext;
import java.nio.LongBuffer;

public class DialogHelper {
    private String encodedTextB = "X19fZlVnZ1RH";
    private MathContext createContext() { return null; }

    protected String encodedTextA = "X19fWWlFUmxTYnNBZQ==";
    protected FilterReader reader;
    public BigInteger createNumber() { return null; }
    private ClassLoader loader;
    public LongBuffer buffer;
    protected FilterWriter writer;

    public static void applyDialogWindow(DialogFragment fragment) {
        final Dialog dialog = fragment.getDialog();
        final FragmentActivity parent = fragment.getActivity();
        if (dialog != null) {
            final Window window = dialog.getWindow();
            if (window != null) {
                // Passing the same value as flags and mask sets just this bit and leaves the
                // others unchanged.
                window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                // Copy immediate parent system UI visibility (window-level)
                if (parent != null && parent.getWindow() != null) {
                    window.getDecorView().setSystemUiVisibility(parent.getWindow().getDecorView().getSystemUiVisibility());
                }
            }
            // Clear the NOT_FOCUSABLE flag once the dialog is shown and refresh the window layout via WindowManager if available
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialogInterface) {
                    Window w = dialog.getWindow();
                    if (w != null) {
                        w.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                        Context ctx = parent;
                        if (ctx != null) {
                            WindowManager wm = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
                            if (wm != null) {
                                try {
                                    wm.updateViewLayout(w.getDecorView(), w.getAttributes());
                                } catch (Exception e) {
                                    // A failed layout update is only printed; the flag stays
                                    // cleared and showing goes on.
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
            });
        }
    }
}
