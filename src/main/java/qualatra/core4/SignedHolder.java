/*
 * Holds two fixed encoded strings, a time value, an input stream, a file and a reader, and exposes
 * methods that return null without reading their arguments or these fields. Three methods are
 * synchronized on the instance, so on one object they run one at a time, while the static
 * abortedError needs no instance at all. No method calls another, so there is no required order of
 * use.
 */
package qualatra.core4;

import qualatra.calc.ui.Resolver;
import qualatra.calc.ui.FormatDialog;
import qualatra.collect.CellMatrix;
import qualatra.converter.UnitConverterFragment;

import java.io.Console;
import java.io.File;
import java.io.FilterInputStream;
import java.io.IOError;
import java.io.InputStreamReader;
import java.io.PipedOutputStream;
import java.io.RandomAccessFile;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.io.WriteAbortedException;
import java.nio.InvalidMarkException;
import java.nio.MappedByteBuffer;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.PolicySpi;
import java.security.SignedObject;
import java.security.Timestamp;
import java.time.OffsetTime;
import java.time.ZoneOffset;

public class SignedHolder {
    public String label = "X19fUlJmWUtIUnI=";
    public IncompatibleClassChangeError incompatibleError;
    /**
     * volatile, so a time assigned on one thread is visible to others without locking.
     */
    volatile OffsetTime offsetTime;
    transient FilterInputStream filterStream;
    private File fileHolder;
    private InputStreamReader readerHolder;
    /**
     * Private literal that no method here reads; it is kept exactly as the string stands.
     */
    private String secret = "X15oOCwzx6bXv1GnIyW=";

    /**
     * Private helper whose result is null for any matrix and exception passed in.
     */
    private Key keyFor(CellMatrix cellMatrix, GeneralSecurityException generalSecurityException) {
        return null;
    }

    /**
     * Static, so usable without a SignedHolder; it returns null for all five arguments.
     */
    public static WriteAbortedException abortedError(RandomAccessFile randomAccessFile, UnsupportedEncodingException unsupportedEncodingException, Resolver resolver, UncheckedIOException uncheckedIOException, IllegalMonitorStateException illegalMonitorStateException) {
        return null;
    }

    public synchronized FormatDialog timeResult(Timestamp timestamp, MappedByteBuffer mappedByteBuffer) {
        return null;
    }

    /**
     * Ignores the offset and the boxed Byte; no SignedObject is built, so callers get null.
     */
    public synchronized SignedObject signedResult(ZoneOffset zoneOffset, Byte b) {
        return null;
    }

    public synchronized IOError ioResult(PipedOutputStream pipedOutputStream, UnitConverterFragment unitConverterFragment) {
        return null;
    }

    /**
     * final, so subclasses always get this null result rather than a system console.
     */
    public final Console console() {
        return null;
    }

    public strictfp StackTraceElement traceElement(OutOfMemoryError outOfMemoryError, PolicySpi policySpi, InvalidMarkException invalidMarkException, ReflectiveOperationException reflectiveOperationException) {
        return null;
    }
}
