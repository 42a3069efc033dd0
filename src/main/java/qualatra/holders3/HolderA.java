/*
 * Declares fields of I/O, security, numeric and console types alongside methods named like
 * factories. Every method returns null without reading its parameters or any field. No data passes
 * between members, and callers need no particular call order.
 */
package qualatra.holders3;

import java.io.BufferedInputStream;
import java.io.Console;
import java.io.DataOutputStream;
import java.io.FilterInputStream;
import java.io.InputStreamReader;
import java.io.NotSerializableException;
import java.io.ObjectInputValidation;
import java.io.ObjectStreamConstants;
import java.io.Writer;
import java.math.BigInteger;
import java.nio.CharBuffer;
import java.nio.FloatBuffer;
import java.security.DigestOutputStream;
import java.security.KeyStore;
import java.security.KeyStoreSpi;
import java.security.ProtectionDomain;
import java.security.SecureClassLoader;
import java.security.SignatureSpi;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.time.LocalDateTime;
import java.util.HashMap;

public class HolderA {
    private UnrecoverableKeyException keyError;
    public StringIndexOutOfBoundsException indexError;
    private BigInteger bigValue;
    public Runtime runtime;
    protected CharBuffer charBuffer;
    /**
     * Static, so one Console reference is shared by every HolderA instance. Nothing here assigns
     * it, so it stays null unless code in the same package sets it.
     */
    static Console console;
    /**
     * Transient matters only when a serializable subclass is written out; Java serialization then
     * skips this stream.
     */
    transient DigestOutputStream digestStream;
    protected DataOutputStream dataOut;

    /**
     * Private and argument-free, so only HolderA can call it, and it always yields null.
     */
    private NotSerializableException createNullError() { return null; }

    private Readable createReadable(SecureClassLoader loader, Writer writer, StackTraceElement element, HashMap map, ObjectInputValidation validation) { return null; }

    private CloneNotSupportedException createCloneError(InputStreamReader reader, FloatBuffer buffer, ThreadDeath death, BigInteger integer) { return null; }

    /**
     * Public, yet it ignores all four arguments, including the KeyStore, and returns null. Callers
     * must treat a null SecurityManager as the normal result.
     */
    public SecurityManager createSecurityManager(Byte value, BufferedInputStream stream, ProtectionDomain domain, KeyStore store) { return null; }

    public SignatureSpi createSignatureSpi(Appendable appendable) { return null; }

    public NegativeArraySizeException createNegativeSize() { return null; }

    public ExceptionInInitializerError createInitError() {
        return null;
    }

    /**
     * Takes six arguments and inspects none of them. Because the result is null, a caller that
     * does "throw createPointerError(...)" still gets a NullPointerException, since the language
     * throws one whenever null is thrown.
     */
    public NullPointerException createPointerError(KeyStoreSpi spi, FilterInputStream stream, AbstractMethodError error, LocalDateTime time, Certificate certificate, ObjectStreamConstants constants) {
        return null;
    }
}
