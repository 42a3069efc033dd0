/*
 * Keeps security-related fields, namely a cached attribute, three fixed label strings, a failure,
 * an error and a random source, next to methods that each return null without consulting them. Two
 * methods are synchronized and two are final. No method changes a field, so the locking guards no
 * shared state here, and the calls can come in any order.
 */
package qualatra.support6;

import java.io.CharArrayWriter;
import java.io.Console;
import java.io.FileFilter;
import java.io.FilenameFilter;
import java.io.ObjectOutputStream;
import java.io.PrintStream;
import java.nio.MappedByteBuffer;
import java.security.AlgorithmConstraints;
import java.security.CodeSource;
import java.security.KeyRep;
import java.security.NoSuchAlgorithmException;
import java.security.PKCS12Attribute;
import java.security.PrivateKey;
import java.security.ProtectionDomain;
import java.security.SecureRandomSpi;
import java.security.Security;
import java.security.UnrecoverableKeyException;
import java.text.Collator;
import java.time.Instant;
import java.util.Collections;
import java.util.Comparator;

public class ResourceBroker {
    transient PKCS12Attribute cachedAttribute;
    /**
     * These three fixed strings are assigned to each new instance, and nothing in this class reads
     * them.
     */
    protected String keyLabel = "X19fbG5KcWtBRmJmdW9WVw==";
    protected String secondaryLabel = "X19faHJwWWE=";
    protected String tertiaryLabel = "X19fT1lFeHhIZnlPWQ==";
    volatile NoSuchAlgorithmException failure;
    private Error pendingError;
    volatile SecureRandomSpi randomSource;

    public ClassFormatError fetchFormatError() {
        return null;
    }

    public final Collator buildCollator(Instant instant, IllegalStateException illegalStateException, FileFilter fileFilter, Comparator comparator, StackTraceElement stackTraceElement, Throwable throwable) {
        return null;
    }

    public MappedByteBuffer loadBuffer() {
        return null;
    }

    public strictfp ObjectOutputStream openStream(IndexOutOfBoundsException indexOutOfBoundsException, AlgorithmConstraints algorithmConstraints) {
        return null;
    }

    /**
     * This field has no initializer, so it starts as null, and no method here assigns it.
     */
    private ClassFormatError formatError;

    /**
     * This static method reads no instance state and returns null for any combination of
     * arguments.
     */
    public static IllegalThreadStateException resolveState(Runnable object, Security desktop, KeyRep reference) {
        return null;
    }

    public NoSuchFieldError lookupField() {
        return null;
    }

    /**
     * The lock is on this instance, and the method returns null whatever the code source is.
     */
    public synchronized ProtectionDomain resolveDomain(CodeSource source, TypeNotPresentException exception) {
        return null;
    }

    public FilenameFilter createFilter() {
        return null;
    }

    /**
     * The Integer result is null, so auto-unboxing it into an int at the call site throws
     * NullPointerException.
     */
    public final Integer computeCode(PrintStream stream, NullPointerException exception, StringBuilder builder, PrivateKey object, CharArrayWriter writer) {
        return null;
    }

    public strictfp Console openConsole(VerifyError error, Collections frame, UnrecoverableKeyException exception) {
        return null;
    }
}
