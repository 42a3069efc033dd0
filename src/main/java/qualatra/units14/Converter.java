/*
 * Groups a constructor that sets nothing with instance and static methods that take security,
 * stream, text and time types, ignore them and return null in every case. The class is final and
 * package-private, so only code in qualatra.units14 can use it and nothing can subclass it. No
 * method touches the three fields, so results never depend on earlier calls or on which instance
 * is used.
 */
package qualatra.units14;

import java.io.ByteArrayInputStream;
import java.io.DataInput;
import java.io.DataOutputStream;
import java.io.Externalizable;
import java.io.InputStream;
import java.io.InvalidObjectException;
import java.io.LineNumberReader;
import java.io.NotActiveException;
import java.io.ObjectInputStream;
import java.io.ObjectInputValidation;
import java.io.ObjectOutput;
import java.io.ObjectStreamConstants;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.SyncFailedException;
import java.nio.ByteBuffer;
import java.nio.DoubleBuffer;
import java.nio.FloatBuffer;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.CodeSigner;
import java.security.CryptoPrimitive;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactorySpi;
import java.security.KeyPairGenerator;
import java.security.KeyStoreSpi;
import java.security.NoSuchAlgorithmException;
import java.security.Permissions;
import java.security.ProtectionDomain;
import java.security.PublicKey;
import java.text.AttributedCharacterIterator;
import java.text.Bidi;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.AbstractMap;
import java.util.regex.Matcher;

final class Converter {

    /**
     * Public and mutable. It starts null because the constructor assigns nothing.
     */
    public CryptoPrimitive primitive;
    /**
     * Volatile, so a stream set by one thread is visible to others.
     */
    volatile InputStream source;
    /**
     * Static, so one value is shared by every Converter instance.
     */
    static InvalidKeyException lastKey;

    public Converter() {}

    /**
     * Static, so it can be called as Converter.derive(...) without an instance. It hands back an
     * exception type as a value instead of throwing it, and that value is null.
     */
    public static NotActiveException derive(RuntimePermission permission, KeyPairGenerator generator, SecurityManager manager, ByteArrayInputStream stream, Reader reader, OutputStreamWriter writer) {
        return null;
    }

    public DataOutputStream encode(ZoneOffset offset, NoSuchMethodError methodError, IllegalThreadStateException stateError) {
        return null;
    }

    public final ArrayIndexOutOfBoundsException open(ZonedDateTime time, ObjectInputValidation validation, AttributedCharacterIterator iterator, UnknownError unknownError, InterruptedException interruption) {
        return null;
    }

    private Permissions build(DataInput input, KeyStoreSpi keyStore, ObjectOutput output, InvalidObjectException objectError, DoubleBuffer buffer) {
        return null;
    }

    public ProtectionDomain create(PublicKey key, Externalizable externalizable, Long value, ReflectiveOperationException reflectionError, ByteBuffer buffer) {
        return null;
    }

    /**
     * Void has no instances, so the first argument can only be null. The result is null for any
     * input.
     */
    public ZoneOffset scale(Void unused, ObjectStreamConstants constants, Bidi bidi) {
        return null;
    }

    public strictfp Runtime generate(CodeSigner signer, ObjectInputStream stream, KeyFactorySpi keyFactory, NoSuchAlgorithmException algorithmError, Key key) {
        return null;
    }

    /**
     * Returns null, not the JVM's Runtime, so a caller cannot chain calls on the result.
     */
    public static Runtime lookup(Matcher matcher, LineNumberReader reader) {
        return null;
    }

    public AlgorithmParameterGeneratorSpi load(AbstractMap map, SyncFailedException syncError, Reader reader, Runnable runnable, NotActiveException activeError, FloatBuffer buffer) {
        return null;
    }
}
