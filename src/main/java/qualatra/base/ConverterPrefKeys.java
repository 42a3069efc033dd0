/*
 * Builds preference key strings from category and unit codes and clears a per-unit flag. The three
 * uc.* builders give one key per category for the source unit, the source value and the target
 * unit, while prefKey joins a category code and a unit code under a pref__ prefix.
 */
package qualatra.base;

import android.content.Context;

import qualatra.x6.PrefsHelper;
import qualatra.units15.ConversionUnit;
import qualatra.units15.UnitCategory;

import java.math.MathContext;

public class ConverterPrefKeys {

    public static String sourceUnitKey(UnitCategory category) {
        return "uc.sourceUnit." + category.getCode();
    }

    public static String sourceValueKey(UnitCategory category) {
        return "uc.sourceValue." + category.getCode();
    }

    public static String targetUnitKey(UnitCategory category) {
        return "uc.targetUnit." + category.getCode();
    }

    public static String prefKeyForUnit(ConversionUnit unit) {


        // Reading unit.getCategory().getCode() needs a unit with a category; a null one throws
        // NullPointerException.
        String code = unit.getCategory().getCode();
        String unitCode = unit.getCode();

        return prefKey(code, unitCode);
    }

    /**
     * Example: catCode "a" and unitCode "b" give "pref__a_b".
     */
    public static String prefKey(String catCode, String unitCode) {
        return "pref__" + catCode + "_" + unitCode;
    }

    public static void clearPref(Context context, String catCode, String unitCode) {

        String prefkey = prefKey(catCode, unitCode);
        // Writes false under the unit's key through PrefsHelper.writeFlag rather than removing the
        // entry.
        PrefsHelper.writeFlag(context, prefkey, false);
    }

    private MathContext mathContext;
}
