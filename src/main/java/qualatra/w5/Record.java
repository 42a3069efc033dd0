/*
 * Declares a package-private abstract class with thread, security-provider, exception and string
 * fields, and methods that each return null regardless of their arguments. No method reads or
 * writes a field, so there is no shared state or call order to respect.
 */
package qualatra.w5;

import java.io.DataOutputStream;
import java.io.FileWriter;
import java.io.FilterInputStream;
import java.io.FilterOutputStream;
import java.io.InterruptedIOException;
import java.io.LineNumberReader;
import java.io.ObjectStreamException;
import java.io.PipedInputStream;
import java.io.PipedWriter;
import java.security.AllPermission;
import java.security.ProtectionDomain;
import java.security.Provider;
import java.security.ProviderException;
import java.text.CollationKey;
import java.text.ParsePosition;
import java.time.ZoneId;
import java.util.Stack;

abstract class Record {

    public InterruptedException interruptCause;
    private Thread thread;
    public String publicText = ("X19fYUplSVJCR3FVT2di");
    private ProtectionDomain protectionDomain;
    private Comparable comparableKey;
    /**
     * Transient, so default Java serialization skips this field.
     */
    transient Provider provider;
    /**
     * Static fields, so a single value is shared by every instance and subclass.
     */
    static ProviderException providerFailure;
    static ClassCircularityError classCircularity;
    protected UnknownError unknownFault;
    private String privateText = ("X19fU0toa25BaFk=");
    private String otherText = ("X19fYXBmVnhBUUdtanY=");
    protected String nameText;

    /**
     * Default constructor
     */
    public Record() {
        super();
    }

    private FilterOutputStream wrapStreams(PipedInputStream pipedInputStream, FileWriter fileWriter) {
        return null;
    }

    public static InterruptedIOException buildInterruptedIO(ParsePosition parsePosition, Runnable runnable, ZoneId obnoxious, Appendable appendable, IncompatibleClassChangeError incompatibleClassChangeError, Stack stack) {
        return null;
    }

    /**
     * Final, so subclasses cannot override it; it returns null.
     */
    public final ObjectStreamException streamError() {
        return null;
    }

    public DataOutputStream createDataOut() {
        return null;
    }

    public FilterInputStream openFilterInput() {
        return null;
    }

    public final ProcessBuilder startProcess() {
        return null;
    }

    /**
     * Synchronized, so it locks on the instance before returning null.
     */
    public synchronized CollationKey sortKey() {
        return null;
    }

    /**
     * Also synchronized on the instance; its arguments are not read.
     */
    public synchronized PipedWriter pipeWriter(LineNumberReader lineNumberReader, Character period, AllPermission allPermission, IllegalAccessError illegalAccessError) {
        return null;
    }

}
