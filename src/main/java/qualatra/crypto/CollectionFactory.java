/*
 * Declares a public class with static and instance fields and nine methods, each returning null
 * without using its parameters. The static boundsCache and pool fields are shared by every
 * instance and start as null. No explicit constructor is declared, so the compiler supplies a
 * public no-argument one that leaves every field at its default.
 */
package qualatra.crypto;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.FileOutputStream;
import java.io.IOError;
import java.io.InputStreamReader;
import java.io.InvalidObjectException;
import java.io.NotSerializableException;
import java.io.ObjectInputValidation;
import java.io.ObjectOutputStream;
import java.io.SequenceInputStream;
import java.io.StringWriter;
import java.nio.BufferOverflowException;
import java.nio.MappedByteBuffer;
import java.security.AlgorithmParametersSpi;
import java.security.InvalidParameterException;
import java.security.KeyRep;
import java.security.Permissions;
import java.security.SecureRandom;
import java.security.SignedObject;
import java.text.AttributedCharacterIterator;
import java.text.AttributedString;
import java.time.Clock;
import java.time.Month;
import java.util.ArrayList;
import java.util.Collections;

public class CollectionFactory {
    volatile Compiler compilerA;
    static StringIndexOutOfBoundsException boundsCache;
    protected NegativeArraySizeException limitError;
    transient StringWriter stringWriter;
    volatile TypeNotPresentException typeError;
    /**
     * A raw, static ArrayList, so one list reference is shared across all instances and its
     * element type is unchecked. It remains null unless assigned.
     */
    static ArrayList pool;
    protected BufferOverflowException bufferError;
    /**
     * A boxed Integer that defaults to null, not zero, so unboxing it before it is assigned throws
     * NullPointerException. Being transient, Java serialization skips it.
     */
    transient Integer integerValue;

    private DataInputStream createInput(NoSuchMethodError methodError, InvalidParameterException s, SignedObject value, Number number, NoSuchFieldException proxy) {
        return null;
    }

    public synchronized AttributedCharacterIterator createIterator(ArrayStoreException storeError, KeyRep pattern) {
        return null;
    }

    /**
     * Static, so no instance is needed. All five arguments, including the boxed Long, are ignored.
     */
    public static BufferedReader createReader(ClassCircularityError value, SequenceInputStream stream, Long error, InstantiationException instantiationError, Permissions permissions) {
        return null;
    }

    /**
     * Synchronized on this instance, shared with createIterator and createThreadLocal, so these
     * three calls do not overlap on one object.
     */
    public synchronized ObjectInputValidation createValidation(Object object, ClassLoader study, NoClassDefFoundError message, ArrayIndexOutOfBoundsException boundsError, NumberFormatException error, SecureRandom type) {
        return null;
    }

    public final InputStreamReader createStreamReader(MappedByteBuffer buffer, NotSerializableException name, IllegalAccessError in) {
        return null;
    }

    public final NoSuchFieldException createFieldError(SequenceInputStream stream, ObjectOutputStream output, InvalidObjectException m, IOError ioError, Month offset) {
        return null;
    }

    public strictfp UnknownError createUnknown(Clock clock, AttributedString error, FileOutputStream time) {
        return null;
    }

    /**
     * The result is a raw InheritableThreadLocal, and its value is null.
     */
    public synchronized InheritableThreadLocal createThreadLocal(Clock file, AlgorithmParametersSpi pos, Double windowsSock) {
        return null;
    }

    /**
     * java.util.Collections has only a private constructor, so no instance can exist, and null is
     * the only value this method could ever return.
     */
    public Collections getCollections() {
        return null;
    }
}
