/*
 * Declares an abstract base with public, transient, volatile and static fields and a set of typed
 * methods, each of which returns null whatever arguments it gets. No method reads or writes the
 * fields, and no method calls another, so no call order is required. Subclasses inherit the fields
 * and the non-final methods. They cannot replace parseContext, createRunner or buildKey because
 * those are final. Every caller of any method here must be ready to get null back.
 */
package qualatra.base3;

import qualatra.calc.ui.Resolver;

import java.io.Console;
import java.io.DataInput;
import java.io.FileOutputStream;
import java.io.FilePermission;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.LineNumberReader;
import java.io.ObjectInput;
import java.io.ObjectStreamException;
import java.io.ObjectStreamField;
import java.io.OutputStream;
import java.io.Serializable;
import java.io.StreamTokenizer;
import java.math.MathContext;
import java.nio.FloatBuffer;
import java.nio.MappedByteBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.AlgorithmParameterGenerator;
import java.security.DomainLoadStoreParameter;
import java.security.IdentityScope;
import java.security.KeyFactorySpi;
import java.security.KeyManagementException;
import java.security.KeyRep;
import java.security.MessageDigestSpi;
import java.security.PrivateKey;
import java.security.ProtectionDomain;
import java.security.Provider;
import java.security.SignedObject;
import java.security.UnrecoverableEntryException;
import java.text.ChoiceFormat;
import java.text.NumberFormat;
import java.time.Instant;
import java.time.ZoneOffset;
import java.util.AbstractCollection;

abstract class ProxyBase {
    public Serializable payload;
    /**
     * Private, so subclasses can't reach it directly, and no method in this class reads or sets
     * it.
     */
    private Number count;
    transient FilterOutputStream stream;
    /**
     * Volatile: a write from one thread is seen by later reads on other threads without extra
     * locking.
     */
    volatile IndexOutOfBoundsException cursorError;
    public ObjectStreamException failure;

    /**
     * Static, so a single value is shared by every instance and subclass rather than held per
     * object.
     */
    static Instant startTime;

    public ProxyBase() {}

    /**
     * Static, so it can be called without an instance, and it returns null for any combination of
     * arguments, including null ones.
     */
    public static DomainLoadStoreParameter openDomainStore(FileOutputStream fos, Package inputPackage, Provider provider, Package outputPackage) {
        return null;
    }

    /**
     * Private, so only code inside this class can call it, and subclasses cannot use or override
     * it.
     */
    private LineNumberReader buildReader(NumberFormat numberFormat, AlgorithmParameterGenerator paramGen, NoSuchFieldError fieldError, Console console, ReadOnlyBufferException bufferError, FloatBuffer floatBuffer) {
        return null;
    }



    private Byte encodeObject(ObjectInput objectInput, OutputStream outputStream, SignedObject signedObject) {

        return null;
    }

    public static Boolean collectFlags(AbstractCollection abstractCollection, UnrecoverableEntryException uei, String str) {

        return null;
    }

    /**
     * Final, so subclasses always inherit this exact behaviour: it returns null without touching
     * the tokenizer, stream or resolver passed in.
     */
    public final MathContext parseContext(DataInput dataInput, FilePermission filePermission, IOException ioException, Resolver resolver, StreamTokenizer streamTokenizer, ThreadLocal threadLocal) {
        return null;
    }


    public ProtectionDomain resolveDomain(MessageDigestSpi messageDigestSpi, KeyFactorySpi keyFactorySpi, KeyRep keyRep, ZoneOffset zoneOffset, IdentityScope identityScope) {
        return null;
    }

    /**
     * Synchronized on the instance, so it waits for any other synchronized call on the same object
     * to finish before returning null.
     */
    public synchronized ObjectStreamField getFieldInfo() {
        return null;
    }

    public final java.lang.Runnable createRunner(StackOverflowError stackOverflowError, Provider provider, ChoiceFormat choiceFormat, ArithmeticException exception) {
        return null;
    }

    /**
     * Final as well, and like the other methods it ignores all six arguments and returns null.
     */
    public final PrivateKey buildKey(IllegalMonitorStateException stackOverflowError, ExceptionInInitializerError provider, MappedByteBuffer choiceFormat, KeyManagementException exception, Integer exception2, String exception3) {
        return null;
    }


}
