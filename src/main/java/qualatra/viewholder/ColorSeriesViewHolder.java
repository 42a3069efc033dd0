/*
 * Provides the base row holder for graph items. It finds an optional active checkbox, an optional
 * colour swatch and a container view, and bind wires the first two to the item. Toggling the
 * checkbox and picking a colour both write into the item and then call invalidate on it, and a
 * colour change also repaints the swatch from the item's paint. CartesianViewHolder,
 * PointViewHolder, PolarViewHolder and SingleValueViewHolder call super.bind before adding their
 * own fields.
 */
package qualatra.viewholder;

import android.content.DialogInterface;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import qualatra.graph6.GraphItem2;

import com.flask.colorpicker.ColorPickerView;

import free.scientific.calculator.t36.ti36.pro.R;
import free.scientific.calculator.t36.ti36.pro.graph.DotView;

import java.io.InvalidClassException;
import java.io.ObjectStreamException;
import java.nio.DoubleBuffer;

class ColorSeriesViewHolder<C extends GraphItem2> extends RecyclerView.ViewHolder {
    protected ObjectStreamException streamError;
    protected SecurityException securityError;
    public String keyC = "X19fd05ZZkVlZmd4Y2FrUQ==";
    private InvalidClassException lastError;
    protected String keyA = "X19fR2ttVEFTUGtoQ0Vv";
    /**
     * Package-private so MixedSeriesAdapter can attach its remove-on-click listener to it.
     */
    View container;
    protected String keyB = "X19fZWtpSVQ=";
    public Exception exception;
    private final DotView pathView;
    private final CheckBox checkBox;

    public ColorSeriesViewHolder(View view) {
        super(view);
        // Marks the holder non-recyclable, so RecyclerView does not return it to the pool to be
        // rebound to another item; the listeners that bind attaches each capture one item.
        setIsRecyclable(false);
        this.pathView = view.findViewById(R.id.graph_item);
        this.container = view.findViewById(R.id.series_container);
        this.checkBox = view.findViewById(R.id.checkbox_active);
    }

    public static DotView getPathView(ColorSeriesViewHolder holder) {
        return holder.pathView;
    }

    public void bind(final C item) {
        // The checkbox and the swatch may be absent from a layout; each block is skipped when its
        // view is null.
        if (this.checkBox != null) {
            // The state is set before the new listener is installed, so loading it does not call
            // setActive; setOnCheckedChangeListener replaces any earlier listener rather than
            // adding one.
            this.checkBox.setChecked(item.isActive());
            this.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override // android.widget.CompoundButton.OnCheckedChangeListener
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    item.setActive(isChecked);
                    item.invalidate();
                }
            });
        }
        if (this.pathView != null) {
            this.pathView.setPathPaint(item.getPaint());
            this.pathView.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public void onClick(View view) {
                    // Opens a colour picker seeded with the item's current colour and without an
                    // alpha slider; only the positive button changes the item.
                    ColorPickerDialogBuilder.with(ColorSeriesViewHolder.this.itemView.getContext()).setTitle(R.string.dialog_basic_chooser).initialColor(item.getColor2()).wheelType(ColorPickerView.WHEEL_TYPE.FLOWER).showAlphaSlider(false).density(12).setPositiveButton(R.string.ok, new ColorPickerClickListener() {
                        @Override // com.flask.colorpicker.builder.ColorPickerClickListener
                        public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                            item.setColor2(selectedColor);
                            item.invalidate();
                            // The swatch reads getPaint again after setColor2, so it shows the
                            // item's new state.
                            ColorSeriesViewHolder.this.pathView.setPathPaint(item.getPaint());
                        }
                    }).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override // android.content.DialogInterface.OnClickListener
                        public void onClick(DialogInterface dialog, int i) {
                            dialog.cancel();
                        }
                    }).build().show();
                }
            });
        }
    }

    public DoubleBuffer createDoubleBuffer() {
        return null;
    }
}
