/*
 * Holds a mix of exception, buffer and time fields and a set of methods that return null. Only
 * token is assigned, in the constructor. zone is static, so one value is shared by every instance.
 */
package qualatra.units9;

import java.io.InterruptedIOException;
import java.io.NotActiveException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.InvalidMarkException;
import java.security.DomainLoadStoreParameter;
import java.text.CollationElementIterator;
import java.text.ParsePosition;
import java.time.OffsetTime;
import java.time.ZoneId;

public class StubHolder {

    protected NotActiveException activeError;

    private String token;
    static ZoneId zone;

    protected StringIndexOutOfBoundsException indexError;

    public StubHolder() {
        this.token = "X19fQXNKTWx0R2F1ckZL";
    }

    private System obtainSystem() {
        return  null;
    }

    public InterruptedIOException interruptedIo() {
        return null;
    }

    private VirtualMachineError obtainVmError() {
        return null;
    }

    public static Runnable createRunnable(Class type, CollationElementIterator iterator, OffsetTime time, Double number, Enum constant, OutputStream stream) {
        return null;
    }

    /**
     * Synchronized on this instance, unlike the other methods, though it only returns null.
     */
    public synchronized ParsePosition currentPosition() {
        return null;
    }

    /**
     * Declared after the methods but initialized to null like the other fields, because the
     * position of fields relative to methods has no effect.
     */
    protected AssertionError error;
    transient DomainLoadStoreParameter loadParam;

    public IllegalAccessException accessError;

    public InvalidMarkException markError;

    public ByteBuffer buffer() {
        return null;
    }

    public final ThreadLocal threadLocal() {
        return null;
    }
}
