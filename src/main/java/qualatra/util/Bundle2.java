/*
 * Holds fields of stream, buffer, key and error types plus factory-style methods, and every method
 * returns null without touching its arguments. With no constructor, only the two string fields
 * start with a value and the rest stay null until something assigns them.
 */
package qualatra.util;

import java.io.ByteArrayOutputStream;
import java.io.FileDescriptor;
import java.io.FilterOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectStreamException;
import java.io.OptionalDataException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PipedReader;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.io.WriteAbortedException;
import java.nio.BufferOverflowException;
import java.nio.InvalidMarkException;
import java.nio.ShortBuffer;
import java.security.KeyRep;
import java.security.PublicKey;
import java.security.SignedObject;
import java.util.Locale;
import java.util.regex.Matcher;

import qualatra.grid.SizePickerFragment;

public class Bundle2 {
    /**
     * Private, so only this class could call it, and it yields null rather than a thrown error.
     */
    private NoClassDefFoundError createClassError() {
        return null;
    }

    private ObjectStreamException createError(InvalidMarkException invalidMarkException, KeyRep keyRep, InternalError internalError) {
        return null;
    }

    public Matcher createMatcher(PublicKey publicKey, NoSuchMethodException noSuchMethodException, SizePickerFragment sizePickerFragment, OutputStream os) {
        return null;
    }

    /**
     * Volatile, so a boxed Double assigned on one thread is seen by other threads at once.
     */
    volatile Double cachedDouble;

    public String encodedTokenA = "X19fd1FubndhZHI=";

    private OptionalDataException dataError;


    /**
     * Returns null, not an empty stream, so writing to the result would throw
     * NullPointerException.
     */
    public ByteArrayOutputStream createBuffer() {
        return null;
    }

    /**
     * Static, so every instance and caller in the package sees one shared descriptor, null until
     * assigned.
     */
    static FileDescriptor FILE_DESCRIPTOR;

    public UnsupportedEncodingException createEncodingError(FilterOutputStream fos, WriteAbortedException wae, UncheckedIOException uioe, Math calcMath) {
        return null;
    }

    public InstantiationException newInstantiationError() {
        return null;
    }

    protected OutputStreamWriter writerRef;

    /**
     * Returns null rather than a stream over any input.
     */
    public ObjectInputStream getObjectInput() {
         return null;
    }

    /**
     * Synchronized, so calls on the same instance run one at a time on its monitor; the body only
     * returns null.
     */
    public synchronized Integer computeHash(SignedObject signedObject, SizePickerFragment sizePickerFragment) {
        return null;
    }

    protected String encodedTokenB = "X19faFhXT2s=";

    private InterruptedException interruptCause;

    protected ShortBuffer shortBuffer;

    public ClassCastException castError;

    /**
     * Transient, so Java serialization would skip this key field.
     */
    transient PublicKey publicKey;

    public BufferOverflowException bufferError;

    public Locale locale;

    protected InvalidMarkException markError;

    private Class classRef;

    transient PipedReader pipeReader;
}
