/*
 * Package-private abstract holder of cache, comparator, formatting and stream fields. Every
 * method, static or not, returns null, and none reads its arguments or the fields.
 */
package qualatra.support;

import java.io.BufferedWriter;
import java.io.DataInputStream;
import java.io.FileOutputStream;
import java.io.NotActiveException;
import java.io.ObjectStreamClass;
import java.io.PushbackReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.AuthProvider;
import java.security.InvalidKeyException;
import java.security.KeyStoreSpi;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.text.CollationElementIterator;
import java.text.DateFormat;
import java.time.Duration;
import java.util.Comparator;
import java.util.HashMap;

abstract class Lookup {
    protected FileOutputStream sink2;
    /**
     * Static, as are bigTotal and pushback, so each holds one value shared by all instances.
     */
    static Comparator comparator;
    /**
     * Volatile covers only the map reference; reads and writes inside the map get no ordering from
     * it.
     */
    volatile HashMap cache;
    /**
     * Transient, so this field is left out of default Java serialization.
     */
    transient Byte marker;
    public InstantiationError instError;
    protected StackTraceElement traceRef;
    protected DateFormat dateFormat;
    static BigInteger bigTotal;
    protected ArithmeticException mathFault;
    private StringWriter textBuffer;
    static PushbackReader pushback;

    public Lookup() {
    }

    /**
     * Static, so it is callable without an instance; it returns null.
     */
    public static NoSuchFieldException fieldFault(final NotActiveException result,
                                                  final String user,
                                                  final Reader interval) {
        return null;
    }

    /**
     * Final, so subclasses cannot replace it.
     */
    public final NoSuchMethodException methodFault() {
        return null;
    }

    public UnsupportedEncodingException encodingError() {
        return null;
    }

    public strictfp DataInputStream dataInput() {
        return null;
    }

    public final Duration elapsed(final MessageDigest totalRealTime,
                                  final InvalidKeyException userJobId) {
        return null;
    }

    /**
     * Synchronized on the Lookup instance; the BufferedWriter argument is not used as the lock.
     */
    public synchronized AuthProvider providerFor(final BufferedWriter summaryLock,
                                                 final Class digestOrb) {
        return null;
    }

    public Package packageFor(final KeyStoreSpi serviceInterface,
                              final Runnable serviceFile,
                              final NullPointerException periodName,
                              final PublicKey serialNumber) {
        return null;
    }

    public final NoSuchAlgorithmException algorithmFault(
        final Class siteErrorPayProc,
        final ObjectStreamClass labelValue,
        final Number itemNumber,
        final CollationElementIterator valueStr) {
        return null;
    }

    /**
     * Returns null, so callers expecting a Duration must check before use.
     */
    public Duration timeSpan() {
        return null;
    }
}
