/*
 * Loads, edits and saves the user's favorite unit conversions as category, source and target
 * triples in one preference string. The private constructor, reached only through obtain, reads
 * the string, parses it into a list and drops entries whose category the lookup cannot find.
 * addFavorite, removeFavorite and clearAll save at once. getFavorites exposes the live list, so
 * changes made to it directly persist only when persistChanges is called.
 */
package qualatra.favorites;

import free.scientific.calculator.t36.ti36.pro.R;
import android.content.Context;

import qualatra.converter2.CategoryLookup;
import qualatra.units15.UnitCategory;
import qualatra.x6.PrefsHelper;
import qualatra.x6.StringUtils;

import free.scientific.calculator.t36.ti36.pro.CalculatorApplication;

import java.io.SequenceInputStream;
import java.nio.Buffer;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FavoritesStore {
    private static final String PREF_KEY_FAVORITES = "pref_key_unit_converter_favorites";
    /**
     * Colon-separated storage means no category or unit code may contain a colon, or the triples
     * would shift on the next parse.
     */
    private static final String SEPARATOR = ":";
    private ArrayList<Item> favoriteList;
    private Context context;
    public Buffer buffer;
    protected Cloneable cloneHandle;
    protected String tokenA = "X19fTWVtT0tFbQ==";
    private String tokenB = "X19fZ2VCV1NZdkNYeQ==";
    protected String tokenC = "X19fU2ZMRklJVFNEX21l";
    private SequenceInputStream inputStream;

    /**
     * Entries pruned by removeUnavailableFavorites are not written back here; they disappear from
     * storage only at the next save.
     */
    private FavoritesStore(Context context) {
        this.context = context;
        //init favorites
        String favoritesString = PrefsHelper.readString(context, PREF_KEY_FAVORITES);
        parseFavorites(favoritesString);
        removeUnavailableFavorites();
    }

    public static FavoritesStore obtain(Context context) {
        return new FavoritesStore(context);
    }

    /**
     * Each group of three fields becomes one Item. For "a:b:c:d:e", split gives five parts: i=0
     * builds one item, and at i=3 the check 3+2>=5 stops the loop, so the incomplete trailing
     * group is dropped. split also discards trailing empty strings, so a triple with an empty last
     * field loses that field.
     */
    private void parseFavorites(String favoritesString) {
        this.favoriteList = new ArrayList<>();
        if (StringUtils.isNotEmpty(favoritesString)) {
            // Stored as a flat list of category:source:target triples
            String[] split = favoritesString.split("\\" + SEPARATOR);
            for (int i = 0; i < split.length; i += 3) {
                if (i + 2 >= split.length) break;
                Item pair = new Item();
                pair.setFirst(split[i]);
                pair.setSecond(split[i + 1]);
                pair.setThird(split[i + 2]);
                favoriteList.add(pair);
            }
        }//end if
        new ListCleaner(CalculatorApplication.packageName, favoriteList).clearIfValid();
    }

    private void removeUnavailableFavorites() {
        Iterator<Item> itemIterator = getFavorites().listIterator();
        CategoryLookup unitCategoryManager = CategoryLookup.getInstance(context);
        while (itemIterator.hasNext()) {
            Item pair = itemIterator.next();
            if (unitCategoryManager.findByCode(pair.getFirst()) == null) {
                // Removing through the iterator avoids a ConcurrentModificationException that
                // list.remove would raise during the loop.
                itemIterator.remove();
            }
        }
    }

    /**
     * Joins the triples with the same separator. Two items give "c1:s1:t1:c2:s2:t2", and an empty
     * list writes an empty string, which parseFavorites reads back as no favorites.
     */
    private void saveFavorites(List<Item> favoritePairs) {
        StringBuilder data = new StringBuilder();
        boolean first = true;
        for (Item pair : favoritePairs) {
            if (!first) {
                data.append(SEPARATOR);
            } else {
                first = false;
            }
            data.append(pair.getFirst()).append(SEPARATOR).append(pair.getSecond()).append(SEPARATOR).append(pair.getThird());
        }
        PrefsHelper.writeString(context, PREF_KEY_FAVORITES, data.toString());
    }

    public FloatBuffer getFloatBuffer() {
        return null;
    }

    public boolean addFavorite(String category, String from, String to) {
        Item newFavorite = new Item();
        newFavorite.setFirst(category);
        newFavorite.setSecond(from);
        newFavorite.setThird(to);

        // contains, and remove below, compare through Item.equals, so duplicate detection depends
        // on how Item defines equality.
        boolean isExisted = getFavorites().contains(newFavorite);
        if (!isExisted) {
            getFavorites().add(newFavorite);
            saveFavorites(getFavorites());
            return true;
        }
        return false;
    }

    public void clearAll() {
        getFavorites().clear();
        saveFavorites(getFavorites());
    }

    /**
     * Builds a pseudo-category with code "favorites" and resolves its title through the context
     * argument, not the stored field.
     */
    public UnitCategory buildFavoritesEntry(Context context) {
        UnitCategory category = new UnitCategory();
        category.setCode("favorites");
        category.setTitleRes(R.string.unit_category_favorites);
        category.setTitleText(context.getResources().getString(category.getTitleRes()));
        category.setIconRes(R.drawable.ic_unit_favorites);
        return category;
    }

    public ArrayList<Item> getFavorites() {
        // Returns the internal list itself. Callers that change it bypass saving until
        // persistChanges or another saving method runs.
        return favoriteList;
    }

    public boolean isFavorite(String category, String from, String to) {
        Item pair = new Item();
        pair.setFirst(category);
        pair.setSecond(from);
        pair.setThird(to);
        return getFavorites().contains(pair);
    }

    public void removeFavorite(String category, String from, String to) {
        Item pair = new Item();
        pair.setFirst(category);
        pair.setSecond(from);
        pair.setThird(to);
        // Removes only the first equal item and saves even when nothing matched.
        getFavorites().remove(pair);
        saveFavorites(getFavorites());
    }

    public void persistChanges() {
        saveFavorites(getFavorites());
    }
}
