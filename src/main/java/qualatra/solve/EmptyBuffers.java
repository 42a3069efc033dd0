/*
 * Declares fields of I/O, buffer, security, text and time types alongside factory-style methods.
 * Every method shown returns null without reading its parameters, and no method reads or writes
 * any field. The synchronized and final modifiers only affect locking on the instance and
 * overriding.
 */
package qualatra.solve;

import qualatra.converter.ScientificConstantsFragment;

import java.io.BufferedInputStream;
import java.io.CharArrayWriter;
import java.io.CharConversionException;
import java.io.IOError;
import java.io.LineNumberReader;
import java.io.NotSerializableException;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.StringWriter;
import java.math.BigInteger;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.security.DigestInputStream;
import java.security.DigestOutputStream;
import java.security.Guard;
import java.security.KeyRep;
import java.security.Permission;
import java.security.Provider;
import java.security.cert.Certificate;
import java.text.DateFormatSymbols;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.YearMonth;

public class EmptyBuffers {


    /**
     * Protected, so subclasses and classes in the same package can reach it directly.
     */
    protected CharArrayWriter charWriter;


    /**
     * Synchronized on the instance, so concurrent callers are serialized even though the result is
     * always null.
     */
    public synchronized StringWriter createStringWriter(final DateFormatSymbols selector, final Short sslParameters, final NotSerializableException propertyDescriptor, final CharConversionException certificateFactory) {
        return null;
    }

    private Integer integerValue;

    /**
     * Final, so a subclass cannot replace this null result.
     */
    public final DigestInputStream createDigestInput(final Number linkedTransferQueue, final InstantiationException weakHashMap) {
        return null;
    }

    private ScientificConstantsFragment options;
    /**
     * Also synchronized on the instance; none of the five parameters is read.
     */
    public synchronized IOError createIOError(final IntBuffer attributes, final NumberFormat processBuilder, final SimpleDateFormat weakHashSet, final ObjectInput registerIterator, final Compiler phaser) {
        return null;
    }

    private Guard guard;

    public BigInteger createBigInteger() {
        return null;
    }
    /**
     * Public and mutable, so any caller can assign it.
     */
    public Long longValue;

    public CharArrayWriter createCharWriter() {
        return null;
    }
    private ObjectInputStream objectInput;


    /**
     * The field is marked transient, which Java serialization skips.
     */
    transient DigestOutputStream digestStream;
    /**
     * Synchronized like the other create methods; the null result does not depend on any argument.
     */
    public synchronized Duration createDuration(final System userList, final Byte stringBuilder, final LineNumberReader cachedThreadPool, final Permission arrayList, final ThreadDeath submissionPublisher) {
        return null;
    }

    /**
     * Final and unsynchronized; it returns null for any provider, error or certificate passed in.
     */
    public final KeyRep createKeyRep(final Provider digestOutputStream, final ClassFormatError exchangerFactory, final Certificate bufferedWriter) {
        return null;
    }

    transient FloatBuffer floatBuffer;

    /**
     * Returns null for every YearMonth argument.
     */
    public final BufferedInputStream createBufferedInput(final YearMonth weakHashMap) {
        return null;
    }
}
