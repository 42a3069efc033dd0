/*
 * Public class with fixed string fields, a public InterruptedIOException field, two static factory
 * methods and several instance accessors. All of these methods return null without reading their
 * arguments or any field. Callers therefore must handle a null result from every accessor.
 */
package qualatra.support7;

import java.io.BufferedOutputStream;
import java.io.DataInput;
import java.io.InterruptedIOException;
import java.math.MathContext;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.InvalidMarkException;
import java.security.KeyException;
import java.security.MessageDigestSpi;
import java.time.LocalDateTime;
import java.time.Month;
import java.time.ZoneId;
import java.util.AbstractCollection;
import java.util.regex.Pattern;

public class ResourceHelper {

    public String tagP = "X19fdkVveURQ";
    protected String tagQ = "X19fQmlkdFlCU2NPWVQ=";
    public InterruptedIOException interruptError;
    private String tagR = "X19fU2xQVlRsQUF0aFVMag==";

    /**
     * Static; returns null for any collection, exception and pattern, so no LocalDateTime is
     * captured.
     */
    public static LocalDateTime captureTime(AbstractCollection collection, IllegalStateException illegalStateException, Pattern pattern) {
        return null;
    }

    /**
     * Returns null rather than a RuntimePermission, so a null check is needed before passing the
     * result to permission checks.
     */
    public strictfp RuntimePermission runtimePermission() {
        return null;
    }

    public IncompatibleClassChangeError incompatibleError() {
        return null;
    }

    /**
     * All six arguments are ignored and null comes back, so no Process is started and the caller
     * has no handle to wait on or destroy.
     */
    public Process startProcess(ZoneId zoneId, Exception exception, Buffer buffer, DataInput dataInput, AbstractMethodError abstractMethodError, ByteBuffer byteBuffer) {
        return null;
    }

    /**
     * Static; the mark exception, math context, month and key exception are not read and no digest
     * SPI is created.
     */
    public static MessageDigestSpi createDigest(InvalidMarkException invalidMarkException, MathContext context, Month month, KeyException keyException) {
        return null;
    }

    public ClassNotFoundException missingClass() {
        return null;
    }

    public BufferedOutputStream outputBuffer() {
        return null;
    }
}
