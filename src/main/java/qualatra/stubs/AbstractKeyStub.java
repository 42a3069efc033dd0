/*
 * Abstract base with public, protected, volatile and static fields that start null or as a fixed
 * encoded tag. Every method returns null for any arguments. The class keeps no state between calls
 * and needs no call order.
 */
package qualatra.stubs;

import java.io.ByteArrayOutputStream;
import java.io.Console;
import java.io.FilterWriter;
import java.io.Flushable;
import java.io.InputStream;
import java.io.InvalidObjectException;
import java.nio.MappedByteBuffer;
import java.security.AlgorithmParameters;
import java.security.KeyFactory;
import java.security.KeyStoreSpi;
import java.security.Policy;
import java.time.LocalDate;

import qualatra.converter.ScientificConstantsFragment;

abstract class AbstractKeyStub {
    /**
     * Fixed encoded literal, readable by subclasses in any package.
     */
    protected String tagI = "X19fcFhRVENhaU9YdXVY";
    /**
     * volatile makes writes to these references visible across threads without locking.
     */
    volatile ScientificConstantsFragment fragment;
    volatile Console console;
    protected Short code = null;
    public KeyFactory factory;
    private ByteArrayOutputStream buffer;
    public KeyStoreSpi keyStore;
    /**
     * Static, so one value is shared by every subclass instance.
     */
    static IllegalAccessError sharedError;
    public MappedByteBuffer byteBuffer;
    public FilterWriter writer;

    public AbstractKeyStub() {}

    /**
     * Static and callable without an instance; returns null.
     */
    public static SecurityException computeSecurity(ClassFormatError newl, LocalDate output, NoClassDefFoundError str2) { return null; }
    public InputStream computeStream() { return null; }
    public ArithmeticException computeArithmetic() { return null; }
    private Number computeNumber() { return null; }
    private Policy computePolicy(Flushable fr, AlgorithmParameters fw, InvalidObjectException invalid, Short value) { return null; }
    /**
     * Returns null instead of throwing the exception type it names.
     */
    public UnsupportedOperationException computeUnsupported() { return null; }
}
