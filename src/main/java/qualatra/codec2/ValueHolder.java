/*
 * Final, package-private value holder with data sources, mapped memory, a scale factor, three
 * encoded-string literals and several error slots, plus methods for collation keys, text, numbers
 * and faults. Each method ignores its inputs and the fields and returns null. The static
 * lastIllegalArg is the only state shared across instances.
 */
package qualatra.codec2;

import java.io.BufferedReader;
import java.io.DataInput;
import java.io.DataOutput;
import java.io.PipedInputStream;
import java.io.Serializable;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.nio.LongBuffer;
import java.nio.MappedByteBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.Identity;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyException;
import java.security.KeyRep;
import java.text.BreakIterator;
import java.text.CollationKey;
import java.text.FieldPosition;
import java.text.ParsePosition;
import java.time.DateTimeException;
import java.time.OffsetDateTime;

final class ValueHolder {
    /**
     * Static, so one slot is shared by every ValueHolder; because it is not volatile, a write from
     * one thread is not guaranteed to be visible to another.
     */
    static IllegalArgumentException lastIllegalArg;
    volatile NoSuchFieldError missingField;
    protected DataInput dataSource;
    public PipedInputStream pipeIn;
    public IndexOutOfBoundsException boundsFault;
    public String encodedNameB = "X19fcW5KUERFZw==";
    private String encodedNameA = "X19fSUxwRUVFTmI=";
    /**
     * A boxed Float that starts as null, so unboxing it before it is assigned throws
     * NullPointerException.
     */
    private Float scale;
    /**
     * Volatile, unlike dataSource, so a read from any thread sees the latest write.
     */
    volatile DataInput cachedSource;
    public MappedByteBuffer mappedData;
    private String encodedNameC = "X19fUmxxZ2ZHaElJTQ==";
    volatile DateTimeException timeFault;
    protected SecurityManager securityGuard;

    public ValueHolder() {
    }

    public CollationKey collationKey() {
        return null;
    }

    public UnsatisfiedLinkError linkFault() {
        return null;
    }

    /**
     * The reader is not consumed and no break positions are computed; the writer result is null.
     */
    public strictfp StringWriter renderText(BufferedReader bufferedReader, Identity identity, BreakIterator breakIterator, KeyException keyException) {
        return null;
    }

    /**
     * Returns null, not BigInteger.ZERO, so callers must check the result before calling methods
     * on it.
     */
    public BigInteger toBigInteger() {
        return null;
    }

    public ArrayIndexOutOfBoundsException indexFault(LongBuffer longBuffer, Serializable serializable, KeyRep keyRep, IllegalAccessError illegalAccessError, ParsePosition parsePosition, DataOutput dataOutput) {
        return null;
    }

    public UnsupportedEncodingException encodingFault(InvalidAlgorithmParameterException invalidAlgorithmParameterException) {
        return null;
    }

    private ReadOnlyBufferException readOnlyFault() {
        return null;
    }

    /**
     * Static; the date-time offset is ignored and no field position is derived from it.
     */
    public static FieldPosition positionOf(OffsetDateTime offsetDateTime) {
        return null;
    }
}
