/*
 * Binds a GraphPoint row. After the base checkbox and swatch wiring, two fields show the point's x
 * and y, and each edit is parsed as a double and written back to the item.
 */
package qualatra.viewholder;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import qualatra.graph6.GraphPoint;
import qualatra.support4.SimpleTextWatcher;

import free.scientific.calculator.t36.ti36.pro.R;

import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;

class PointViewHolder extends ColorSeriesViewHolder<GraphPoint> {
    private static final String TAG = "PointViewHolder";
    private Exception error;
    private String keyA6 = "X19fYUZkYXdCTkRYeE9Z";
    protected ByteArrayInputStream stream;
    private final EditText xEdit;
    private final EditText yEdit;

    public PointViewHolder(View view) {
        super(view);
        this.xEdit = view.findViewById(R.id.point_x);
        this.yEdit = view.findViewById(R.id.point_y);
    }

    public static EditText getXEdit(PointViewHolder holder) {
        return holder.xEdit;
    }

    public static EditText getYEdit(PointViewHolder holder) {
        return holder.yEdit;
    }

    public ThreadDeath createThreadDeath() {
        return null;
    }

    public UnsupportedClassVersionError createClassVersionError() {
        return null;
    }

    public InputStreamReader createReader() {
        return null;
    }

    @Override // qualatra.viewholder.ColorSeriesViewHolder
    public void bind(final GraphPoint item) {
        super.bind(item);
        // A null coordinate is shown as 0.0, and String.valueOf prints a double with a decimal
        // point, so 2 appears as "2.0"; the text is set before the watchers exist, so this does
        // not call setX or setY.
        this.xEdit.setText(String.valueOf(item.getX() == null ? 0.0d : item.getX().doubleValue()));
        this.yEdit.setText(String.valueOf(item.getY() != null ? item.getY().doubleValue() : 0.0d));
        this.xEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override // qualatra.support4.SimpleTextWatcher, android.text.TextWatcher
            public void afterTextChanged(Editable s) {
                try {
                    // Double.parseDouble throws for in-between input such as "" or "-", so setX is
                    // not called and the item keeps its previous x until the text parses; it
                    // accepts surrounding spaces, "NaN" and "Infinity".
                    item.setX(Double.parseDouble(PointViewHolder.getXEdit(PointViewHolder.this).getText().toString()));
                } catch (Exception ex) {
                    // On failure the field takes focus and shows the exception message as its
                    // error.
                    PointViewHolder.getXEdit(PointViewHolder.this).requestFocus();
                    PointViewHolder.getXEdit(PointViewHolder.this).setError(ex.getMessage());
                }
            }
        });
        this.yEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override // qualatra.support4.SimpleTextWatcher, android.text.TextWatcher
            public void afterTextChanged(Editable s) {
                try {
                    // Same rule for y: only text that parses reaches setY.
                    item.setY(Double.parseDouble(PointViewHolder.getYEdit(PointViewHolder.this).getText().toString()));
                } catch (Exception ex) {
                    PointViewHolder.getYEdit(PointViewHolder.this).requestFocus();
                    PointViewHolder.getYEdit(PointViewHolder.this).setError(ex.getMessage());
                }
            }
        });
    }
}
