/*
 * Linear scan of all units in the categories of CategoryLookup, matching a normalised query as a
 * plain substring against three texts of each unit.
 */
package qualatra.search2;

import android.content.Context;

import java.util.ArrayList;
import java.util.Locale;

import qualatra.converter2.CategoryLookup;
import qualatra.units15.ConversionUnit;
import qualatra.units15.UnitCategory;

/**
 * Finds the units of every converter category whose name, symbol or code holds the query,
 * ignoring case, in category order.
 */
public class UnitSearcher {
    private final Context context;

    public UnitSearcher(Context context) {
        this.context = context;
    }

    public ArrayList<ConversionUnit> search(String query) {
        // Trimming and lowercasing with Locale.ROOT turn " KM " into "km", which then matches a
        // symbol "km" as well as a code "KM"; a blank query returns an empty list without scanning
        // anything.
        String needle = query.trim().toLowerCase(Locale.ROOT);
        ArrayList<ConversionUnit> found = new ArrayList<>();
        if (needle.isEmpty()) {
            return found;
        }
        for (UnitCategory category : CategoryLookup.getInstance(context).getCategories()) {
            for (ConversionUnit unit : category.getUnits()) {
                if (matches(unit, needle)) {
                    found.add(unit);
                }
            }
        }
        return found;
    }

    private boolean matches(ConversionUnit unit, String needle) {
        return contains(unit.getLocalizedName(context), needle)
                || contains(unit.getSymbol(context), needle)
                || contains(unit.getCode(), needle);
    }

    private static boolean contains(String text, String needle) {
        // A null name, symbol or code simply does not match.
        return text != null && text.toLowerCase(Locale.ROOT).contains(needle);
    }
}
