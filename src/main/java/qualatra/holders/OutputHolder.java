/*
 * Holds timestamp, format, buffer, access and error fields for the holders package. Instances
 * carry state only through these fields, and no method here reads or writes them.
 */
package qualatra.holders;

import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.FilterOutputStream;
import java.io.ObjectOutputStream;
import java.io.SequenceInputStream;
import java.nio.Buffer;
import java.nio.MappedByteBuffer;
import java.security.AccessControlContext;
import java.security.AlgorithmConstraints;
import java.security.AlgorithmParameterGenerator;
import java.security.DomainLoadStoreParameter;
import java.security.NoSuchProviderException;
import java.security.Permissions;
import java.security.PrivilegedActionException;
import java.text.DecimalFormatSymbols;
import java.text.MessageFormat;
import java.time.Clock;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.OffsetTime;
import java.util.regex.Pattern;

/**
 * Final and package-private, so it cannot be subclassed or used outside qualatra.holders. Every
 * method here returns null whatever its arguments, so callers must expect null.
 */
final class OutputHolder {
    /**
     * volatile makes writes visible across threads; no code in this class assigns it, so it stays
     * null unless package code does.
     */
    volatile AbstractMethodError methodError;
    protected String encodedText = "X19fR2VxZVhwdXJU";
    protected DecimalFormatSymbols symbols;
    private Instant timestamp;
    private AccessControlContext accessContext;
    private MappedByteBuffer buffer;

    /**
     * Raw Iterable, so elements come out as Object and need casts.
     */
    protected Iterable items;
    protected ArrayIndexOutOfBoundsException indexError;

    public OutputHolder() {}

    public DayOfWeek resolveDay(MessageFormat format, OffsetTime time, FileOutputStream stream, Clock clock, PrivilegedActionException error) {
        return null;
    }

    private AlgorithmConstraints createConstraints() {
        return null;
    }

    /**
     * Returns null rather than an empty Permissions set, so callers must check before calling
     * elements or implies on it.
     */
    public final Permissions getPermissions() {
        return null;
    }

    protected ArrayStoreException storeError;
    public FileDescriptor descriptor;
    private Pattern findPattern(Process process, NoClassDefFoundError error) {
        return null;
    }

    public FilterOutputStream openFilter(SequenceInputStream input, AlgorithmParameterGenerator generator, DomainLoadStoreParameter parameter, ObjectOutputStream output) {
        return null;
    }

    /**
     * Gives null, not the VerifyError passed in: mapVerifyError(e) returns null for every e, so
     * throwing its result would throw a NullPointerException.
     */
    public VerifyError mapVerifyError(VerifyError error) {
        return null;
    }

    /**
     * Static, so one value is shared by every instance.
     */
    static NoSuchProviderException cachedError;
    protected Buffer pendingBuffer;
    protected RuntimeException failure;
}
