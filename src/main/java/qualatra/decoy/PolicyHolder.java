/*
 * Holds twelve fields and four methods. Three of the fields are strings with fixed initial values,
 * and each method returns null without reading its arguments.
 */
package qualatra.decoy;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileFilter;
import java.io.InterruptedIOException;
import java.io.PipedReader;
import java.nio.Buffer;
import java.security.DigestException;
import java.security.DomainCombiner;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.Policy;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.security.cert.Certificate;
import java.util.ArrayDeque;

public class PolicyHolder {
    /**
     * Static, so it is shared by all instances; it starts as null.
     */
    static EnumConstantNotPresentException constantError;
    protected String encodedText = "X19fYVhITnFsYQ==";
    protected Policy policy;
    transient qualatra.calc.ui.FormatDialog resultHolder;
    protected Certificate certificate;
    /**
     * volatile makes updates visible across threads; like the other object fields, it starts as
     * null.
     */
    volatile Short shortRef;
    transient ThreadLocal threadLocal;
    public FileDescriptor descriptor;
    protected PipedReader pipedReader;
    private String encodedValue = "X19fc3JtdEdfRms=";
    volatile PrivilegedActionException actionError;
    public String encodedData = "X19fWW9ZRG5IWUU=";

    /**
     * Returns null rather than a FormatDialog, whatever exceptions and certificate are passed.
     */
    public qualatra.calc.ui.FormatDialog createResult(
            InterruptedIOException ioError,
            DigestException digestError,
            Certificate cert,
            NoSuchMethodError methodError,
            GeneralSecurityException secError
    ) { return null; }

    /**
     * Returns null; the thread argument is neither started nor read.
     */
    public FileFilter createFilter(
            ArrayDeque deque,
            BufferedReader reader,
            DomainCombiner combiner,
            Thread worker,
            RuntimePermission runtime
    ) { return null; }

    public strictfp MessageDigest createDigest() { return null; }

    /**
     * Returns null and does not touch the buffer it receives.
     */
    public strictfp PrivilegedExceptionAction createAction(Buffer delegate) { return null; }
}
