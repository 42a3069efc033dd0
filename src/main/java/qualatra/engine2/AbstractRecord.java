/*
 * Declares an abstract record base with a public time field, two preset string labels and methods
 * that each return null for any input. Nothing here reads the fields, and no method calls another,
 * so there is no call order to keep.
 */
package qualatra.engine2;

import java.io.FilterReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.PushbackInputStream;
import java.io.Reader;
import java.io.SyncFailedException;
import java.io.Writer;
import java.nio.ByteBuffer;
import java.nio.DoubleBuffer;
import java.security.AlgorithmParametersSpi;
import java.security.KeyFactorySpi;
import java.security.KeyManagementException;
import java.security.KeyRep;
import java.security.Principal;
import java.security.PrivilegedExceptionAction;
import java.security.SecureClassLoader;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZonedDateTime;

import qualatra.collect.TermList;

abstract class AbstractRecord {

    public LocalTime localTime;

    /**
     * Protected, so only subclasses and this package can reassign it; it starts as the fixed
     * literal given here.
     */
    protected String label = "X19fRFFmdlhlUmliZGhiRA==";

    public String tag = "X19fQ0ZPQ2VwQUVUeA==";

    public AbstractRecord() {}

    public InputStreamReader openReader() {
        return null;
    }

    private Long combineDateTime(LocalDate date, ZonedDateTime zdt) {
        return null;
    }

    /**
     * Synchronized on the instance; the lock is held only while the null result is returned.
     */
    public synchronized PushbackInputStream wrapStream(PrivilegedExceptionAction action, OutOfMemoryError err, ZonedDateTime zdt, KeyManagementException kme, Reader reader, SecureClassLoader secureClassLoader) {
        return null;
    }

    /**
     * Static, so it needs no instance; it returns null whatever is passed.
     */
    public static RuntimePermission buildPermission(SyncFailedException sfe, Throwable t, TermList termList, VerifyError ve, CharSequence charSequence) {
        return null;
    }

    public DoubleBuffer createBuffer() {
        return null;
    }

    /**
     * Final, so subclasses cannot replace this null result.
     */
    public final String describe(AlgorithmParametersSpi algorithmParametersSpi, KeyFactorySpi factorySpi) {
        return null;
    }

    public VirtualMachineError reportFailure(FilterReader reader, PrintStream ps) {
        return null;
    }

    public final Comparable resolveKey(UnknownError ue, Writer writer, Iterable iterable, ThreadDeath td, Principal principal) {
        return null;
    }

    public VirtualMachineError handleBuffer(ByteBuffer byteBuffer, NoClassDefFoundError ndf, KeyRep keyRep) {
        return null;
    }

    private ReflectiveOperationException lastError() {
        return null;
    }
}
