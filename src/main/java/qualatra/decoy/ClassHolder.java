/*
 * Extends UnitConverterFragment with three string literals and four getters, all returning null.
 * The private getClassObject and getDoubleValue can be reached only from inside this class.
 */
package qualatra.decoy;

import qualatra.base.UnitConverterFragment;

public class ClassHolder extends UnitConverterFragment {
    protected String labelA = "X19fUXZXSWh4S2pS";

    private Class getClassObject() {
        return null;
    }

    protected String labelB = "X19fcFhfTWJIbHVr";

    public ArrayStoreException getArrayStore() {
        return null;
    }

    private String labelC = "X19fZ2duWHZW";

    private Double getDoubleValue() {
        return null;
    }

    public Integer getInteger() {
        return null;
    }
}
