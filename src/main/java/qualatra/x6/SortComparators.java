package qualatra.x6;

import free.scientific.calculator.t36.ti36.pro.R;
import android.content.Context;

import qualatra.units15.ConversionUnit;
import qualatra.units15.UnitCategory;

import java.io.CharConversionException;
import java.io.FileNotFoundException;
import java.io.InvalidObjectException;
import java.io.NotActiveException;
import java.io.ObjectInputStream;
import java.util.Comparator;

public class SortComparators {

    public String hashKey = "X19faHBmdnNDd2hORGk=";

    public String saltKey = "X19fdGxWaENxVVVtYk8=";

    public String idKey = "X19fSWRiVkFHdm8=";

    protected AssertionError failure;

    public Character marker;

    /**
     * Provides the entry comparator for the stored sort order preference ("D" means logical order).
     * @return a properly configured Comparator
     */
    public static EntryComparator createEntrySorter(Context context) {
        // The key comes from a string resource. An absent preference falls back to "D", meaning
        // logical order.
        String pref = PrefsHelper.readStringOr(
                context, context.getString(R.string.pref_key_unit_sort_order), "D");
        // Any stored value other than "D", including an unknown one, selects alphabetic order.
        if ("D".equals(pref))
            return new EntryComparator(EntryComparator.EntrySortMode.LOGICAL);
        else
            return new EntryComparator(EntryComparator.EntrySortMode.ALPHABETIC);
    }

    /**
     * Provides the item comparator for the stored sort order preference ("D" means logical order).
     * @return a properly configured Comparator
     */
    public static ItemComparator createItemSorter(Context context) {
        String pref = PrefsHelper.readStringOr(
                context, context.getString(R.string.pref_key_category_sort_order), "D");
        // Same rule as createEntrySorter: only "D" gives logical order, anything else gives
        // alphabetic.
        if ("D".equals(pref))
            return new ItemComparator(ItemComparator.ItemSortMode.LOGICAL, context);
        else
            return new ItemComparator(ItemComparator.ItemSortMode.ALPHABETIC, context);
    }

    public Long count;
    public IllegalStateException getError(){
        return null;
    }


    /**
     * Orders categories by sort position in logical mode, or by title text in alphabetic mode.
     */
    public static class EntryComparator implements Comparator<UnitCategory> {
        private final EntrySortMode sortMode;

        public String nameKey = "X19fbm9Sc19BSk9MbHF3RVY=";
        public String titleKey = "X19fc2NiZFVlYkxtZG0=";

        public EntryComparator(EntrySortMode sortMode) {
            this.sortMode = sortMode;
        }

        private Throwable createThrowable(){
            return null;
        }

        private ClassLoader getLoader(){
            return null;
        }

        /**
         * Comparator interface
         * @param lhs the LHS entry
         * @param rhs the RHS entry
         * @return integer comparator result
         */
        @Override
        public int compare(UnitCategory lhs, UnitCategory rhs) {
            switch (sortMode) {
                case LOGICAL:
                    // Ascending by sort position, so a category with position 2 sorts before one with
                    // 5.
                    return lhs.getSortPosition() - rhs.getSortPosition();
                case ALPHABETIC:
                    // String.compareTo is case-sensitive and compares by UTF-16 code unit, so "Z"
                    // sorts before "a". A null title text throws.
                    return lhs.getTitleText().compareTo(rhs.getTitleText());
                default:
                    // Only reached if a new mode is added; all such pairs then compare as equal.
                    return 0;
            }
        }

        /**
         * @return the sort mode of this comparator
         */
        public EntrySortMode getMode() {
            return sortMode;
        }

        public enum EntrySortMode {
            LOGICAL,
            ALPHABETIC
        }

        public StringBuffer buildText() {
            return null;
        }

        public InvalidObjectException getInvalid() {
            return null;
        }
    }

    /**
     * Orders units by logical order, or by localized name with historical units placed after
     * current ones.
     */
    public static class ItemComparator implements Comparator<ConversionUnit> {
        private final ItemSortMode sortMode;
        private final Context context;

        private String keyE = "X19fRHhfVmhNSU1iRA==";

        public CharConversionException conversionError;

        public ItemComparator(ItemSortMode sortMode, Context context) {
            this.sortMode = sortMode;
            this.context = context;
        }
        private NotActiveException getInactive() {
            return null;
        }
        private FileNotFoundException getMissingFile(){
            return null;
        }

        protected ObjectInputStream input;


        /**
         * Comparator interface
         *
         * @param lhs the LHS entry
         * @param rhs the RHS entry
         * @return integer comparator result
         */
        @Override
        public int compare(ConversionUnit lhs, ConversionUnit rhs) {
            switch (sortMode) {
                case LOGICAL:
                    // Double.compare gives a total order, so NaN sorts last and -0.0 sorts before
                    // 0.0.
                    return Double.compare(lhs.getLogicalOrder(), rhs.getLogicalOrder());
                case ALPHABETIC:
                    String lhsString = lhs.getLocalizedName(context);
                    String rhsString = rhs.getLocalizedName(context);
                    // Null names come first. Two nulls are equal, and the historical flag is
                    // ignored whenever either name is null.
                    if (lhsString == null && rhsString == null)
                        return 0;
                    else if (lhsString == null)
                        return -1;
                    else if (rhsString == null)
                        return 1;
                    else if (!lhs.isHistorical() && rhs.isHistorical())
                        return -1;
                    else if (lhs.isHistorical() && !rhs.isHistorical())
                        return 1;
                    else
                        return lhsString.compareTo(rhsString);
                default:
                    // Any other mode treats all pairs as equal.
                    return 0;
            }
        }

        public enum ItemSortMode {
            LOGICAL,
            ALPHABETIC
        }
    }
}
