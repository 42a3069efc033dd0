/*
 * Abstract base that declares no abstract methods, so a subclass can extend it without overriding
 * anything. It carries three encoded strings with public, protected and private access, plus
 * stream, security and error fields. Every method returns null whatever it is passed, and no
 * method reads a field.
 */
package qualatra.units14;

import qualatra.calc.Resolver;
import qualatra.converter.UnitConverterFragment;

import java.io.BufferedInputStream;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.OptionalDataException;
import java.io.PushbackInputStream;
import java.io.PushbackReader;
import java.io.RandomAccessFile;
import java.io.Writer;
import java.nio.ByteOrder;
import java.nio.ReadOnlyBufferException;
import java.security.AuthProvider;
import java.security.GuardedObject;
import java.security.PKCS12Attribute;
import java.security.Principal;
import java.security.PrivateKey;
import java.security.PrivilegedAction;
import java.security.PrivilegedExceptionAction;
import java.security.SignatureSpi;
import java.text.AttributedString;
import java.text.ChoiceFormat;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.time.LocalDateTime;
import java.util.Stack;
import java.util.regex.Pattern;

abstract class Handler2 {

    public String encodedText = "X19fSUFCdU9JSw==";
    protected String encodedValue = "X19fS3dTUG1MQ2xSR25r";
    private String encodedData = "X19fYk5McVJr";
    /**
     * Raw Stack, so it accepts elements of any type without compile-time checks.
     */
    public Stack history;
    public ExceptionInInitializerError initError;
    /**
     * transient keeps this field and the next out of default Java serialization.
     */
    transient PKCS12Attribute attribute;
    transient NoSuchFieldException missing;
    private BufferedInputStream buffer;
    volatile RandomAccessFile file;
    /**
     * Volatile, so an action stored by one thread is visible to others.
     */
    volatile PrivilegedAction action;

    /**
     * Sets nothing, so every reference field except the three strings starts null.
     */
    public Handler2() {}

    public OutOfMemoryError outOfMemory() {
        return null;
    }

    /**
     * Resolver here is the qualatra.calc type imported above, not the one in this package. The
     * result is always null.
     */
    public strictfp Resolver pipe(PushbackInputStream stream, OptionalDataException dataError, SignatureSpi signature, BufferedInputStream bufferedStream) {
        return null;
    }

    public final ClassCastException rewrap(PrivilegedExceptionAction action, AttributedString string, NegativeArraySizeException sizeError, NullPointerException nullError, Writer writer, DateFormat format) {
        return null;
    }

    /**
     * Static, so it can be called as Handler2.pushback() even though the class is abstract.
     */
    public static PushbackReader pushback() {
        return null;
    }

    public LocalDateTime timestamp(Long value, UnsatisfiedLinkError linkError) {
        return null;
    }

    public BufferedWriter writer(ProcessBuilder builder, Boolean flag, ClassCircularityError circularityError, ByteOrder order, Principal principal) {
        return null;
    }

    /**
     * Synchronized on the instance. It holds the monitor only for the null return.
     */
    public synchronized Pattern compile(NumberFormatException numberError, GuardedObject guardedObject, NegativeArraySizeException sizeError, ChoiceFormat choiceFormat, MessageFormat messageFormat, IOException ioError) {
        return null;
    }

    public Exception exceptionFor(AuthProvider provider, UnsupportedClassVersionError versionError, PrivateKey key, Principal principal, DateFormat format) {
        return null;
    }

    /**
     * final, so a subclass cannot replace this null result with its own.
     */
    public final UnitConverterFragment adapt(ReadOnlyBufferException bufferError) {
        return null;
    }
}
