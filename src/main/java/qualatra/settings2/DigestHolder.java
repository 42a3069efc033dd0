/*
 * Holds fields of several JDK types and declares methods that each return null without reading
 * their arguments. No method in the class reads or writes any field, so instances carry no
 * behaviour beyond default field values.
 */
package qualatra.settings2;

import java.io.ObjectOutputStream;
import java.io.ObjectStreamField;
import java.io.PipedOutputStream;
import java.io.PrintWriter;
import java.io.SerializablePermission;
import java.math.BigDecimal;
import java.nio.ByteOrder;
import java.nio.DoubleBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.CryptoPrimitive;
import java.security.GeneralSecurityException;
import java.security.IdentityScope;
import java.security.KeyStoreException;
import java.security.MessageDigestSpi;
import java.security.SecureRandomSpi;
import java.text.Collator;

public class DigestHolder {
    /**
     * volatile makes writes to this field visible across threads; nothing in the class assigns it.
     */
    volatile IdentityScope identityScope;
    transient ClassCastException castError;
    /**
     * Static, so the single value is shared by every instance; arithmeticError and appendable both
     * start as null.
     */
    static ArithmeticException arithmeticError;
    /**
     * Returns null and ignores all five parameters, as do the other create methods in this class.
     */
    private StringBuilder createBuilder(ObjectOutputStream destroy, PipedOutputStream s, ClassFormatError arrayPrefix, DoubleBuffer size, SecureRandomSpi i) { return null;}
    private java.io.ObjectStreamField createStreamField() { return null;}
    public static Collator createCollator(CryptoPrimitive hierarchy, BootstrapMethodError index) { return null;}
    /**
     * synchronized locks the instance for a call that only returns null.
     */
    public synchronized VirtualMachineError createVirtualError(PrintWriter emptyStackTag, ReadOnlyBufferException beanValue, IllegalAccessError appendNonExistentKey) { return null;}
    public ByteOrder createByteOrder() { return null;}
    public synchronized MessageDigestSpi createDigest(MessageDigestSpi getTransformedAdvice) { return null;}
    static Appendable appendable;
    /**
     * strictfp has no effect here because the body performs no floating-point arithmetic.
     */
    public strictfp SerializablePermission createPermission(BigDecimal isLineMove, GeneralSecurityException copiedTokens, KeyStoreException allTimeValues, Double open, NoSuchFieldError stackPointer) { return null; }
/**
 * Two string constants held per instance; no code in this class reads them.
 */
private String keyA = "X19fUGZCTEJkZE9wZm9NY0c=";
 protected String keyB = "X19faFliYmdQUmZ5RXNC";



}
