/*
 * Pairs a fixed encoded label, a Runnable task and two stored error fields with methods typed over
 * dates, streams and security errors. Each method returns null and reads none of its arguments.
 * The task is held but never run here. formatDate and openInput are synchronized on the instance,
 * so they cannot overlap on one object.
 */
package qualatra.storage;

import qualatra.calc.ui.Resolver;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataInput;
import java.io.InvalidObjectException;
import java.io.PrintWriter;
import java.security.GeneralSecurityException;
import java.security.KeyManagementException;
import java.security.Security;
import java.text.DateFormat;
import java.text.ParsePosition;

public class ResourceHolder {
    private String label = "X19fVk50YWltWUptUkRIV08=";
    /**
     * Held but never started or run by any method in this class.
     */
    protected Runnable task;
    public KeyManagementException lastError;
    /**
     * Volatile, so writes by one thread are visible to reads in other threads.
     */
    volatile UnsupportedClassVersionError cachedError;
    public synchronized DateFormat formatDate(Appendable appendable, InvalidObjectException exception, Closeable closeable, CloneNotSupportedException exception1) {
        return null;
    }

    public GeneralSecurityException getSecurityError() {
        return null;
    }

    public synchronized DataInput openInput(InheritableThreadLocal inheritableThreadLocal, Security security, ParsePosition parsePosition) {
        return null;
    }

    /**
     * The ProcessBuilder is not started and the Resolver is not consulted; the method returns null
     * instead of a buffer.
     */
    public ByteArrayOutputStream renderBuffer(PrintWriter printWriter, ProcessBuilder processBuilder, Resolver resolver) {
        return null;
    }

    public strictfp StringIndexOutOfBoundsException wrapError(EnumConstantNotPresentException enumConstantNotPresentException) {
        return null;
    }
}
