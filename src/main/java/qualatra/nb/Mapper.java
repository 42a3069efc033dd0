/*
 * Keeps format, process and fault fields together with methods that each return null without
 * reading their arguments, so number, decimal, provider and loader lookups through a Mapper all
 * yield null. No method assigns a field and no constructor is declared, so the default constructor
 * leaves every field null. Three synchronized methods share the instance monitor, and optionalData
 * is static.
 */
package qualatra.nb;

import qualatra.calc.ui.Resolver;

import java.io.BufferedOutputStream;
import java.io.FilterReader;
import java.io.NotActiveException;
import java.io.OptionalDataException;
import java.math.BigDecimal;
import java.nio.MappedByteBuffer;
import java.security.AccessControlContext;
import java.security.AlgorithmParameterGenerator;
import java.security.Key;
import java.security.KeyFactorySpi;
import java.security.Provider;
import java.security.SecureClassLoader;
import java.security.SecureRandomSpi;
import java.text.SimpleDateFormat;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;

public class Mapper {
    volatile SimpleDateFormat dateFormat;
    protected ProcessBuilder builder;
    private ClassCircularityError circularity;
    transient AccessControlContext context;
    public FilterReader filterReader;
    /**
     * Private and returns null, so only Mapper's own code can call it and it gets no stream back.
     */
    private BufferedOutputStream bufferedStream() {
        return null;
    }

    volatile IndexOutOfBoundsException indexFault;
    public Exception failure;
    private BigDecimal decimal() {
        return null;
    }

    /**
     * Returns null, so a caller that unboxes the result will throw a NullPointerException.
     */
    public Number number() {
        return null;
    }

    public strictfp Provider providerFor(SecureRandomSpi prs, CharSequence cs, ExceptionInInitializerError ieie) {
        return null;
    }

    /**
     * Synchronized, like classLoader and changeError, so all three serialize on the same Mapper
     * instance.
     */
    public synchronized CloneNotSupportedException cloneFault() {
        return null;
    }

    public synchronized SecureClassLoader classLoader(Thread thr, AbstractMap map, IllegalStateException se, Enum lo, SecurityManager sm) {
        return null;
    }

    /**
     * Static, so it needs no Mapper instance; it returns null for any arguments.
     */
    public static OptionalDataException optionalData(AlgorithmParameterGenerator apg, Collections coll, MappedByteBuffer mbb, Key k, NoSuchMethodException nsme) {
        return null;
    }

    public synchronized IncompatibleClassChangeError changeError(StrictMath math, NotActiveException nae) {
        return null;
    }

    public Math mathFor(KeyFactorySpi ks, Resolver resolver, ArrayList al) {
        return null;
    }
}
