/*
 * A RecyclerView adapter that shows the children of one menu item as rows. setItems stores the
 * parent and copies its children into the visible list. filter rebuilds that list by
 * case-insensitive text matching. Header rows use SimpleViewHolder and all other rows use
 * MenuItemHolder. Row clicks go to the MenuActions listener. Entries that need an unlock are
 * routed through onSecondaryClick while the device is locked. setItems must run before any
 * non-header row is bound, because binding reads the parent's numbered flag.
 */
package qualatra.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import qualatra.common.Logger;
import qualatra.menu2.MenuActions;
import qualatra.menu.MenuItem2;
import qualatra.device.DeviceUtils;

import free.scientific.calculator.t36.ti36.pro.R;
import free.scientific.calculator.t36.ti36.pro.view.display.FormulaDisplayView;

import java.io.BufferedReader;
import java.io.ObjectStreamException;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.BiFunction;
import java.util.stream.Collectors;

public class MenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "CalcMenuAdapter";

    /**
     * allItems is the full child list from setItems. visibleItems is the list that adapter
     * positions index into. filter replaces only visibleItems.
     */
    private List<MenuItem2> allItems = new ArrayList<>();
    private List<MenuItem2> visibleItems = new ArrayList<>();
    private MenuActions listener;
    private final Context context;
    /**
     * The parent whose children are shown; it stays null until setItems, and binding reads its
     * isNumbered flag.
     */
    private MenuItem2 selectedItem;
    private NoClassDefFoundError classDefError;
    protected NoSuchMethodError methodError;
    private BiFunction<String, MenuItem2, Boolean> filterFn = (query, item) -> MenuAdapter.matchesQuery(query, item);

    private String encodedLabel = "X19fd1djRXFR";
    private boolean matches(String query, @NonNull MenuItem2 item) {
        return filterFn.apply(query,item);
    }

    /**
     * A null or blank query matches every item. Otherwise, a match on either the title or the
     * description is enough, using Locale.US lowercasing, so "SIN" matches the title "arcsin". A
     * null description counts as empty, but the title must be non-null.
     */
    private static Boolean matchesQuery(String query, @NonNull MenuItem2 item) {
        if (query == null || query.trim().isEmpty()) {
            return true;
        }

        // Normalizar consulta y texto
        String loweredQuery   = query.toLowerCase(Locale.US);
        String title = item.getTitle().toString().toLowerCase(Locale.US);
        if (title.contains(loweredQuery)) {
            return true;
        }
        String details = item.getDescription() != null ?item.getDescription().toString() : "";
        String desc = details.toLowerCase(Locale.US);
        if (desc.contains(loweredQuery)) {
            return true;
        }
        return false;
    }

    public MenuAdapter(@NonNull Context context) {
        this.context = context;
    }

    public void setListener(MenuActions listener) {
        this.listener = listener;
    }

    /**
     * onRowClick, onRowTap and onRowLongClick all report onItemClick. onActionClick reports
     * onItemTouch and onInfoClick reports onItemLongClick. Each handler does nothing while no
     * listener is set.
     */
    private void onRowClick(MenuItem2 item, View row) {
        if (listener != null) listener.onItemClick(item, row);
    }

    private void onRowTap(MenuItem2 item, View anchor) {
        if (listener != null) listener.onItemClick(item, anchor);
    }

    private void onActionClick(MenuItem2 item, View anchor) {
        if (listener != null) listener.onItemTouch(item, anchor);
    }

    private void onInfoClick(MenuItem2 item, View anchor) {
        if (listener != null) listener.onItemLongClick(item, anchor);
    }

    /**
     * Returns true so the long press is consumed, even when no listener is set.
     */
    private boolean onRowLongClick(MenuItem2 item, View anchor) {
        if (listener != null) listener.onItemClick(item, anchor);
        return true;
    }
    
    /**
     * The unlock state is checked at click time, not at bind time. An unlocked device gets
     * onItemLongClick, and a locked one gets onItemBound.
     */
    private void onSecondaryClick(MenuItem2 item, View anchor) {
        if (listener != null) {
            if (DeviceUtils.isUnlocked(context)) {
                listener.onItemLongClick(item, anchor);
            } else {
                listener.onItemBound(item);
            }
        }
    }

    /**
     * Header row holder: rowView is the info button, not the whole row.
     */
    public static class SimpleViewHolder extends RecyclerView.ViewHolder {
        private FloatBuffer floatBuffer;
        protected ObjectStreamException streamError;
        private BufferedReader reader;
        protected String tagOne = "X19fZGZnbGJjT3RV";
        TextView titleView;
        View rowView;
        private String tagTwo = "X19fSW9QTkZHZFNLalNG";
        public SimpleViewHolder(@NonNull View view) {
            super(view);
            titleView = view.findViewById(free.scientific.calculator.t36.ti36.pro.R.id.menu_item_text);
            rowView = view.findViewById(R.id.menu_item_info_button);

        }

        public String label;
        private String tagThree = "X19fbUlsUW5EeA==";
    }

    /**
     * Entry row holder; every view comes from the menu_item_entry layout inflated in
     * onCreateViewHolder.
     */
    public static class MenuItemHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        TextView badgeView;
        TextView subtitle;
        public MenuItemHolder(@NonNull View view) {
            super(view);
            titleView = view.findViewById(free.scientific.calculator.t36.ti36.pro.R.id.menu_item_text);
            badgeView = view.findViewById(R.id.menu_item_shortcut);
            subtitle = view.findViewById(R.id.menu_item_description);
            iconView = view.findViewById(R.id.menu_item_icon);
            infoButton = view.findViewById(R.id.menu_item_info_button);
            actionIcon = view.findViewById(R.id.menu_action_icon);
            secondaryButton = view.findViewById(R.id.menu_action_icon_alt);
            preview = view.findViewById(R.id.menu_item_gesture);


        }

        private String encodedKey = "X19fS3FxVmtGQlhKR3Y=";

        private StackTraceElement placeholderTrace() {
            return null;
        }

        ImageView iconView;
        View infoButton;
        FormulaDisplayView preview;
        private String encodedId = "X19faGZheUt0WU9yeG8=";

        public IllegalAccessError errorCache;
        ImageView actionIcon;
        View secondaryButton;
    }

    /**
     * Converts the 0-based position to a 1-based label with a trailing space, so position 0 shows
     * "1 ".
     */
    private String numberLabel(int position) {
        return (position + 1) + " ";
    }

    @Override
    public int getItemCount() {
        return visibleItems.size();
    }

    /**
     * The view types must match getItemViewType. Any other value throws.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case 0:
                return new MenuItemHolder(inflater.inflate(R.layout.menu_item_entry, parent, false));
            case 1:
                return new SimpleViewHolder(inflater.inflate(R.layout.general_menu_level_list_item, parent, false));
            default:
                throw new RuntimeException();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Positions refer to the filtered list, so after filtering, numbering and click targets
        // follow the visible order.
        final MenuItem2 item = visibleItems.get(position);
        if (item.isHeader()) {
            SimpleViewHolder h = (SimpleViewHolder) holder;
            h.titleView.setText(item.getTitle());
            // The header info button appears only when the item has details.
            h.rowView.setVisibility(!item.getDetails().isEmpty() ? View.VISIBLE : View.GONE);
            h.rowView.setOnClickListener(v -> onRowClick(item, v));
        } else {
            MenuItemHolder h = (MenuItemHolder) holder;
            // The badge depends on the parent's numbered flag, not the row's. When it is set, the
            // second visible row shows "2 " even if filtering moved it.
            h.badgeView.setVisibility(selectedItem.isNumbered() ? View.VISIBLE : View.GONE);
            if (selectedItem.isNumbered())
                h.badgeView.setText(numberLabel(position));

            h.titleView.setText(item.getTitle());
            // The subtitle is reset to visible on every bind because holders are reused. It is
            // hidden again only when a formula is shown and the description is null.
            h.subtitle.setVisibility(View.VISIBLE);
            h.subtitle.setText(item.getDescription());
            boolean hasFormula =  item.getFormula() != null;
            if (hasFormula) {

                h.subtitle.setVisibility((item.getDescription() != null) ? View.VISIBLE : View.GONE);
                h.preview.setVisibility(View.VISIBLE);
                h.preview.showExpression(item.getFormula());
                h.preview.setClickable(false);
                h.preview.setClickable(false);
                h.preview.setFocusableInTouchMode(false);
                h.preview.setEnableGestureDetector(false);
                h.preview.setZoomEnable(false);

            } else {
                h.preview.setVisibility(View.GONE);
            }
            try {
                // A failure while setting the icon is logged, and the rest of the row still binds.
                h.iconView.setVisibility(item.getIconRes() != null ? View.VISIBLE : View.GONE);
                if (item.getIconRes() != null) {
                    h.iconView.setImageResource(item.getIconRes());
                }
            } catch (Exception e) {
                Logger.logException(e);
            }

            h.infoButton.setVisibility(item.getDetails().isEmpty() ? View.GONE : View.VISIBLE);
            h.infoButton.setOnClickListener(v -> onRowTap(item, v));

            // Three cases apply: an action item shows its own icon and reports touches, a folder
            // shows the delete icon with its click listener cleared, and any other item hides the
            // icon.
            if (item.getAction() != null) {
                h.actionIcon.setVisibility(View.VISIBLE);
                if (item.getActionIconRes() != null) {
                    try {
                        h.actionIcon.setImageResource(item.getActionIconRes());
                    } catch (Exception e) {
                        Logger.logException(e);
                    }
                }
                h.actionIcon.setOnClickListener(v -> onActionClick(item, v));
            } else if (item.isFolder()) {
                h.actionIcon.setVisibility(View.VISIBLE);
                h.actionIcon.setImageResource(R.drawable.ic_delete_24dp);
                // Clearing the listener keeps a reused holder from firing the previous item's
                // action.
                h.actionIcon.setOnClickListener(null);
            } else {
                h.actionIcon.setVisibility(View.GONE);
            }
            // When no unlock is needed or the device is unlocked, the row's tap and long press
            // behave normally. Otherwise, both the secondary button and the row tap go to
            // onSecondaryClick, and the long press is removed.
            boolean i = item.requiresUnlock();
            if (!i || DeviceUtils.isUnlocked(context)) {
                h.secondaryButton.setVisibility(View.GONE);
                h.itemView.setOnClickListener(v -> onInfoClick(item, v));
                h.itemView.setOnLongClickListener(v -> onRowLongClick(item, v));
            } else {
                h.secondaryButton.setVisibility(View.VISIBLE);
                h.secondaryButton.setOnClickListener(v -> onSecondaryClick(item, v));
                h.itemView.setOnClickListener(v -> onSecondaryClick(item, v));
                h.itemView.setOnLongClickListener(null);
            }

        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returns 1 for headers and 0 otherwise, matching the cases in onCreateViewHolder.
        return visibleItems.get(position).isHeader() ? 1 : 0;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setItems(MenuItem2 items) {
        // The parent is kept for the numbering check, and its children become both the full list
        // and a fresh copy for display.
        this.selectedItem = items;
        this.allItems = items.getChildren();
        visibleItems = new ArrayList<>(allItems);
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void filter(String query) {
        // Filtering always starts from allItems, so shortening a query brings back rows that a
        // longer query hid. The whole list is then rebound.
        visibleItems = allItems.stream().filter(q -> matches(query, q)).collect(Collectors.toList());
        notifyDataSetChanged();
    }

}
