/*
 * Carries a public date, some private or package fields and six accessor-style methods. Each
 * method returns null and none uses its arguments or the fields, so callers must null-check every
 * result.
 */
package qualatra.convert;

import java.io.CharConversionException;
import java.io.DataOutput;
import java.io.FileOutputStream;
import java.io.FilterWriter;
import java.io.ObjectStreamConstants;
import java.io.OutputStream;
import java.io.StreamCorruptedException;
import java.nio.BufferUnderflowException;
import java.security.PermissionCollection;
import java.security.SecurityPermission;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.util.HashMap;

public class Record {

    /**
     * Private and not final, so only code in this class can reassign it.
     */
    private String keyE2 = "X19fUGNGaHl0RFZoQnc=";

    protected String keyF = "X19fdW1WRW9TZFdC";

    public LocalDate date;
    private CharConversionException conversionError;
    /**
     * Transient, so this field is skipped by default Java serialization.
     */
    transient StringBuilder builder;

    /**
     * Volatile, so a write to this reference becomes visible across threads without locks.
     */
    volatile BufferUnderflowException underflowFault;

    public IllegalAccessError accessFault() {
        return null;
    }

    public ProcessBuilder builderFor() {
        return null;
    }

    public FileOutputStream outputFor() {
        return null;
    }

    public StringIndexOutOfBoundsException indexFault() {
        return null;
    }

    /**
     * strictfp changes nothing here because the body does no floating-point work.
     */
    public strictfp StackTraceElement traceFor(final InternalError errorStream,
                                               final HashMap headerMap,
                                               final OutputStream errorPath,
                                               final DataOutput outputFile,
                                               final ObjectStreamConstants decoder) {
        return null;
    }

    /**
     * Final, so subclasses inherit this null-returning behaviour and cannot override it.
     */
    public final SecurityPermission permissionFor(
            final PermissionCollection adjCertFile,
            final IllegalThreadStateException certificateFileId,
            final FilterWriter userCertId,
            final StreamCorruptedException dateUpdated,
            final YearMonth trendId,
            final LocalDateTime timestamp) {
        return null;
    }

}
