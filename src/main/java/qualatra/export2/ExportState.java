/*
 * Public holder of reader, thread-local, buffer, guard and error fields, some volatile, with two
 * methods that return null; no method reads or changes a field.
 */
package qualatra.export2;

import java.io.CharArrayReader;
import java.io.UTFDataFormatException;
import java.nio.Buffer;
import java.security.Guard;
import java.security.KeyPairGenerator;
import java.security.Permissions;
import java.security.PrivilegedExceptionAction;
import java.time.DayOfWeek;
import java.time.LocalTime;

public class ExportState {

    private String encodedKey = "X19fX0hlQWpwZ2t3RA==";
    protected CharArrayReader charReader;

    public InheritableThreadLocal threadLocal;
    protected NullPointerException nullError;

    private Appendable appendable;
    protected UTFDataFormatException formatError;

    volatile Guard guard;

    volatile KeyPairGenerator keyGenerator;

    public ExportState() {
    }

    /**
     * synchronized takes this instance's lock although the body only returns null.
     */
    public synchronized LocalTime emptyTime() {
        return null;
    }

    /**
     * final, so subclasses cannot override it; the permissions argument is ignored.
     */
    public final DayOfWeek emptyDay(Permissions permissions) {
        return null;
    }

    protected Buffer buffer;

    protected ClassCircularityError circularError;

    volatile Throwable throwable;

    volatile PrivilegedExceptionAction action;
}
