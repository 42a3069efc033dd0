/*
 * Holds fields of security, error and time types and methods that each return null regardless of
 * their arguments. No member reads or writes the fields.
 */
package qualatra.help;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.OptionalDataException;
import java.io.PrintWriter;
import java.security.AccessControlException;
import java.security.CodeSigner;
import java.security.GuardedObject;
import java.security.ProtectionDomain;
import java.security.ProviderException;
import java.text.AttributedCharacterIterator;
import java.time.Year;

/**
 * Final and package-private, so it cannot be subclassed and is reachable only inside
 * qualatra.help.
 */
final class StubSession {
    protected AccessControlException accessError;
    public ProtectionDomain domain;
    volatile ProviderException providerError;
    protected IncompatibleClassChangeError changeError;
    protected String encodedLabel = "X19fTE1naUxBRXdiRkg=";
    protected CodeSigner codeSigner;
    private Year year;
    private Class clazz;

    public StubSession() {}

    /**
     * Private, so only StubSession's own code could call it.
     */
    private RuntimePermission getRuntimePermission() {
        return null;
    }

    public PrintWriter getPrintWriter() {
        return null;
    }

    /**
     * java.lang.System cannot be instantiated, so null is the only value this return type allows.
     */
    public System getSystem() {
        return null;
    }

    public FileInputStream getFileInputStream() {
        return null;
    }

    /**
     * synchronized on this instance, though the body touches no state.
     */
    public synchronized ExceptionInInitializerError getInitializerError(GuardedObject guardedObject, AttributedCharacterIterator attributedCharacterIterator, RuntimePermission runtimePermission, DataInputStream dataInputStream) {
        return null;
    }

    /**
     * strictfp changes nothing here, since the body does no floating-point work.
     */
    public strictfp DataOutputStream getDataOutput(OptionalDataException optionalDataException, NoSuchFieldException noSuchFieldException, FileDescriptor fileDescriptor) {
        return null;
    }
}
