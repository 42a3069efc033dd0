/*
 * RecyclerView adapter over a caller-supplied list of Item. Each row resolves the item's first
 * string to a category via CategoryLookup and its second and third strings to units, then shows
 * names, a hint and an icon. The remove control deletes the row's current position from the shared
 * list. The select control forwards the bound item to the ClickListener if one is set.
 */
package qualatra.favorites;

import free.scientific.calculator.t36.ti36.pro.R;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import qualatra.converter2.CategoryLookup;
import qualatra.units15.ConversionUnit;
import qualatra.units15.UnitCategory;

import java.io.InvalidObjectException;
import java.io.StringWriter;
import java.math.BigInteger;
import java.util.List;

public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ViewHolder> {
    public InvalidObjectException invalidState;
    protected Throwable lastError;
    private final Context context;
    /**
     * Held by reference, so removals here change the caller's list. Changes made elsewhere need a
     * notify call to show.
     */
    private final List<Item> items;
    private ClickListener clickListener;

    public ItemAdapter(Context context, List<Item> list) {
        this.context = context;
        this.items = list;
    }

    private StackOverflowError createOverflow() {
        return null;
    }

    private ClassLoader getLoader() {
        return null;
    }

    public IllegalMonitorStateException createMonitorError() {
        return null;
    }

    public void setClickListener(ClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * Skips negative positions; RecyclerView.NO_POSITION is -1 and is returned when the holder has
     * no current position.
     */
    private void removeAt(int i) {
        if (i >= 0) {
            this.items.remove(i);
            // Notifying after the removal keeps the adapter's positions matching the list, so only
            // that row is animated away.
            notifyItemRemoved(i);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the view itself. The parent is still
        // passed so layout params are generated from it.
        return new ViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_favorite, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        View view = viewHolder.itemView;
        Item item = this.items.get(i);
        // When no category matches, nothing below runs, so the holder's views keep whatever they
        // showed before.
        UnitCategory findCategory = CategoryLookup.getInstance(this.context).findCategory(item.getFirst());
        if (findCategory != null) {
            ConversionUnit findUnit = findCategory.findUnit(item.getSecond());
            ConversionUnit findUnit2 = findCategory.findUnit(item.getThird());
            StringBuilder sb = new StringBuilder();
            // A unit not found shows as empty text. The title reads "<from>  <separator>  <to>"
            // with two spaces on each side.
            sb.append(findUnit != null ? findUnit.getLocalizedName(this.context) : "");
            sb.append("  ");
            sb.append(this.context.getResources().getString(R.string.unit_separator_to));
            sb.append("  ");
            sb.append(findUnit2 != null ? findUnit2.getLocalizedName(this.context) : "");
            viewHolder.title.setText(sb);
            viewHolder.hint.setText(findCategory.getTitleText());
            viewHolder.second.setText(item.getSecond());
            viewHolder.third.setText(item.getThird());
            viewHolder.first.setText(item.getFirst());
            // The category's getIconId() value is used as a drawable resource id.
            Drawable drawable = this.context.getResources().getDrawable(findCategory.getIconId());
            // The icon view is looked up on each bind instead of being cached in the ViewHolder.
            ImageView imageView = (ImageView) view.findViewById(R.id.fav_icon);
            imageView.setImageDrawable(drawable);
            // A new listener is made per bind. It reads the adapter position at click time, so the
            // correct row is removed even after earlier rows shift.
            viewHolder.removeButton.setOnClickListener(new RemoveClickListener(viewHolder));
            // Captures the item bound now. If no listener has been set, the tap does nothing.
            viewHolder.selectButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    if (ItemAdapter.this.clickListener != null) {
                        ItemAdapter.this.clickListener.onItemClick(item);
                    }
                }
            });
        }
    }

    /**
     * Inner, not static, because it calls the outer adapter's removeAt.
     */
    class RemoveClickListener implements View.OnClickListener {
        final ViewHolder holder;

        RemoveClickListener(ViewHolder viewHolder) {
            this.holder = viewHolder;
        }

        public void onClick(View view) {
            ItemAdapter.this.removeAt(this.holder.getAdapterPosition());
        }
    }

    @Override
    public int getItemCount() {
        // Follows the shared list's current size.
        return this.items.size();
    }

    /**
     * Caches the row's views once per inflated layout so binding does not search the view tree
     * again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView first;
        TextView hint;
        private ArithmeticException pendingArithmetic;
        protected BigInteger pendingInteger;
        public NoSuchMethodError pendingLinkError;
        TextView second;
        View selectButton;
        TextView third;
        TextView title;
        private String tagS = "X19faGlFc1dtWVRZUktW";
        protected String tagT = "X19fYU9Fd1hnZWNp";
        View removeButton;

        public StringWriter createWriter() {
            return null;
        }

        /**
         * Any id missing from the inflated layout leaves its field null.
         */
        public ViewHolder(View view) {
            super(view);
            this.title = (TextView) view.findViewById(R.id.fav_title);
            this.hint = (TextView) view.findViewById(R.id.fav_hint);
            this.second = (TextView) view.findViewById(R.id.fav_second);
            this.third = (TextView) view.findViewById(R.id.fav_third);
            this.first = (TextView) view.findViewById(R.id.fav_first);
            this.removeButton = view.findViewById(R.id.multi_view_del);
            this.selectButton = view.findViewById(R.id.fav_select);
        }
    }
}
