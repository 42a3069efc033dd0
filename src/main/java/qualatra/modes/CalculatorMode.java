/*
 * Enumerates the calculator's main modes as Mode values. Each carries string-resource ids for its
 * title and description and, for some constants, a checksum and a help-file path. Title and
 * description are resolved through the given Context on every call, and the key is the constant's
 * name.
 */
package qualatra.modes;

import free.scientific.calculator.t36.ti36.pro.R;
import android.content.Context;

public enum CalculatorMode implements Mode {
    COMPUTE(R.string.menu_compute, R.string.menu_item_desc_compute),
    /**
     * Built with the four-argument constructor, which sets checksum and help path. Constants made
     * with the two-argument constructor leave both null, and BASE_N and VECTOR pass a null
     * checksum explicitly.
     */
    COMPLEX(R.string.menu_complex_numbers, R.string.menu_item_desc_complex_numbers,
            "ebf66527219c617437c3732e46bd8aaf", "help/Complex Numbers.xml"),
    STAT(R.string.menu_statistics, R.string.menu_item_desc_statistics,
            "3696a9af4d48e9c28885553a7e5a36c1", "help/Statistical Calculations (STAT).xml"),
    BASE_N(R.string.mode_short_title_base_n, R.string.base_n_menu_item_description,
            null, "help/Base-n Calculations (BASE-N).xml"),
    TABLE(R.string.menu_table, R.string.menu_item_desc_table),
    MATRIX(R.string.menu_matrix, R.string.menu_item_desc_matrix,
            "405bec8e153726d78e0a21f3063431b7", "help/Matrix Calculations (MATRIX).xml"),
    VECTOR(R.string.menu_vector, R.string.menu_item_desc_vector, null,
            "help/Vector Calculations (VECTOR).xml"),;

    private final int titleRes;
    private final int descRes;
    private String checksum;
    private String helpPath;

    /**
     * Gives the same result as title(context), since both resolve titleRes.
     */
    public String loadTitle(Context context) {
        return context.getString(titleRes);
    }

    CalculatorMode(int titleRes, int descRes) {
        this.titleRes = titleRes;
        this.descRes = descRes;
    }

    private CalculatorMode(int titleRes, int descRes, String checksum, String helpPath) {
        this.titleRes = titleRes;
        this.descRes = descRes;
        this.checksum = checksum;
        this.helpPath = helpPath;
    }

    /**
     * Returns the constant name, for example "MATRIX", which is what ModeRegistry.findMode
     * compares against the requested name.
     */
    public String key() {
        return name();
    }

    @Override
    public String checksum() {
        return checksum;
    }

    @Override
    public String helpPath() {
        return helpPath;
    }
    @Override
    public String description(Context context) {
        return context.getString(descRes);
    }

    @Override
    public String title(Context context) {
        return context.getString(titleRes);
    }

}
