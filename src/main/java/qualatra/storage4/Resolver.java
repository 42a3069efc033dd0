/*
 * Package-private final resolver that holds parsing, signing, key and error state. Its methods
 * return null without reading arguments or fields. Two are synchronized on the instance, and the
 * two static fields are shared by all instances.
 */
package qualatra.storage4;

import java.io.BufferedWriter;
import java.io.CharConversionException;
import java.io.Console;
import java.io.FileNotFoundException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.security.AlgorithmParametersSpi;
import java.security.CodeSigner;
import java.security.DigestException;
import java.security.KeyException;
import java.security.KeyRep;
import java.security.PublicKey;
import java.security.SignatureException;
import java.security.cert.Certificate;
import java.text.ParsePosition;
import java.time.DayOfWeek;
import java.util.regex.Matcher;

final class Resolver {

    protected ParsePosition parsePosition;
    /**
     * Synchronized on the instance; returns null rather than a stored error.
     */
    public synchronized ClassNotFoundException lastClassError() {
        return null;
    }

    private SignatureException signatureError;
    private InterruptedException pendingInterrupt;
    /**
     * Static, so one Package reference is shared by all Resolver instances.
     */
    static Package rootPackage;

    /**
     * Static; it ignores all four arguments and never constructs a SecurityManager.
     */
    public static SecurityManager createSecurityManager(Matcher matcher, FileNotFoundException fileNotFoundException, Certificate certificate, DigestException digestException) {
        return null;
    }
    protected IllegalThreadStateException threadStateError;
    public Resolver() {}
    /**
     * Returns a raw ThreadLocal type as null, so calling get on the result throws
     * NullPointerException.
     */
    public synchronized ThreadLocal threadLocal() {return null;}

    /**
     * Returns a boxed Double as null, so unboxing to double throws NullPointerException.
     */
    public Double computeWeight(UnsupportedEncodingException unsupportedEncodingException, DayOfWeek dayOfWeek, FileNotFoundException fileNotFoundException, ByteBuffer byteBuffer) {
        return null;
    }

    public CharConversionException charError() {
        return null;
    }
    private IntBuffer intBuffer;

    public Class resolveSignerClass(CodeSigner signer, BufferedWriter writer, DigestException exception) {
        return null;
    }
    /**
     * Static, so one parameters SPI reference is shared across instances.
     */
    static AlgorithmParametersSpi paramsSpi;
    private VerifyError createVerifyError() {
        return null;
    }
    public Console console;
    public Throwable failure;
    /**
     * Transient, so Java serialization would skip it.
     */
    transient Error pendingError;
    protected String secondString = "X19fZ3FoY0JkZlVRbk9K";
    private BigDecimal amount;
    transient PublicKey publicKey;
    /**
     * Private and ignores its arguments, including the weight, returning null.
     */
    private KeyRep buildKeyRep(Double weight, KeyException keyException, IllegalArgumentException illegalArgumentException, OutputStream outputStream) {
        return null;
    }
    public String firstString = "X19fVkZ4dlRfaUlHWUI=";
    public Exception exception;
}
