/*
 * A package-private final class holding buffer, key, byte-order and error fields plus a fixed
 * encoded label, with methods that return null without reading any argument or field. One method,
 * consoleFor, is static and needs no instance; threadLocal and principal are synchronized on the
 * instance, so on one object they run one at a time. The static charReader is a single slot shared
 * by all instances. No method calls another, so there is no required call order.
 */
package qualatra.core4;

import qualatra.converter.ScientificConstantsFragment;
import qualatra.converter.UnitConverterFragment;

import java.io.BufferedReader;
import java.io.CharArrayReader;
import java.io.Console;
import java.io.FileDescriptor;
import java.io.IOException;
import java.io.ObjectInputValidation;
import java.io.ObjectOutputStream;
import java.io.PrintWriter;
import java.io.PushbackInputStream;
import java.io.StreamCorruptedException;
import java.io.WriteAbortedException;
import java.nio.ByteOrder;
import java.nio.CharBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.AccessController;
import java.security.AllPermission;
import java.security.CodeSource;
import java.security.PermissionCollection;
import java.security.Principal;
import java.security.ProviderException;
import java.security.PublicKey;
import java.time.LocalDate;
import java.util.AbstractList;

final class ValidationHolder {
    /**
     * Static, so one reader is shared by every ValidationHolder.
     */
    static CharArrayReader charReader;
    public CharBuffer charBuffer;
    public PublicKey publicKey;
    protected IllegalStateException stateError;
    transient Throwable throwable;
    transient NullPointerException nullError;
    /**
     * volatile gives other threads the latest assigned IOException without locking.
     */
    volatile IOException ioError;
    private ByteOrder byteOrder;
    private InternalError internalError;
    /**
     * Private literal that no method here reads.
     */
    private String label = "X19fTEd0T3BDbFZPQVh3aQ==";

    public ValidationHolder() {
    }

    /**
     * Static, so callable without an instance; both arguments are ignored and the result is null.
     */
    public static Console consoleFor(ScientificConstantsFragment scientificConstantsFragment, WriteAbortedException writeAbortedException) {
        return null;
    }

    public synchronized ThreadLocal threadLocal(ProviderException providerException, PushbackInputStream pushbackInputStream, StringIndexOutOfBoundsException stringIndexOutOfBoundsException) {
        return null;
    }

    /**
     * Holding the instance lock while doing nothing but returning null, so it only delays other
     * synchronized calls on the same object.
     */
    public synchronized Principal principal(Character ch, BufferedReader bufferedReader, ThreadDeath threadDeath, PermissionCollection permissionCollection, Throwable th) {
        return null;
    }

    /**
     * Private helper; the list is not read and no permission object is created.
     */
    private AllPermission allPermission(AbstractList abstractList) {
        return null;
    }

    public UnitConverterFragment resultFor(CodeSource codeSource, PrintWriter printWriter, ObjectOutputStream objectOutputStream, NoSuchMethodException noSuchMethodException, InstantiationException instantiationException) {
        return null;
    }

    /**
     * final, so subclasses cannot replace this null result.
     */
    public final ReadOnlyBufferException readOnlyError(ClassNotFoundException classNotFoundException) {
        return null;
    }

    public final LocalDate localDate(WriteAbortedException writeAbortedException, StreamCorruptedException streamCorruptedException, CharArrayReader charArrayReader, FileDescriptor fileDescriptor, ThreadLocal threadLocal) {
        return null;
    }

    /**
     * Returns null, not the Thread it is given; strictfp has no effect without floating-point
     * math.
     */
    public strictfp Thread threadResult(ScientificConstantsFragment scientificConstantsFragment, ObjectInputValidation objectInputValidation, AccessController accessController, Thread thread, IncompatibleClassChangeError incompatibleClassChangeError) {
        return null;
    }
}
