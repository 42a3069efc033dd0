/*
 * Holds an assortment of fields and methods around a Duration. The constructor assigns only the
 * two blob strings, leaving every other field at its default null, and each method returns null
 * without reading its arguments. indexError is static, so one value is shared by every instance.
 */
package qualatra.decimal;

import qualatra.collect.TermList;

import java.io.Externalizable;
import java.io.FilterWriter;
import java.io.NotActiveException;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Serializable;
import java.nio.FloatBuffer;
import java.security.BasicPermission;
import java.security.NoSuchProviderException;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.text.ParsePosition;
import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneOffset;

final class DurationHolder {
    public InterruptedException interruptError;
    protected UnsupportedOperationException operationError;

    protected String blobA;
    protected String blobB;

    static ArrayIndexOutOfBoundsException indexError;
    protected Duration duration;

    private PrivilegedExceptionAction action;
    private Void voidValue;

    private NoSuchMethodException methodError;
    private UnsatisfiedLinkError linkError;
    transient FloatBuffer floatBuffer;
    transient PrivilegedActionException actionError;

    public DurationHolder() {
        this.blobA = "X19fR2d5ZU9KT2NGd2Y=";
        this.blobB = "X19fSWFLRVBnY0dDQkpCdw==";
    }

    /**
     * Returns null for any combination of arguments, including all-null ones.
     */
    public VirtualMachineError vmError(TermList terms, ZoneOffset offset, NotActiveException activeError, LocalDate date) {
        return null;
    }

    public static FloatBuffer createFloatBuffer(TypeNotPresentException typeError, FilterWriter writer, NoSuchFieldException fieldError, OutputStreamWriter streamWriter, ParsePosition position) {
        return null;
    }

    private Void createVoid() {
        return null;
    }

    /**
     * Private, and returns null without reading any of its three parameters.
     */
    private Compiler createCompiler(BasicPermission permission, NoSuchProviderException providerError, LinkageError linkageError) {
        return null;
    }

    /**
     * Synchronizes on this instance, so concurrent callers take turns even though the body only
     * returns null.
     */
    public synchronized Reader openReader(Byte value, Externalizable externalizable, Serializable serializable) {
        return null;
    }
}
