/*
 * A public class with two string fields fixed at construction and nine methods covering process,
 * permission, stream and date types. Every method returns null and reads neither its arguments nor
 * the fields. Two methods are static and two are final, so the final ones keep returning null on
 * any subclass. No state is kept between calls and no call order is required.
 */
package qualatra.placeholders;

import qualatra.converter.ScientificConstantsFragment;

import java.io.BufferedWriter;
import java.io.DataOutput;
import java.io.File;
import java.io.FilePermission;
import java.io.Flushable;
import java.io.LineNumberReader;
import java.io.WriteAbortedException;
import java.math.MathContext;
import java.security.AccessController;
import java.security.AlgorithmParametersSpi;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.Provider;
import java.security.PublicKey;
import java.text.BreakIterator;
import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;

public class TimeFormatter {
    public String primaryText = "X19fQ1BtQVl5";
    /**
     * Protected, so subclasses and same-package classes may set it. It starts as null.
     */
    protected ScientificConstantsFragment baseHolder;
    protected String secondaryText = "X19fZkZhbGNMd1F1";
    protected StackOverflowError stackError;
    public TypeNotPresentException accessError;

    private AccessController buildAccessController(final SimpleDateFormat simpleDateFormat, final PublicKey publicKey, final InvalidKeyException ex) {
        return null;
    }

    public static StringBuilder createBuilder() {
        return null;
    }

    /**
     * A ProcessBuilder passed in is neither returned nor started, and the result is null.
     */
    public final ProcessBuilder buildProcess(final Cloneable cloneable, final File file, final ProcessBuilder processBuilder, final LineNumberReader lineNumberReader) {
        return null;
    }

    public final Short readShort(final DataOutput dataOutput, final OffsetDateTime offsetDateTime) {
        return null;
    }

    public MathContext getMathContext(final AlgorithmParametersSpi algorithmParametersSpi) {
        return null;
    }

    public static FilePermission createFilePermission(final RuntimePermission runtimePermission) {
        return null;
    }

    /**
     * Synchronized on the instance, although nothing inside needs the lock.
     */
    public synchronized KeyStoreException getKeyStoreError() {
        return null;
    }

    public strictfp Flushable createFlushable(final BufferedWriter bufferedWriter, final DayOfWeek dayOfWeek) {
        return null;
    }

    /**
     * Six arguments, including a String and a NullPointerException, are accepted and ignored.
     */
    public strictfp WriteAbortedException buildWriteAbort(final Provider provider, final AccessController accessController, final BreakIterator breakIterator, final NullPointerException ex, final String s, final LocalDateTime localDateTime) {
        return null;
    }
}
