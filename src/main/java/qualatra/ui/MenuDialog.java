package qualatra.ui;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import free.scientific.calculator.t36.ti36.pro.R;

import qualatra.calculator.presenter.CalcActivityBase;
import qualatra.keyboard.KeyboardHost;
import qualatra.modes.CalculatorMode;

/**
 * The MENU key's dialog: the calculator modes with their titles; choosing one switches the
 * calculator to it through the keyboard's presenter.
 */
public class MenuDialog extends DialogFragment {
    private KeyboardHost listener;

    public void setListener(KeyboardHost listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final CalculatorMode[] modes = CalculatorMode.values();
        CharSequence[] titles = new CharSequence[modes.length];
        for (int i = 0; i < modes.length; i++) {
            titles[i] = modes[i].title(requireContext());
        }
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.category_modes)
                .setItems(titles, (dialog, which) -> select(modes[which]))
                .create();
    }

    /** Switches to mode; without a keyboard (e.g. after a restore) the choice only closes the dialog. */
    private void select(CalculatorMode mode) {
        CalcActivityBase.CalcView view = listener == null ? null : listener.getCalcView();
        if (view != null) {
            view.changeMode(mode);
        }
    }
}
