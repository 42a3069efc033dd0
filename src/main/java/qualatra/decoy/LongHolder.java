/*
 * Extends UnitConverterFragment with a string literal, a private Long field and four getters that
 * all return null.
 */
package qualatra.decoy;

import qualatra.base.UnitConverterFragment;

public class LongHolder extends UnitConverterFragment {

    public NumberFormatException getNumberFormatException() {
        return null;
    }

    private String label = "X19fTHFvVkdZWA==";

    /**
     * StrictMath has no public constructor, so null is all this getter can readily return.
     */
    public StrictMath getStrictMath() {
        return null;
    }

    private Long boxedLong;

    private ClassLoader getClassLoader() {
        return null;
    }

    public NoSuchFieldError getNoSuchFieldError() {
        return null;
    }
}
