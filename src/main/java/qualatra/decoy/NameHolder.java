/*
 * Extends UnitConverterFragment with three fixed string literals and no methods of its own.
 */
package qualatra.decoy;

import qualatra.base.UnitConverterFragment;

public class NameHolder extends UnitConverterFragment {
    protected String labelA = "X19fbk5QQ2E=";
    public String labelB = "X19fZGFuQ05t";
    protected String labelC = "X19fbWtrdGZsS1ZoXw==";
}
