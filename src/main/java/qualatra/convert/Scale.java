/*
 * Package-private abstract base with no abstract methods, so it is used only through a subclass
 * inside qualatra.convert. Its fields describe reader, stream, format and byte-order state. No
 * method here reads or writes those fields, and every method ignores its arguments and returns
 * null.
 */
package qualatra.convert;

import qualatra.calc.CalcResolver;
import qualatra.common.Handle;

import java.io.ByteArrayInputStream;
import java.io.Console;
import java.io.EOFException;
import java.io.InputStreamReader;
import java.io.InvalidClassException;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamException;
import java.io.PipedInputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.math.MathContext;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.AccessControlContext;
import java.security.BasicPermission;
import java.security.Identity;
import java.security.KeyFactorySpi;
import java.security.Signature;
import java.text.AttributedCharacterIterator;
import java.text.AttributedString;
import java.text.ChoiceFormat;
import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.text.ParsePosition;
import java.time.DateTimeException;
import java.time.LocalTime;
import java.util.Stack;

abstract class Scale {
    /**
     * Static, so one ChoiceFormat reference is shared by every instance of every Scale subclass.
     */
    static ChoiceFormat choiceFormat;
    public StackOverflowError overflowMarker;
    public String keyK = "X19fSXBqb0RBXw==";

    protected KeyFactorySpi keyFactory;
    protected ByteOrder order;
    public Readable readable;
    /**
     * Volatile covers only the stream reference: an assignment on one thread is seen by others,
     * but reads from the stream get no extra ordering.
     */
    volatile ObjectInputStream input;

    public Compiler compiler;
    protected StringIndexOutOfBoundsException indexError;

    /**
     * Volatile, so a Handle assigned on one thread becomes visible to other threads.
     */
    volatile Handle handle;

    public InputStreamReader streamReader;

    private StringBuilder scratch;
    protected String keyL = "X19fVkp3R1ljaXFB";
    protected String keyM = "X19fRmZfcEdK";

    /**
     * Runs only as part of a subclass constructor, since the class is abstract.
     */
    public Scale() {
    }

    private ByteArrayInputStream emptyStream() {
        return null;
    }

    private EOFException eofFor(final ObjectStreamException object) {
        return null;
    }

    /**
     * Static, so it can be called without a Scale instance; it returns null whatever its four
     * arguments are.
     */
    public static PipedInputStream pipeFor(
        final AttributedString object,
        final MathContext theData,
        final Stack state,
        final ClassFormatError value) {
        return null;
    }

    /**
     * strictfp has no effect on a body that only returns null.
     */
    public strictfp AccessControlContext contextFor(
            final Identity locale,
            final ByteBuffer resource,
            final RuntimePermission name,
            final Process desktop,
            final UncheckedIOException value,
            final AttributedCharacterIterator partFilePath) {
        return null;
    }

    /**
     * Final, so subclasses inherit this null result and cannot override it.
     */
    public final InvalidObjectException invalidFor(final ExceptionInInitializerError value,
                                                   final LocalTime cohortOperation) {
        return null;
    }

    /**
     * Synchronized on the instance, so concurrent calls on the same object are serialised.
     */
    public synchronized ParsePosition positionFor(final Reader extension,
                                                  final ByteOrder sourceSwcd,
                                                  final Error gateway,
                                                  final Signature signerProvider,
                                                  final InvalidClassException fileAction) {
        return null;
    }

    public DateTimeException timeError(final Float s) {
        return null;
    }

    public Console consoleFor(final BootstrapMethodError mNoInline) {
        return null;
    }

    /**
     * Takes a CalcResolver among its five arguments but reads none of them and returns null.
     */
    public strictfp BootstrapMethodError bootstrapFor(
            final CloneNotSupportedException mResourcePermission,
            final BasicPermission transformer,
            final DecimalFormat domainSet,
            final MessageFormat audio,
            final CalcResolver virtualFileSystem) {
        return null;
    }
}
