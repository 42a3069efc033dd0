/*
 * Public holder of a label, a reader and a year-month field, with static and instance methods that
 * return null and never read their parameters.
 */
package qualatra.holders2;

import java.io.BufferedReader;
import java.io.CharArrayReader;
import java.io.FilePermission;
import java.io.FilterInputStream;
import java.io.ObjectInputValidation;
import java.io.PushbackReader;
import java.nio.ReadOnlyBufferException;
import java.security.AccessControlException;
import java.security.AlgorithmParameterGenerator;
import java.security.AlgorithmParameters;
import java.security.AuthProvider;
import java.security.DomainCombiner;
import java.security.IdentityScope;
import java.security.KeyManagementException;
import java.security.KeyPairGenerator;
import java.security.Principal;
import java.text.CollationElementIterator;
import java.text.NumberFormat;
import java.time.Year;
import java.time.YearMonth;

public class SolverStubs {
    protected String label;
    protected BufferedReader reader;
    /**
     * transient excludes this field from Java serialization.
     */
    transient YearMonth yearMonth;

    /**
     * Static, so it is callable without an instance; all five arguments are left unread.
     */
    public static DomainCombiner createCombiner(Float value, CollationElementIterator iterator, CharArrayReader charReader, ReadOnlyBufferException bufferError, KeyManagementException keyError) {
        return null;
    }

    public static CharArrayReader createReader(NumberFormat format, ObjectInputValidation validation, AlgorithmParameters parameters, NoSuchFieldError fieldError, Principal principal, PushbackReader pushbackReader) {
        return null;
    }

    public static IdentityScope getIdentityScope() {
        return null;
    }

    public static ArithmeticException findArithmeticError() {
        return null;
    }

    /**
     * Private; takes a stream it never reads and returns null.
     */
    private ClassFormatError findClassFormat(FilterInputStream input) {
        return null;
    }

    /**
     * strictfp has no effect here, since the body does no floating-point arithmetic.
     */
    public strictfp Runnable createRunnable(AlgorithmParameterGenerator generator, AuthProvider provider, FilePermission permission, StringBuffer text, Byte value) {
        return null;
    }

    /**
     * Reads none of its four arguments, the access error among them, and returns null.
     */
    public KeyPairGenerator createKeyPairGen(Boolean enabled, Year year, String name, AccessControlException accessError) {
        return null;
    }

    public System findSystem() {
        return null;
    }

    public AssertionError findAssertion() {
        return null;
    }

    public Short findShort() {
        return null;
    }

    public VerifyError findVerifyError() {
        return null;
    }

    /**
     * synchronized locks this instance for the duration of the call.
     */
    public synchronized CharArrayReader findCharReader() {
        return null;
    }

    /**
     * Void has no instances, so this field can only ever hold null.
     */
    public Void voidHolder;
}
