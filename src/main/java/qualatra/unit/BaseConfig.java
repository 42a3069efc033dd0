/*
 * An abstract, package-private base type with a public no-argument constructor, a set of String,
 * stream, buffer and security-typed fields, and methods that each return null whatever arguments
 * they receive.
 */
package qualatra.unit;

import java.io.CharConversionException;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.NotSerializableException;
import java.io.ObjectOutput;
import java.io.PipedWriter;
import java.io.Reader;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.security.CodeSigner;
import java.security.Guard;
import java.security.IdentityScope;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyStoreSpi;
import java.security.SecureRandom;
import java.text.AttributedCharacterIterator;
import java.time.DateTimeException;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.HashMap;

abstract class BaseConfig {

    public BaseConfig() {}

    private ClassCastException createClassError() {
        return null;
    }

    private Long createLong() {
        return null;
    }

    private SecurityException createError(String s, SecureRandom secureRandom, ObjectOutput objectOutput, DataOutputStream dataOutputStream, IntBuffer intBuffer, InstantiationException exception) {
        return null;
    }

    public String keyOne = "X19fYkhCRU1Uc0lQT2NC";
    protected String keyTwo = "X19fc3RvTE5KZ21CcXhK";

    protected String keyThree = "X19fYXNPQ2Z4YlZkQ04=";
    public PipedWriter writer;

    protected ByteBuffer byteBuffer;
    protected NotSerializableException exception;

    private InputStream stream;
    /**
     * transient excludes keyStoreSpi from Java serialization of any serializable subclass.
     */
    transient KeyStoreSpi keyStoreSpi;

    public Short createShort() {
        return null;
    }

    protected StringBuilder builder;

    public static AbstractMethodError createAbstractError(LocalTime localTime, IdentityScope identityScope) {
        return null;
    }

    public ClassFormatError createFormatError(Byte b) {
        return null;
    }

    public Reader reader;
    /**
     * Being static, keyFactory is shared by every instance of this class and its subclasses.
     */
    static KeyFactory keyFactory;

    public AttributedCharacterIterator createIterator(HashMap hashMap, CharConversionException conversionException, StrictMath strictMath) {
        return null;
    }

    public KeyPair createKeyPair(DateTimeException e, CodeSigner codeSigner, FileInputStream fileInputStream) {
        return null;
    }

    /**
     * strictfp only governs floating-point arithmetic in the body, and this body performs none.
     */
    public strictfp ZoneId createZone(Guard guard, ClassCastException castException) {
        return null;
    }
}
