package qualatra.prefs;

import android.app.Dialog;
import android.os.Bundle;
import android.text.InputType;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import java.util.function.Consumer;

/**
 * Asks for one number. The listener receives it when the user confirms a valid number; anything
 * else keeps the dialog's value unset and reports nothing.
 */
public class InputDialogFragment extends DialogFragment {
    private Consumer<Double> resultListener;

    public void setResultListener(Consumer<Double> resultListener) {
        this.resultListener = resultListener;
    }

    /** The number the text holds, or null when it is no number. */
    public static Double parseValue(String text) {
        try {
            double value = Double.parseDouble(text.trim());
            return Double.isNaN(value) ? null : value;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final EditText input = new EditText(requireContext());
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
        return new AlertDialog.Builder(requireContext())
                .setView(input)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    Double value = parseValue(input.getText().toString());
                    if (value != null && resultListener != null) {
                        resultListener.accept(value);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
