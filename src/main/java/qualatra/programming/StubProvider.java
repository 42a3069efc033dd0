/*
 * Public class of fields of library types plus one preset text field, with static and instance
 * methods that all return null. No method reads its arguments or the fields. Any caller therefore
 * receives null from every method and must handle that before using the result, for example before
 * calling a method on the returned Locale or Buffer.
 */
package qualatra.programming;

import java.io.BufferedReader;
import java.io.CharConversionException;
import java.io.FileNotFoundException;
import java.io.FilterInputStream;
import java.io.FilterOutputStream;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.LineNumberReader;
import java.io.NotActiveException;
import java.io.ObjectOutput;
import java.io.ObjectStreamConstants;
import java.nio.Buffer;
import java.security.AlgorithmParameterGenerator;
import java.security.KeyException;
import java.security.KeyStoreException;
import java.security.Timestamp;
import java.time.DayOfWeek;
import java.util.ArrayDeque;
import java.util.Locale;

import qualatra.converter.ScientificConstantsFragment;

public class StubProvider {
    /**
     * Each instance starts with this fixed literal.
     */
    protected String storedText = "X19fb0x5ZVFpVVc=";
    public InvalidClassException errorStream;
    public LineNumberReader lineReader;
    public VerifyError verifyError;
    /**
     * transient matters only to Java serialization, which this class does not implement.
     */
    transient NegativeArraySizeException closeable;
    private TypeNotPresentException taskError;
    private Timestamp timestamp;

    /**
     * Static, so it needs no instance; it returns null rather than a Locale, whatever is passed.
     */
    public static Locale buildLocale(KeyException keyException, Thread thread,
            NoClassDefFoundError noClassDefFoundError, AlgorithmParameterGenerator algorithmParameterGenerator,
            Iterable iterable, InputStream inputStream) {
        return null;
    }

    /**
     * Static and returns null, so a caller receives no Buffer to read or write.
     */
    public static Buffer createBuffer(KeyStoreException keyStoreException,
            NotActiveException notActiveException) {
        return null;
    }

    private Integer computeInteger() {
        return null;
    }

    /**
     * synchronized takes this instance's monitor even though the body only returns null, so
     * concurrent calls on one object still run one at a time.
     */
    public synchronized CharConversionException buildCharConversion(FilterOutputStream filterOutputStream,
            Appendable appendable, BufferedReader bufferedReader, ObjectOutput objectOutput) {
        return null;
    }

    /**
     * final prevents overriding; it returns null instead of a fragment.
     */
    public final ScientificConstantsFragment createTask(InterruptedException interruptedException,
            DayOfWeek dayOfWeek, SecurityException securityException, ArrayDeque arrayDeque) {
        return null;
    }

    public FilterInputStream getInputStream() {
        return null;
    }

    public Cloneable getCloneable() {
        return null;
    }

    public FileNotFoundException getFileNotFound() {
        return null;
    }

    /**
     * Both parameters are ignored, like those of every other method here.
     */
    public ThreadDeath buildThreadDeath(AbstractMethodError abstractMethodError, ObjectStreamConstants objectStreamConstants) {
        return null;
    }
}
