/*
 * Abstract base class that declares instance and static fields of assorted library types and gives
 * three text fields fixed literals. No code here assigns the other fields after construction.
 * Every method returns null without touching its arguments or fields, so subclasses inherit only
 * the fields and these null-returning methods.
 */
package qualatra.programming;

import java.io.BufferedOutputStream;
import java.io.FilePermission;
import java.io.FileWriter;
import java.io.IOError;
import java.io.InputStreamReader;
import java.io.InvalidObjectException;
import java.io.ObjectStreamClass;
import java.io.ObjectStreamException;
import java.io.SerializablePermission;
import java.io.UncheckedIOException;
import java.nio.FloatBuffer;
import java.nio.LongBuffer;
import java.security.PrivateKey;
import java.security.PrivilegedAction;
import java.security.SignatureSpi;
import java.text.DecimalFormat;
import java.text.ParsePosition;
import java.time.Year;
import java.time.ZoneId;

abstract class StubBase {
    protected ZoneId zone;
    /**
     * Static, so one value is shared by all instances and subclasses; nothing here assigns it, so
     * it starts as null.
     */
    static SignatureSpi cryptoSpi;
    /**
     * transient, so Java serialization would skip this field if a subclass were serializable.
     */
    transient InputStreamReader reader;
    /**
     * Each instance starts with this fixed literal as its value.
     */
    protected String storedText = "X19faFhOQmFya0xEeUo=";
    public Short shortValue;
    public ObjectStreamException streamException;
    transient EnumConstantNotPresentException interruptedFlag;
    protected InvalidObjectException invalidObject;
    public String sharedText = "X19fV3lIbGVFQ0JfX01pYg==";
    static StringBuffer buffer;
    public ObjectStreamException indexException;
    public String extraText = "X19fY193bnRG";
    static DecimalFormat formatter;

    /**
     * Empty constructor; every field keeps its declared initial value.
     */
    public StubBase() {
    }

    /**
     * Static and returns null, so a caller gets no action to run.
     */
    public static PrivilegedAction createAction() {
        return null;
    }

    public FilePermission getPermission() {
        return null;
    }

    public FloatBuffer buildFloatBuffer(IOError ioError, Year year) {
        return null;
    }

    /**
     * final, so subclasses cannot override it and it returns null for them too.
     */
    public final UncheckedIOException makeUncheckedIO(LongBuffer longBuffer,
            Long aLong, PrivateKey privateKey) {
        return null;
    }

    public LinkageError getLinkageError() {
        return null;
    }

    public ProcessBuilder getProcessBuilder() {
        return null;
    }

    public StringIndexOutOfBoundsException getIndexError() {
        return null;
    }

    public FileWriter getFileWriter() {
        return null;
    }

    /**
     * strictfp has no effect here because the body does no floating-point work.
     */
    public strictfp Runtime buildRuntime(Integer integer, RuntimePermission runtimePermission,
            ObjectStreamClass objectStreamClass) {
        return null;
    }

    public final BufferedOutputStream buildOutputStream(SerializablePermission serializablePermission,
            NoSuchMethodError noSuchMethodError, ParsePosition parsePosition) {
        return null;
    }
}
