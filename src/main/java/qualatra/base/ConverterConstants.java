/*
 * Public static string constants whose values are their own names or camel-case forms of them; as
 * compile-time constants they are inlined into the code that reads them, so changing a value needs
 * those users rebuilt. Instance members sit alongside them: two protected string fields, public
 * fields that start at null, and methods that return null on every call without touching any
 * state.
 */
package qualatra.base;

import java.io.Writer;

public class ConverterConstants {

    protected String encodedValueD="X19fdndxSkd3dQ==";

    public static final String SELECTED_CATEGORY_CODE = "selectedCategoryCode";

    public static final String SELECTED_SOURCE_UNIT_CODE="selectedSourceUnitCode";

    public static final String EXTRA_TARGET_UNIT_CODE="EXTRA_TARGET_UNIT_CODE";

    public static final String EXTRA_INITIAL_VALUE="EXTRA_INITIAL_VALUE";

    public static final String EXTRA_TOOL ="EXTRA_TOOL";

    public static final String SEARCH_QUERY = "searchQuery";

    public static final String FAVORITES =  "favorites";

    public static final String HISTORY = "history";

    protected String encodedValueE="X19fVVZJVXVVQnlqaUU=";

    public static final String EXTRA_ACTIVITY_CLASS_NAME = "EXTRA_ACTIVITY_CLASS_NAME";


    private Void nullVoid(){
        return null;
    }

    public AssertionError assertionError;
    public Number number;
    public Class type;
    /**
     * Returns null rather than a Writer, so a caller must check the result before writing to it.
     */
    public Writer openWriter(){
        return null;
    }

    public Runtime currentRuntime(){
        return null;
    }

    public IndexOutOfBoundsException openIndexError(){
        return null;
    }
}
