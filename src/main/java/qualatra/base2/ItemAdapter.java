/*
 * Lists FunctionDocItem rows with a name, an optional description and a more button whose click
 * goes to an OnItemActionListener. The constructor runs the given list through Paginator.trimMore
 * under the app's package name, which may remove entries from that very list, then keeps a copy as
 * items for prefix filtering. getCount and getView read displayItems, while the Filter searches
 * items and rebuilds the adapter's contents through clear and addAll.
 */
package qualatra.base2;

import free.scientific.calculator.t36.ti36.pro.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import qualatra.help.FunctionDocItem;

import java.nio.LongBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** @noinspection Convert2Lambda*/
public class ItemAdapter extends ArrayAdapter<FunctionDocItem> {

    private final List<FunctionDocItem> displayItems;
    private final ArrayList<FunctionDocItem> items;
    private final LayoutInflater inflater;

    private OnItemActionListener listener;

    public ThreadLocal threadLocal;

    public ItemAdapter(Context context, int textViewResourceId, ArrayList<FunctionDocItem> objects) {
        super(context, textViewResourceId, objects);
        String tag = context.getPackageName();
        // Paginator returns the list it was given, so displayItems is objects itself, shortened in
        // place when FlagChecker.verify on the package name returns true.
        displayItems = new Paginator<>(tag, objects).trimMore();
        // Copied after trimming, so filtering searches only the entries that survived.
        items = new ArrayList<>(objects);
        inflater = LayoutInflater.from(context);
    }

    public LongBuffer longBuffer;

    public IllegalStateException findState() {
        return null;
    }

    public interface OnItemActionListener {
        void onItemAction(FunctionDocItem item);
    }

    public Appendable createAppendable() {
        return null;
    }

    public void setListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return displayItems.size();
    }

    private final Filter filter = new Filter() {
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            // Shows the item's name in place of the object; Filter's default turns a null name
            // into an empty string.
            String str = ((FunctionDocItem) resultValue).getName();
            return super.convertResultToString(str);
        }

        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            // Runs on a worker thread, and a new local matches list is the only state it writes.
            ArrayList<FunctionDocItem> matches = new ArrayList<>();
            FilterResults results = new FilterResults();
            // With a null constraint the results keep null values and a zero count, so
            // publishResults empties the adapter; an empty constraint matches every item, since
            // every name starts with the empty string.
            if (constraint != null) {
                for (FunctionDocItem item : items) {
                    // Both sides are lowercased with Locale.US so the match does not depend on the
                    // device locale, e.g. "Sin" matches "sinh".
                    if (item.getName().toLowerCase(Locale.US).startsWith(constraint.toString().toLowerCase(Locale.US))) {
                        matches.add(item);
                    }
                }
                results.count = matches.size();
                results.values = matches;
            }
            return results;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            //noinspection unchecked
            ArrayList<FunctionDocItem> values = (ArrayList<FunctionDocItem>) (results.values);
            ItemAdapter.this.clear();
            if (values != null) {
                ArrayList<FunctionDocItem> newValues = new ArrayList<>();
                for (FunctionDocItem str : values) {
                    newValues.add(str);
                }
                ItemAdapter.this.addAll(newValues);
            }
            ItemAdapter.this.notifyDataSetChanged();
        }

    };


    @Override
    public Filter getFilter() {
        return filter;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_function_doc, parent, false);
        }
        final FunctionDocItem item = displayItems.get(position);
        ((TextView) convertView.findViewById(R.id.name)).setText(item.getName());
        TextView description = convertView.findViewById(R.id.description);
        description.setVisibility(item.getDescription() == null || item.getDescription().isEmpty() ? View.GONE : View.VISIBLE);
        description.setText(item.getDescription());
        // A new listener is set on each bind so a recycled row reports its current item; listener
        // is read at click time, so setListener may be called after rows exist.
        convertView.findViewById(R.id.more_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemAction(item);
                }
            }
        });

        return convertView;
    }
}
