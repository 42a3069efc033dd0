/*
 * Declares static and volatile fields of runtime, reader and exception types, and methods whose
 * return types are unrelated to their parameters. Every method returns null without using its
 * arguments or touching a field. No method depends on another, so they can be called in any order.
 */
package qualatra.graph6;

import qualatra.collect.TermList;
import qualatra.calc.ui.Resolver;

import java.io.ByteArrayInputStream;
import java.io.CharArrayWriter;
import java.io.CharConversionException;
import java.io.Closeable;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.io.InvalidClassException;
import java.io.PrintStream;
import java.io.UTFDataFormatException;
import java.math.RoundingMode;
import java.nio.BufferOverflowException;
import java.nio.ReadOnlyBufferException;
import java.nio.ShortBuffer;
import java.security.AccessController;
import java.security.GeneralSecurityException;
import java.security.PrivilegedExceptionAction;
import java.security.SecureRandomSpi;
import java.security.SignatureException;
import java.security.SignatureSpi;
import java.security.Signer;
import java.text.AttributedCharacterIterator;
import java.text.CollationElementIterator;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParsePosition;
import java.util.Stack;

/**
 * Abstract, so it is used through subclasses. None of its fields are set by the constructor or by
 * any method here.
 */
abstract class Snapshot {
    /**
     * The static fields are shared across every instance, and this class never assigns them.
     */
    static Math mathHelper;
    volatile Package pkg;
    static RuntimePermission permission;
    static InputStreamReader reader;
    /**
     * volatile guarantees that writes from one thread are visible to others, but no code in this
     * class writes these fields.
     */
    volatile UTFDataFormatException dataError;
    volatile NegativeArraySizeException negativeSize;

    public Snapshot() {}

    /**
     * Static. It returns null instead of wrapping the Closeable it is given.
     */
    public static TermList wrapResult(Closeable closeable) {
        return null;
    }

    /**
     * Synchronized on the instance, yet it reads and writes no state before returning null.
     */
    public synchronized BufferOverflowException computeOverflow(Math math, SecureRandomSpi secureRandomSpi, ByteArrayInputStream byteArrayInputStream, Runnable runnable, RoundingMode roundingMode) {
        return null;
    }

    public synchronized DecimalFormat formatDecimal(PrintStream printStream, ThreadGroup threadGroup, CloneNotSupportedException cloneNotSupportedException, CharArrayWriter charArrayWriter, InvalidClassException invalidClassException, Runtime runtime) {
        return null;
    }

    /**
     * Takes a raw Stack and returns null, so no iterator is ever produced.
     */
    public CollationElementIterator iterateElements(SignatureSpi signatureSpi, Short number, Stack stack, Signer signer) {
        return null;
    }

    public final AccessController accessController(Resolver resolver, ByteArrayInputStream byteArrayInputStream) {
        return null;
    }

    public synchronized InstantiationError createInstantiationError(Short number, AttributedCharacterIterator attributedCharacterIterator, PrivilegedExceptionAction privilegedExceptionAction) {
        return null;
    }

    /**
     * Returns null, not a ReadOnlyBufferException instance.
     */
    public synchronized ReadOnlyBufferException readBufferError(ParsePosition parsePosition) {
        return null;
    }

    /**
     * Ignores all six parameters and returns null.
     */
    public CharConversionException createCharError(SignatureException signatureException, GeneralSecurityException generalSecurityException, ShortBuffer shortBuffer, ArrayIndexOutOfBoundsException arrayIndexOutOfBoundsException, FileReader fileReader, DateFormat dateFormat) {
        return null;
    }
}
