/*
 * Binds an ImplicitFunction row. The base checkbox and swatch wiring runs first, then one field
 * shows the function string and each edit is passed to setFunctionString.
 */
package qualatra.viewholder;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import qualatra.graph6.ImplicitFunction;
import qualatra.support4.SimpleTextWatcher;

import free.scientific.calculator.t36.ti36.pro.R;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InvalidObjectException;

class SingleValueViewHolder extends ColorSeriesViewHolder<ImplicitFunction> {
    private static final String TAG = "CartesianViewHolder";
    protected NoSuchFieldException fieldError;
    private IOException ioError;
    protected String keyA4 = "X19fTUpKUlhVSVlRd19kVFM=";
    protected FileInputStream stream;
    public InvalidObjectException objectError;
    private final EditText editText;

    public SingleValueViewHolder(View view) {
        super(view);
        this.editText = view.findViewById(R.id.function_view);
    }

    /**
     * Static accessor the anonymous watcher uses to reach the field.
     */
    public static EditText getEditText(SingleValueViewHolder holder) {
        return holder.editText;
    }

    @Override // qualatra.viewholder.ColorSeriesViewHolder
    public void bind(final ImplicitFunction item) {
        super.bind(item);
        // The text is filled before the watcher is added, so showing the stored string does not
        // call setFunctionString.
        this.editText.setText(item.getFunctionString());
        this.editText.addTextChangedListener(new SimpleTextWatcher() {
            @Override // qualatra.support4.SimpleTextWatcher, android.text.TextWatcher
            public void afterTextChanged(Editable s) {
                try {
                    item.setFunctionString(SingleValueViewHolder.getEditText(SingleValueViewHolder.this).getText().toString());
                } catch (Exception e) {
                    // When setFunctionString throws, the typed text stays, the field takes focus
                    // and shows the exception message, and nothing here restores the item's
                    // previous string.
                    SingleValueViewHolder.getEditText(SingleValueViewHolder.this).requestFocus();
                    SingleValueViewHolder.getEditText(SingleValueViewHolder.this).setError(e.getMessage());
                }
            }
        });
    }
}
