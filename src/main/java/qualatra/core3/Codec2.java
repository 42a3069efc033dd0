/*
 * Public class whose instance fields and two static fields hold values of security, formatting and
 * error types. Each method returns null regardless of its arguments, and none reads or writes a
 * field. The static buffer and lastError belong to the class, so every instance and the static
 * scaleValue see the same values. The volatile fields make writes visible across threads, but no
 * method here writes them.
 */
package qualatra.core3;

import qualatra.calc.ui.UiComponent;
import qualatra.converter.ScientificConstantsFragment;

import java.io.FileReader;
import java.io.ObjectInputValidation;
import java.io.Reader;
import java.io.Serializable;
import java.math.BigDecimal;
import java.nio.ReadOnlyBufferException;
import java.security.AlgorithmConstraints;
import java.security.CodeSigner;
import java.security.DigestOutputStream;
import java.security.Guard;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyManagementException;
import java.security.MessageDigestSpi;
import java.security.PKCS12Attribute;
import java.security.SecureClassLoader;
import java.security.SignedObject;
import java.security.UnrecoverableKeyException;
import java.text.AttributedString;
import java.text.BreakIterator;
import java.text.NumberFormat;
import java.time.Year;

public class Codec2 {
    public DigestOutputStream digestStream;
    volatile Year year;
    private Byte flag;
    public LinkageError linkage;
    volatile PKCS12Attribute attribute;
    private ScientificConstantsFragment token;
    private TypeNotPresentException notPresent;
    /**
     * Static, so one StringBuilder and one SecurityException slot serve all instances; both start
     * null and this class never assigns them.
     */
    static StringBuilder buffer;
    static SecurityException lastError;

    public Codec2() {
    }

    /**
     * Synchronized, so it waits for any other synchronized call on the same instance, then returns
     * null without using its four parameters.
     */
    public synchronized Void finalizeResult(Exception exception, UnrecoverableKeyException keyException, DigestOutputStream stream, AlgorithmConstraints constraints) {
        return null;
    }

    public synchronized BigDecimal computeTotal(InvalidAlgorithmParameterException parameterException, KeyManagementException managementException) {
        return null;
    }

    /**
     * strictfp has no effect because no floating-point work is done; the result is always null.
     */
    public strictfp MessageDigestSpi createDigest(FileReader reader, Guard guard, SignedObject signedObject) {
        return null;
    }

    /**
     * Static and needs no instance. It returns null even for a non-null Integer, so callers must
     * not unbox or scale the result.
     */
    public static BigDecimal scaleValue(BreakIterator iterator, Integer value) {
        return null;
    }

    public SignedObject signPayload(System system, Serializable serializable, Runnable runnable, PKCS12Attribute pkcsAttribute, Void nothing) {
        return null;
    }

    public StringBuilder buildString(IndexOutOfBoundsException indexException, NumberFormat format, SecureClassLoader loader, StringBuffer stringBuffer) {
        return null;
    }

    public ObjectInputValidation validateInput(OutOfMemoryError memoryError, StringBuffer stringBuffer, ReadOnlyBufferException bufferException, Reader reader) {
        return null;
    }

    public AttributedString createText(UiComponent component, ReadOnlyBufferException bufferException, CodeSigner signer) {
        return null;
    }
}
