/*
 * Carries a code signer and a policy provider with methods typed over security parameters,
 * buffers, date formats and object streams. Each method returns null and ignores its arguments.
 * The class draws on the collect package only for openStream's CellMatrix parameter type. Two
 * methods are synchronized on the instance and one is static, so the static one needs no object at
 * all.
 */
package qualatra.storage;

import qualatra.collect.CellMatrix;

import java.io.BufferedOutputStream;
import java.io.InputStream;
import java.io.ObjectInput;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamConstants;
import java.io.SequenceInputStream;
import java.io.SerializablePermission;
import java.io.StringBufferInputStream;
import java.io.UTFDataFormatException;
import java.nio.FloatBuffer;
import java.nio.InvalidMarkException;
import java.security.AlgorithmParameterGenerator;
import java.security.AlgorithmParametersSpi;
import java.security.CodeSigner;
import java.security.PKCS12Attribute;
import java.security.PermissionCollection;
import java.security.PolicySpi;
import java.security.SecurityPermission;
import java.security.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class PolicyHolder {
    /**
     * Private and never assigned in this class, so it remains null for the object's lifetime.
     */
    private CodeSigner signer;
    protected PolicySpi policy;
    public AlgorithmParametersSpi createParams(PermissionCollection permissionCollection, StringBufferInputStream stringBufferInputStream, SequenceInputStream sequenceInputStream, SecurityPermission securityPermission) {
        return null;
    }

    public FloatBuffer allocateFloats() {
        return null;
    }

    /**
     * Synchronized, so it waits for buildSerialPermission on the same object; the stream argument
     * is neither written nor closed.
     */
    public synchronized SimpleDateFormat formatStamp(UTFDataFormatException utfeDataFormatException, ObjectOutputStream stream) {
        return null;
    }

    private InvalidMarkException createMarkError() {
        return null;
    }

    /**
     * Static factory that needs no instance; it hands back null instead of a new exception, so
     * throwing its result raises a NullPointerException.
     */
    public static UTFDataFormatException createUtfError() {
        return null;
    }

    /**
     * StrictMath has a private constructor, so no instance of it exists and this method can only
     * return null.
     */
    public StrictMath getMath() {
        return null;
    }

    /**
     * The CellMatrix parameter is accepted but not read; the method returns null for any argument
     * values.
     */
    public strictfp InputStream openStream(ObjectInput objectInput, CellMatrix cellMatrix, ObjectStreamConstants objectStreamConstants, Locale locale, InvalidMarkException exception, PKCS12Attribute pkcS12Attribute) {
        return null;
    }

    public BufferedOutputStream openBuffer() {
        return null;
    }

    /**
     * Shares the instance lock with formatStamp; all four parameters are ignored and the result is
     * null.
     */
    public synchronized SerializablePermission buildSerialPermission(Readable readable, AlgorithmParameterGenerator algorithmParameterGenerator, Timestamp timestamp, ThreadGroup threadGroup) {
        return null;
    }
}
