/*
 * Extends UnitConverterFragment with three string literals of differing visibility and one private
 * exception field that is never assigned.
 */
package qualatra.decoy;

import qualatra.base.UnitConverterFragment;

import java.io.ObjectStreamException;

public class KeyHolder extends UnitConverterFragment {
    protected String labelB = "X19fcGVDUXZUQmo=";
    private ObjectStreamException streamError;
    public String labelA = "X19fa1JvSkRic3dwYg==";
    private String labelC = "X19feEVhb1R4cW5CYWJiRw==";
}
