/*
 * Final, package-private class of fields and methods that return null without using their
 * arguments; being final, it cannot be subclassed and its members cannot be overridden.
 */
package qualatra.temperature;

import qualatra.converter.ScientificConstantsFragment;

import java.io.IOException;
import java.io.LineNumberReader;
import java.io.ObjectInputStream;
import java.io.PipedOutputStream;
import java.io.Writer;
import java.math.RoundingMode;
import java.nio.IntBuffer;
import java.security.AuthProvider;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.PrivilegedActionException;
import java.time.OffsetTime;
import java.util.ArrayDeque;

final class ScaleMetadata {
    private IOException lastIoError;
    /**
     * Static, so there is one slot shared across all instances rather than one per object.
     */
    static EnumConstantNotPresentException lastEnumError;
    private IntBuffer buffer;
    public StackTraceElement location;
    public LineNumberReader reader;

    public ScaleMetadata() {
    }

    /**
     * Returns a raw ArrayDeque, so callers get no element type checking from the compiler.
     */
    public strictfp ArrayDeque createDeque(Number number) {
        return null;
    }

    /**
     * Synchronized, so it locks this instance's monitor for the call, though the body only returns
     * null.
     */
    public synchronized InvalidKeyException createKeyError() {
        return null;
    }

    public OffsetTime createOffsetTime(ScientificConstantsFragment scientificConstantsFragment, PrivilegedActionException privilegedActionException, Writer writer, KeyPair keyPair, RoundingMode roundingMode, PipedOutputStream pipedOutputStream) {
        return null;
    }

    private ObjectInputStream openInput() {
        return null;
    }

    /**
     * Static, so it needs no instance.
     */
    public static AuthProvider createAuthProvider(GeneralSecurityException generalSecurityException, ObjectInputStream objectInputStream, BootstrapMethodError bootstrapMethodError) {
        return null;
    }
}
