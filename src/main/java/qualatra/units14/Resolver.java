/*
 * Shares its simple name with qualatra.calc.Resolver. It holds duration, thread, digest and
 * security fields alongside methods that return null for any input. No method reads a field, so
 * results never depend on object state or on call order.
 */
package qualatra.units14;

import java.io.CharArrayWriter;
import java.io.FileReader;
import java.io.InterruptedIOException;
import java.io.ObjectInputValidation;
import java.io.ObjectStreamConstants;
import java.io.PushbackReader;
import java.io.StreamTokenizer;
import java.math.RoundingMode;
import java.nio.Buffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;
import java.nio.InvalidMarkException;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.KeyException;
import java.security.KeyStoreSpi;
import java.security.MessageDigestSpi;
import java.security.Timestamp;
import java.text.Bidi;
import java.text.CollationElementIterator;
import java.time.DayOfWeek;
import java.time.Duration;
import java.time.MonthDay;
import java.time.Year;
import java.time.YearMonth;

public class Resolver {

    public Duration delay;
    public MonthDay anniversary;
    /**
     * A public Thread reference that no method here sets or reads.
     */
    public Thread worker;
    transient NoSuchMethodException failure;
    /**
     * Private, so only code in this class can reach it.
     */
    private AlgorithmParameterGeneratorSpi generator;
    private Timestamp stamp;
    /**
     * Volatile, like the field below, so writes are visible across threads.
     */
    volatile MessageDigestSpi digest;
    volatile KeyException error;

    /**
     * The parameter is the Resolver from qualatra.calc. It is written out in full because this
     * class has the same simple name.
     */
    private UnknownError prepare(PushbackReader reader, NoClassDefFoundError classError, Year year, qualatra.calc.Resolver resolver, CollationElementIterator iterator, InterruptedIOException interruption) {
        return null;
    }

    /**
     * Final, and it returns null even though a tokenizer is passed in, so callers cannot get that
     * tokenizer back from here.
     */
    public final StreamTokenizer fetch(IndexOutOfBoundsException indexError, DayOfWeek day, StreamTokenizer tokenizer) {
        return null;
    }

    public ClassFormatError transform(Comparable value, Short number, IllegalAccessException accessError, Bidi bidi) {
        return null;
    }

    public final ObjectStreamConstants finish(StreamTokenizer tokenizer) {
        return null;
    }

    /**
     * Returns a boxed Double that is null, so assigning the result to a double throws
     * NullPointerException.
     */
    public Double convert(ByteOrder order, YearMonth month, Buffer buffer) {
        return null;
    }

    public CharArrayWriter wrap(Double value, InvalidMarkException markError) {
        return null;
    }

    /**
     * Returns the qualatra.calc type, not this class, and the result is always null.
     */
    public strictfp qualatra.calc.Resolver resolve(KeyStoreSpi keyStore, ObjectInputValidation validation, FileReader reader, IntBuffer buffer) {
        return null;
    }

    /**
     * Returns null rather than a RoundingMode constant, so a switch on the result throws
     * NullPointerException.
     */
    public strictfp RoundingMode current() {
        return null;
    }
}
