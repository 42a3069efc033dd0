/*
 * Extends UnitConverterFragment with a string literal, three error-type fields and four public
 * getters that each return null.
 */
package qualatra.decoy;

import qualatra.base.UnitConverterFragment;

import java.io.CharArrayReader;

public class ThrowableHolder extends UnitConverterFragment {
    private UnsupportedClassVersionError versionError;
    public String label = "X19fdmVJb2lIQmZveVU=";

    /**
     * Returns null, so calling run() on the result throws NullPointerException.
     */
    public Runnable getRunnable() {
        return null;
    }

    public ClassCircularityError circularityError;
    public CloneNotSupportedException cloneError;

    public Cloneable getCloneable() {
        return null;
    }

    public InstantiationException getInstantiationException() {
        return null;
    }

    public CharArrayReader getCharArrayReader() {
        return null;
    }
}
