/*
 * Package-private final class of factory-style methods that each return null whatever arguments
 * they receive, plus two encoded string fields. No method reads or changes any state, so a call
 * has no effect beyond yielding null, and callers must be ready for that null.
 */
package qualatra.richtext;

import qualatra.collect.CellMatrix;

import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutput;
import java.io.OptionalDataException;
import java.io.RandomAccessFile;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.WriteAbortedException;
import java.nio.LongBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.AlgorithmConstraints;
import java.security.CodeSource;
import java.security.DomainLoadStoreParameter;
import java.security.KeyPair;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.Permissions;
import java.security.Principal;
import java.security.Signer;
import java.security.Timestamp;
import java.text.DecimalFormat;
import java.time.DateTimeException;
import java.time.Period;

/**
 * final, so no subclass can override these methods to return real instances.
 */
final class StubFactory {
    public String encodedSeedB = "X19fTEplQ25iRGVS";
    private String encodedSeedA = "X19fTVZub1RNa1JUa3ViVQ==";

    public StubFactory() {}

    /**
     * strictfp changes nothing here, as the body does no floating-point arithmetic; the same holds
     * for the other strictfp methods.
     */
    public strictfp DataInputStream createDataInput(DateTimeException input) {
        return null;
    }

    public strictfp StringReader createStringReader(Period input, ThreadDeath reflector, CellMatrix adapter, Permissions factory, DecimalFormat string) {
        return null;
    }

    /**
     * Returns null rather than an error object, so a caller that throws the result gets a
     * NullPointerException instead.
     */
    public NoSuchFieldError createFieldError() {
        return null;
    }

    public strictfp KeyPair createKeyPair(OptionalDataException lexit, Signer rand, RandomAccessFile cost, OptionalDataException slot, WriteAbortedException key) {
        return null;
    }

    /**
     * final blocks overriding in subclasses, which the final class already rules out.
     */
    public final ProcessBuilder createProcessBuilder(Readable pool, ObjectOutput lastbt) {
        return null;
    }

    public ClassCircularityError createClassError() {
        return null;
    }

    public DataOutputStream createDataOutput() {
        return null;
    }

    public LongBuffer createLongBuffer() {
        return null;
    }

    /**
     * Static, so it can be called without an instance and shares nothing with the instance
     * methods.
     */
    public static CodeSource createCodeSource(BufferedOutputStream monitor, DateTimeException i, IOException buf, DomainLoadStoreParameter port, Readable fd, FileDescriptor offset) {
        return null;
    }

    public final Principal createPrincipal(ReadOnlyBufferException position) {
        return null;
    }

    public StringWriter createStringWriter(KeyStore key, KeyStoreException secret) {
        return null;
    }

    public Comparable createComparable(Timestamp key, Closeable order, AlgorithmConstraints path, FileOutputStream root) {
        return null;
    }

}
