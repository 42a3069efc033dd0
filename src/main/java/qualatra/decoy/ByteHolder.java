/*
 * Extends UnitConverterFragment with two string literals, four unassigned fields and two getters
 * that return null. getNullPointer hands back null rather than throwing, so callers get no
 * exception from it.
 */
package qualatra.decoy;

import qualatra.base.UnitConverterFragment;

import java.io.FilterReader;
import java.io.StringReader;

public class ByteHolder extends UnitConverterFragment {
    private String tagA = "X19fZE1lanFJcko=";
    protected Byte byteValue;
    public FilterReader filterReader;
    public StringReader stringReader;

    public ClassLoader getClassLoader() {
        return null;
    }

    public NullPointerException getNullPointer() {
        return null;
    }

    public String tagB = "X19fTkFSZW1mb0NUbw==";
    protected VirtualMachineError vmError;
}
