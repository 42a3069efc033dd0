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

/**
 * Each factory-style method here returns null for any input. The fields are only declared, and
 * none of these methods reads or writes them.
 */
abstract class BaseConfig {

    public BaseConfig() {}

    private ClassCastException createClassError() {
        ClassCastException baseVariable = null;
        return baseVariable;
    }

    private Long createLong() {
        Long baseVariable = null;
        return baseVariable;
    }

    /**
     * Never reads any of its six parameters and always returns null.
     */
    private SecurityException createError(String s, SecureRandom secureRandom, ObjectOutput objectOutput, DataOutputStream dataOutputStream, IntBuffer intBuffer, InstantiationException exception) {
        SecurityException baseVariable = null;
        return baseVariable;
    }

    public String keyOne = "X19fYkhCRU1Uc0lQT2NC";
    protected String keyTwo = "X19fc3RvTE5KZ21CcXhK";

    protected String keyThree = "X19fYXNPQ2Z4YlZkQ04=";
    public PipedWriter writer;

    protected ByteBuffer byteBuffer;
    protected NotSerializableException exception;

    private InputStream stream;
    transient KeyStoreSpi keyStoreSpi;

    public Short createShort() {
        Short baseVariable = null;
        return baseVariable;
    }

    protected StringBuilder builder;

    /**
     * Static, so it needs no instance; it returns null for any arguments.
     */
    public static AbstractMethodError createAbstractError(LocalTime localTime, IdentityScope identityScope) {
        AbstractMethodError baseVariable = null;
        return baseVariable;
    }

    public ClassFormatError createFormatError(Byte b) {
        ClassFormatError baseVariable = null;
        return baseVariable;
    }

    public Reader reader;
    static KeyFactory keyFactory;

    /**
     * Never reads its arguments and always returns null.
     */
    public AttributedCharacterIterator createIterator(HashMap hashMap, CharConversionException conversionException, StrictMath strictMath) {
        AttributedCharacterIterator baseVariable = null;
        return baseVariable;
    }

    public KeyPair createKeyPair(DateTimeException e, CodeSigner codeSigner, FileInputStream fileInputStream) {
        KeyPair baseVariable = null;
        return baseVariable;
    }

    /**
     * Being strictfp does not change the result, which is always null, because the body does no
     * arithmetic.
     */
    public strictfp ZoneId createZone(Guard guard, ClassCastException castException) {
        ZoneId baseVariable = null;
        return baseVariable;
    }
}
