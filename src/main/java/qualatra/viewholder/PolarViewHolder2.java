package qualatra.viewholder;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import qualatra.graph6.PolarFunction;
import qualatra.support4.SimpleTextWatcher;

import java.io.DataInputStream;
import java.io.OutputStream;

/**
 * Editor row for a PolarFunction. The four fields hold its expression, start, end and step, and
 * each edit is written straight back to the function.
 */
class PolarViewHolder2 extends ColorSeriesViewHolder<PolarFunction> {
    private static final String TAG = "PolarViewHolder";
    private final EditText labelField;
    private final EditText valueField;
    private final EditText countField;
    private final EditText rateField;

    protected Byte unusedByte;
    protected OutputStream output;
    private DataInputStream sourceInput;
    private DataInputStream sourceInputAlt;

    public PolarViewHolder2(View itemView) {
        super(itemView);

        // The numbers are resource ids from the item layout. If an id is not in the inflated
        // layout, findViewById returns null and bind fails on that field.
        this.labelField = itemView.findViewById(2131362342);
        this.valueField = itemView.findViewById(2131362558);
        this.countField = itemView.findViewById(2131361823);
        this.rateField = itemView.findViewById(2131362702);
    }

    private AbstractMethodError placeholderError() {
        return null;
    }


    /**
     * Static accessors let the anonymous watchers below reach the private fields.
     */
    public static EditText getLabelField(PolarViewHolder2 polarViewHolder) {
        return polarViewHolder.labelField;
    }


    public static EditText getValueField(PolarViewHolder2 polarViewHolder) {
        return polarViewHolder.valueField;
    }


    public static EditText getCountField(PolarViewHolder2 polarViewHolder) {
        return polarViewHolder.countField;
    }


    public static EditText getRateField(PolarViewHolder2 polarViewHolder) {
        return polarViewHolder.rateField;
    }

    @Override
    public void bind(final PolarFunction function) {
        super.bind(function);

        // The fields are filled before the watchers are added, so these initial setText calls are
        // not sent back into the function by this bind.
        labelField.setText(function.getFunctionString());
        valueField.setText(String.valueOf(function.getStartPolar()));
        countField.setText(String.valueOf(function.getEndPolar()));
        rateField.setText(String.valueOf(function.getStepPolar()));

        labelField.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Any exception from setFunction leaves the text in place, moves focus back to the
                // field and shows the exception message as the field error.
                try {
                    final String label = PolarViewHolder2.getLabelField(PolarViewHolder2.this).getText().toString();
                    function.setFunction(label);
                } catch (Exception e) {
                    PolarViewHolder2.getLabelField(PolarViewHolder2.this).requestFocus();
                    PolarViewHolder2.getLabelField(PolarViewHolder2.this).setError(e.getMessage());
                }
            }
        });

        valueField.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                try {
                    final String valueString = PolarViewHolder2.getValueField(PolarViewHolder2.this).getText().toString();
                    // Double.parseDouble throws on empty or non-numeric text, so clearing the
                    // field shows an error instead of changing the start. It also accepts "NaN"
                    // and "Infinity".
                    final double mPolarStart = Double.parseDouble(valueString);
                    function.setStartPolar(mPolarStart);
                } catch (Exception e) {
                    PolarViewHolder2.getValueField(PolarViewHolder2.this).requestFocus();
                    PolarViewHolder2.getValueField(PolarViewHolder2.this).setError(e.getMessage());
                }
            }
        });

        countField.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // countField holds the end value, not a count.
                    final String countString = PolarViewHolder2.getCountField(PolarViewHolder2.this).getText().toString();
                    final double mPolarEnd = Double.parseDouble(countString);
                    function.setEndPolar(mPolarEnd);
                } catch (Exception e) {
                    PolarViewHolder2.getCountField(PolarViewHolder2.this).requestFocus();
                    PolarViewHolder2.getCountField(PolarViewHolder2.this).setError(e.getMessage());
                }
            }
        });

        rateField.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // rateField holds the step value.
                    final String rateString = PolarViewHolder2.getRateField(PolarViewHolder2.this).getText().toString();
                    final double mPolarStep = Double.parseDouble(rateString);
                    function.setStepPolar(mPolarStep);
                } catch (Exception e) {
                    PolarViewHolder2.getRateField(PolarViewHolder2.this).requestFocus();
                    PolarViewHolder2.getRateField(PolarViewHolder2.this).setError(e.getMessage());
                }
            }
        });
    }
}
