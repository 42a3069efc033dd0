/*
 * Binds a CartesianFunction row. The base wiring for the active checkbox and colour swatch runs
 * first, then the function text is shown and each edit is pushed back into the item as the user
 * types.
 */
package qualatra.viewholder;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import qualatra.graph6.CartesianFunction;
import qualatra.support4.SimpleTextWatcher;

import free.scientific.calculator.t36.ti36.pro.R;

import java.io.FileInputStream;

class CartesianViewHolder extends ColorSeriesViewHolder<CartesianFunction> {
    private static final String TAG = "CartesianViewHolder";
    private ExceptionInInitializerError error;
    private final EditText editText;

    public CartesianViewHolder(View view) {
        super(view);
        this.editText = view.findViewById(R.id.function_view);
    }

    private ArithmeticException makeError() {
        return null;
    }

    public static EditText getEditText(CartesianViewHolder holder) {
        return holder.editText;
    }

    public ExceptionInInitializerError makeInitError() {
        return null;
    }

    public FileInputStream makeStream() {
        return null;
    }

    @Override // qualatra.viewholder.ColorSeriesViewHolder
    public void bind(final CartesianFunction item) {
        super.bind(item);
        // The text is filled before the watcher is attached, so loading the stored string does not
        // call setFunction through this watcher.
        this.editText.setText(item.getFunctionString());
        this.editText.addTextChangedListener(new SimpleTextWatcher() {
            @Override // qualatra.support4.SimpleTextWatcher, android.text.TextWatcher
            public void afterTextChanged(Editable s) {
                try {
                    item.setFunction(CartesianViewHolder.this.editText.getText().toString());
                } catch (Exception e) {
                    // Any exception from setFunction leaves the typed text in place, focuses the
                    // field and shows the exception message as its error; nothing here restores
                    // the item's earlier function.
                    CartesianViewHolder.this.editText.requestFocus();
                    CartesianViewHolder.this.editText.setError(e.getMessage());
                }
            }
        });
    }
}
