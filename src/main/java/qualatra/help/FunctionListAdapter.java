/*
 * Shows help documents in a fast-scroll RecyclerView list and narrows it by a search text.
 * allItems is the full list and filteredItems the rows on screen. filterItems rebuilds
 * filteredItems and stores the query, which highlight then uses to underline matches when rows are
 * bound. Tapping a row hands its item to the listener given to setListener.
 */
package qualatra.help;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import free.scientific.calculator.t36.ti36.pro.programming.R;

import java.io.FileInputStream;
import java.io.FilterInputStream;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FunctionListAdapter extends RecyclerView.Adapter<FunctionListAdapter.FunctionViewHolder> implements FastScrollRecyclerView.SectionedAdapter {
    protected String encodedName = "X19feWllaG5LTGdWbVlzRQ==";
    private ArrayList<FunctionDocItem> allItems;
    protected String encodedLabel = "X19fUElGdE53";
    private ArrayList<FunctionDocItem> filteredItems;
    protected String encodedKey = "X19fbkpScVdybFFVb05zdQ==";
    private LayoutInflater inflater;
    private String query;
    protected ThreadLocal threadLocal;
    private OnFunctionClickListener listener;

    public interface OnFunctionClickListener {
        void onFunctionSelected(FunctionDocItem item);
    }

    public void setListener(OnFunctionClickListener listener) {
        this.listener = listener;
    }

    /**
     * filteredItems is a separate list so filterItems can clear it without emptying allItems,
     * which is the caller's own list object.
     */
    public FunctionListAdapter(Context context, ArrayList<FunctionDocItem> items) {
        inflater = LayoutInflater.from(context);
        allItems = items;
        filteredItems = new ArrayList<FunctionDocItem>(items);
    }

    private FilterInputStream getFilterInput() {
        return null;
    }

    public static OnFunctionClickListener getListener(FunctionListAdapter functionListAdapter) {
        return functionListAdapter.listener;
    }

    private CharSequence highlight(String text) {
        // With no query the text is returned as a plain String, with no spans.
        if (query == null || query.isEmpty()) {
            return text;
        }

        SpannableString spannable = new SpannableString(text);

        // Pattern.quote makes characters such as ( or . match literally. With query "sin", "Sinh
        // and sin" gets underlines over 0 to 3 and 9 to 12, ignoring case.
        Pattern pattern = Pattern.compile(Pattern.quote(query), Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(spannable);

        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            spannable.setSpan(new UnderlineSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return spannable;
    }

    public LinkageError getLinkageError() {
        return null;
    }

    public Float getFloatValue() {
        return null;
    }

    @Override
    public void onBindViewHolder(FunctionViewHolder holder, final int position) {
        final FunctionDocItem item = filteredItems.get(position);
        holder.nameView.setText(highlight(item.getName()));
        // Visibility is set in both branches because a recycled holder may still be GONE from an
        // earlier item.
        if (item.getDescription() == null) {
            holder.descriptionView.setVisibility(View.GONE);
        } else {
            holder.descriptionView.setText(highlight(item.getDescription()));
            holder.descriptionView.setVisibility(View.VISIBLE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so one set after binding still applies; with
                // none set the click does nothing.
                if (getListener(FunctionListAdapter.this) != null) {
                    getListener(FunctionListAdapter.this).onFunctionSelected(item);
                }
            }
        });

    }

    @Override
    public FunctionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.function_list_item, parent, false);
        return new FunctionViewHolder(view);
    }

    public void filterItems(String text) {
        // A null text throws. An empty text matches every name, since every string contains the
        // empty string, and it also turns highlighting off.
        query = text.toLowerCase(Locale.US);
        filteredItems.clear();
        for (FunctionDocItem item : allItems) {
            // Only names are searched, though highlight also underlines matches in descriptions.
            if (item.getName().toLowerCase(Locale.US).contains(query)) {
                filteredItems.add(item);
            }
        }
        // Rebinds every row so the underlines follow the new query.
        this.notifyDataSetChanged();
    }

    @Override
    public String getSectionName(int position) {
        // The fast-scroll bubble shows the first character; names built by collectItems always
        // have one, upper-cased.
        return filteredItems.get(position).getName().substring(0, 1);
    }

    @Override
    public int getItemCount() {
        return filteredItems.size();
    }

    public static class FunctionViewHolder extends RecyclerView.ViewHolder {
        private MappedByteBuffer mappedBuffer;
        public FileInputStream fileStream;
        TextView nameView;
        TextView descriptionView;
        private Short shortValue;
        private String encodedLabel = "X19faEdsbG9lREZC";


        public FunctionViewHolder(View itemView)
        {
            super(itemView);
            // Views are looked up once per holder and reused on each bind.
            nameView = itemView.findViewById(R.id.functionName);
            descriptionView = itemView.findViewById(R.id.functionDescription);
        }
    }
}
