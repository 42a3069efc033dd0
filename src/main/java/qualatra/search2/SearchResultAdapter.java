/*
 * Binds a list of ConversionUnit search results into RecyclerView rows, showing each unit's
 * localized name, symbol, category title and category icon. setQuery stores the query and compiles
 * a literal, case-insensitive pattern, which onBindViewHolder uses to underline every match in the
 * name and symbol when the query is non-empty. updateItems swaps the list and redraws all rows.
 * Taps on a row's click area go to the listener set with setListener, which is read at tap time,
 * so a listener set after binding still receives clicks.
 */
package qualatra.search2;

import free.scientific.calculator.t36.ti36.pro.R;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import qualatra.common.Logger;
import qualatra.common.UiUtils;
import qualatra.drawable.DrawableTinter;
import androidx.core.content.ContextCompat;
import qualatra.units15.ConversionUnit;
import qualatra.units15.UnitCategory;

import java.io.FileReader;
import java.io.LineNumberReader;
import java.io.NotSerializableException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SearchResultAdapter extends
        RecyclerView.Adapter<SearchResultAdapter.ResultViewHolder> {
    protected String keyA = "X19fS1NCRklDS2dmSw==";
    /**
     * Kept alongside highlightPattern; onBindViewHolder checks it for null or empty to decide
     * whether to highlight.
     */
    private String query;
    private final Context context;
    /**
     * Held by reference, not copied, so changes to the passed list appear on the next bind; a null
     * list makes getItemCount throw NullPointerException.
     */
    private List<ConversionUnit> items;
    /**
     * Non-null after construction because the constructor calls setQuery, which always compiles a
     * pattern.
     */
    private Pattern highlightPattern;
    private ItemClickListener listener;
    private String keyB = "X19fWGpCU3lqVV8=";
    protected String keyC = "X19fcEtSVVZL";

    public SearchResultAdapter(Context context, ArrayList<ConversionUnit> initialList, String initialQuery) {
        this.context = context;
        items = initialList;
        // Compiles highlightPattern before any bind; a null initialQuery compiles an empty
        // pattern, which binding never uses because it skips highlighting for a null or empty
        // query.
        setQuery(initialQuery);
    }

    /**
     * Static accessor for the listener field; it may return null when no listener has been set.
     */
    public static ItemClickListener getListener(SearchResultAdapter searchResultAdapter) {
        return searchResultAdapter.listener;
    }

    @Override
    public void onBindViewHolder(ResultViewHolder holder, final int position) {
        final ConversionUnit unit = items.get(position);
        UnitCategory type = unit.getCategory();
        // An empty pattern matches at every index and would only add zero-length spans, so
        // highlighting runs only for a non-empty query.
        if (query != null && !query.isEmpty()) {
            holder.titleView.setText(
                    underlineMatches(new SpannableString(unit.getLocalizedName(context)), highlightPattern));
            // Example: with query "met", name "Meter" gets an underline over characters 0 to 3,
            // because the pattern ignores case.
            holder.descriptionView.setText(
                    underlineMatches(new SpannableString(unit.getSymbol(context)), highlightPattern));
        } else {
            holder.titleView.setText(unit.getLocalizedName(context));
            holder.descriptionView.setText(unit.getSymbol(context));
        }
        // The subtitle always shows the category title, whether or not a query is set.
        holder.subtitleView.setText(type.getTitleText());
        // Any exception while loading or tinting the icon is logged and the rest of the row still
        // shows; the ImageView then keeps whatever drawable it already held.
        try {
            Drawable icon = ContextCompat.getDrawable(context, type.getIconId());
            if (icon != null) {
                // Bitmap icons are shown untinted; other drawables, such as vectors, take the
                // theme's colorControlNormal so they match the current theme.
                if (!(icon instanceof BitmapDrawable)) {
                    DrawableTinter.applyTint(icon, UiUtils.getAttrColor(context, R.attr.colorControlNormal));
                }
                holder.iconView.setImageDrawable(icon);
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
        // A fresh listener is attached on every bind so the captured unit matches the row's
        // current content, not the unit a recycled holder showed before.
        holder.clickArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(unit);
                }
            }
        });
    }

    @Override
    public ResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false so the parent supplies layout params while RecyclerView attaches
        // the view itself.
        View view = inflater.inflate(R.layout.item_unit_search_result, parent, false);
        return new ResultViewHolder(view);
    }

    public void updateItems(ArrayList<ConversionUnit> result) {
        items = result;
        // Invalidates every row because no per-item diff is computed; the new list is held by
        // reference.
        notifyDataSetChanged();
    }

    private Spannable underlineMatches(Spannable spannable, Pattern pattern) {
        // Each find marks one separate UnderlineSpan over [start, end), so every occurrence is
        // underlined, not just the first.
        final Matcher matcher = pattern.matcher(spannable);
        while (matcher.find()) {
            // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of a match out of the
            // underline.
            spannable.setSpan(new UnderlineSpan(), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Returns the same Spannable it was given, now carrying the added spans.
        return spannable;
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Updates only the stored query and pattern and does not redraw, so rows show the new
     * highlighting only after a notify call such as updateItems. Pattern.quote makes characters
     * like "(" or "." match literally, and UNICODE_CASE extends case-insensitive matching beyond
     * ASCII letters.
     */
    public void setQuery(String query) {
        this.query = query;

        // Literal query text, matched case-insensitively for highlighting
        highlightPattern = Pattern.compile(Pattern.quote(query == null ? "" : query), Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
    }

    @Override
    public int getItemCount() {
        // Reads the current list, so the count follows the latest updateItems call.
        return items.size();
    }

    /**
     * Caches the row's child views, looked up once per inflated row and reused on each rebind.
     */
    public static class ResultViewHolder extends RecyclerView.ViewHolder {
        public String tokenA = "X19feEpmVkpUYUpObXRY";
        protected LineNumberReader lineReader;
        TextView titleView;
        TextView descriptionView;
        TextView subtitleView;
        ImageView iconView;
        View clickArea;
        protected ThreadDeath deathMarker;
        protected String tokenB = "X19faldCa1hSeWVE";
        public NoSuchFieldException missingField;
        protected String tokenC = "X19falN0WGV2";

        public ResultViewHolder(View itemView) {
            super(itemView);

            // The casts throw ClassCastException if the layout's views with these ids are not
            // TextView or ImageView.
            titleView = (TextView) itemView.findViewById(R.id.title);
            subtitleView = (TextView) itemView.findViewById(R.id.subtitle);
            iconView = (ImageView) itemView.findViewById(R.id.icon);
            descriptionView = (TextView) itemView.findViewById(R.id.description);
            // Kept as a plain View because it only receives the click listener.
            clickArea = itemView.findViewById(R.id.click_area);
        }

        /**
         * Returns null; the holder's lineReader, deathMarker and missingField fields are not read
         * here.
         */
        private NotSerializableException lookupError() {
            return null;
        }

        public FileReader openSource() {
            return null;
        }

        public Boolean readFlag() {
            return null;
        }

        public Thread getWorkerThread() {
            return null;
        }
    }
}
