package qualatra.viewholder;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import qualatra.graph6.ParametricFunction;
import qualatra.support4.SimpleTextWatcher;

import free.scientific.calculator.t36.ti36.pro.R;

import java.io.NotActiveException;

/**
 * Despite the name, edits a ParametricFunction: x(t), y(t) and the t start, end and step, each in
 * its own field.
 */
class PolarViewHolder extends ColorSeriesViewHolder<ParametricFunction> {
    private static final String TAG = "PolarViewHolder";
    private final EditText firstEdit;
    private final EditText fifthEdit;
    public String keyB4 = "X19fZV9XWWJ1";
    private final EditText thirdEdit;
    public NotActiveException error;
    private final EditText secondEdit;
    private final EditText fourthEdit;
    public String keyA5 = "X19fdVJucmJtaWNkUkVV";

    public PolarViewHolder(View view) {
        super(view);
        this.firstEdit = view.findViewById(R.id.function_view_x);
        this.secondEdit = view.findViewById(R.id.function_view_y);
        this.thirdEdit = view.findViewById(R.id.t_start);
        this.fourthEdit = view.findViewById(R.id.t_end);
        this.fifthEdit = view.findViewById(R.id.t_step);
    }

    public static EditText getFirstEdit(PolarViewHolder holder) {
        return holder.firstEdit;
    }

    public static EditText getSecondEdit(PolarViewHolder holder) {
        return holder.secondEdit;
    }

    public static EditText getThirdEdit(PolarViewHolder holder) {
        return holder.thirdEdit;
    }

    public static EditText getFourthEdit(PolarViewHolder holder) {
        return holder.fourthEdit;
    }

    public static EditText getFifthEdit(PolarViewHolder holder) {
        return holder.fifthEdit;
    }

    @Override // qualatra.viewholder.ColorSeriesViewHolder
    public void bind(final ParametricFunction item) {
        super.bind(item);
        this.firstEdit.setText(item.getFunctionX());
        this.secondEdit.setText(item.getFunctionY());
        // String.valueOf prints whole doubles with ".0", for example 10 becomes "10.0".
        this.thirdEdit.setText(String.valueOf(item.getTStart()));
        this.fourthEdit.setText(String.valueOf(item.getTEnd()));
        this.fifthEdit.setText(String.valueOf(item.getTStep()));
        // All five fields are filled before any watcher is attached, so loading the item writes
        // nothing back. Each bind adds five more watchers.
        this.firstEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override // qualatra.support4.SimpleTextWatcher, android.text.TextWatcher
            public void afterTextChanged(Editable s) {
                try {
                    item.setFunctionX(PolarViewHolder.getFirstEdit(PolarViewHolder.this).getText().toString());
                } catch (Exception ex) {
                    PolarViewHolder.getFirstEdit(PolarViewHolder.this).requestFocus();
                    PolarViewHolder.getFirstEdit(PolarViewHolder.this).setError(ex.getMessage());
                }
            }
        });
        this.secondEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override // qualatra.support4.SimpleTextWatcher, android.text.TextWatcher
            public void afterTextChanged(Editable s) {
                try {
                    item.setFunctionY(PolarViewHolder.getSecondEdit(PolarViewHolder.this).getText().toString());
                } catch (Exception ex) {
                    PolarViewHolder.getSecondEdit(PolarViewHolder.this).requestFocus();
                    PolarViewHolder.getSecondEdit(PolarViewHolder.this).setError(ex.getMessage());
                }
            }
        });
        this.thirdEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override // qualatra.support4.SimpleTextWatcher, android.text.TextWatcher
            public void afterTextChanged(Editable s) {
                try {
                    // parseDouble throws on an empty or partial entry such as "" or "-". The
                    // setter is then skipped, so the item keeps its previous value and the field
                    // shows the error.
                    item.setTStart(Double.parseDouble(PolarViewHolder.getThirdEdit(PolarViewHolder.this).getText().toString()));
                } catch (Exception ex) {
                    PolarViewHolder.getThirdEdit(PolarViewHolder.this).requestFocus();
                    PolarViewHolder.getThirdEdit(PolarViewHolder.this).setError(ex.getMessage());
                }
            }
        });
        this.fourthEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override // qualatra.support4.SimpleTextWatcher, android.text.TextWatcher
            public void afterTextChanged(Editable s) {
                try {
                    item.setTEnd(Double.parseDouble(PolarViewHolder.getFourthEdit(PolarViewHolder.this).getText().toString()));
                } catch (Exception ex) {
                    PolarViewHolder.getFourthEdit(PolarViewHolder.this).requestFocus();
                    PolarViewHolder.getFourthEdit(PolarViewHolder.this).setError(ex.getMessage());
                }
            }
        });
        this.fifthEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override // qualatra.support4.SimpleTextWatcher, android.text.TextWatcher
            public void afterTextChanged(Editable s) {
                try {
                    // Each field is parsed on its own; nothing here checks start against end or
                    // the sign of the step.
                    item.setTStep(Double.parseDouble(PolarViewHolder.getFifthEdit(PolarViewHolder.this).getText().toString()));
                } catch (Exception ex) {
                    PolarViewHolder.getFifthEdit(PolarViewHolder.this).requestFocus();
                    PolarViewHolder.getFifthEdit(PolarViewHolder.this).setError(ex.getMessage());
                }
            }
        });
    }
}
