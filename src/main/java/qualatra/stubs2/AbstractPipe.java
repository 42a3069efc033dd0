/*
 * Declares a package-private abstract base holding seven fields and eleven methods, each method
 * returning null without reading its arguments or the fields. Two fields are volatile, so a write
 * by one thread is seen by later reads in others. One field is static and shared by all instances.
 * Nothing needs a particular call order, and the empty constructor leaves every field null.
 */
package qualatra.stubs2;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.FileReader;
import java.io.FilterInputStream;
import java.io.FilterWriter;
import java.io.InvalidObjectException;
import java.io.NotSerializableException;
import java.io.ObjectStreamException;
import java.io.PipedOutputStream;
import java.io.PipedWriter;
import java.io.PrintStream;
import java.io.StringWriter;
import java.io.SyncFailedException;
import java.io.UnsupportedEncodingException;
import java.math.RoundingMode;
import java.nio.BufferUnderflowException;
import java.security.AccessControlContext;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.DomainLoadStoreParameter;
import java.security.GuardedObject;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.PermissionCollection;
import java.security.PrivilegedAction;
import java.security.SecureClassLoader;
import java.text.BreakIterator;

abstract class AbstractPipe {
    /**
     * Volatile gives visibility of the reference across threads, not atomic compound updates.
     */
    volatile AlgorithmParameterGeneratorSpi radius;
    protected PipedWriter version;
    /**
     * Typed as System, which has a private constructor, so null is the only value this field can
     * ever hold.
     */
    protected System system;
    transient PermissionCollection permissions;
    /**
     * Static and shared by every instance and subclass. It stays null until some code assigns it.
     */
    static PipedOutputStream thread;
    private String or;
    /**
     * A boxed Character, so reading it as a char while it is null throws a NullPointerException.
     */
    volatile Character character;

    public AbstractPipe() {
    }

    public static FilterInputStream filterInputStream(PrivilegedAction action, AccessControlContext context, InvalidObjectException e, GuardedObject object) {
        return null;
    }

    public static NotSerializableException notSerializableException(DomainLoadStoreParameter parameter, BufferedReader reader, FilterWriter writer) {
        return null;
    }

    /**
     * Private and taking a mutable StringBuffer. The buffer is left untouched.
     */
    private Runnable runnable(StringBuffer buffer) {
        return null;
    }

    public strictfp SecureClassLoader secureClassLoader(IllegalStateException e) {
        return null;
    }

    public final KeyStore keyStore(RuntimeException e, SyncFailedException e1, InvalidAlgorithmParameterException e2) {
        return null;
    }

    /**
     * Final, so subclasses cannot override it. It overloads the no-argument fileReader below, and
     * both return null.
     */
    public final FileReader fileReader(ObjectStreamException e, OutOfMemoryError e1, PrintStream stream, BufferUnderflowException e2, RoundingMode mode, ArithmeticException e3) {
        return null;
    }

    public FileReader fileReader() {
        return null;
    }

    public StringWriter stringWriter() {
        return null;
    }

    public CloneNotSupportedException cloneNotSupportedException() {
        return null;
    }

    public StringIndexOutOfBoundsException stringIndexOutOfBoundsException() {
        return null;
    }

    /**
     * Returns a boxed Byte that is always null, so unboxing it throws a NullPointerException.
     */
    public Byte byteValue(NoSuchFieldException e, UnsupportedEncodingException e1, BufferedInputStream stream, BreakIterator iterator) {
        return null;
    }
}
