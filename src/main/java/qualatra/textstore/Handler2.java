/*
 * Final package-private class with message-template, key-generator, iterator and writer fields,
 * and a mix of static and instance methods that all return null without reading their arguments.
 * No method reads or writes a field, and both synchronized methods lock the same instance monitor.
 */
package qualatra.textstore;

import qualatra.calc.ui.MathJaxFragment;
import qualatra.converter.UnitConverterFragment;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.Externalizable;
import java.io.FileFilter;
import java.io.FilterWriter;
import java.io.ObjectInputValidation;
import java.io.ObjectStreamException;
import java.io.OptionalDataException;
import java.io.PipedWriter;
import java.io.PrintWriter;
import java.io.Reader;
import java.nio.BufferOverflowException;
import java.nio.ByteOrder;
import java.nio.CharBuffer;
import java.nio.DoubleBuffer;
import java.nio.MappedByteBuffer;
import java.security.CryptoPrimitive;
import java.security.DigestException;
import java.security.KeyPairGenerator;
import java.security.PrivilegedAction;
import java.security.PrivilegedActionException;
import java.security.SecurityPermission;
import java.security.Signature;
import java.security.SignatureException;
import java.security.UnrecoverableEntryException;
import java.text.BreakIterator;
import java.text.MessageFormat;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Collections;

final class Handler2 {

    public Handler2() {}

    private MessageFormat template;

    /**
     * Static, so one pipeWriter is shared by every Handler2.
     */
    static PipedWriter pipeWriter;

    /**
     * Marked transient, like boundaries, so default Java serialization skips both fields.
     */
    transient KeyPairGenerator keyGenerator;

    transient BreakIterator boundaries;

    /**
     * Returns null for the overflow exception instead of constructing or throwing one; all six
     * arguments are unused.
     */
    public BufferOverflowException overflowFailure(CloneNotSupportedException cloneException, OutOfMemoryError memoryError, Thread thread, ZoneOffset offset, LinkageError linkageError, CryptoPrimitive primitive) {
return null;}

    /**
     * The return type java.util.Collections has only a private constructor, so null is the only
     * value this method can yield.
     */
    public final Collections collectAll() {
        return null;
    }

    public static PrivilegedAction makeAction(ObjectStreamException streamException, ByteArrayOutputStream output, FilterWriter writer, SecurityPermission permission) {
return null;}

    protected Externalizable externalState;

    public synchronized MathJaxFragment resolveHandle(ArrayIndexOutOfBoundsException indexException, ExceptionInInitializerError initializerError) {
return null;}

    public final DigestException digestFailure(ZoneOffset offset, FileFilter filter, UnrecoverableEntryException entryException, PrivilegedActionException actionException, ByteOrder order, NoSuchMethodException methodException) {
return null;}

    public synchronized MappedByteBuffer mapSegment(SignatureException signatureException) {
return null;}

    public static DoubleBuffer wrapDoubles(OptionalDataException dataException, Float value, StackOverflowError overflowError, Reader reader) {
return null;}

    /**
     * Private; it ignores the fragment and the output stream and returns null.
     */
    private DoubleBuffer convertDoubles(UnitConverterFragment fragment, DataOutputStream output) {
return null;}

    /**
     * Static; the raw ArrayList, ProcessBuilder, Runnable and validation arguments are not read,
     * and null is returned.
     */
    public static CharBuffer buildCharBuffer(ArrayList list, ProcessBuilder builder, Runnable runnable, ObjectInputValidation validation) {
return null;}

    public PrintWriter printer;

    /**
     * volatile, so a replaced verifier reference is seen by other threads without locking.
     */
    volatile Signature verifier;

}
