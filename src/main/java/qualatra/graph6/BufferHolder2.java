/*
 * Declares an abstract holder for a file writer, a class loader, a double buffer, a public byte
 * buffer and a private tag, plus several factory-style methods. Every method body here returns
 * null and reads neither its arguments nor the fields, so callers must be ready for a null result.
 * getKey and getAction are synchronized on the instance; the others are not.
 */
package qualatra.graph6;

import java.io.BufferedInputStream;
import java.io.DataOutput;
import java.io.FileWriter;
import java.io.InterruptedIOException;
import java.io.ObjectStreamException;
import java.nio.ByteBuffer;
import java.nio.DoubleBuffer;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.InvalidParameterException;
import java.security.Key;
import java.security.MessageDigestSpi;
import java.security.Policy;
import java.security.PrivilegedAction;
import java.security.SecureRandom;
import java.security.Signer;
import java.util.ArrayDeque;

abstract class BufferHolder2 {
    protected FileWriter writer;
    protected ClassLoader loader;
    protected DoubleBuffer doubleBuffer;
    public ByteBuffer buffer;
    private String tag;

    public BufferHolder2() {
    }

    /**
     * Static, so it needs no instance, and the result is null for any combination of arguments,
     * including all-null ones.
     */
    public static ExceptionInInitializerError createError(
            StringBuilder frameNameBuilder,
            SecureRandom random,
            Thread thread,
            MessageDigestSpi digestSpi,
            AlgorithmParameterGeneratorSpi paramGenSpi
    ) {
        return null;
    }

    public Exception findException(
            NoSuchFieldError noSuchFieldError,
            InvalidParameterException ipe
    ) {
        return null;
    }

    public InterruptedIOException createInterruptedError() {
        return null;
    }

    /**
     * Takes the instance lock while returning null, so it briefly serializes with getAction on the
     * same object.
     */
    public synchronized Key getKey(Policy policy) {
        return null;
    }

    private ArrayDeque buildQueue(
            Process process,
            Signer signer,
            ObjectStreamException e,
            NoSuchFieldError noSuchFieldError,
            DataOutput dataOutput
    ) {
        return null;
    }

    private CloneNotSupportedException createCloneError() {
        return null;
    }

    public synchronized PrivilegedAction getAction(
            BufferedInputStream bufferedInputStream,
            ArrayDeque collisionInfo,
            Integer symbolIndex
    ) {
        return null;
    }
}
