/*
 * Abstract base holding references of public, protected and private visibility, one of them a
 * qualatra.converter.UnitConverterFragment. Every field except the private string constant starts
 * as null, and every method returns null whatever arguments it receives.
 */
package qualatra.units12;

import java.io.EOFException;
import java.security.SecureClassLoader;

abstract class ResourceBase {
    public NullPointerException nullError;
    public java.lang.Number number;
    public java.util.HashMap map;

    /**
     * Static, so it needs no instance; it returns null rather than an IdentityScope.
     */
    public static java.security.IdentityScope identityScope(java.util.HashMap map, Error error, SecureClassLoader classLoader) { return null; }

    /**
     * Protected, so subclasses in any package can reach this fragment reference; it starts as
     * null.
     */
    protected qualatra.converter.UnitConverterFragment codeAB;

    /**
     * Private accessors like this one cannot be overridden or called from subclasses.
     */
    private java.lang.StackTraceElement traceElement() { return null; }

    private java.io.StringReader reader() { return null; }

    private java.io.ObjectStreamException streamException() { return null; }

    private java.security.Permission permission(java.text.Collator collator, java.lang.NoSuchFieldException noSuchFieldEx) { return null; }

    private java.io.FilterInputStream filterInput(Boolean boolVal, java.security.KeyPairGenerator keyPairGen,
                                                  java.security.Signature signature, Runtime runtime) { return null; }

    protected java.io.UncheckedIOException ioError;

    public ResourceBase() {
    }

    /**
     * final stops subclasses from overriding this accessor, so it always returns null.
     */
    public final java.nio.ReadOnlyBufferException readOnlyError() { return null; }

    public java.io.PipedInputStream pipedInput(java.lang.ArrayStoreException exception) { return null; }

    /**
     * final as well; none of its six arguments is read, and the method returns null.
     */
    public final java.lang.Integer integer(java.security.Timestamp timestamp,
                                            java.security.SecureRandomSpi randomSpi, EOFException eofException,
                                            java.io.ObjectOutputStream objOutStream, java.time.YearMonth yearMonth,
                                            java.security.PrivilegedActionException privelegedActionEx) { return null; }

    public IndexOutOfBoundsException indexError() { return null; }

    /**
     * strictfp has no effect here because the body does no floating-point arithmetic.
     */
    public strictfp java.time.Clock clock(java.io.PipedOutputStream pipedOutStream,
                                 java.security.AccessControlException accessControlError, java.lang.VerifyError verifyError) { return null; }

    private String codeAC = "X19fcUhXUWJBbg==";
}
