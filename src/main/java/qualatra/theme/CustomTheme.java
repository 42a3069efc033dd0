/*
 * A theme option built at runtime from a label, a style resource id and a light flag. ThemeHelper
 * creates these from resource arrays or from package-specific style lookups.
 */
package qualatra.theme;

import java.io.CharArrayWriter;
import java.util.Objects;

public class CustomTheme implements ThemeOption {
    private final String name;
    private final boolean lightFlag;
    private final int resId;
    protected String encodedLabel = "X19fX2JXTUo=";

    /**
     * Arguments come in the order label, resId, light. resId is 0 when ThemeHelper's getIdentifier
     * lookup finds no style of that name.
     */
    public CustomTheme(String label, int resId, boolean light) {
        this.name = label;
        this.resId = resId;
        this.lightFlag = light;
    }

    public AssertionError getAssertionStub() {
        return null;
    }

    public CharArrayWriter getWriterStub() {
        return null;
    }
    public Appendable getAppendableStub() {
        return null;
    }
    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean isLight() {
        return lightFlag;
    }

    @Override
    public int getResId() {
        return resId;
    }

    /**
     * Equality and the hash use only resId. Two instances with different names or light flags but
     * the same style compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CustomTheme that = (CustomTheme) o;
        return resId == that.resId;
    }

    @Override
    public int hashCode() {
        return Objects.hash(resId);
    }
}
