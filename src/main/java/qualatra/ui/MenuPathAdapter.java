package qualatra.ui;

import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import qualatra.menu.MenuItem2;

/**
 * The path bar of a menu page: the levels opened from the page's root, left to right. Tapping a
 * level reports it; the page then shows that level and pops the path back to it.
 */
public class MenuPathAdapter extends RecyclerView.Adapter<MenuPathAdapter.PathHolder> {
    private final List<MenuItem2> items = new ArrayList<>();
    private Consumer<MenuItem2> onItemSelected;
    private Runnable onChanged;

    public void setOnItemSelected(Consumer<MenuItem2> listener) {
        this.onItemSelected = listener;
    }

    public void setOnChangedListener(Runnable listener) {
        this.onChanged = listener;
    }

    public List<MenuItem2> getItems() {
        return items;
    }

    /** Opens a deeper level. */
    public void push(MenuItem2 item) {
        items.add(item);
        changed();
    }

    /** Drops the levels after the given one; an item not on the path changes nothing. */
    public void popTo(MenuItem2 item) {
        int index = items.indexOf(item);
        if (index < 0) return;
        items.subList(index + 1, items.size()).clear();
        changed();
    }

    @SuppressWarnings("NotifyDataSetChanged")
    private void changed() {
        notifyDataSetChanged();
        if (onChanged != null) onChanged.run();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public PathHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                parent.getResources().getDisplayMetrics());
        view.setPadding(padding, padding, padding, padding);
        return new PathHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PathHolder holder, int position) {
        MenuItem2 item = items.get(position);
        holder.label.setText(position == 0 ? item.getTitle() : "› " + item.getTitle());
        holder.label.setOnClickListener(v -> {
            if (onItemSelected != null) onItemSelected.accept(item);
        });
    }

    static class PathHolder extends RecyclerView.ViewHolder {
        final TextView label;

        PathHolder(TextView label) {
            super(label);
            this.label = label;
        }
    }
}
