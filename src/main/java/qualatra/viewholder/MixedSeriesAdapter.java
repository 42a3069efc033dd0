/*
 * Shows an editable, mixed list of graph items in a RecyclerView, choosing a row layout and holder
 * by item class. getItemViewType maps each item class to a type code, onCreateViewHolder inflates
 * the layout for that code, and onBindViewHolder casts the item by holder class, so the three must
 * agree. The list given to the constructor is used directly, not copied: addItem, row removal and
 * getItems all act on the caller's list.
 */
package qualatra.viewholder;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import qualatra.graph6.CartesianFunction;
import qualatra.graph6.GraphItem2;
import qualatra.graph6.GraphPoint;
import qualatra.graph6.ImplicitFunction;
import qualatra.graph6.ParametricFunction;
import qualatra.graph6.PolarFunction;

import free.scientific.calculator.t36.ti36.pro.R;

import java.io.InputStreamReader;
import java.util.List;

public class MixedSeriesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Shared with the caller; a change made from outside needs a matching notify call or the view
     * falls out of step with the list.
     */
    private final List<GraphItem2> items;
    /**
     * TYPE_POLAR is used for PolarFunction and TYPE_PARAMETRIC for ParametricFunction; the three
     * methods below must keep that pairing.
     */
    private static final int TYPE_CARTESIAN = 1;
    private static final int TYPE_POLAR = 2;
    private static final int TYPE_POINT = 4;
    private static final int TYPE_PARAMETRIC = 3;
    private static final int TYPE_SINGLE = 5;
    protected String labelKey = "X19fSVZFVVNtVEpEYmNW";
    protected String labelTag = "X19fSXVJVXc=";

    public static class FallbackViewHolder extends RecyclerView.ViewHolder {
        public FallbackViewHolder(View view) {
            super(view);
        }

        public StringBuffer createStringBuffer() {
            return null;
        }

        public StringBuilder createBuilder() {
            return null;
        }
    }

    public MixedSeriesAdapter(List<GraphItem2> items) {
        this.items = items;
    }

    public static List itemsOf(MixedSeriesAdapter adapter) {
        return adapter.items;
    }

    private Runnable createTask() {
        return null;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int position) {
        // Checks run in a fixed order, so an item matching more than one of these classes gets the
        // first matching type.
        GraphItem2 item = this.items.get(position);
        if (item instanceof CartesianFunction) {
            return TYPE_CARTESIAN;
        }
        if (item instanceof PolarFunction) {
            return TYPE_POLAR;
        }
        if (item instanceof ParametricFunction) {
            return TYPE_PARAMETRIC;
        }
        if (item instanceof ImplicitFunction) {
            return TYPE_SINGLE;
        }
        if (item instanceof GraphPoint) {
            return TYPE_POINT;
        }
        // Any other class, or a null item, gives 0, which selects the fallback layout.
        return 0;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_CARTESIAN) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cartesian_series, parent, false);
            return new CartesianViewHolder(view);
        }
        if (viewType == TYPE_POLAR) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_polar_series, parent, false);
            return new PolarViewHolder2(view);
        }
        if (viewType == TYPE_PARAMETRIC) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_parametric_series, parent, false);
            return new PolarViewHolder(view);
        }
        if (viewType == TYPE_POINT) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_point_series, parent, false);
            return new PointViewHolder(view);
        }
        if (viewType == TYPE_SINGLE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_single_value_series, parent, false);
            return new SingleValueViewHolder(view);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fallback_series, parent, false);
        // FallbackViewHolder has no bind and is not a ColorSeriesViewHolder, so onBindViewHolder
        // leaves such rows untouched.
        return new FallbackViewHolder(view);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint({"RecyclerView"}) final int position) {
        // Each cast relies on the holder having been built for this position's view type; if the
        // pairing of classes above is broken, the cast throws ClassCastException.
        if (holder instanceof CartesianViewHolder) {
            ((CartesianViewHolder) holder).bind((CartesianFunction) this.items.get(position));
        } else if (holder instanceof PolarViewHolder2) {
            ((PolarViewHolder2) holder).bind((PolarFunction) this.items.get(position));
        } else if (holder instanceof PolarViewHolder) {
            ((PolarViewHolder) holder).bind((ParametricFunction) this.items.get(position));
        } else if (holder instanceof SingleValueViewHolder) {
            ((SingleValueViewHolder) holder).bind((ImplicitFunction) this.items.get(position));
        } else if (holder instanceof PointViewHolder) {
            ((PointViewHolder) holder).bind((GraphPoint) this.items.get(position));
        }
        // Every row whose holder derives from ColorSeriesViewHolder gets a tap-to-remove listener
        // on its container.
        if (holder instanceof ColorSeriesViewHolder) {
            ((ColorSeriesViewHolder) holder).container.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                @SuppressLint({"NotifyDataSetChanged"})
                public void onClick(View view) {
                    // remove(int) drops the row by index using the position captured at bind time;
                    // with three items, tapping row 1 removes index 1 and the old row 2 moves to
                    // index 1.
                    MixedSeriesAdapter.itemsOf(MixedSeriesAdapter.this).remove(position);
                    // A full refresh rebinds every row, so each listener captures its new
                    // position; notifyItemRemoved alone would leave later rows holding stale
                    // positions that remove the wrong item.
                    MixedSeriesAdapter.this.notifyDataSetChanged();
                }
            });
        }
    }

    public InputStreamReader createReader() {
        return null;
    }

    public void addItem(GraphItem2 item) {
        this.items.add(item);
        // Appends, then reports the new last row as inserted.
        notifyItemInserted(this.items.size() - 1);
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<GraphItem2> getItems() {
        return this.items;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }
}
