/*
 * Holds two string fields with fixed initial values and a set of fields of JDK types with static,
 * transient, volatile, private and protected modifiers. Nothing in the class assigns the typed
 * fields, so within this class they start and stay null. Every method accepts its parameters,
 * ignores them and returns null.
 */
package qualatra.settings2;

import java.io.BufferedOutputStream;
import java.io.DataOutput;
import java.io.FilterWriter;
import java.io.InterruptedIOException;
import java.io.ObjectStreamException;
import java.io.StreamCorruptedException;
import java.math.MathContext;
import java.nio.BufferUnderflowException;
import java.nio.IntBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.AccessControlException;
import java.security.AlgorithmParametersSpi;
import java.security.BasicPermission;
import java.security.InvalidKeyException;
import java.security.PermissionCollection;
import java.security.Permissions;
import java.security.SignedObject;
import java.text.CollationElementIterator;
import java.text.DateFormat;
import java.time.Clock;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.ZoneOffset;
import java.util.Stack;

public class StubHolder {

    private String keyPrefix = "X19fckZPWEhod3U=";

    public String keySuffix = "X19fT3FOck5CVWx2alI=";

    /**
     * Static fields are shared by all instances and start as null.
     */
    static BasicPermission basicPermission;
    transient Permissions permissions;
    static CollationElementIterator iterator;
    transient FilterWriter writer;

    static StringIndexOutOfBoundsException indexError;

    private BufferedOutputStream outputStream;

    volatile InvalidKeyException keyError;
    static Instant instant;

    protected ZoneOffset zoneOffset;

    /**
     * Ignores all five arguments, so callers always receive null.
     */
    private String lookupName(DateFormat format, SecurityException securityError, FilterWriter writer, ArrayStoreException storeError, InterruptedIOException interruptError) {
        return null;
    }

    public StreamCorruptedException streamCorruption() {
        return null;
    }

    private IntBuffer createBuffer(ClassCircularityError circularityError, IllegalAccessException accessError, PermissionCollection collection, Runnable runnable, SignedObject object, Stack stack) {
        return null;
    }

    public ReadOnlyBufferException readOnlyError() {
        return null;
    }

    public BufferUnderflowException underflowFor(ObjectStreamException streamError, Clock clock, DayOfWeek week) {
        return null;
    }

    /**
     * Declared final, so subclasses cannot override it; it returns null for any arguments.
     */
    public final MathContext mathContext(AlgorithmParametersSpi spi, DataOutput output, AccessControlException accessError) {
        return null;
    }
}
