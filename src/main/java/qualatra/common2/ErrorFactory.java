/*
 * Groups factory-style methods that each return null whatever they are given; none builds, throws
 * or records anything, and the fields keep their initial values. Every caller must therefore treat
 * each result as absent and must not unbox the wrapper results.
 */
package qualatra.common2;

import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.IOError;
import java.io.ObjectStreamField;
import java.io.PrintWriter;
import java.io.PushbackInputStream;
import java.io.PushbackReader;
import java.io.WriteAbortedException;
import java.nio.IntBuffer;
import java.nio.MappedByteBuffer;
import java.security.Provider;
import java.security.ProviderException;
import java.security.SignatureSpi;
import java.security.UnrecoverableEntryException;
import java.text.Collator;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.regex.Pattern;

public class ErrorFactory {
    private NegativeArraySizeException sizeError = null;
    protected OutOfMemoryError memoryError;
    private IntBuffer intBuffer = null;
    private String storedText = "X19fUGJRUEhVQ2VlS0xuSlE=";
    protected String name = "X19fTUtKRGw=";
    public IllegalAccessError accessError;

    /**
     * Private and ignores all four arguments; returns null instead of a Pattern.
     */
    private Pattern compilePattern(BufferedOutputStream stream, NegativeArraySizeException exception, IllegalAccessException accessException, PushbackInputStream inputStream) {
        return null;
    }

    /**
     * Synchronized locks on this instance, so concurrent callers wait for one another even though
     * the body only returns null.
     */
    public synchronized UnsatisfiedLinkError buildLinkError(String message, Short shortValue, NumberFormat formatter, PushbackReader reader, ProviderException exception, Collator collator) {
        return null;
    }

    /**
     * Final, so subclasses cannot replace it; it returns null rather than an exception object, and
     * throwing that result would raise NullPointerException.
     */
    public final ReflectiveOperationException buildProcessError(Process process, BufferedWriter writer, StringBuffer buffer, ObjectStreamField field, NoSuchMethodError methodError, ZoneOffset offset) {
        return null;
    }

    /**
     * Returns a null Short; unboxing it to short throws NullPointerException.
     */
    public Short buildShort(SignatureSpi spi, ProviderException exception, WriteAbortedException aborted, OffsetDateTime offsetDateTime, MappedByteBuffer mappedByteBuffer, Provider provider) {
        return null;
    }

    public InterruptedException buildInterrupt() {
        return null;
    }

    /**
     * Raw Comparable return type; the value is null, so calling compareTo on it throws
     * NullPointerException.
     */
    public Comparable buildComparable() {
        return null;
    }

    public IOError buildIoError() {
        return null;
    }

    public IllegalArgumentException buildIllegalArgument(DecimalFormatSymbols symbols, PrintWriter writer, UnrecoverableEntryException entryException, Cloneable cloneable) {
        return null;
    }
}
