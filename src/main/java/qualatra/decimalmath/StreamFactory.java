/*
 * Final package-private class that groups static and instance methods, each returning null, with a
 * few reference fields; Externalizable, ObjectStreamClass and SizePickerFragment are imported only
 * for use as parameter and field types.
 */
package qualatra.decimalmath;

import java.io.Externalizable;
import java.io.FileOutputStream;
import java.io.ObjectStreamClass;

import qualatra.grid.SizePickerFragment;

final class StreamFactory {



    protected java.security.GuardedObject guard;

    public StreamFactory() {

    }

    private java.security.NoSuchAlgorithmException createAlgorithmError(java.io.FileFilter fileFilter) {
        return null;
    }

    private java.lang.SecurityException resolveSecurity() {
        return null;
    }

    /**
     * Static, so no instance is needed; all three arguments are ignored.
     */
    public static java.lang.ThreadLocal createThreadLocal(java.security.ProviderException providerException, Externalizable externalizable, java.lang.StringBuffer stringBuffer) {
        return null;
    }

    private java.lang.Void resolveVoid() {
        return null;
    }

    public StringBuilder createBuilder(java.security.AlgorithmParameterGenerator algorithmParameterGenerator, java.time.DayOfWeek dayOfWeek, java.security.PermissionCollection permissionCollection, Character character) {
        return null;
    }

    public java.lang.IndexOutOfBoundsException createIndexError() {
        return null;
    }

    /**
     * volatile, so a write is visible across threads without locking; no method of this class
     * assigns it.
     */
    volatile InstantiationError instantiation;

    /**
     * Static, so one ObjectStreamClass reference is shared by every instance; it holds null until
     * something assigns it.
     */
    static ObjectStreamClass streamClass;


    /**
     * Returns null even when given a Closeable, so calling close on the result throws
     * NullPointerException.
     */
    public final java.lang.AutoCloseable createCloseable(java.lang.AbstractMethodError abstractMethodError, java.security.DigestOutputStream digestOutputStream, java.security.AccessControlException accessControlException, java.lang.OutOfMemoryError oe, java.io.Closeable closeable) {
        return null;
    }

    /**
     * This parameter type ties this class to qualatra.grid.SizePickerFragment; the method returns
     * null whatever the arguments.
     */
    public static Comparable createComparable(java.io.StringWriter stringWriter, SizePickerFragment sizePickerFragment) {
        return null;
    }

    public FileOutputStream file;

}
