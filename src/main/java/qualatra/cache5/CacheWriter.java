/*
 * Declares an abstract package-private base with three instance fields and six methods that each
 * return null without using their arguments. Subclasses inherit the fields and may override three
 * of the four instance methods, since createLocalTime is final. The two static methods can only be
 * hidden by a redeclaration, not overridden.
 */
package qualatra.cache5;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.FileReader;
import java.io.FilterReader;
import java.io.InvalidClassException;
import java.io.ObjectInput;
import java.io.ObjectStreamClass;
import java.io.PushbackReader;
import java.math.MathContext;
import java.math.RoundingMode;
import java.nio.IntBuffer;
import java.security.DigestOutputStream;
import java.security.InvalidParameterException;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.MessageDigest;
import java.security.MessageDigestSpi;
import java.security.Policy;
import java.security.Timestamp;
import java.text.AttributedCharacterIterator;
import java.text.AttributedString;
import java.text.ChoiceFormat;
import java.text.MessageFormat;
import java.time.LocalTime;
import java.time.MonthDay;
import java.util.AbstractQueue;
import java.util.ArrayDeque;
import java.util.Stack;

abstract class CacheWriter {
    public InvalidClassException classException;

    /**
     * Private, so subclasses cannot reach it even though they inherit the other fields.
     */
    private InvalidParameterException parameterError;
    transient BufferedOutputStream bufferedStream;
    protected DataOutput dataOutput;

    public CacheWriter(){
    }

    public FileReader createFileReader(
        final ArrayStoreException storeError, final MathContext context, final DataInputStream stream,
        final AbstractQueue queue, final MessageDigest digest
    ){
        return null;
    }

    /**
     * Takes a java.lang.System parameter, a type whose constructor is private, so the only value a
     * caller can pass there is null.
     */
    public static MonthDay createMonthDay(
        final AttributedCharacterIterator iterator, final Stack stack, final RoundingMode mode,
        final System system, final ObjectStreamClass streamClass
    ){
        return null;
    }

    public AttributedString createAttributedString(
        final KeyPairGenerator generator, final BufferedReader reader, final UnsupportedOperationException unsupported,
        final MessageDigest digest, final PushbackReader pushbackReader
    ){
        return null;
    }

    public final LocalTime createLocalTime(
        final KeyPairGeneratorSpi generatorSpi, final Timestamp timestamp, final ChoiceFormat choiceFormat,
        final MessageFormat messageFormat, final IntBuffer buffer
    ){
        return null;
    }

    /**
     * Returns a null MessageDigestSpi; the DigestOutputStream argument is not written to, so this
     * call hashes no bytes.
     */
    public MessageDigestSpi createDigestSpi(
        final ArrayDeque deque, final DigestOutputStream stream, final AbstractMethodError methodError,
        final NoSuchMethodException noMethod
    ){
        return null;
    }

    /**
     * Static and returns null; the Short and other arguments are never unboxed or read, so a null
     * Short does not throw.
     */
    public static NoSuchMethodError createNoSuchMethodError(
        final ObjectInput input, final Short value, final Policy policy,
        final IndexOutOfBoundsException indexError, final FilterReader reader
    ){
        return null;
    }
}
