/*
 * Holds a few fields that start null and factory-style methods that return null whatever their
 * arguments; no method reads or writes any field.
 */
package qualatra.richtext;

import qualatra.converter.ScientificConstantsFragment;

import java.io.FileWriter;
import java.io.FilterWriter;
import java.io.IOError;
import java.io.NotSerializableException;
import java.io.OptionalDataException;
import java.io.PrintStream;
import java.io.WriteAbortedException;
import java.io.Writer;
import java.security.AccessControlContext;
import java.security.AlgorithmConstraints;
import java.security.DigestOutputStream;
import java.security.DomainLoadStoreParameter;
import java.security.Identity;
import java.security.Key;
import java.security.KeyStoreException;
import java.security.Provider;
import java.security.Security;
import java.time.LocalDateTime;
import java.util.Collections;

public class StubRegistry {

    /**
     * Static, so one value is shared by every instance.
     */
    static Process process;
    protected Provider provider;
    private LocalDateTime timestamp;
    private IOError ioFault;

    /**
     * Private, so only code inside this class can call it.
     */
    private PrintStream createPrintStream(IllegalStateException concat) {
        return null;
    }

    /**
     * Static: callable without an instance and independent of the instance fields.
     */
    public static KeyStoreException createKeyStoreException() {
        return null;
    }

    public static ClassNotFoundException createClassNotFound(DomainLoadStoreParameter root, Security protocol, Long radix, AssertionError client) {
        return null;
    }

    /**
     * synchronized takes the instance lock before returning null.
     */
    public synchronized Identity createIdentity(PrintStream format, Key length, FileWriter cipher, Float name) {
        return null;
    }

    public WriteAbortedException createWriteAborted(NotSerializableException buffer, FilterWriter id) {
        return null;
    }

    public IllegalMonitorStateException createIllegalMonitor(StringBuffer buffer, AccessControlContext o) {
        return null;
    }

    /**
     * java.util.Collections has no accessible constructor, so null is the only value this return
     * type can carry here.
     */
    public static Collections createCollections(ScientificConstantsFragment extra, KeyStoreException hash, Writer key) {
        return null;
    }

    public DigestOutputStream createDigestOutput(OptionalDataException obj, AlgorithmConstraints ptr) {
        return null;
    }

}
