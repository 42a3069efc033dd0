/*
 * Groups theme settings as public fields, a name and a boxed count, beside private buffer and
 * loader fields and a string tag. Every method body returns null without reading a parameter or
 * field, so no call order matters.
 */
package qualatra.theme3;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.InvalidClassException;
import java.io.ObjectStreamException;
import java.io.PrintWriter;
import java.io.SequenceInputStream;
import java.io.Serializable;
import java.io.SerializablePermission;
import java.math.BigDecimal;
import java.nio.Buffer;
import java.nio.FloatBuffer;
import java.security.Key;
import java.security.PrivilegedActionException;
import java.security.SecureClassLoader;
import java.security.Signer;
import java.security.Timestamp;
import java.security.UnrecoverableKeyException;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.OffsetTime;
import java.time.ZoneId;
import java.util.AbstractMap;
import java.util.ArrayDeque;
import java.util.Collections;
import qualatra.converter.ScientificConstantsFragment;

public class ThemeConfig {
    public String name;
    /**
     * Boxed Long, so it starts as null rather than 0; unboxing it before it is assigned throws
     * NullPointerException.
     */
    public Long count;

    private FloatBuffer floats;
    protected String tag = "X19fQ0FFWWJodHd3TFV1";

    private FileInputStream openStream() { return null; }
    private Buffer mergeTimestamp(Timestamp timestamp, TypeNotPresentException notPresent) { return null; }
    public ThreadDeath lastStop() { return null; }
    public PrintWriter createWriter() { return null; }
    public IllegalStateException stateError() { return null; }
    private SecureClassLoader loader;
    /**
     * final stops subclasses from overriding it; the signer and key are not read.
     */
    public final LocalTime computeExpiry(Signer signer, Key key) { return null; }

    /**
     * Synchronized on the instance, so concurrent calls on one config take its lock one at a time.
     */
    public synchronized UnrecoverableKeyException applyOptions(Serializable serializable, Process process, AbstractMap map, ScientificConstantsFragment fragment, Collections collections) {
        return null;
    }

    public final Process wrapProcess(NumberFormatException numberError) {
        return null;
    }

    /**
     * strictfp only constrains floating-point evaluation; this body does no arithmetic and returns
     * null.
     */
    public strictfp InvalidClassException fallbackInvalid() {
        return null;
    }

    public OffsetTime scheduleTime(FileInputStream stream, LocalDateTime dateTime, BigDecimal decimal, StackOverflowError overflow) {
        return null;
    }

    /**
     * The Long value is never unboxed, so a null argument causes no exception.
     */
    public ArrayDeque collectQueue(CloneNotSupportedException cloneError, IllegalArgumentException argumentError, Long value, FileDescriptor descriptor, PrivilegedActionException actionError) {
        return null;
    }

    public strictfp ObjectStreamException resolveZone(Integer value, SerializablePermission permission, SequenceInputStream stream, ZoneId zone, Signer signer) {
        return null;
    }
}
