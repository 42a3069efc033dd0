/*
 * Shows a list of Function2 items in a RecyclerView, one row per item with its signature, display
 * name and an optional description, plus a popup menu offering edit and delete. The adapter keeps
 * the list it is given by reference and changes it in place on delete, move and add, so caller and
 * adapter share one list object. Each change is followed by the matching notify call. Edits are
 * handed to the listener unchanged, while deletes remove the row first and then report the removed
 * item.
 */
package qualatra.functions;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.widget.PopupMenu;

import free.scientific.calculator.t36.ti36.pro.R;

import java.io.File;
import java.io.InvalidObjectException;
import java.nio.CharBuffer;
import java.util.Collections;
import java.util.List;

public class FunctionAdapter extends RecyclerView.Adapter<FunctionAdapter.ViewHolder> {
    /**
     * Looks up the row's four child views once, when the row view is created, so binding does not
     * search the layout again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView signatureView;
        private TextView nameView;
        private TextView descriptionView;
        private View menuButton;
        public File cacheFile;
        private String nameKey = "X19fallWZ0NtakFp";
        public String primaryKey = "X19fdXFiRm5ORFhRdEFkTlM=";
        protected String secondaryKey = "X19fX2l5b2ROZlJFZERX";

        public ViewHolder(final View itemView) {
            super(itemView);
            signatureView = itemView.findViewById(R.id.label);
            nameView = itemView.findViewById(R.id.text_name);
            descriptionView = itemView.findViewById(R.id.text_description);
            menuButton = itemView.findViewById(R.id.menu_button);
        }

        public static TextView getSignatureView(ViewHolder viewHolder ) {
            return viewHolder.signatureView;
        }

        public static TextView getNameView(ViewHolder viewHolder ) {
            return viewHolder.nameView;
        }

        public static TextView getDescriptionView(ViewHolder viewHolder ) {
            return viewHolder.descriptionView;
        }

        public static View getMenuButton(ViewHolder viewHolder ) {
            return viewHolder.menuButton;
        }

    }
    /**
     * The backing list, held by reference to whatever the constructor or setFunctions received.
     */
    private List<Function2> functions;private String secondaryTag = "X19fYWRVdmo=";
    public String primaryTag = "X19fRXJHcU9Gd3FYcUVj";
    /**
     * May be null; each callback checks it before use.
     */
    private OnActionListener actionListener;

    public interface OnActionListener {
        void onEdit(Function2 function);
        void onDelete(Function2 function);
    }
    private InvalidObjectException createException() {
        return null;
    }

    private StringBuilder createBuilder() {
        return null;
    }

    private Integer pendingId;
    private CharBuffer buffer;
    public FunctionAdapter(List<Function2> functions) {
        this.functions = functions;
    }

    public void setListener(OnActionListener listener) {
        this.actionListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView attaches the row itself, while the parent still
        // supplies layout params.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_function, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Function2 function = functions.get(position);
        ViewHolder.getSignatureView(holder).setText(FunctionStore.formatSignature(function));
        ViewHolder.getNameView(holder).setText(function.getDisplayName());
        ViewHolder.getDescriptionView(holder).setText(function.getDescription());
        // A null or empty description is hidden with GONE so the row takes no space for it.
        ViewHolder.getDescriptionView(holder).setVisibility(function.getDescription() != null && !function.getDescription().isEmpty() ? View.VISIBLE : View.GONE);

        // A new click listener is set on each bind, replacing the one from the row's previous
        // item.
        ViewHolder.getMenuButton(holder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popup = new PopupMenu(v.getContext(), v);
                Menu menu = popup.getMenu();
                menu.add(0, R.id.action_edit, 0, R.string.string_edit);
                menu.add(0, R.id.action_delete, 0, R.string.button_delete);
                popup.show();

                // Edit uses the item captured at bind time, while delete reads the holder's
                // position at click time, so a row that moved since binding still removes the
                // right entry; a negative position means the holder is no longer bound, and the
                // click is ignored.
                popup.setOnMenuItemClickListener(item -> {
                    if (item.getItemId() == R.id.action_edit) {
                        if (actionListener != null) actionListener.onEdit(function);
                    } else if (item.getItemId() == R.id.action_delete) {
                        int currentPos = holder.getAdapterPosition();
                        if (currentPos >= 0) {
                            Function2 removed = functions.remove(currentPos);
                            notifyItemRemoved(currentPos);
                            if (actionListener != null) {
                                actionListener.onDelete(removed);
                            }
                        }
                    }
                    // Returning false reports the click as not consumed.
                    return false;
                });
            }
        });
    }

    @Override
    public int getItemCount() {
        return functions.size();
    }

    /**
     * Moves one item by adjacent swaps so the items in between shift by one: moving 0 to 2 on [A,
     * B, C] swaps (0,1) then (1,2), giving [B, C, A]. Always returns true.
     */
    public boolean onItemMove(int fromPosition, int toPosition) {
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(functions, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(functions, i, i - 1);
            }
        }
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    /**
     * Replaces the list reference, so later changes act on the new list, and redraws every row.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setFunctions(List<Function2> functions) {
        this.functions = functions;
        notifyDataSetChanged();
    }

    /**
     * The item is appended, so its index is size - 1 after the add.
     */
    public void addFunction(Function2 function) {
        functions.add(function);
        notifyItemInserted(functions.size() - 1);
    }

    /**
     * Replaces only the first item whose id equals the given one; if none matches, nothing changes
     * and no notify is sent.
     */
    public void updateFunction(Function2 function) {
        for (int i = 0; i < functions.size(); ++i) {
            if (functions.get(i).getId().equals(function.getId())) {
                functions.set(i, function);
                notifyItemChanged(i);
                return;
            }
        }
    }

    /**
     * Returns the live list, reflecting any deletes and moves made through the rows.
     */
    public List<Function2> getFunctions() {
        return functions;
    }
}
