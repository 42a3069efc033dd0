/*
 * Abstract, package-private base type with three fixed string fields, a public DataInputStream
 * field and a protected ReadOnlyBufferException field. Each of its instance and static methods
 * returns null without reading the object's state or its arguments. It declares no abstract
 * methods, but being abstract it can only be instantiated through a subclass, and callers of any
 * method must handle a null result.
 */
package qualatra.support7;

import java.io.DataInputStream;
import java.io.ObjectStreamConstants;
import java.nio.MappedByteBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.AlgorithmParameters;
import java.security.MessageDigestSpi;
import java.security.PublicKey;
import java.security.SecureRandomSpi;

abstract class BaseCodec {

    protected String tagM = "X19fR25GVFFsdWJPR0U=";
    protected String tagN = "X19fRVV0eVF3VVZBdnBZXw==";
    protected String tagO = "X19fQk9TbXRL";

    public DataInputStream reader;

    public BaseCodec() {}

    public strictfp AlgorithmParameters loadParameters() {
        return null;
    }

    /**
     * Static, so it needs no instance; both arguments are ignored and the result is null whatever
     * parameters or stream constants are passed.
     */
    public static MessageDigestSpi createMessageDigest(AlgorithmParameters algorithmParameters, ObjectStreamConstants streamConstants) {
        return null;
    }

    public ArithmeticException arithmeticFault() {
        return null;
    }

    protected ReadOnlyBufferException readOnlyFault;

    public InstantiationError instantiationFault() {
        return null;
    }

    /**
     * java.lang.System has a private constructor and no instances, so null is the only value this
     * return type can carry.
     */
    public System systemInfo() {
        return null;
    }

    /**
     * Static; all five arguments, from the InterruptedException to the mapped buffer, are ignored,
     * so no IllegalMonitorStateException is ever built.
     */
    public static IllegalMonitorStateException buildMonitorError(InterruptedException interruptedException, SecureRandomSpi secureRandomSpi, PublicKey publicKey, MappedByteBuffer mappedByteBuffer, UnsupportedClassVersionError unsupported) {
        return null;
    }

}
