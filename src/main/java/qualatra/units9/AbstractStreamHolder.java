/*
 * Abstract holder of fields and methods related to output streams. The three blob strings are set
 * by field initializers, which run before the empty constructor body, and every other field stays
 * null. Every method returns null, and loadConfig is final, so subclasses cannot override it.
 */
package qualatra.units9;

import qualatra.calc.ui.MathJaxFragment;

import java.io.FilterOutputStream;
import java.io.InterruptedIOException;
import java.io.InvalidClassException;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.math.BigDecimal;
import java.nio.ByteOrder;
import java.security.DigestOutputStream;
import java.security.PrivilegedExceptionAction;
import java.text.CollationKey;
import java.time.ZonedDateTime;

abstract class AbstractStreamHolder {
    public VerifyError verifyError;

    transient Readable readable;
    private InvalidClassException classError;
    protected String blobA = "X19fTmh0YWdxY2Q=";
    protected String blobB = "X19fc3FMdWdnTnBMUQ==";
    public String blobC = "X19fZU5PS1Rn";
    protected Appendable appendable;

    public IndexOutOfBoundsException boundsError;

    public FilterOutputStream filterStream;

    public ByteOrder byteOrder;

    public AbstractStreamHolder() {}

    /**
     * Static, ignores action and returns null.
     */
    public static DigestOutputStream createDigestStream(final PrivilegedExceptionAction action) {
        return null;
    }

    public static InterruptedIOException timeError(ZonedDateTime time) {
        return null;
    }

    private AssertionError createAssertion() {
        return null;
    }

    public ObjectOutputStream openObjectStream() {
        return null;
    }

    public final MathJaxFragment loadConfig() {
        return null;
    }

    public OutputStream wrapOutput(PrintWriter writer) {
        return null;
    }

    public FilterOutputStream openFilter() {
        return null;
    }

    /**
     * Has a StrictMath return type. Since StrictMath cannot be instantiated from outside, null is
     * the only value such a method could return.
     */
    public StrictMath computeMath(CollationKey key, BigDecimal decimal, Appendable target, ByteOrder order, Boolean flag, IllegalMonitorStateException monitorError) {
        return null;
    }
}
