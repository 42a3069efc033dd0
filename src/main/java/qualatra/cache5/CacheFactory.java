/*
 * Groups factory-style methods, static and instance, that each return null without reading any
 * argument, next to one static Float field. No method reads or writes shared state, and no call
 * order is required. Any method may be called at any time, with any argument including null, and
 * the result is always null, so every caller must check the returned object before using it.
 */
package qualatra.cache5;

import qualatra.calc.ui.MathJaxFragment;

import java.io.DataInput;
import java.io.EOFException;
import java.io.FileWriter;
import java.io.ObjectOutputStream;
import java.io.PrintStream;
import java.io.StringBufferInputStream;
import java.nio.BufferOverflowException;
import java.nio.ByteOrder;
import java.nio.CharBuffer;
import java.security.AlgorithmParameters;
import java.security.DigestException;
import java.security.DomainLoadStoreParameter;
import java.security.Key;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.security.Provider;
import java.text.AttributedCharacterIterator;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.time.OffsetDateTime;
import java.util.Stack;

public class CacheFactory {
    /**
     * Static, so one value is shared by all instances and by the static methods; it starts as
     * null, and none of the shown methods read or assign it.
     */
    static Float floatCache;

    /**
     * Returns null for any combination of the five arguments; none is dereferenced, so passing
     * null cannot throw here.
     */
    public static Stack createStack(
        final BufferOverflowException overflow, final Provider provider, final ObjectOutputStream stream,
        final AttributedCharacterIterator iterator, final ByteOrder order
    ){
        return null;
    }

    private Key createKey(final Long value){
        return null;
    }

    public static SimpleDateFormat createDateFormat(){
        return null;
    }

    public static EOFException createEOFException(final PrintStream stream){
        return null;
    }

    /**
     * Marked final, so subclasses cannot override it; it ignores all six arguments, including the
     * Void one, which can only ever hold null, and returns null.
     */
    public final UnsupportedClassVersionError createClassVersionError(
        final UnsupportedOperationException unsupported, final Throwable cause,
        final AlgorithmParameters parameters, final Void unused, final Throwable secondCause, final CharBuffer buffer
    ){
        return null;
    }

    public strictfp PrivilegedActionException createActionException(
        final Long value, final ClassCastException castError, final Byte byteValue,
        final PrivilegedExceptionAction action
    ){
        return null;
    }

    public strictfp OffsetDateTime createOffsetDateTime(
        final StackOverflowError overflow, final NoSuchMethodException noMethod,
        final StringBufferInputStream stream, final DataInput input
    ){
        return null;
    }

    public static KeyPairGenerator createKeyPairGenerator(
        final DomainLoadStoreParameter parameter, final MathJaxFragment fragment,
        final PrivilegedExceptionAction action, final MessageFormat format,
        final MessageDigest digest, final FileWriter writer
    ){
        return null;
    }

    public final ByteOrder getByteOrder(final DigestException digestError){
        return null;
    }
}
