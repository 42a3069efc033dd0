/*
 * Builds a dialog for entering two numbers, which GraphPanel uses as the center and step of its
 * table. Each number is shown in a clickable field. Clicking a field opens an InputDialogFragment,
 * whose result replaces the held value and the field's text. The OK button passes both held values
 * to the consumer and closes the dialog.
 */
package qualatra.graph2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import qualatra.prefs.InputDialogFragment;

import free.scientific.calculator.t36.ti36.pro.R;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BiConsumer;

public class RangeDialog {
    public String label = "";
    protected String prefix = "";
    private String caption = "";

    private Void placeholder() {
        return null;
    }

    public static AlertDialog create(Fragment fragment,
                           double center,
                           double step,
                           BiConsumer<Double, Double> consumer) {
        // Mutable holders let the lambdas change the values after create returns. Despite their
        // names, they hold the center and step passed in.
        final AtomicReference<Double> start = new AtomicReference<>(center);
        final AtomicReference<Double> end = new AtomicReference<>(step);
        Context context = fragment.requireContext();
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_f_to_10, null, false);
        builder.setView(root);
        // The dialog is created before the listeners are attached so that confirm can dismiss it.
        final AlertDialog alertDialog = builder.create();
        TextView startView = root.findViewById(R.id.start);
        startView.setText(String.valueOf(start.get()));

        startView.setOnClickListener(view ->
                setStartValue(start, startView, fragment, view));

        TextView endView = root.findViewById(R.id.end);
        endView.setText(String.valueOf(end.get()));

        endView.setOnClickListener(view ->
                setEndValue(end, endView, fragment, view));
        root.findViewById(R.id.ok).setOnClickListener(view ->
                confirm(consumer, start, end, alertDialog, view));
        return alertDialog;
    }

    /**
     * Each click creates a new input dialog in the fragment's child fragment manager. Its listener
     * updates both the holder and the visible text.
     */
    private static void setStartValue(AtomicReference<Double> start,
                                      TextView startView, Fragment fragment, View view) {
        InputDialogFragment inputDialogFragment = new InputDialogFragment();
        inputDialogFragment.setResultListener(value -> {
            start.set(value);
            startView.setText(String.valueOf(value));
        });
        inputDialogFragment.show(fragment.getChildFragmentManager(), "BasicCalculatorDialogFragment");
    }

    private static void setEndValue(AtomicReference<Double> end,
                                    TextView endView, Fragment fragment, View view) {
        InputDialogFragment inputDialogFragment = new InputDialogFragment();
        inputDialogFragment.setResultListener(value -> {
            end.set(value);
            endView.setText(String.valueOf(value));
        });
        inputDialogFragment.show(fragment.getChildFragmentManager(), "BasicCalculatorDialogFragment");
    }

    private static void confirm(BiConsumer<Double, Double> consumer,
                                AtomicReference<Double> start,
                                AtomicReference<Double> end,
                                AlertDialog alertDialog, View view) {
        // Values are passed on as entered. Validation is left to the consumer; GraphPanel's
        // setters ignore values they do not accept.
        consumer.accept(start.get(), end.get());
        alertDialog.dismiss();
    }

    public Comparable getResult() {
        return null;
    }
}
