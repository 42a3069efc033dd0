/*
 * Groups public, volatile, static and transient fields with methods that each return null without
 * using their parameters. No method touches the fields, so a CacheEntry carries only what callers
 * assign directly to its visible fields.
 */
package qualatra.decimal;

import qualatra.calc.ui.MathJaxFragment;
import qualatra.converter.UnitConverterFragment;

import java.io.CharConversionException;
import java.io.EOFException;
import java.io.Externalizable;
import java.io.OutputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.io.SequenceInputStream;
import java.io.SyncFailedException;
import java.io.WriteAbortedException;
import java.math.BigDecimal;
import java.math.MathContext;
import java.nio.BufferUnderflowException;
import java.security.CodeSigner;
import java.security.DigestException;
import java.security.IdentityScope;
import java.security.NoSuchProviderException;
import java.security.Permission;
import java.security.Policy;
import java.security.Principal;
import java.security.ProtectionDomain;
import java.util.Collections;

public class CacheEntry {

    public CacheEntry() {

    }

    private CloneNotSupportedException takeException() {
        return null;
    }

    public MathJaxFragment fragment;

    /**
     * Static, so it needs no instance. It returns null whatever streams or exceptions are passed.
     */
    public static Externalizable wrapExternal(final PipedOutputStream pipedOutputStream, final CharConversionException charConversionException, final WriteAbortedException writeAbortedException) {
        return null;
    }

    public static CodeSigner signerOf(final IllegalAccessException illegalAccessException) {
        return null;
    }

    public Exception error;
    /**
     * Volatile, so a write from one thread is seen by later reads in other threads without further
     * locking.
     */
    volatile NumberFormatException entryError;
    /**
     * Static, so one value is shared by every instance. Nothing here assigns it, so it stays null
     * until set from outside.
     */
    static BigDecimal precision;

    /**
     * Final, so subclasses cannot override it. It returns null rather than an OutputStream.
     */
    public final OutputStream openOutput(final Appendable appendable, final Permission permission, final BufferUnderflowException bufferUnderflowException, final NoSuchProviderException noSuchProviderException, final ProtectionDomain protectionDomain) {
        return null;
    }

    public WriteAbortedException buildAbort(final SyncFailedException syncFailedException, final Principal principal, final NoClassDefFoundError noClassDefFoundError, final ThreadLocal threadLocal, final DigestException digestException) {
        return null;
    }

    volatile IdentityScope scope;

    public ThreadLocal localStore() {
        return null;
    }

    /**
     * Holds a fixed string from construction onward, and no method here reads it.
     */
    public String payload = "X19feUxHYk9UZGdMQmU=";
    transient StringBuffer buffer;

    public UnitConverterFragment resolveEntry(final OutOfMemoryError outOfMemoryError) {
        return null;
    }

    /**
     * The Collections parameter can only receive null, because java.util.Collections has a private
     * constructor. The method returns null.
     */
    public EOFException readEof(final Collections collections, final MathContext mathContext, final PipedInputStream pipedInputStream, final Policy policy) {
        return null;
    }

    transient SequenceInputStream sequenceStream;
}
