/*
 * Declares stream, number and security-related helper signatures whose bodies ignore their
 * parameters and return null. The methods do not call one another or share any state. The fields
 * hold Java defaults except the two string literals.
 */
package qualatra.console;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.FilePermission;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.io.PushbackReader;
import java.io.SequenceInputStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.DoubleBuffer;
import java.security.CodeSigner;
import java.security.DigestOutputStream;
import java.security.GuardedObject;
import java.security.IdentityScope;
import java.security.KeyPair;
import java.util.AbstractCollection;
import java.util.HashMap;

public class ConsoleUtils {
    public InterruptedException interruption;
    protected StackOverflowError overflow;
    volatile FilePermission permission;
    public AssertionError assertion;
    private HashMap cache;
    static Float scale;

    /**
     * strictfp has no effect here because the body does no floating-point work. The method returns
     * null whatever reader, error and builder are passed, so no stream is produced.
     */
    public strictfp ByteArrayInputStream wrapInputStream(PushbackReader reader, ThreadDeath acceptedEncodingHeader, StringBuilder wrapper) {
        return null;
    }

    private Double getDouble(DoubleBuffer fct, StringBuffer concurrencyIndex, IncompatibleClassChangeError column, Long index) {
        return null;
    }

    private KeyPair setPair(EOFException endIndex, CodeSigner more, AutoCloseable score, ReflectiveOperationException result) {
        return null;
    }

    private IdentityScope openReader(Readable elapsed, qualatra.calc.ui.FormatDialog summary, NumberFormatException formattedLoc, GuardedObject formatString, ProcessBuilder side) {
        return null;
    }

    private FilterInputStream setReader() {
        return null;
    }

    private BigDecimal loadReader() {
        return null;
    }


    /**
     * As with wrapInputStream, strictfp governs no arithmetic here, and the result is null for
     * every combination of the six arguments.
     */
    public strictfp SequenceInputStream readReader(InterruptedIOException reader, AbstractCollection reader2, SecurityManager writer, InputStreamReader keys, BigInteger keys2, KeyPair writer2) {
        return null;
    }

    protected String encodedI = "X19fTE5mRHRMSUpp";
    public IllegalArgumentException getException() {
        return null;
    }

    public ThreadLocal getLocal() {
        return null;
    }

    private String encodedJ = "X19fZWZlRk1oU1hWaXBj";
    /**
     * Returns null rather than an exception object whatever digest stream is given. A caller that
     * treats a non-null result as a failure will therefore never see one from this method.
     */
    public IOException checkOutputStream(DigestOutputStream info) {
        return null;
    }

    static GuardedObject guard;
    private InputStreamReader reader;
    private TypeNotPresentException exception;
    transient Number number;
}
