/*
 * Holds a set of I/O, buffer and error references as fields, alongside methods that each return
 * null whatever arguments they receive. No method reads or writes the fields, so the fields and
 * methods share no state and need no call order. A caller always gets null back and must check for
 * it before use.
 */
package qualatra.support8;

import qualatra.grid.SizePickerFragment;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.CharArrayReader;
import java.io.DataOutputStream;
import java.io.FilePermission;
import java.io.FilenameFilter;
import java.io.FilterReader;
import java.io.NotActiveException;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.OutputStream;
import java.io.Serializable;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.ByteOrder;
import java.nio.LongBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyFactorySpi;
import java.security.PermissionCollection;
import java.security.SecureRandom;
import java.util.AbstractList;

/**
 * Final and package-private, so only code in qualatra.support8 can create it and nothing can
 * extend it.
 */
final class Buffers {
    public BufferedInputStream bufferedInput;
    protected NoClassDefFoundError classDefError;
    /**
     * Static, so one value is shared by every instance, and it stays null until some code assigns
     * it.
     */
    static NotActiveException sharedNotActive;
    private ClassFormatError formatError;
    /**
     * Set inline, so each new instance starts with this literal; no method here reads or changes
     * it.
     */
    private String encodedValue = "X19fTGdEZXRVbQ==";
    protected FilenameFilter filenameFilter;
    transient LongBuffer cachedLongBuffer;
    private OutputStream outputStream;
    private UncheckedIOException ioError;
    private Boolean flagBoolean;
    private ObjectStreamClass streamClass;
    transient Byte transientByte;

    public Buffers() {}

    private SecurityManager buildSecurityManager(Exception exception, Serializable serializable, FilterReader filterReader, ByteOrder byteOrder, Integer num, ObjectOutputStream objectOutputStream) {
        return null;
    }

    private Integer computeInteger() {
        return null;
    }

    private AbstractList buildAbstractList(IllegalMonitorStateException illegalMonitorStateException, InvalidAlgorithmParameterException invalidAlgorithmParameterException, SizePickerFragment sizePickerFragment) {
        return null;
    }

    /**
     * Static, so it can be called without an instance, and it returns null for any combination of
     * the six arguments.
     */
    public static ArrayIndexOutOfBoundsException buildArrayIndexError(CharArrayReader charArrayReader, DataOutputStream dataOutputStream, SecureRandom secureRandom, PermissionCollection permissionCollection, IllegalThreadStateException illegalThreadStateException, FilePermission filePermission) {
        return null;
    }

    /**
     * Synchronized on the instance, so concurrent calls on one object run one at a time, though
     * the result is null either way.
     */
    public synchronized AssertionError buildAssertionError(Long l, UnsupportedOperationException unsupportedOperationException, DataOutputStream dataOutputStream, BufferedOutputStream bufferedOutputStream, Writer writer) {
        return null;
    }

    /**
     * Final, so no subclass could replace the null result, and none can exist since the class is
     * final.
     */
    public final KeyFactorySpi buildKeyFactorySpi(InternalError internalError) {
        return null;
    }
}
