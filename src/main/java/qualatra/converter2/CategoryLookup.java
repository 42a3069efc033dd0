package qualatra.converter2;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import qualatra.units15.UnitCategory;
import qualatra.units9.UnitCatalog;

/**
 * The unit categories of the converter, built once from the unit catalog and shared until they
 * are reloaded or released.
 */
public final class CategoryLookup {

    private static CategoryLookup instance;

    private List<UnitCategory> categories;

    private CategoryLookup() {
        categories = UnitCatalog.loadAllUnits();
    }

    public static synchronized CategoryLookup getInstance(Context context) {
        if (instance == null) {
            instance = new CategoryLookup();
        }
        return instance;
    }

    public static CategoryLookup forContext(Context context) {
        return getInstance(context);
    }

    /** Drops the shared categories; the next getInstance builds them again. */
    public static synchronized void release() {
        instance = null;
    }

    /** Builds the categories again, so that changed currencies show. */
    public synchronized void reload(Context context) {
        categories = UnitCatalog.loadAllUnits();
    }

    public void refresh(Context context) {
        reload(context);
    }

    public synchronized List<UnitCategory> getCategories() {
        return new ArrayList<>(categories);
    }

    /** The category with the given code, or null. */
    public synchronized UnitCategory findCategory(String code) {
        for (UnitCategory category : categories) {
            if (category.getCode() != null && category.getCode().equals(code)) {
                return category;
            }
        }
        return null;
    }

    public UnitCategory findByCode(String code) {
        return findCategory(code);
    }
}
