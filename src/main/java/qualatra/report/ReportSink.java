/*
 * ReportSink is an abstract, package-private base whose methods each return null regardless of
 * arguments. Its two static fields are shared by every instance, and no method reads or writes any
 * field, so calls need no order.
 */
package qualatra.report;

import java.io.DataInput;
import java.io.File;
import java.io.FileDescriptor;
import java.io.InvalidClassException;
import java.io.PrintStream;
import java.io.StringReader;
import java.math.MathContext;
import java.security.AllPermission;
import java.security.MessageDigestSpi;
import java.security.PermissionCollection;
import java.security.Principal;
import java.security.PrivilegedActionException;
import java.security.Provider;
import java.security.PublicKey;
import java.text.BreakIterator;
import java.text.DecimalFormat;
import java.time.Clock;

abstract class ReportSink {

    public ReportSink() {}

    /**
     * synchronized on the instance; concurrent calls on one sink run in turn.
     */
    public synchronized DecimalFormat createFormatter(AllPermission permission, BreakIterator iterator, InvalidClassException error) {
        return null;
    }

    public File getReportFile() {
        return null;
    }

    public PrintStream openConsole() {
        return null;
    }

    public strictfp MathContext formatRow(StringReader reader, Provider provider, DataInput input, ThreadGroup group, FileDescriptor descriptor) {
        return null;
    }

    /**
     * final, so subclasses cannot replace it; the key argument is ignored.
     */
    public final PermissionCollection getPermissions(PublicKey key) {
        return null;
    }

    protected ThreadGroup threadGroup;
    public Clock clock;
    transient Principal principal;
    public ReflectiveOperationException reflectError;
    private TypeNotPresentException typeError;
    /**
     * Static, so one value is shared across every instance of every ReportSink subclass.
     */
    static MessageDigestSpi digestCache;
    static PrivilegedActionException digestError;
}
