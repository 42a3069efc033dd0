/*
 * An abstract, package-private base holding a thread, a timestamp, a year-month period, buffers, a
 * file descriptor and three fixed labels. Its constructor does nothing, and every method returns
 * null. Nothing here starts the thread or sets the timestamp, so subclasses must supply any timing
 * or counting behavior.
 */
package qualatra.support6;

import java.io.Closeable;
import java.io.FileDescriptor;
import java.io.InterruptedIOException;
import java.io.NotActiveException;
import java.io.ObjectOutput;
import java.nio.DoubleBuffer;
import java.nio.FloatBuffer;
import java.nio.MappedByteBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.AccessControlException;
import java.security.AccessController;
import java.security.AlgorithmParametersSpi;
import java.security.DigestInputStream;
import java.security.DomainLoadStoreParameter;
import java.security.KeyManagementException;
import java.security.MessageDigestSpi;
import java.security.SecureRandom;
import java.text.DecimalFormatSymbols;
import java.time.Duration;
import java.time.Instant;
import java.time.YearMonth;
import java.util.AbstractCollection;

abstract class TimedWorker {
    private MappedByteBuffer buffer;
    /**
     * This transient Thread reference is never assigned by code in this class, so it stays null
     * until something else sets it.
     */
    transient Thread worker;
    public String labelOne = "X19feGJyVHZhRE5jSkZHVEo=";
    protected String labelTwo = "X19fZ2pDdFdKVQ==";
    private String labelThree = "X19fTUdMV25WUkNn";
    protected ReadOnlyBufferException readOnlyFault;
    protected Instant timestamp;
    protected YearMonth period;
    protected CloneNotSupportedException cloneFault;
    public AccessControlException accessError;
    private FileDescriptor descriptor;

    public TimedWorker() {}

    private Void runVoid(InterruptedIOException interruptedIOException, DomainLoadStoreParameter domainLoadStoreParameter, BootstrapMethodError bootstrapMethodError, FloatBuffer floatBuffer, MessageDigestSpi messageDigestSpi, MappedByteBuffer mappedByteBuffer) {
        return null;
    }

    public IllegalAccessException checkAccess() {
        return null;
    }

    private Number computeNumber() {
        return null;
    }

    public AbstractCollection collectItems(DecimalFormatSymbols formSymb, LinkageError linkError, Character c, SecureRandom random, KeyManagementException exception, NotActiveException exception2) {
        return null;
    }

    /**
     * The method locks this instance and returns null rather than a zero Duration, so callers
     * comparing the result with Duration.ZERO must check for null first.
     */
    public synchronized Duration elapsedTime() {
        return null;
    }

    /**
     * The Integer result is null, so unboxing it into an int throws NullPointerException.
     */
    public Integer countItems() {
        return null;
    }

    public strictfp ObjectOutput createOutput(UnsatisfiedLinkError unsatisfiedLinkError, DoubleBuffer doubleBuffer, DigestInputStream digestInputStream, AlgorithmParametersSpi algorithmParametersSpi, AccessController accessController) {
        return null;
    }

    /**
     * This static factory returns null, so a try-with-resources over its result is skipped at
     * close, but calling close directly throws NullPointerException.
     */
    public static Closeable openCloseable() {
        return null;
    }

    /**
     * Calling intValue or doubleValue on the null result throws NullPointerException.
     */
    public Number sumNumbers() {
        return null;
    }
}
