/*
 * Binds a polar function to a list row with four text fields: the expression and the start, end
 * and step values. bind fills the fields from the function, then attaches a text watcher to each
 * field so that every edit is written straight back to the function. When a value fails to parse,
 * or its setter throws, the field gets focus and shows the exception message as an error. The
 * watchers reach the fields through the static getters.
 */
package qualatra.viewholder;

import free.scientific.calculator.t36.ti36.pro.R;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import qualatra.graph6.PolarFunction;
import qualatra.support4.SimpleTextWatcher;

import java.io.DataInputStream;
import java.io.OutputStream;

class PolarViewHolder2 extends ColorSeriesViewHolder<PolarFunction> {
    private static final String TAG = "PolarViewHolder";
    private final EditText expressionField;
    private final EditText startField;
    private final EditText endField;
    private final EditText stepField;

    protected Byte unusedByte;
    protected OutputStream output;
    private DataInputStream sourceInput;
    private DataInputStream sourceInputAlt;

    public PolarViewHolder2(View itemView) {
        super(itemView);

        // Each field is looked up by its layout id: start from polar_value, end from polar_count
        // and step from polar_rate.
        this.expressionField = itemView.findViewById(R.id.polar_label);
        this.startField = itemView.findViewById(R.id.polar_value);
        this.endField = itemView.findViewById(R.id.polar_count);
        this.stepField = itemView.findViewById(R.id.polar_rate);
    }

    private AbstractMethodError placeholderError() {
        return null;
    }


    public static EditText getExpressionField(PolarViewHolder2 polarViewHolder) {
        return polarViewHolder.expressionField;
    }


    public static EditText getStartField(PolarViewHolder2 polarViewHolder) {
        return polarViewHolder.startField;
    }


    public static EditText getEndField(PolarViewHolder2 polarViewHolder) {
        return polarViewHolder.endField;
    }


    public static EditText getStepField(PolarViewHolder2 polarViewHolder) {
        return polarViewHolder.stepField;
    }

    @Override
    public void bind(final PolarFunction function) {
        super.bind(function);

        // The text is set before the watchers below are attached, so these setText calls do not
        // trigger those watchers.
        expressionField.setText(function.getFunctionString());
        // String.valueOf writes the double as Java prints it; for example, a start of 0 appears as
        // "0.0".
        startField.setText(String.valueOf(function.getStartPolar()));
        endField.setText(String.valueOf(function.getEndPolar()));
        stepField.setText(String.valueOf(function.getStepPolar()));

        // The watcher captures the function passed to this bind call, and each edit to the
        // expression field updates that object.
        expressionField.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                try {
                    final String label = PolarViewHolder2.getExpressionField(PolarViewHolder2.this).getText().toString();
                    function.setFunction(label);
                } catch (Exception e) {
                    PolarViewHolder2.getExpressionField(PolarViewHolder2.this).requestFocus();
                    PolarViewHolder2.getExpressionField(PolarViewHolder2.this).setError(e.getMessage());
                }
            }
        });

        startField.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                try {
                    final String startString = PolarViewHolder2.getStartField(PolarViewHolder2.this).getText().toString();
                    // Double.parseDouble throws NumberFormatException on empty or non-numeric
                    // text, for example while the field is being cleared, so setStartPolar is
                    // skipped and the function keeps its earlier start; "2.5" and "1e3" parse as
                    // 2.5 and 1000.
                    final double mPolarStart = Double.parseDouble(startString);
                    function.setStartPolar(mPolarStart);
                } catch (Exception e) {
                    // An exception thrown by the setter is handled the same way as a parse
                    // failure: the field takes focus and shows the message.
                    PolarViewHolder2.getStartField(PolarViewHolder2.this).requestFocus();
                    PolarViewHolder2.getStartField(PolarViewHolder2.this).setError(e.getMessage());
                }
            }
        });

        endField.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                try {
                    final String endString = PolarViewHolder2.getEndField(PolarViewHolder2.this).getText().toString();
                    // Same handling as the start field: a parse failure leaves the function's end
                    // value unchanged and shows the error on this field.
                    final double mPolarEnd = Double.parseDouble(endString);
                    function.setEndPolar(mPolarEnd);
                } catch (Exception e) {
                    PolarViewHolder2.getEndField(PolarViewHolder2.this).requestFocus();
                    PolarViewHolder2.getEndField(PolarViewHolder2.this).setError(e.getMessage());
                }
            }
        });

        stepField.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                try {
                    final String stepString = PolarViewHolder2.getStepField(PolarViewHolder2.this).getText().toString();
                    // Same handling again: the step is written only when the text parses as a
                    // double.
                    final double mPolarStep = Double.parseDouble(stepString);
                    function.setStepPolar(mPolarStep);
                } catch (Exception e) {
                    PolarViewHolder2.getStepField(PolarViewHolder2.this).requestFocus();
                    PolarViewHolder2.getStepField(PolarViewHolder2.this).setError(e.getMessage());
                }
            }
        });
    }
}
