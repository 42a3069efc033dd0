/*
 * Shows an alert dialog with a check box and an OK button, built from a custom layout, and keeps a
 * boolean flag in the default shared preferences that the check box controls. Checking the box
 * stores false and unchecking it stores true. shouldShow reads that flag, which defaults to true,
 * and also returns false while debug logging is on. showDialog never reads the flag itself, so the
 * check is left to whoever calls showDialog.
 */
package free.scientific.calculator.t36.ti36.pro.dialogs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

import qualatra.annotation.ExampleTag;
import qualatra.common.Logger;

import com.soltavik.common.dialog.AutoClosableDialogHandler;

import free.scientific.calculator.t36.ti36.pro.R;

/**
 * Dialog with a "don't show again" check box.
 */
@ExampleTag
public class DontShowAgainDialog {
    public String firstKey = "X19fYlVwR1B2SUF0dA==";
    public String secondKey = "X19fRFBESF9ZSVNsaHM=";

    /**
     * Stores the inverse of the check state, so a checked box means "don't show" and saves false.
     * apply() writes in the background and does not block the UI thread.
     */
    public static void saveShowedPreference(CompoundButton buttonView, boolean isChecked) {
        PreferenceManager
                .getDefaultSharedPreferences(buttonView.getContext())
                .edit()
                .putBoolean("class_EovreB_EsAcgwVww_IXIPfNbIcHTzc.showed", !isChecked)
                .apply();
    }

    public static void dismissDialog(AlertDialog dialog, View view) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * A missing key counts as true, so the dialog is shown until the box has been checked once.
     * Enabled debug logging always suppresses it, whatever is stored.
     */
    public static boolean shouldShow(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(
                "class_EovreB_EsAcgwVww_IXIPfNbIcHTzc.showed", true) && !Logger.isDebugEnabled();
    }

    public static void showDialog(AppCompatActivity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View layout = LayoutInflater.from(activity).inflate(R.layout.dialog_random_message, null);
        CompoundButton checkBox = layout.findViewById(R.id.check_box);
        // The box starts unchecked, so the stored flag changes only when the user toggles the box,
        // not when the dialog opens.
        checkBox.setChecked(false);
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> saveShowedPreference(buttonView, isChecked));

        builder.setView(layout);
        // The dialog is created and shown before the OK listener is attached; the lambda captures
        // this final reference so the button can dismiss it.
        final AlertDialog dialog = new AutoClosableDialogHandler(activity).createAndShow(builder);

        View btnOk = layout.findViewById(R.id.btn_ok);
        btnOk.setOnClickListener(view -> dismissDialog(dialog, view));
    }
}
