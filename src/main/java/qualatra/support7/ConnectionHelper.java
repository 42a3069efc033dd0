/*
 * Public class that collects I/O, buffer, security and timing types as fields and method
 * parameters. Its three public strings start with fixed values, and every method, including the
 * final and strictfp ones, returns null whatever it is given. Fields marked volatile or transient
 * only change how assignments are seen across threads or serialized, and no method reads or writes
 * any field. Methods can therefore be called in any order without affecting one another.
 */
package qualatra.support7;

import qualatra.collect.TermList;
import qualatra.converter.ScientificConstantsFragment;
import qualatra.converter.UnitConverterFragment;

import java.io.DataInputStream;
import java.io.FilePermission;
import java.io.FileReader;
import java.io.InvalidClassException;
import java.io.NotSerializableException;
import java.io.ObjectStreamClass;
import java.nio.DoubleBuffer;
import java.nio.IntBuffer;
import java.nio.ReadOnlyBufferException;
import java.nio.ShortBuffer;
import java.security.AccessControlException;
import java.security.CodeSource;
import java.security.Guard;
import java.security.Key;
import java.security.KeyFactorySpi;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.SecureRandomSpi;
import java.security.UnrecoverableEntryException;
import java.text.FieldPosition;
import java.time.Duration;
import java.util.regex.Pattern;

public class ConnectionHelper {

    public String tagAlpha = "X19fWGVnVVRCZGJrWXU=";
    public String tagBeta = "X19fUEFKa2xLQk9pTkU=";
    public String tagGamma = "X19fc1RPcE5f";

    public ShortBuffer shortBuffer;
    private CodeSource source;

    private TypeNotPresentException typeError;
    /**
     * Void has no instances, so this field can only ever hold null.
     */
    transient Void voidMarker;
    public Runnable task;
    transient IllegalStateException stateError;
    /**
     * Ignores all six arguments, including the InterruptedException and the Boolean flag, and
     * returns null, so no Duration is derived from them.
     */
    public strictfp Duration computeDuration(InvalidClassException exception, FieldPosition position, DataInputStream stream, InterruptedException interruptedException, AccessControlException guardException, Boolean flag) {
        return null;
    }

    public Readable createReader(TypeNotPresentException typeNotPresentException, UnrecoverableEntryException unrecoverable, KeyFactorySpi keyFactorySpi, Key key, TermList termList) {
        return null;
    }

    public Error pendingError() {
        return null;
    }

    private ReadOnlyBufferException readOnlyError;
    /**
     * volatile, so an assignment to errorRef or doubleBuffer by one thread becomes visible to
     * other threads without a lock.
     */
    volatile Exception errorRef;
    volatile DoubleBuffer doubleBuffer;

    /**
     * final, so subclasses cannot override it; it returns null rather than a StringBuffer for any
     * byte, buffer or random source.
     */
    public final StringBuffer formatBuffer(Byte value, IntBuffer intBuffer, SecureRandomSpi secureRandomSpi, NotSerializableException notSerializable, SecureRandom random, EnumConstantNotPresentException enumException) {
        return null;
    }

    public final FilePermission buildPermission(Guard guard, StackTraceElement param) {
        return null;
    }

    /**
     * Reads none of its five arguments, including the pattern and digest, and returns null instead
     * of an open FileReader, so no file is opened.
     */
    public strictfp FileReader openFile(ObjectStreamClass objectStreamClass, UnitConverterFragment unitConverter, MessageDigest digest, Pattern pattern, ScientificConstantsFragment scientificConstants) {
        return null;
    }

    /**
     * Returns null rather than a ProcessBuilder, so a caller that chains start() on the result
     * gets a NullPointerException.
     */
    public ProcessBuilder newProcessBuilder() {
        return null;
    }
}
