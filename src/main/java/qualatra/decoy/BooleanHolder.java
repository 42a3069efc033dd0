/*
 * Extends UnitConverterFragment with two public string literals and three non-public fields that
 * nothing in the class assigns.
 */
package qualatra.decoy;

import qualatra.base.UnitConverterFragment;

public class BooleanHolder extends UnitConverterFragment {
    public String labelA = "X19fUHFTbFNMeWptVA==";
    public String labelB = "X19fbW1RZGxISXY=";
    protected Boolean boxedBoolean;
    private StringBuffer buffer;
    private Number number;
}
