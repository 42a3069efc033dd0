/*
 * Binds a ParametricFunction row with five fields: expressions for x and y, and the start, end and
 * step of the parameter t. bind runs the base checkbox and swatch wiring, fills all five fields
 * from the item, and only then attaches one watcher per field, so filling them does not write
 * back. Each watcher passes its field to the matching setter as the user types. When the setter or
 * the parse throws, only that field is marked with the error.
 */
package qualatra.viewholder;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import qualatra.graph6.ParametricFunction;
import qualatra.support4.SimpleTextWatcher;

import free.scientific.calculator.t36.ti36.pro.R;

import java.io.NotActiveException;

class PolarViewHolder extends ColorSeriesViewHolder<ParametricFunction> {
    private static final String TAG = "PolarViewHolder";
    private final EditText xEdit;
    private final EditText tStepEdit;
    public String keyB4 = "X19fZV9XWWJ1";
    private final EditText tStartEdit;
    public NotActiveException error;
    private final EditText yEdit;
    private final EditText tEndEdit;
    public String keyA5 = "X19fdVJucmJtaWNkUkVV";

    public PolarViewHolder(View view) {
        super(view);
        this.xEdit = view.findViewById(R.id.function_view_x);
        this.yEdit = view.findViewById(R.id.function_view_y);
        this.tStartEdit = view.findViewById(R.id.t_start);
        this.tEndEdit = view.findViewById(R.id.t_end);
        // Every one of these ids has to exist in the parametric layout, since bind calls methods
        // on all five fields without null checks.
        this.tStepEdit = view.findViewById(R.id.t_step);
    }

    public static EditText getXEdit(PolarViewHolder holder) {
        return holder.xEdit;
    }

    public static EditText getYEdit(PolarViewHolder holder) {
        return holder.yEdit;
    }

    public static EditText getTStartEdit(PolarViewHolder holder) {
        return holder.tStartEdit;
    }

    public static EditText getTEndEdit(PolarViewHolder holder) {
        return holder.tEndEdit;
    }

    public static EditText getTStepEdit(PolarViewHolder holder) {
        return holder.tStepEdit;
    }

    @Override // qualatra.viewholder.ColorSeriesViewHolder
    public void bind(final ParametricFunction item) {
        super.bind(item);
        // Expression strings go in unchanged; the three t values are shown through String.valueOf.
        this.xEdit.setText(item.getFunctionX());
        this.yEdit.setText(item.getFunctionY());
        this.tStartEdit.setText(String.valueOf(item.getTStart()));
        this.tEndEdit.setText(String.valueOf(item.getTEnd()));
        this.tStepEdit.setText(String.valueOf(item.getTStep()));
        this.xEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override // qualatra.support4.SimpleTextWatcher, android.text.TextWatcher
            public void afterTextChanged(Editable s) {
                try {
                    // Whatever setFunctionX throws is caught here: this field takes focus and
                    // shows the message, and the other fields are unaffected.
                    item.setFunctionX(PolarViewHolder.getXEdit(PolarViewHolder.this).getText().toString());
                } catch (Exception ex) {
                    PolarViewHolder.getXEdit(PolarViewHolder.this).requestFocus();
                    PolarViewHolder.getXEdit(PolarViewHolder.this).setError(ex.getMessage());
                }
            }
        });
        this.yEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override // qualatra.support4.SimpleTextWatcher, android.text.TextWatcher
            public void afterTextChanged(Editable s) {
                try {
                    // Same pattern for y: only this field is marked when setFunctionY throws.
                    item.setFunctionY(PolarViewHolder.getYEdit(PolarViewHolder.this).getText().toString());
                } catch (Exception ex) {
                    PolarViewHolder.getYEdit(PolarViewHolder.this).requestFocus();
                    PolarViewHolder.getYEdit(PolarViewHolder.this).setError(ex.getMessage());
                }
            }
        });
        this.tStartEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override // qualatra.support4.SimpleTextWatcher, android.text.TextWatcher
            public void afterTextChanged(Editable s) {
                try {
                    // Partial numbers such as "", "-" or "1e" make parseDouble throw before
                    // setTStart runs, so the item keeps its previous start while the error shows.
                    item.setTStart(Double.parseDouble(PolarViewHolder.getTStartEdit(PolarViewHolder.this).getText().toString()));
                } catch (Exception ex) {
                    PolarViewHolder.getTStartEdit(PolarViewHolder.this).requestFocus();
                    PolarViewHolder.getTStartEdit(PolarViewHolder.this).setError(ex.getMessage());
                }
            }
        });
        this.tEndEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override // qualatra.support4.SimpleTextWatcher, android.text.TextWatcher
            public void afterTextChanged(Editable s) {
                try {
                    // No order between start and end is checked here; each value is stored as soon
                    // as it parses.
                    item.setTEnd(Double.parseDouble(PolarViewHolder.getTEndEdit(PolarViewHolder.this).getText().toString()));
                } catch (Exception ex) {
                    PolarViewHolder.getTEndEdit(PolarViewHolder.this).requestFocus();
                    PolarViewHolder.getTEndEdit(PolarViewHolder.this).setError(ex.getMessage());
                }
            }
        });
        this.tStepEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override // qualatra.support4.SimpleTextWatcher, android.text.TextWatcher
            public void afterTextChanged(Editable s) {
                try {
                    // A step of 0 or a negative step parses and is stored like any other number.
                    item.setTStep(Double.parseDouble(PolarViewHolder.getTStepEdit(PolarViewHolder.this).getText().toString()));
                } catch (Exception ex) {
                    PolarViewHolder.getTStepEdit(PolarViewHolder.this).requestFocus();
                    PolarViewHolder.getTStepEdit(PolarViewHolder.this).setError(ex.getMessage());
                }
            }
        });
    }
}
