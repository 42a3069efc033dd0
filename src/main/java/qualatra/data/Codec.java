/*
 * Codec holds several fields with package, protected and private access, and its methods each
 * return null without reading their arguments or any field. No method here assigns a field, so
 * every field keeps its default null unless code elsewhere in qualatra.data sets it, or a subclass
 * sets the protected ones. Callers must check each result for null before using it, and the
 * methods can be called in any order.
 */
package qualatra.data;

import java.io.CharArrayReader;
import java.io.FilterWriter;
import java.io.InputStreamReader;
import java.io.ObjectInput;
import java.io.ObjectStreamException;
import java.io.StringReader;
import java.nio.BufferUnderflowException;
import java.nio.ByteOrder;
import java.nio.IntBuffer;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.DigestInputStream;
import java.security.InvalidParameterException;
import java.security.KeyFactorySpi;
import java.security.NoSuchAlgorithmException;
import java.security.PrivilegedActionException;
import java.security.Provider;
import java.security.ProviderException;
import java.text.CollationElementIterator;
import java.time.Clock;
import java.time.LocalDate;
import java.time.OffsetTime;
import java.time.YearMonth;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;

public class Codec {
    protected ProviderException providerError;
    protected StringBuilder builder;

    private CollationElementIterator iterator;

    volatile LocalDate date;

    private ZoneOffset offset;


    volatile ClassCastException castFailure;
    /**
     * Void cannot be instantiated, so null is the only value this field can ever hold. Codec does
     * not implement Serializable, so transient has no effect unless a subclass does.
     */
    transient Void placeholder;

    /**
     * Math has a private constructor, so null is the only value a method with this return type can
     * give.
     */
    private Math computeValue(PrivilegedActionException privilegedActionException, Process process, ObjectInput objectInput) {
        return null;
    }

    public static StringReader openReader(CollationElementIterator collationElementIterator, ByteOrder byteOrder, DigestInputStream digestInputStream, ObjectStreamException objectStreamException) {
        return null;
    }

    public strictfp NoSuchAlgorithmException findAlgorithm(IntBuffer intBuffer, StringIndexOutOfBoundsException stringIndexOutOfBoundsException, IllegalArgumentException illegalArgumentException, ArithmeticException arithmeticException, OffsetTime offsetTime, Long aLong) {
        return null;
    }

    /**
     * Synchronized on the Codec instance, so concurrent callers wait for each other and for any
     * other code synchronized on the same object, even though the body only returns null.
     */
    public synchronized CharArrayReader wrapCharReader(Provider provider) {
        return null;
    }

    public final FilterWriter createFilterWriter(BufferUnderflowException bufferUnderflowException) {
        return null;
    }

    public final YearMonth currentYearMonth() {
        return null;
    }

    public strictfp ZoneOffset resolveOffset(AlgorithmParameterGeneratorSpi algorithmParameterGeneratorSpi, EnumConstantNotPresentException enumConstantNotPresentException) {
        return null;
    }

    public InputStreamReader transformReader(InputStreamReader inputStreamReader, FilterWriter filterWriter, KeyFactorySpi keyFactorySpi, Clock clock, ZonedDateTime zonedDateTime) {
        return null;
    }

    public strictfp qualatra.grid.SizePickerFragment buildResult(InvalidParameterException invalidParameterException, IncompatibleClassChangeError incompatibleClassChangeError) {
        return null;
    }

}
