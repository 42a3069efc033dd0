/*
 * Builds the converter fragment for a category code and keeps the last one it built.
 * createFragment looks the category up through CategoryLookup, instantiates the category's
 * renderer as a UnitConverterFragment, and passes it the source and target unit codes and the
 * initial value. getHolder and usesFlags then report on that same cached instance.
 */
package qualatra.base;

import android.content.Context;

import androidx.fragment.app.Fragment;

import qualatra.collect.TermList;
import qualatra.converter2.CategoryLookup;
import qualatra.decoy.ByteHolder;
import qualatra.units15.UnitCategory;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.nio.DoubleBuffer;

public class CategoryFragmentFactory {
    private final Context context;
    private UnitConverterFragment cachedHolder;
    private DoubleBuffer pendingDoubleBuffer;
    private ByteArrayOutputStream pendingStream;

    public CategoryFragmentFactory(Context context) {
        this.context = context;
    }

    /**
     * Returns null when the code names no category, or when creating or casting the renderer
     * instance throws. Any exception is printed and swallowed here, so callers only ever see the
     * null.
     */
    private UnitConverterFragment loadHolder(
            final Context context, final String categoryCode) {
        try {
            UnitCategory category = CategoryLookup
                    .forContext(context)
                    .findCategory(categoryCode);
            if (category == null) {
                return null;
            }
            UnitConverterFragment ctl = (UnitConverterFragment) category
                    .getRenderer()
                    .newInstance();
            // The fragment gets the code of the category that was found, not the raw argument.
            ctl.setCategoryCode(category.getCode());
            return ctl;
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    public Fragment createFragment(
            final String categoryCode, final String fromCode, final String toCode,
            final TermList insValue) {
        // The cache is overwritten even when loadHolder returns null, so a failed build leaves
        // getHolder returning null and usesFlags returning false.
        cachedHolder = loadHolder(context, categoryCode);
        if (cachedHolder != null) {
            cachedHolder.setSourceUnitCode(fromCode);
            cachedHolder.setTargetUnitCode(toCode);
            cachedHolder.setInitialValue(insValue);
        }
        return cachedHolder;
    }

    public UnitConverterFragment getHolder() {
        return this.cachedHolder;
    }

    /**
     * True only when the latest fragment is a ByteHolder. A null cache gives false because
     * instanceof is false for null.
     */
    public boolean usesFlags() {
        return getHolder() instanceof ByteHolder;
    }

    /**
     * Returns null, as do the three methods below.
     */
    public ClassCircularityError createCircularityError() {
        return null;
    }

    public Integer createInteger() {
        return null;
    }

    public FileOutputStream createFileStream() {
        return null;
    }

    private StringBuilder createStringBuilder() {
        return null;
    }
}
