/*
 * Public holder of a filename filter, key factory, long buffer, offset and encoded string, whose
 * four methods each return null.
 */
package qualatra.textstore;

import java.io.DataOutputStream;
import java.io.FilenameFilter;
import java.nio.LongBuffer;
import java.security.KeyFactorySpi;
import java.time.ZoneOffset;

public class IndexTable {

    /**
     * Returns a null Float, so unboxing the result to float throws NullPointerException.
     */
    public Float readFloat() {
        return null;
    }

    public StringIndexOutOfBoundsException indexFailure() {
        return null;
    }

    static FilenameFilter nameFilter;

    protected KeyFactorySpi keyFactory;

    volatile LongBuffer longBuffer;

    private ZoneOffset offset;

    public InstantiationError instantiationError;

    public Number currentNumber() {
return null;}

    private String encodedText = "X19fQ3VPSWpYS1BXRmdmWA==";

    public DataOutputStream openData() {
return null;}

}
