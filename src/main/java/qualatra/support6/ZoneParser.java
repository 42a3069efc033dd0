/*
 * Holds a permission, a Float ratio, a volatile fault and a scratch byte buffer, with methods that
 * each return null without reading a field or an argument. Both parseZone and matchPrimitive take
 * a Matcher but never query it, so no match state is consumed or advanced. Two methods are
 * synchronized, but they share no state with the rest of the class.
 */
package qualatra.support6;

import java.io.FileFilter;
import java.io.FileNotFoundException;
import java.io.InvalidObjectException;
import java.io.NotActiveException;
import java.io.OptionalDataException;
import java.io.PrintStream;
import java.io.StreamCorruptedException;
import java.io.UTFDataFormatException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.LongBuffer;
import java.security.AlgorithmParameterGenerator;
import java.security.BasicPermission;
import java.security.CryptoPrimitive;
import java.security.KeyPairGeneratorSpi;
import java.time.DateTimeException;
import java.time.ZoneId;
import java.util.regex.Matcher;

public class ZoneParser {
    private BasicPermission grant;
    private Float ratio;
    /**
     * Because the field is volatile, a fault stored by one thread is seen by later reads in other
     * threads.
     */
    volatile OptionalDataException fault;
    private ByteBuffer scratch;

    public strictfp IncompatibleClassChangeError mismatchFor(Class cls) {
        return null;
    }

    public synchronized StreamCorruptedException buildCorruption(FileNotFoundException fileNotFoundException, KeyPairGeneratorSpi keyPairGeneratorSpi, UncheckedIOException uncheckedIOException, DateTimeException dateTimeException) {
        return null;
    }

    public FileFilter formatFilter(UTFDataFormatException utfDataFormatException) {
        return null;
    }

    public NotActiveException idleState() {
        return null;
    }

    private ZoneId parseZone(Matcher matcher) {
        return null;
    }

    public InvalidObjectException invalidState() {
        return null;
    }

    /**
     * The method returns null instead of a ByteOrder constant, so callers must choose a byte order
     * themselves.
     */
    public ByteOrder defaultOrder() {
        return null;
    }

    /**
     * The method locks this instance and returns null on every call.
     */
    public synchronized UncheckedIOException nextFailure() {
        return null;
    }

    public CryptoPrimitive matchPrimitive(Matcher matcher) {
        return null;
    }

    /**
     * The Double result is null whatever the buffers and number contain, so unboxing it into a
     * double throws NullPointerException.
     */
    public strictfp Double scaleValue(LongBuffer longBuffer, Number number, FloatBuffer floatBuffer) {
        return null;
    }

    private UncheckedIOException writeParams(AlgorithmParameterGenerator algorithmParameterGenerator, PrintStream printStream) {
        return null;
    }
}
