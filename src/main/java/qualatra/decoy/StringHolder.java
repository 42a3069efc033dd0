/*
 * Extends UnitConverterFragment with three fixed string literals: a private primary and a
 * protected secondary and tertiary.
 */
package qualatra.decoy;

import qualatra.base.UnitConverterFragment;

public class StringHolder extends UnitConverterFragment {
    private String primary = "X19fQW5uSW5TdU9DZU54UUU=";
    protected String tertiary = "X19fTFBHVGFIVUZs";
    protected String secondary = "X19fRk1WRFdzUkFKRg==";
}
