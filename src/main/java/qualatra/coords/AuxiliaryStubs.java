/*
 * Holds five uninitialised fields, three fixed string literals and four methods that return null
 * without reading their arguments or any field.
 */
package qualatra.coords;

import java.io.BufferedInputStream;
import java.io.FilenameFilter;
import java.io.FilterOutputStream;
import java.io.ObjectStreamField;
import java.io.PrintWriter;
import java.math.MathContext;
import java.nio.Buffer;
import java.security.CodeSource;
import java.security.KeyFactorySpi;
import java.security.KeyStoreSpi;

public class AuxiliaryStubs {
    private KeyStoreSpi resolveError;
    private MathContext mathContext;
    protected Buffer buffer;
    protected PrintWriter writer;
    protected ObjectStreamField streamField;
    /**
     * Each instance gets these literals at construction; primaryToken is public and non-final, so
     * any caller can reassign it.
     */
    public String primaryToken = "X19fTEFsQ25YZ2NDT1A=";
    private String secondaryToken = "X19fTVB1dHF1Uw==";
    protected String tertiaryToken = "X19fUnhCYUZFX0Zibg==";

    /**
     * strictfp has no effect here, as the body has no floating-point arithmetic.
     */
    public strictfp UnsupportedClassVersionError resolveFailure() {
        return null;
    }

    public strictfp Character resolveChar(CodeSource codeSource, CodeSource codeSource2, ClassLoader classLoader) {
        return null;
    }

    /**
     * Synchronized on the instance, unlike the other methods in this class.
     */
    public synchronized Iterable resolveIterable(InstantiationError instantiationError, SecurityException securityException, FilterOutputStream filterOutputStream, KeyFactorySpi keyFactorySpi) {
        return null;
    }

    public BufferedInputStream resolveStream(FilenameFilter filenameFilter, Double d) {
        return null;
    }
}
