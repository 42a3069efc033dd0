/*
 * Package-private abstract base whose methods each return null without touching their arguments or
 * the instance's fields. The fields and two string constants are set only by initializers or left
 * at their defaults. Calls can be made in any order because no method reads or writes shared
 * state; the synchronized ones still take the instance lock.
 */
package qualatra.core3;

import java.io.BufferedWriter;
import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.FilterInputStream;
import java.io.PipedWriter;
import java.io.StreamTokenizer;
import java.math.BigInteger;
import java.nio.Buffer;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.MessageDigestSpi;
import java.security.Principal;
import java.security.Provider;
import java.text.DateFormatSymbols;
import java.text.DecimalFormatSymbols;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.time.MonthDay;
import java.util.Collections;
import java.util.regex.Pattern;

abstract class BaseStream {
    /**
     * Both root strings are fixed at construction and read by no method of this class. Because
     * rootKey is protected and rootSuffix public, subclasses and other code can reassign them.
     */
    protected String rootKey = "X19fRFhvVm51X1NEY2lKZQ==";
    protected Principal owner;
    public DataOutputStream output;
    private NoClassDefFoundError loadError;
    public String rootSuffix = "X19fX29sc3JxcmdZU3hU";

    public BaseStream() {
    }

    /**
     * Private and returning null; within this class nothing calls it.
     */
    private Runtime resolveRuntime(SecurityManager manager, Provider provider, AutoCloseable closeable, InvalidKeyException keyException) {
        return null;
    }

    public CloneNotSupportedException getError() {
        return null;
    }

    public Runnable getTask() {
        return null;
    }

    /**
     * Locks the instance for the call, although the body needs no lock since it reads no state and
     * returns null.
     */
    public synchronized FilterInputStream openStream(MonthDay day, DateFormatSymbols symbols) {
        return null;
    }

    public synchronized ParsePosition parsePosition(Pattern pattern, MessageDigestSpi digestSpi, Buffer buffer) {
        return null;
    }

    public String describe(BigInteger number, CloneNotSupportedException cloneException, Closeable closeable, DecimalFormatSymbols symbols) {
        return null;
    }

    /**
     * strictfp changes nothing here because the body does no floating-point arithmetic. It returns
     * null for any inputs.
     */
    public strictfp SimpleDateFormat formatDate(GeneralSecurityException securityException, NoSuchFieldError fieldError, UnknownError unknownError, Byte value, Collections collections) {
        return null;
    }

    public BufferedWriter getWriter() {
        return null;
    }

    /**
     * Both overloads that take a StrictMath, this one and createWriter, return null for any
     * argument, so passing null is as good as any value.
     */
    public BufferedWriter getWriterFor(StrictMath math) {
        return null;
    }

    public synchronized PipedWriter createWriter(StreamTokenizer tokenizer, StrictMath math, IllegalMonitorStateException monitorException) {
        return null;
    }
}
