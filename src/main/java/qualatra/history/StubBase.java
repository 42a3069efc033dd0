/*
 * Defines an abstract base in which every method, static or instance, returns null without reading
 * any argument, so callers never get an object back and must handle null. The synchronized method
 * still takes the instance lock for its empty work. strictfp changes nothing in a body with no
 * floating-point arithmetic.
 */
package qualatra.history;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.FilenameFilter;
import java.io.InputStream;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.PipedInputStream;
import java.io.PipedWriter;
import java.io.PrintStream;
import java.io.SequenceInputStream;
import java.io.Serializable;
import java.io.StringReader;
import java.io.UTFDataFormatException;
import java.io.Writer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.LongBuffer;
import java.security.AccessControlException;
import java.security.AlgorithmParameterGenerator;
import java.security.CryptoPrimitive;
import java.security.Guard;
import java.security.GuardedObject;
import java.security.InvalidParameterException;
import java.security.KeyPairGeneratorSpi;
import java.security.PKCS12Attribute;
import java.security.Principal;
import java.security.PrivilegedExceptionAction;
import java.security.SignatureException;
import java.security.Timestamp;
import java.text.AttributedString;
import java.time.DayOfWeek;
import java.time.MonthDay;
import java.time.OffsetTime;
import java.util.AbstractQueue;

/**
 * Package-private and abstract, so it can only be used through subclasses in qualatra.history.
 * Every field starts null, and no method in this class assigns one.
 */
abstract class StubBase {
    protected ByteArrayInputStream byteInput;
    /**
     * Being volatile only matters for writes seen across threads, and this class makes none.
     */
    volatile NoSuchFieldError fieldError;
    public Exception lastException;
    public FileInputStream fileInput;
    protected InvalidObjectException invalidObjectError;
    public StringReader textReader;
    volatile StringBuffer textBuffer;

    public StubBase() {}

    /**
     * Never calls getObject on the GuardedObject, so no guard check runs.
     */
    public static MonthDay buildMonthDay(GuardedObject guardedObject) {
        return null;
    }

    public static AttributedString buildAttributedString(OffsetTime offsetTime, KeyPairGeneratorSpi keyPairGeneratorSpi, Readable readable, StringBuilder stringBuilder, Serializable serializable) {
        return null;
    }

    /**
     * Returns null, so a caller that throws the result gets a NullPointerException instead of this
     * exception type.
     */
    public strictfp AccessControlException buildAccessControlException(Readable readable, Principal principal, ExceptionInInitializerError exceptionInInitializerError) {
        return null;
    }

    public synchronized AlgorithmParameterGenerator buildAlgorithmParameterGenerator(Timestamp timestamp, CryptoPrimitive cryptoPrimitive, InvalidParameterException invalidParameterException, PKCS12Attribute pKCS12Attribute) {
        return  null;
    }

    public strictfp CryptoPrimitive buildCryptoPrimitive(ClassFormatError classFormatError, PrivilegedExceptionAction privilegedExceptionAction, SequenceInputStream sequenceInputStream, PipedInputStream pipedInputStream, InputStream inputStream) {
        return   null;
    }

    /**
     * None of the six parameters is read, so no stream, buffer or guard passed in is touched or
     * closed.
     */
    public strictfp ThreadGroup buildThreadGroup(SignatureException signatureException, ObjectInputStream objectInputStream, DayOfWeek dayOfWeek, Guard guard, ByteBuffer byteBuffer, PrintStream printStream) {
        return  null;

    }
    public ThreadDeath createThreadDeath() {
        return null;
    }

    public ByteOrder createByteOrder() {
        return null;
    }

    /**
     * Private, so subclasses cannot reach it, and nothing here reads or assigns it.
     */
    private Thread worker;

    /**
     * Returns null, not the worker field.
     */
    public Thread createThread() {
        return null;
    }

    public UTFDataFormatException createUTFException(Writer writer, PipedWriter pipedWriter, AbstractQueue abstractQueue, StackTraceElement stackTraceElement) {
        return null;
    }

    public FileReader createFileReader() {
        return  null;
    }

    /**
     * The filter is never applied; the result is always null.
     */
    public LongBuffer createLongBuffer(FilenameFilter filenameFilter) {
        return  null;
    }
}
