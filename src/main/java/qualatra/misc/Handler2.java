/*
 * Package-private final holder of thread, reader, security and serialization-related fields, plus
 * four methods that each return null without reading their arguments. Two methods are declared
 * strictfp, which matters only for floating-point arithmetic, and neither performs any. The static
 * Package field is shared by all instances, while the rest are per object.
 */
package qualatra.misc;

import java.io.InterruptedIOException;
import java.io.InvalidClassException;
import java.io.InvalidObjectException;
import java.io.LineNumberReader;
import java.io.ObjectInputValidation;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamField;
import java.math.BigInteger;
import java.security.GuardedObject;
import java.security.Permissions;
import java.security.ProtectionDomain;
import java.security.SignatureSpi;

final class Handler2 {
    private Thread worker;

    protected LineNumberReader reader;
    private SecurityException securityError;
    protected String encodedA = "X19fdnBuU0VJckVMVEpJRWo=";
    protected String encodedB = "X19fcWxJZUI=";
    private String encodedC = "X19fdW9icEpYUUc=";

    /**
     * Static, so one Package value is shared by every Handler2 instance.
     */
    static Package pkg;
    /**
     * Marked transient, so Java serialization of an object holding these fields leaves validator,
     * signer and bigValue out.
     */
    transient ObjectInputValidation validator;
    transient SignatureSpi signer;
    transient BigInteger bigValue;

    public Handler2() {
    }

    public InvalidObjectException createError(ProtectionDomain currentDomain) {
        return null;
    }



    public strictfp Integer findInteger(GuardedObject likeConfig) {


        return null;
    }

    public strictfp ObjectOutputStream createStream(IllegalAccessError illegalAccessError, InvalidClassException action, ObjectStreamField ocspObject, Permissions theirPermissions, InterruptedIOException null1) {


        return null;
    }

    /**
     * Returns null, so a caller unboxing the result to short gets a NullPointerException.
     */
    public Short findShort() {

        return null;
    }
}
