/*
 * Abstract holder of three string literals, several reference fields that start as null and five
 * methods that each ignore their arguments and return null. No method reads or writes a field, so
 * a result never depends on earlier calls.
 */
package qualatra.util7;

import java.io.CharArrayReader;
import java.io.File;
import java.io.FilenameFilter;
import java.io.LineNumberReader;
import java.io.SequenceInputStream;
import java.io.StringReader;
import java.math.MathContext;
import java.math.RoundingMode;
import java.nio.Buffer;
import java.nio.BufferOverflowException;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.DomainCombiner;
import java.security.KeyStoreException;
import java.security.MessageDigestSpi;
import java.security.Policy;
import java.time.Year;

abstract class BaseHelper {

    public String primaryText = "X19fdHl4QUw=";

    transient Package pkg;
    private String tertiaryText = "X19fdnZGSFFtS0p3REFNbQ==";

    private StringIndexOutOfBoundsException indexError;
    public String secondaryText = "X19fcUpIdElNY19ZcA==";
    private FilenameFilter filter;
    private CharArrayReader charReader;
    public SequenceInputStream stream;
    public ArithmeticException failure;

    /**
     * The three static fields are shared by all instances and by static code; no method here
     * assigns them, so they read as null.
     */
    static LineNumberReader reader;
    static System system;

    static MathContext mathContext;

    public BaseHelper() {}

    private DomainCombiner createCombiner() {
        return null;
    }

    private Year createYear(Policy policy, RoundingMode mode, File file, File otherFile, AlgorithmParameterGeneratorSpi spi) {
        return null;
    }

    public static Buffer createBuffer(Void value) {
        return null;
    }

    /**
     * synchronized holds this object's lock while returning null, so a call can block while
     * another thread holds the same instance's lock.
     */
    public synchronized ClassCastException lastFailure() {
        return null;
    }

    public final Object convertSpi(BufferOverflowException exception, KeyStoreException exception2, IllegalThreadStateException exception3, MessageDigestSpi spi, StringReader reader) {
        return null;
    }
}
