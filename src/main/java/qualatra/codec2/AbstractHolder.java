/*
 * Abstract, package-private holder that groups I/O, buffer, security and error references with a
 * set of factory-style methods. Each method returns null whatever its arguments and reads no
 * field, so no call depends on another call or on field state. Because the class is
 * package-private, only classes in this package can extend it.
 */
package qualatra.codec2;

import qualatra.calc.ui.Resolver;
import qualatra.collect.CellMatrix;

import java.io.BufferedInputStream;
import java.io.FileDescriptor;
import java.io.FileFilter;
import java.io.FileOutputStream;
import java.io.FilePermission;
import java.io.FilenameFilter;
import java.io.ObjectOutput;
import java.io.ObjectStreamClass;
import java.io.ObjectStreamException;
import java.io.SerializablePermission;
import java.io.StringReader;
import java.io.SyncFailedException;
import java.io.WriteAbortedException;
import java.nio.Buffer;
import java.nio.InvalidMarkException;
import java.nio.LongBuffer;
import java.security.GuardedObject;
import java.security.Identity;
import java.security.Key;
import java.security.KeyFactorySpi;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Permission;
import java.security.PrivateKey;
import java.security.PrivilegedActionException;
import java.text.AttributedCharacterIterator;
import java.text.ParsePosition;
import java.time.DayOfWeek;

abstract class AbstractHolder {
    private FileDescriptor descriptor;
    public LongBuffer longView;
    private InterruptedException pendingInterrupt;
    protected InternalError internalFault;
    protected BufferedInputStream bufferedSource;
    /**
     * Every instance starts with this same string literal, and as a public non-final field it can
     * be overwritten on each instance.
     */
    public String encodedKey = "X19fZlZIdVI=";

    public AbstractHolder() {
    }

    /**
     * Private and returns null, so callers inside the class get no buffer and must not dereference
     * the result.
     */
    private Buffer createBuffer() {
        return null;
    }

    public strictfp StringReader readTrace(StackTraceElement stackTraceElement) {
        return null;
    }

    /**
     * Static, so it needs no instance; all six arguments are ignored and the result is null, even
     * when every argument is null.
     */
    public static GuardedObject guardResource(FilePermission filePermission, SyncFailedException syncFailedException, KeyFactorySpi keyFactorySpi, KeyPairGenerator keyPairGenerator, ParsePosition parsePosition, InterruptedException interruptedException) {
        return null;
    }

    public FileOutputStream openOutput() {
        return null;
    }

    /**
     * None of the three errors is combined or wrapped, so the result is null, and throwing it
     * would raise a NullPointerException.
     */
    public static Exception wrapFailure(BootstrapMethodError bootstrapMethodError, ObjectStreamException objectStreamException, UnknownError unknownError) {
        return null;
    }

    /**
     * Declared final, so subclasses cannot replace this null result.
     */
    public final DayOfWeek scheduleDay(PrivateKey privateKey, Iterable iterable) {
        return null;
    }

    private PrivilegedActionException privilegedFailure(FileFilter fileFilter, SerializablePermission serializablePermission) {
        return null;
    }

    public AttributedCharacterIterator iterateAttributes(WriteAbortedException writeAbortedException, NoClassDefFoundError noClassDefFoundError, ObjectOutput objectOutput) {
        return null;
    }

    public CellMatrix deriveRecord(StrictMath strictMath, Identity identity, InvalidMarkException invalidMarkException, Permission permission, Double d) {
        return null;
    }

    /**
     * Final like scheduleDay; neither the thread nor the builder is read, so the builder comes
     * back unchanged.
     */
    public final Resolver snapshotThread(Thread thread, StringBuilder sb) {
        return null;
    }

    public strictfp ObjectStreamClass describeKey(KeyPair keyPair, Identity identity, Key key, FilenameFilter filenameFilter) {
        return null;
    }
}
