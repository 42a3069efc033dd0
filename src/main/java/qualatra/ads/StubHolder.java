/*
 * Public class with eight fields, none assigned except the two strings that start empty, and four
 * methods that each return null regardless of input.
 */
package qualatra.ads;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.SerializablePermission;
import java.nio.ByteOrder;
import java.security.CodeSigner;
import java.security.DigestInputStream;
import java.security.GuardedObject;
import java.security.KeyFactorySpi;
import java.security.PolicySpi;
import java.security.SecureRandom;

public class StubHolder {
    /**
     * Integer fields start null, so unbox them only after a null check.
     */
    public Integer count;
    protected KeyFactorySpi keyFactory;
    private GuardedObject guard;
    volatile ByteOrder byteOrder;
    private ByteArrayOutputStream buffer;
    private Integer cachedCount;
    public String label = "";
    protected String title = "";

    /**
     * Static; the file is never opened or read, and null arguments are accepted.
     */
    public static SerializablePermission fromFile(File file, ByteOrder byteOrder) {
        return null;
    }

    /**
     * synchronized on the instance. The Double result is null, so unboxing it to a double throws
     * NullPointerException.
     */
    public synchronized Double compute(Boolean bool, PolicySpi policySpi, CodeSigner codeSigner) {
        return null;
    }

    public NoSuchFieldError missingField() {
        return null;
    }

    /**
     * final, so it cannot be overridden; it returns null for any combination of arguments.
     */
    public final SerializablePermission select(DigestInputStream digestInputStream, ClassCircularityError classCircularityError, SecureRandom secureRandom) {
        return null;
    }
}
