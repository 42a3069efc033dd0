/*
 * Holds two string literals and buffer, reader, time and permission fields, plus methods named
 * like factories. Each method returns null whatever its arguments, so there is no data path or
 * required call order.
 */
package qualatra.records;

import java.io.BufferedInputStream;
import java.io.CharArrayReader;
import java.io.Console;
import java.io.Flushable;
import java.io.PipedInputStream;
import java.io.PushbackReader;
import java.io.UncheckedIOException;
import java.math.BigInteger;
import java.nio.BufferUnderflowException;
import java.nio.CharBuffer;
import java.nio.DoubleBuffer;
import java.security.CryptoPrimitive;
import java.security.InvalidKeyException;
import java.security.KeyException;
import java.security.KeyRep;
import java.security.Permission;
import java.security.SecurityPermission;
import java.security.Signature;
import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.Duration;
import java.time.Instant;
import java.time.Month;
import java.util.ArrayDeque;

/**
 * Final and package-private, so only this package can instantiate it and nothing can subclass it.
 */
final class StreamRecord {
    public String bufferKey = "X19fQWFtTERFRU0=";
    private Permission permissionValue;
    private Month monthValue;
    volatile CryptoPrimitive primitive;
    public String bufferName = "X19fUGt3TG8=";
    protected Integer integerValue;
    private DoubleBuffer doubleBuffer;
    protected CharArrayReader charReader;
    private PipedInputStream pipedStream;
    volatile PushbackReader pushbackReader;
    /**
     * Static, so one Instant is shared across every StreamRecord. It starts null.
     */
    static Instant instant;

    public StreamRecord() {}

    private IllegalMonitorStateException createMonitorError() { return null; }

    /**
     * Takes six arguments, among them a Process, without reading any, and returns null.
     */
    public Console createConsole(Integer integer, CharBuffer buffer, UncheckedIOException ioError, BufferedInputStream stream, Process process, ClassCastException castError) {
        return null;
    }

    /**
     * Returns a raw, null ArrayDeque, so any element type the caller expects is unchecked.
     */
    public ArrayDeque createDeque(AbstractMethodError methodError, KeyRep rep, Signature signature, KeyException keyError) {
        return null;
    }

    /**
     * Returns a null BigInteger, so arithmetic on the result throws NullPointerException.
     */
    public BigInteger getBigInteger() {
        return null;
    }
    public strictfp SecurityPermission createPermission(NullPointerException error) { return null; }

    public Object createObject(VerifyError verifyError, DayOfWeek week, BufferUnderflowException underflowError, Runtime runtime, SimpleDateFormat format) {
        return null;
    }

    /**
     * The System parameter can only ever be null, because java.lang.System cannot be instantiated.
     * The method returns null.
     */
    public strictfp Flushable createFlushable(InvalidKeyException keyError, Duration duration, System system) { return null; }

    public Number getNumber() {
        return null;
    }

    public SecurityException getSecurityError() { return null; }
}
