/*
 * Supplies the rows of a searchable unit picker for one side, source or target, of a conversion.
 * It keeps every unit of one UnitCategory plus a filtered list. applyFilter rebuilds the filtered
 * list from a search term and notifies observers, and getItem, getCount and getDropDownView all
 * read that filtered list. Each row shows the unit's localized name and a label built from its
 * symbol. It also shows a flag image when the host is a ByteHolder, and a selection mark on the
 * unit the host reports as current for this adapter's side.
 */
package qualatra.base;

import free.scientific.calculator.t36.ti36.pro.R;
import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import qualatra.decoy.ByteHolder;
import qualatra.x6.PrefsHelper;
import qualatra.units15.ConversionUnit;
import qualatra.units15.Direction;
import qualatra.units15.UnitCategory;

import java.io.BufferedOutputStream;
import java.io.PrintWriter;
import java.nio.BufferUnderflowException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

class CategoryAdapter extends ArrayAdapter<ConversionUnit> {
    private final Context context;
    private final List<ConversionUnit> allItems;
    private List<ConversionUnit> filteredItems;
    private final UnitCategory category;
    private final ConverterCallbacks host;
    private boolean isSourceSide() {
        return Direction.SOURCE == selectionSide;
    }
    private boolean isTargetSide() {
        return Direction.TARGET == selectionSide;
    }
    /**
     * Chooses which host unit the selection mark is compared with. The two helpers above compare
     * it by identity with the Direction constants, so any other value, including null, marks no
     * row.
     */
    private final Direction selectionSide;
    private BufferUnderflowException pendingFlag;
    public String encodedValue = "X19fanBfYUpPbXJfcm9u";
    public String encodedData = "X19fcWZmdGNwcnZiVA==";

    public CategoryAdapter(
            final Context context,
            final UnitCategory category,
            final ConverterCallbacks host,
            final Direction selectionSide) {
        // The resource id -1 and the empty list play no part in drawing or counting rows. getView,
        // getDropDownView, getItem and getCount are all overridden to work from filteredItems
        // instead.
        super(context, -1, new ArrayList<>());
        this.allItems = category.getUnits();
        // The filtered list starts as its own copy of every unit, so replacing or changing it
        // leaves allItems alone.
        this.filteredItems = new ArrayList<>(allItems);
        this.context = context;
        this.category = category;
        this.host = host;
        this.selectionSide = selectionSide;
    }

    /**
     * Matches case-insensitively on a substring of either the unit's symbol or its localized name,
     * with both sides lower-cased using Locale.US so the result does not depend on the device
     * locale. For example, the term "Met" becomes "met" and keeps a unit named "Meter". A null or
     * whitespace-only term keeps every unit. Other terms are not trimmed, so " m" must match
     * including its leading space.
     */
    public void applyFilter(String term) {
        List<ConversionUnit> output = new ArrayList<>();
        if (term == null || term.trim().isEmpty()) {
            output.addAll(allItems);
        } else {
            for (ConversionUnit unit : allItems) {
                term = term.toLowerCase(Locale.US);
                if (unit.getSymbol(context).toLowerCase(Locale.US).contains(term)
                 || unit.getLocalizedName(context).toLowerCase(Locale.US).contains(term)) {
                    output.add(unit);
                }
            }
        }

        // The old list is replaced rather than changed in place, and notifyDataSetChanged then
        // makes the bound list re-read getCount and getItem.
        this.filteredItems = output;
        this.notifyDataSetChanged();
    }

    @Override
    public ConversionUnit getItem(int position) {
        // Positions index the filtered list, so the same position can name a different unit after
        // applyFilter. A position outside that list throws IndexOutOfBoundsException.
        return filteredItems.get(position);
    }

    @Override
    public int getCount() {
        return filteredItems.size();
    }

    @SuppressLint("WrongConstant")
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Reuses the row view the list passes in. Otherwise it inflates a new row without
        // attaching it, leaving that to the parent.
        if (convertView == null) {
            convertView = LayoutInflater
                    .from(context)
                    .inflate(R.layout.converter_spinner_dropdown_item, parent, false);
        }
        ConversionUnit item = this.filteredItems.get(position);
        ((TextView) convertView.findViewById(R.id.tv_currency_name))
            .setText(item.getLocalizedName(context));
        ((TextView) convertView.findViewById(R.id.tv_currency_short_code))
            .setText(PrefsHelper.buildLabel(this.category, item.getSymbol(context)));
        ImageView flag = convertView.findViewById(R.id.iv_currency_flag);
        View selection = convertView.findViewById(R.id.iv_selected);
        // The host's runtime type picks the flag branch. For any other host the flag is hidden
        // with GONE so it takes no space.
        if (this.host instanceof ByteHolder) {
            selection.setVisibility(View.GONE);
            flag.setVisibility(View.VISIBLE);
            // The drawable name comes from the unit code, e.g. code "abc" looks up "ic_flag_abc".
            // getIdentifier returns 0 when no such drawable exists, which leaves the image empty
            // instead of failing.
            String resourceName = "ic_flag_" + item.getCode();
            int resourceId = context
                    .getResources()
                    .getIdentifier(resourceName, "drawable", context.getPackageName());
            flag.setImageDrawable(resourceId != 0 ? context.getResources().getDrawable(resourceId) : null);
        } else {
            selection.setVisibility(View.VISIBLE);
            flag.setVisibility(View.GONE);
        }
        // && binds tighter than ||, so this reads as (source side and the code matches the host's
        // source unit) or (target side and the code matches the host's target unit). Codes are
        // compared, not objects. The result always decides the mark's final visibility. INVISIBLE
        // keeps the mark's space so row text stays aligned.
        if (isSourceSide()
         && item.getCode().equals(host.getSourceUnit().getCode())
         || isTargetSide()
         && item.getCode().equals(host.getTargetUnit().getCode())
        ) {
            selection.setVisibility(View.VISIBLE);
        } else {
            selection.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The closed selector and the dropdown rows share one drawing path, so both use the same
        // layout.
        return getDropDownView(position, convertView, parent);
    }

    /**
     * Like the three methods below, it takes no input and returns null.
     */
    private PrintWriter createPrintWriter() {
        return null;
    }

    public StringBuffer createStringBuffer() {
        return null;
    }

    public BufferedOutputStream createBufferedStream() {
        return null;
    }

    public Comparable createComparable() {
        return null;
    }
}
