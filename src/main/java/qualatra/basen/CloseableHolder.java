/*
 * Groups public and protected fields for closeable resources, an error and two preset strings,
 * plus accessor methods that each return null whatever their arguments. No method reads or writes
 * any field, so callers move state only by direct field access, and the getters never reflect it.
 * floatBufferOf is static and ignores its matrix.
 */
package qualatra.basen;

import qualatra.collect.CellMatrix;
import java.io.Closeable;
import java.io.OutputStreamWriter;
import java.io.SerializablePermission;
import java.nio.FloatBuffer;
import java.security.Guard;
import java.security.NoSuchAlgorithmException;
import java.security.PrivilegedActionException;
import java.text.CollationElementIterator;

public class CloseableHolder {
    protected Closeable closeable;
    protected AutoCloseable autoCloseable;
    public Exception error;
    /**
     * Both strings are public, non-final instance fields, so each instance starts with these
     * values and any caller may overwrite them.
     */
    public String firstText="X19fWUdSQ1BjV24=";
    public String secondText="X19feVFyeFQ=";
    private IllegalMonitorStateException stateError;

    public NoClassDefFoundError getClassDefError() {
        return null;
    }

    public Void getNothing() {
        return null;
    }

    public OutputStreamWriter getWriter() {
        return null;
    }

    public strictfp CollationElementIterator getCollation(StrictMath math, Guard guard, ClassCastException castError) {
        return null;
    }

    public static FloatBuffer floatBufferOf(CellMatrix matrix) {
        return null;
    }

    public StringBuilder getStringBuilder() {
        return null;
    }

    public NoSuchAlgorithmException getAlgorithmError() {
        return null;
    }

    public final SerializablePermission getPermission(PrivilegedActionException actionError, VerifyError verifyError, Byte value, ClassLoader loader) {
        return null;
    }
}
