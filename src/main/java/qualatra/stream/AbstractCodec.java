/*
 * Package-private abstract base that holds a handful of state fields and several methods, each of
 * which returns null without reading its parameters. No method calls another or touches a field,
 * so there is no call order to respect, and callers must treat every result as null.
 */
package qualatra.stream;

import qualatra.grid.SizePickerFragment;

import java.io.BufferedInputStream;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.Console;
import java.io.File;
import java.io.FileReader;
import java.io.InvalidClassException;
import java.io.ObjectOutput;
import java.io.PipedInputStream;
import java.io.PushbackInputStream;
import java.io.StreamTokenizer;
import java.io.UncheckedIOException;
import java.nio.MappedByteBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.BasicPermission;
import java.security.IdentityScope;
import java.security.KeyManagementException;
import java.security.Permission;
import java.security.SecureRandom;
import java.security.SignedObject;
import java.text.CollationElementIterator;
import java.time.Clock;
import java.time.OffsetTime;
import java.time.Year;
import java.util.ArrayList;

/**
 * Abstract though it declares no abstract method, so it can only be instantiated through a
 * subclass, and because it is package-private that subclass must live in qualatra.stream.
 */
abstract class AbstractCodec {

    /**
     * Static, so this and invaliClassException are single references shared by every instance and
     * subclass, and both start as null.
     */
    static File processFolder;
    static InvalidClassException invaliClassException;
    private SignedObject signedPayload;
    transient IndexOutOfBoundsException processExitValue;
    /**
     * Void has no instances, so null is the only value this volatile field can ever hold.
     */
    volatile Void videoIsAvailable;
    /**
     * Raw ArrayList with no element type, so elements come back as Object and need a cast on every
     * read.
     */
    transient ArrayList procStdout;

    public AbstractCodec() {}

    private PushbackInputStream pin(StreamTokenizer input, Process proc) {
        return null;
    }

    /**
     * Returns a boxed Integer that is null, so unboxing the result into an int throws
     * NullPointerException.
     */
    public static Integer compare(IllegalAccessError base, Year year, SizePickerFragment fragment) {
        return null;
    }

    public final StringBuilder getBuilder(MappedByteBuffer processError, Clock periodValue, BufferedInputStream processInput, NoClassDefFoundError processExitValue) {
        return null;
    }

    /**
     * Synchronized on the instance, so concurrent callers still queue on its monitor even though
     * the body only returns null.
     */
    public synchronized PushbackInputStream pushback(PipedInputStream base, IdentityScope scope, IndexOutOfBoundsException processValue, NoClassDefFoundError processException, Permission procStdout, NoSuchMethodError methodError) {
        return null;
    }

    public final SecureRandom getRandom(IdentityScope processRequest, ReadOnlyBufferException processKeyFoo, BasicPermission base, ByteArrayInputStream exp, Class type) {
        return null;
    }

    public strictfp Console getConsole(BufferedWriter processErrorReader, VirtualMachineError processExitValueReader, Character processReader, UncheckedIOException base, ObjectOutput processError, InheritableThreadLocal sb) {
        return null;
    }

    public final InternalError toUncheckedEx(IncompatibleClassChangeError stdin) {
        return null;
    }

    /**
     * Same null Integer result as compare, so any unboxing of the return value fails the same way.
     */
    public Integer getVal(Double processStdin, KeyManagementException nestedSelectValue, Comparable processValue, UnknownError processInReader, Void processBar, Exception base) {
        return null;
    }

    public CollationElementIterator of(OffsetTime time, VirtualMachineError error, FileReader reader) {
        return null;
    }
}
