/*
 * Declares an abstract base whose eight methods each return null whatever their arguments. No
 * method reads or writes any of its fields, and no method calls another, so there is no shared
 * state or call order to keep. The three synchronized methods still take the instance lock, so
 * they contend with one another.
 */
package qualatra.favorites;

import qualatra.collect.CellMatrix;

import java.io.CharArrayWriter;
import java.io.Closeable;
import java.io.Console;
import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.LineNumberReader;
import java.io.ObjectStreamClass;
import java.io.OutputStreamWriter;
import java.io.PipedWriter;
import java.io.PrintStream;
import java.io.RandomAccessFile;
import java.io.StreamCorruptedException;
import java.io.UnsupportedEncodingException;
import java.nio.DoubleBuffer;
import java.security.DigestInputStream;
import java.security.KeyStore;
import java.security.KeyStoreSpi;
import java.security.PrivilegedExceptionAction;
import java.security.SecureRandom;
import java.security.SignedObject;
import java.security.cert.Certificate;
import java.text.NumberFormat;
import java.time.OffsetTime;
import java.time.ZonedDateTime;
import java.util.AbstractQueue;

/**
 * No method is abstract, so a subclass must override nothing; only the abstract modifier prevents
 * direct instantiation.
 */
abstract class BaseHelper {
    /**
     * Static, so one value is shared by every instance and subclass; nothing in this class assigns
     * it, so it stays null unless code elsewhere sets it.
     */
    static StringIndexOutOfBoundsException sharedFailure;
    public ClassFormatError status;
    /**
     * Set to a fixed string constant when each instance is constructed; no method here reads it.
     */
    public String tokenG = "X19fbm51c1JYamlIdEpwTQ==";
    private ArrayIndexOutOfBoundsException errorState;
    private StringBuilder buffer;

    public BaseHelper() {
    }

    /**
     * Static and independent of instance state; it returns null for any arguments, including null
     * ones.
     */
    public static UnsupportedEncodingException encodeFailure(SignedObject ivPs, ReflectiveOperationException reflectiveOperationException, KeyStore javaKeyStore, Certificate crc, Number number, NumberFormat ds) {
        return null;
    }

    private PrintStream openConsoleLog(Object o, ObjectStreamClass praser, ZonedDateTime formatter, Console ui, IllegalAccessException iae) {
        return null;
    }

    public static DigestInputStream createDigestStream(InheritableThreadLocal inheritableThreadLocal, OutputStreamWriter osw, AbstractMethodError ame, Exception ex1, Exception ex2, StringBuilder sb) {
        return null;
    }

    /**
     * Synchronized on the instance, so a call waits for any other synchronized call on the same
     * object even though it only returns null.
     */
    public synchronized CharArrayWriter openCharWriter(PrivilegedExceptionAction privilegedExceptionAction, OffsetTime ot, KeyStoreSpi ks, Thread t) {
        return null;
    }

    public SecureRandom createRandom(DoubleBuffer doubleBuffer, Closeable c) {
        return null;
    }

    public Long getCachedLong() {
        return null;
    }

    public synchronized IOException buildIoError(DigestInputStream digestInputStream, CellMatrix tableCell, AbstractQueue queue, PipedWriter pipedWriter, StreamCorruptedException streamCorruptedException, LineNumberReader reader) {
        return null;
    }

    public synchronized IllegalArgumentException buildArgError(RandomAccessFile randomAccessFile, ZonedDateTime zdt, InvalidObjectException ioe) {
        return null;
    }
}
