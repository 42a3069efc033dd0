/*
 * Fills a RecyclerView from table entries, choosing a header or constant layout per position by
 * isHeader. onCreateViewHolder inflates by the type getItemViewType reports, and onBindViewHolder
 * checks isHeader again, so the two agree. Tapping a constant hands its quantity token to the
 * listener as a one-token simple result.
 */
package qualatra.converter;

import free.scientific.calculator.t36.ti36.pro.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import qualatra.collect.TermList;
import qualatra.config.Calculation;
import qualatra.result2.SimpleResult;
import qualatra.table.TableEntry;
import qualatra.token2.Token;

/**
 * The rows of the constants sheet: a header row per section and a row per constant. Tapping a
 * constant hands it to the listener as a one-token result.
 */
public class KeyParams extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_CONSTANT = 1;

    /**
     * Kept as passed, so getItemCount and binding see later changes made to it.
     */
    private final List<TableEntry> items;
    private final Calculation.ExecutionListener listener;

    public KeyParams(List<TableEntry> items, Calculation.ExecutionListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).isHeader() ? TYPE_HEADER : TYPE_CONSTANT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_HEADER) {
            // The anonymous subclass is needed because RecyclerView.ViewHolder is abstract; it
            // adds no fields, so binding looks views up by id each time.
            return new RecyclerView.ViewHolder(inflater.inflate(R.layout.item_sheet_header, parent, false)) {
            };
        }
        return new RecyclerView.ViewHolder(inflater.inflate(R.layout.item_sheet_entry, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TableEntry entry = items.get(position);
        View view = holder.itemView;
        if (entry.isHeader()) {
            ((TextView) view.findViewById(R.id.row_header_title)).setText(entry.getHeaderText());
            // Headers get only their title; the click listener below is set only on constant rows.
            return;
        }
        ((TextView) view.findViewById(R.id.row_title)).setText(entry.getQuantity().describe());
        ((TextView) view.findViewById(R.id.row_subtitle)).setText(entry.getUnit());
        // Set again on each bind, replacing the listener of whatever entry this recycled view
        // showed before.
        view.findViewById(R.id.row_clickable).setOnClickListener(v ->
                listener.onSuccess(new SimpleResult(new TermList(new Token[]{entry.getQuantity()}))));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
