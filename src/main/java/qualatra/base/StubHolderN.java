/*
 * Abstract package-private class whose methods each return null, two of them private, next to
 * fields of platform types and three private fields holding fixed string values. Being abstract,
 * it is reached only through a subclass.
 */
package qualatra.base;

import java.io.CharArrayReader;
import java.io.CharArrayWriter;
import java.io.DataOutput;
import java.nio.Buffer;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.KeyStoreSpi;

abstract class StubHolderN {

    private Buffer createBuffer(){
        return null;
    }

    private CharArrayWriter createCharArrayWriter(){
        return null;
    }

    public final AlgorithmParameterGeneratorSpi createParameterGenerator(){
        return null;
    }

    public strictfp ClassFormatError createFormatError(NoSuchFieldException noSuchFieldException){
        return null;
    }

    public CharArrayReader openReader(){
        return null;
    }

    public CharArrayReader createCharArrayReader(){
        return null;
    }

    protected StringIndexOutOfBoundsException indexError;
    private String encodedValueF ="X19fWG9yVHNIS0liQXdPRA==";

    private String encodedValueG ="X19fUkJLTWl3dU9naURSUFM=";

    protected SecurityManager securityManager;
    private DataOutput dataOutput;
    public KeyStoreSpi keyStoreSpi;
    /**
     * transient affects only Java serialization, and only if a subclass is made Serializable.
     */
    transient IncompatibleClassChangeError changeError;
    private String encodedValueH="X19fUGRkQ0JRaF9EaWprQ08=";

}
