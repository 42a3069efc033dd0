/*
 * Carries three inline string literals plus a byte, a double, a long and a few reference fields,
 * and offers methods that each return null. The methods do not touch the fields, so there is no
 * shared state or required call order. Public callers of createKeyFactory, buildWriteAborted and
 * buildSecureClassLoader get null and must check it.
 */
package qualatra.support8;

import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.FilterReader;
import java.io.NotSerializableException;
import java.io.ObjectStreamConstants;
import java.io.StreamTokenizer;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.io.WriteAbortedException;
import java.math.BigInteger;
import java.nio.BufferOverflowException;
import java.nio.LongBuffer;
import java.nio.ShortBuffer;
import java.security.AccessControlContext;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.AlgorithmParametersSpi;
import java.security.KeyFactory;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.SecureClassLoader;

public class Record {
    /**
     * Public and initialized inline, so every new instance starts with this literal and outside
     * code can overwrite it.
     */
    public String encodedValueA = "X19feXNLY2dG";
    protected String encodedValueB = "X19fU0ppRXdyc2JhR0hIRkM=";
    public Byte publicByte;
    public String encodedValueC = "X19fY1hsU0VPcU8=";
    /**
     * Volatile, so a reference written by one thread is seen by later reads in other threads
     * without locking.
     */
    volatile AlgorithmParameterGeneratorSpi generatorSpi;
    private InterruptedException pendingInterrupt;
    private Double cachedDouble;
    /**
     * Transient marks it as left out of any serialized form of this object.
     */
    transient Long cachedLong;

    private FilterReader buildFilterReader() {
        return null;
    }

    private BigInteger computeBigInteger() {
        return null;
    }

    private UnsupportedEncodingException buildEncodingException() {
        return null;
    }

    private LongBuffer buildLongBuffer() {
        return null;
    }

    private BufferOverflowException buildOverflow(Runnable runnable, KeyStore keyStore, AlgorithmParameterGeneratorSpi algorithmParameterGeneratorSpi, StreamTokenizer streamTokenizer) {
        return null;
    }

    public KeyFactory createKeyFactory(FilterReader filterReader, AccessControlContext accessControlContext, IllegalAccessError illegalAccessError) {
        return null;
    }

    /**
     * Final, so subclasses of this public class cannot override it and always inherit the null
     * result.
     */
    public final WriteAbortedException buildWriteAborted(UncheckedIOException uncheckedIOException, KeyStoreException keyStoreException, Void voidR, NotSerializableException notSerializableException, ShortBuffer shortBuffer, FileOutputStream fileOutputStream) {
        return null;
    }

    /**
     * The Class parameter is raw, so any class object is accepted; the result is null for every
     * input.
     */
    public final SecureClassLoader buildSecureClassLoader(Class cls, ObjectStreamConstants objectStreamConstants, AlgorithmParametersSpi algorithmParametersSpi, FileWriter fileWriter) {
        return null;
    }
}
