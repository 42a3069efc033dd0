/*
 * Carries one number into the dialog as the text of its BigDecimal in the fragment arguments, so
 * the value survives the fragment being recreated. onCreateDialog parses that text back, titles
 * the dialog with its plain form and lists the lines from formatLines. Both show methods attach
 * the dialog through the activity's support fragment manager.
 */
package qualatra.calc.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import qualatra.base.DialogFragmentBase;
import qualatra.format2.FixedFormatter;
import qualatra.format2.ScientificFormatter;
import qualatra.token.NumberToken;

import java.math.BigDecimal;

/**
 * Shows one number in each display format (normal, fix, sci, eng), so the user sees what a format
 * setting does to it.
 */
public class FormatDialog extends DialogFragmentBase {
    static final int DIGITS = 10;
    private static final String ARG_VALUE = "value";

    public static FormatDialog newInstance(NumberToken token) {
        FormatDialog dialog = new FormatDialog();
        Bundle args = new Bundle();
        // BigDecimal.toString may use exponent text such as 1E+3, and the BigDecimal(String)
        // constructor in onCreateDialog reads that back to the same value and scale.
        args.putString(ARG_VALUE, token.toBigDecimal().toString());
        dialog.setArguments(args);
        return dialog;
    }

    /** One line per format: label, a colon and the formatted value. */
    static String[] formatLines(BigDecimal value) {
        // The Eng line uses BigDecimal's own engineering text, whose exponent is a multiple of
        // three, so DIGITS does not apply to it.
        return new String[]{
                "Norm: " + new NumberToken(value).formatDefault(),
                "Fix: " + new FixedFormatter().format(value, DIGITS),
                "Sci: " + new ScientificFormatter().format(value, DIGITS),
                "Eng: " + value.toEngineeringString(),
        };
    }

    public void showDialog(FragmentActivity activity, View view) {
        show(activity.getSupportFragmentManager(), "DecimalFormatDialog");
    }

    public void show(FragmentActivity activity, View view) {
        showDialog(activity, view);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The "0" default applies only when the argument is absent, as when the dialog was not
        // made by newInstance.
        BigDecimal value = new BigDecimal(requireArguments().getString(ARG_VALUE, "0"));
        return new AlertDialog.Builder(requireContext())
                .setTitle(value.toPlainString())
                .setItems(formatLines(value), null)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
