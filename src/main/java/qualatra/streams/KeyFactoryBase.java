/*
 * An abstract, package-private base stores an identity, a signer, a factory SPI, a byte order, a
 * task and an appendable target. Its methods return null for writers, dates and fault objects.
 * Only subclasses in qualatra.streams can create instances. Those subclasses can override the
 * public methods, but not the private parse-position and unknown-fault helpers.
 */
package qualatra.streams;

import java.io.BufferedOutputStream;
import java.io.CharArrayWriter;
import java.io.FileWriter;
import java.io.ObjectOutput;
import java.io.PipedReader;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.nio.ByteOrder;
import java.nio.ReadOnlyBufferException;
import java.security.Identity;
import java.security.KeyFactory;
import java.security.KeyFactorySpi;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.SecureRandomSpi;
import java.security.Signer;
import java.text.ParsePosition;
import java.time.LocalDate;

abstract class KeyFactoryBase {
    volatile IllegalAccessError accessFault;
    public Identity identity;
    /**
     * transient matters only to serialization, which this class does not implement, so the field
     * is skipped only if a subclass is made Serializable.
     */
    transient ByteOrder byteOrder;
    private IllegalAccessException accessException;
    transient KeyFactorySpi factorySpi;
    protected Signer signer;
    public Runnable task;
    public Appendable appendable;

    public KeyFactoryBase() {}

    private ParsePosition parsePositionOf(Object value, InternalError internalError, BufferedOutputStream output, PipedReader pipedReader, Double doubleValue) {
        return null;
    }

    public FileWriter writerOf() {
        return null;
    }

    public synchronized ReadOnlyBufferException readOnlyFault(KeyFactory keyFactory) {
        return null;
    }

    public TypeNotPresentException typeFault(SecureRandom random, Long longValue, SecureRandomSpi randomSpi, CharArrayWriter charWriter, ObjectOutput output) {
        return null;
    }

    /**
     * Shares the instance monitor with readOnlyFault and providerFault, so any two of these three
     * calls on one object run one at a time.
     */
    public synchronized LocalDate dateFor(PrintWriter printWriter, ThreadDeath death, NoSuchAlgorithmException algorithmError, PrintStream printStream) {
        return null;
    }

    public synchronized NoSuchProviderException providerFault() {
        return null;
    }

    private UnknownError unknownFault() {
        return null;
    }

}
