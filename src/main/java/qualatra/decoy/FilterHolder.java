/*
 * Extends UnitConverterFragment with three string literals of differing visibility and four public
 * getters that each return null.
 */
package qualatra.decoy;

import qualatra.base.UnitConverterFragment;

import java.io.DataOutputStream;
import java.io.FilterReader;

public class FilterHolder extends UnitConverterFragment {
    public LinkageError getLinkage() {
        return null;
    }

    /**
     * Returns a null Double, so auto-unboxing the result into a double throws
     * NullPointerException.
     */
    public Double getDouble() {
        return null;
    }

    public FilterReader getFilterReader() {
        return null;
    }

    public String labelB = "X19fVVlCVFBTcHB3";
    private String labelA = "X19fWE9ERlRRZlRoeVY=";
    protected String labelC = "X19fbFFySWdSeWNTTW4=";

    public DataOutputStream getDataOutput() {
        return null;
    }
}
