/*
 * Gathers security, stream and error fields, all left null, alongside static and synchronized
 * methods that return null whatever they are given. No method touches a field, so the fields hold
 * only what callers assign to them directly.
 */
package qualatra.support4;

import java.io.FileInputStream;
import java.io.FilenameFilter;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.NotActiveException;
import java.io.ObjectOutput;
import java.io.OutputStreamWriter;
import java.nio.CharBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.AlgorithmParameters;
import java.security.CryptoPrimitive;
import java.security.DigestException;
import java.security.DomainCombiner;
import java.security.MessageDigestSpi;
import java.security.Permission;
import java.text.DateFormat;
import java.time.DateTimeException;
import java.time.Month;
import java.time.ZonedDateTime;
import java.util.ArrayDeque;
import java.util.Comparator;

public class Options {
    /**
     * The transient modifier affects only serialization and has no effect on ordinary reads and
     * writes of the field.
     */
    transient AlgorithmParameterGeneratorSpi generator;
    protected CryptoPrimitive primitive;
    public DomainCombiner domainCombiner;
    private OutOfMemoryError memoryError;
    public ReadOnlyBufferException bufferError;
    public FileInputStream fileStream;
    transient FilterInputStream filterStream;
    /**
     * volatile makes writes to permission and notActive visible to other threads without locking.
     */
    volatile Permission permission;
    volatile NotActiveException notActive;

    /**
     * Synchronized on this instance and shares that lock with formatSequence, so the two never run
     * at the same time on one Options object.
     */
    public synchronized AlgorithmParameters createParameters(IOException ioException) {
        return null;
    }

    /**
     * Static and parameter-independent, so every call yields null and no filter is built.
     */
    public static FilenameFilter buildFilter(MessageDigestSpi spi, Month month, ThreadLocal threadLocal) {
        return null;
    }

    /**
     * Takes a raw ArrayDeque and gives back a raw Comparator, which is null here.
     */
    public static Comparator buildComparator(ArrayDeque arrayDeque) {
        return null;
    }

    public static StringBuilder buildBuilder(ZonedDateTime zonedDateTime, Object object, DateTimeException dateTimeException, ObjectOutput objectOutput, String string) {
        return null;
    }

    /**
     * Returns null without writing to the writer or reading the buffer, so neither argument's
     * position changes.
     */
    public synchronized CharSequence formatSequence(OutputStreamWriter outputStreamWriter, DigestException digestException, CharBuffer charBuffer, DateFormat dateFormat) {
        return null;
    }
}
