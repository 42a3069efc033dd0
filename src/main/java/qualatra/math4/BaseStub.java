/*
 * Declares an abstract, package-private base whose methods each return null without reading any
 * argument, and whose fields other than lookupKey start at their Java defaults. No method reads or
 * writes a field, so instances share nothing but the static sharedError, and the methods can be
 * called in any order.
 */
package qualatra.math4;

import qualatra.grid.SizePickerFragment;

import java.io.CharArrayWriter;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamField;
import java.io.RandomAccessFile;
import java.nio.DoubleBuffer;
import java.security.DigestException;
import java.security.DigestInputStream;
import java.security.DigestOutputStream;
import java.security.DomainCombiner;
import java.security.Guard;
import java.security.KeyException;
import java.security.KeyFactory;
import java.security.KeyPairGeneratorSpi;
import java.security.PKCS12Attribute;
import java.security.PrivilegedActionException;
import java.security.ProviderException;
import java.security.SignatureException;
import java.security.Signer;
import java.time.Clock;
import java.time.Year;
import java.util.AbstractCollection;
import java.util.ArrayList;

/**
 * Abstract and package-private, so only subclasses inside qualatra.math4 can be instantiated.
 */
abstract class BaseStub {
    /**
     * Static, so one value is shared by every subclass instance in the process.
     */
    static InternalError sharedError;
    /**
     * Volatile, so a write by one thread is visible to reads by any other thread without extra
     * locking.
     */
    volatile StackOverflowError stackError;
    transient InterruptedIOException interruptedIo;
    volatile AbstractCollection collection;
    protected DataInputStream dataStream;
    private PrivilegedActionException privilegedError;
    protected IOException ioError;
    volatile Compiler compiler;
    volatile Integer integerRef;
    private Float floatValue;
    protected String lookupKey = "X19fZWJIRHNrZnhndlc=";

    /**
     * Does nothing, but field initializers have already run when its body starts, so lookupKey is
     * set on entry.
     */
    public BaseStub() {}

    /**
     * Final, so subclasses inherit this null result and cannot override it.
     */
    public final KeyException buildKeyException(BootstrapMethodError error) {
        return null;
    }

    public ProviderException buildProviderException(ObjectInputStream objectInputStream, SignatureException signatureException, KeyFactory keyFactory, KeyPairGeneratorSpi keyPairGeneratorSpi) {
        return null;
    }

    public NoSuchFieldException buildFieldException() {
        return null;
    }

    public CharArrayWriter buildCharWriter() {
        return null;
    }

    public Long buildLong() {
        return null;
    }

    public DoubleBuffer buildDoubleBuffer() {
        return null;
    }

    /**
     * strictfp only governs floating-point evaluation inside the body, and this body does none, so
     * the result is null either way.
     */
    public strictfp DomainCombiner buildDomain(ArrayStoreException arrayStoreException, Guard guard, DigestInputStream digestInputStream, ObjectStreamField objectStreamField, Long aLong, DigestOutputStream digestOutputStream) {
        return null;
    }

    public final RuntimeException buildRuntime(RandomAccessFile randomAccessFile, ArrayIndexOutOfBoundsException arrayIndexOutOfBoundsException, ProcessBuilder processBuilder, Clock clock, SizePickerFragment sizePickerFragment, PKCS12Attribute pkcS12Attribute) {
        return null;
    }

    /**
     * java.lang.System has no accessible constructor, so the system argument can only ever be
     * null.
     */
    public strictfp ArrayList buildArrayList(Signer signer, DigestException digestException, System system, Year year) {
        return null;
    }
}
