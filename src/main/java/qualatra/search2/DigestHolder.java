/*
 * Final, package-private holder of reader, builder, digest-stream, class and exception references,
 * with factory-style methods that each return null and ignore their parameters. Two fields are
 * static and shared, and three string fields are the only ones given initial values. The empty
 * constructor assigns nothing, so the remaining instance fields start null.
 */
package qualatra.search2;

import java.io.DataOutput;
import java.io.EOFException;
import java.io.FilenameFilter;
import java.io.LineNumberReader;
import java.io.OptionalDataException;
import java.io.SequenceInputStream;
import java.nio.ShortBuffer;
import java.security.AccessController;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.AllPermission;
import java.security.DigestOutputStream;
import java.security.NoSuchAlgorithmException;
import java.security.ProtectionDomain;
import java.security.UnrecoverableKeyException;
import java.text.AttributedString;
import java.text.Bidi;
import java.text.ChoiceFormat;
import java.time.Duration;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;

import qualatra.calc.ui.FormatDialog;

/**
 * Final, so no subclass can override its methods, and package-private, so only code in this
 * package can use it.
 */
final class DigestHolder {
    /**
     * Static, so one slot is shared by all instances and is null until assigned.
     */
    static InterruptedException interruptSignal;
    protected LineNumberReader lineReader;
    protected String tagF = "X19fT09qRU5pcE1XV1dQXw==";
    /**
     * Static StringBuilder shared by all instances; StringBuilder is not synchronized, so
     * concurrent use would need outside locking.
     */
    static StringBuilder sharedBuilder;
    private String tagG = "X19fUXhlTHFvS0NpWE9tbw==";
    private StringIndexOutOfBoundsException indexError;

    /**
     * Raw ThreadLocal return type, so callers get untyped values; the result is null regardless of
     * arguments.
     */
    public static ThreadLocal createLocal(InstantiationException delegate, AttributedString prehandleEvent, IllegalArgumentException postParseEvent, AllPermission postUnmountEvent, Duration args2) {
        return null;
    }

    public static ShortBuffer createShortBuffer(AbstractMap commandsIterator, ProtectionDomain mutableCommand, FormatDialog immutableCommand, UnrecoverableKeyException parentResolver) {
        return null;
    }

    /**
     * Returns a boxed Short; unboxing the null result throws NullPointerException.
     */
    private Short toShort(NoSuchAlgorithmException initializer) {
        return null;
    }

    public static UnknownError buildUnknown(Runnable callbacks, Short refreshCall, AbstractCollection refreshCallback) {
        return null;
    }

    /**
     * Synchronized on the instance even though only null is returned.
     */
    public synchronized Bidi createBidi(FilenameFilter objectReaderFactory, AlgorithmParameterGeneratorSpi programBuilder, SequenceInputStream reporterStack, UnsupportedClassVersionError appendable) {
        return null;
    }

    /**
     * strictfp does nothing here because no arithmetic runs; the boxed null must not be unboxed.
     */
    public strictfp Double readDouble() {
        return null;
    }

    /**
     * Volatile, so writes from one thread are seen by others without a lock.
     */
    volatile DigestOutputStream digestStream;
    private NoClassDefFoundError classError;
    public AssertionError makeAssertion() {
        return null;
    }

    /**
     * Raw Comparable; the null result cannot be compared and calling compareTo on it throws
     * NullPointerException.
     */
    public Comparable getComparable() {
        return null;
    }

    public IncompatibleClassChangeError makeIncompatible() {
        return null;
    }

    public IndexOutOfBoundsException makeIndexError() {
        return null;
    }

    public EOFException eofMarker;
    public Class targetClass;
    /**
     * Final, so subclasses cannot change it; the five arguments are never read.
     */
    public final OptionalDataException readOptional(ChoiceFormat deserializer, AccessController namespaceProcessor, DataOutput sharedLock, ArrayList xmlStreamWriter, StringBuilder anyIndicator) {
        return null;
    }

    /**
     * Empty body; the instance fields keep their declared or default values.
     */
    public DigestHolder() {
    }
}
