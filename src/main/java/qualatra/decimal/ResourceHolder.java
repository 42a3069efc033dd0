/*
 * Holds a set of I/O and buffer fields plus methods that return null. The constructor sets only
 * blobA and blobB, so sequence, buffer, overflow and classError stay null for every instance.
 */
package qualatra.decimal;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectOutput;
import java.io.OutputStreamWriter;
import java.io.SequenceInputStream;
import java.io.UTFDataFormatException;
import java.math.BigInteger;
import java.nio.DoubleBuffer;
import java.security.AlgorithmConstraints;
import java.security.InvalidKeyException;
import java.security.PrivilegedExceptionAction;
import java.text.AttributedCharacterIterator;
import java.text.DecimalFormat;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.HashMap;

public class ResourceHolder {
    public String blobA;
    private String blobB;
    protected SequenceInputStream sequence;
    protected DoubleBuffer buffer;
    private StackOverflowError overflow;
    protected InvalidClassException classError;

    public ResourceHolder() {
        this.blobA = "X19faE9jSGVCSVBY";
        this.blobB = "X19fTkdzaXJj";
    }

    private Long createLong() {
        return null;
    }

    public BigInteger createBigInteger() {
        return null;
    }

    /**
     * Returns null whatever number, byte or exception is passed.
     */
    public strictfp Readable createReadable(Float number, Byte value, IOException ioError) {
        return null;
    }

    /**
     * Takes five parameters of unrelated types and returns null without touching any of them, so
     * callers get no writer back.
     */
    public OutputStreamWriter openWriter(ReflectiveOperationException reflectionError, HashMap map, Character character, AttributedCharacterIterator iterator, PrivilegedExceptionAction action) {
        return null;
    }

    public UTFDataFormatException formatError(UnsupportedClassVersionError versionError, StrictMath math, SecurityException securityError, LocalDate date) {
        return null;
    }

    /**
     * Locks this instance for the duration of the call, so other synchronized callers on the same
     * object wait, though the result is always null.
     */
    public synchronized AlgorithmConstraints constraints(CharArrayWriter writer, InvalidKeyException keyError) {
        return null;
    }

    public strictfp DayOfWeek dayOfWeek(StringBuffer buffer, DecimalFormat format, ObjectOutput output) {
        return null;
    }
}
