/*
 * Shows graph items as a single-choice list in a RecyclerView. setItems loads a filtered copy of
 * the caller's list, and each row shows the item's name, struck through when the item is inactive.
 * A tap makes that item the selection, refreshes the old and new rows and reports the item to the
 * optional listener; a long press shows the name in a toast. The selection is held by reference
 * and compared with ==, and setItems does not clear it.
 */
package qualatra.viewholder;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import qualatra.collection.ListFilter;
import qualatra.theme2.ColorUtils;
import qualatra.graph6.GraphItem2;
import qualatra.common.UiUtils;

import free.scientific.calculator.t36.ti36.pro.R;

import java.io.BufferedInputStream;
import java.io.CharConversionException;
import java.io.LineNumberReader;
import java.io.ObjectStreamField;
import java.io.RandomAccessFile;
import java.io.StringWriter;
import java.math.MathContext;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.List;

public class FunctionListAdapter extends RecyclerView.Adapter<FunctionListAdapter.ItemViewHolder> {
    private InstantiationError instantiationError;
    private String keyA = "X19fX1llb1dDZ0xDU2JW";
    public String keyB = "X19fZmJYb0JkdHFG";
    private String keyC = "X19fQkJodUt2";
    private OnItemSelectedListener listener;
    protected MathContext mathContext;
    private StringWriter writer;
    /**
     * Starts empty so getItemCount and indexOf work before setItems is first called.
     */
    private List<GraphItem2> items = new ArrayList();
    protected AssertionError failure;
    /**
     * Null until a row is tapped or setSelected is called; indexOf(null) then gives -1 unless the
     * list holds a null element, so no old row is refreshed.
     */
    private GraphItem2 selected;

    private IntBuffer createIntBuffer() {
        return null;
    }

    private InterruptedException createInterruptedError() {
        return null;
    }

    private ObjectStreamField createField() {
        return null;
    }

    private static boolean onItemLongClick(GraphItem2 item, View view) {
        UiUtils.showToast(view.getContext(), item.getName(), 1);
        // Returning true consumes the long press, so the row's click listener does not also fire.
        return true;
    }

    private static boolean isVisible(GraphItem2 item) {
        // Returns true exactly when the item is not enabled; setItems passes it as the predicate
        // to ListFilter.
        return !item.isEnabled();
    }

    /**
     * The old selection's row is refreshed only when that item is still in the list, then
     * selected is updated before the holder's row is passed.
     */
    private void onItemClick(GraphItem2 item, ItemViewHolder holder, View view) {
        int idx = this.items.indexOf(this.selected);
        if (idx >= 0) {
            notifyItemChanged(idx);
        }
        this.selected = item;
        // Refreshes by the holder's adapter position, the row actually tapped, rather than looking
        // the item up again.
        notifyItemChanged(holder.getAdapterPosition());
        if (this.listener != null) {
            this.listener.onItemSelected(item);
        }
    }

    public BufferedInputStream createStream() {
        return null;
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public LineNumberReader lineReader;
        private final CompoundButton compoundButton;
        public CharConversionException conversionError;
        private final TextView textView;

        public ItemViewHolder(View view) {
            super(view);
            this.textView = view.findViewById(R.id.function_item);
            this.compoundButton = view.findViewById(R.id.is_series_active);
        }

        public static TextView getTextView(ItemViewHolder holder) {
            return holder.textView;
        }

        public static CompoundButton getCompoundButton(ItemViewHolder holder) {
            return holder.compoundButton;
        }

        public RandomAccessFile createFile() {
            return null;
        }
    }

    public interface OnItemSelectedListener {
        void onItemSelected(GraphItem2 item);
    }

    @SuppressLint({"NotifyDataSetChanged"})
    public void setItems(ArrayList<GraphItem2> items) {
        // The copy means whatever the filter does to this list never reaches the caller's list.
        ArrayList<GraphItem2> copy = new ArrayList<>(items);
        this.items = copy;
        new ListFilter<>(copy).filter(item -> isVisible(item));
        notifyDataSetChanged();
    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_function_select_adapter, parent, false);
        return new ItemViewHolder(view);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Accepts an item missing from the list, or null; the selection is stored anyway and only rows
     * that exist are refreshed.
     */
    public void setSelected(GraphItem2 item) {
        int oldIndex = this.items.indexOf(this.selected);
        if (oldIndex >= 0) {
            notifyItemChanged(oldIndex);
        }
        this.selected = item;
        int newIndex = this.items.indexOf(item);
        if (newIndex >= 0) {
            notifyItemChanged(newIndex);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(final ItemViewHolder itemViewHolder, int n) {
        final GraphItem2 item = this.items.get(n);
        itemViewHolder.getTextView(itemViewHolder).setTextColor(item.getColor2());
        CharSequence name;
        // An inactive item with a null name falls to the else branch and shows "?" without a
        // strikethrough.
        if (!item.isActive() && item.getName() != null) {
            SpannableString spannable = new SpannableString(item.getName());
            name = spannable;
            spannable.setSpan(new StrikethroughSpan(), 0, spannable.length(), 33);
        } else {
            name = item.getName() != null ? item.getName() : "?";
        }
        itemViewHolder.getTextView(itemViewHolder).setText(name);
        // Selection is by reference, so an equal but distinct item is not shown as selected.
        itemViewHolder.getCompoundButton(itemViewHolder).setChecked(item == this.selected);
        itemViewHolder.getTextView(itemViewHolder).setContentDescription(item.getName());
        if (this.selected == item) {
            int c = item.getColor2();
            // As ARGB ints, -1 is opaque white and -16777216 opaque black; the contrasting one is
            // used for both the text and the button tint on the coloured background.
            int bg = ColorUtils.isDark(c) ? -1 : -16777216;
            itemViewHolder.getTextView(itemViewHolder).setTextColor(bg);
            itemViewHolder.getCompoundButton(itemViewHolder).setButtonTintList(ColorStateList.valueOf(bg));
            // Masking with 0xeeffffff caps the alpha at 0xEE and keeps the RGB, so 0xFF2196F3
            // becomes 0xEE2196F3, a nearly opaque background in the item's colour.
            itemViewHolder.itemView.setBackground(new ColorDrawable(c & 0xeeffffff));
        } else {
            itemViewHolder.getTextView(itemViewHolder).setTextColor(item.getColor2());
            itemViewHolder.getCompoundButton(itemViewHolder).setButtonTintList(ColorStateList.valueOf(item.getColor2()));
            // 285212671 is 0x10FFFFFF, so only bit 0x10 of the alpha survives: 0xFF2196F3 becomes
            // a faint 0x102196F3, while a colour with alpha 0x80 gets alpha 0 and a fully
            // transparent background; the OR with 0 changes nothing.
            itemViewHolder.itemView.setBackground(new ColorDrawable((item.getColor2() & 285212671) | 0));
        }
        // Listeners are set, not added, on every bind, so each replaces the one left by the row's
        // previous item.
        itemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                FunctionListAdapter.this.onItemClick(item, itemViewHolder, view);
            }
        });
        itemViewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override // android.view.View.OnLongClickListener
            public final boolean onLongClick(View view) {
                return FunctionListAdapter.onItemLongClick(item, view);
            }
        });
    }
}
