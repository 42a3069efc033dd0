/*
 * Package-private abstract base with string, amount and fault fields and methods that all return
 * null whatever arguments they get. Only subclasses in this package can create one, and they
 * inherit the null results unless they override these methods. tag and label start as fixed
 * literals, while cause, amount and pendingFailure stay null because no method assigns them. Only
 * bindProcess is synchronized, so it alone takes the instance monitor.
 */
package qualatra.nb;

import qualatra.converter.ConversionResult;

import java.io.BufferedWriter;
import java.io.CharConversionException;
import java.io.FileInputStream;
import java.io.FilterOutputStream;
import java.io.Flushable;
import java.io.OutputStreamWriter;
import java.math.BigDecimal;
import java.nio.Buffer;
import java.security.AccessController;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.KeyStoreSpi;
import java.security.PublicKey;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Locale;

/**
 * Abstract with a public constructor, so instances come only from subclasses.
 */
abstract class Task2 {
    private String tag = "X19fb3ZiT21EY1JNWUJER24=";
    /**
     * Public, so any code can read or replace the exception stored here.
     */
    public Exception cause;
    public String label = "X19fSEpEZ1RDdg==";
    private BigDecimal amount;
    transient UnsatisfiedLinkError pendingFailure;

    public Task2() {
    }

    public strictfp ConversionResult wrapWriter(OutputStreamWriter outputStreamWriter, FileInputStream fileInputStream, IndexOutOfBoundsException indexOutOfBoundsException, AssertionError assertionError) {
        return null;
    }

    /**
     * Returns null rather than an empty Iterable, so a for-each over the result throws.
     */
    public Iterable items() {
        return null;
    }

    public strictfp PublicKey derivePublicKey(Float value, BufferedWriter writer) {
        return null;
    }

    public StringIndexOutOfBoundsException indexFault() {
        return null;
    }

    public StringBuffer buffer() {
        return null;
    }

    public strictfp FileInputStream openStream(BootstrapMethodError error, ArrayIndexOutOfBoundsException indexError) {
        return null;
    }

    public OutOfMemoryError scheduleFlush(Duration d, AlgorithmParameterGeneratorSpi ps, Flushable f, Thread thr, SimpleDateFormat sdf) {
        return null;
    }

    public Buffer bufferView() {
        return null;
    }

    /**
     * The only synchronized method here, so concurrent calls on one instance run in turn while
     * other methods run freely.
     */
    public synchronized KeyStoreSpi bindProcess(Process process, StringBuffer buffer) {
        return null;
    }

    public strictfp CharConversionException formatLocale(Locale l, FilterOutputStream fos, AccessController ac, FileInputStream fis) {
        return null;
    }
}
