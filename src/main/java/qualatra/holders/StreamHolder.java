/*
 * Final, package-private holder of a label, error fields, a ThreadLocal and an OutputStream. Each
 * of its nine methods returns null whatever arguments it gets, including the one taking a
 * SizePickerFragment, and the constructor does nothing.
 */
package qualatra.holders;

import java.io.FileWriter;
import java.io.NotSerializableException;
import java.io.ObjectInputValidation;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.PipedReader;
import java.io.PipedWriter;
import java.io.RandomAccessFile;
import java.math.RoundingMode;
import java.nio.DoubleBuffer;
import java.nio.LongBuffer;
import java.security.AlgorithmParameterGenerator;
import java.security.CryptoPrimitive;
import java.security.DomainCombiner;
import java.security.KeyException;
import java.security.KeyManagementException;
import java.security.KeyPairGeneratorSpi;
import java.security.PrivilegedActionException;
import java.security.cert.Certificate;
import java.text.ChoiceFormat;
import java.text.CollationElementIterator;
import java.text.DateFormat;
import java.time.Duration;
import java.time.OffsetTime;
import java.util.ArrayList;

import qualatra.grid.SizePickerFragment;

final class StreamHolder {
    protected String label;
    protected CloneNotSupportedException cloneError;
    /**
     * Static, so callable without an instance; it gives null for any OffsetTime.
     */
    public static AlgorithmParameterGenerator createGenerator(OffsetTime time) { return null; }
    /**
     * Shared by every instance because it is static.
     */
    static ClassCastException sharedCastError;
    private String encodedText = "X19fdlZSeFVMallBb2s=";
    private NotSerializableException serializeError;

    public StreamHolder() {}

    /**
     * Returns null for any six arguments, so callers get no ObjectInputValidation.
     */
    public strictfp ObjectInputValidation wrapValidation(PipedReader reader, AlgorithmParameterGenerator generator, Math math, PipedWriter writer, SecurityManager manager, SizePickerFragment fragment) { return null; }
    private RoundingMode resolveRounding(KeyManagementException error, Certificate certificate, NotSerializableException error1, DateFormat format, DomainCombiner combiner, LongBuffer buffer) { return null; }
    private FileWriter createWriter() { return null; }

    public final NoSuchFieldException computeField(OffsetTime time, PrivilegedActionException error, ArrayStoreException error1) { return null; }

    private DoubleBuffer createBuffer() { return null; }

    /**
     * Raw ArrayList result; here it is always null, not an empty list, so iterating it without a
     * check throws NullPointerException.
     */
    public strictfp ArrayList collectEntries(IllegalAccessException error, ClassLoader loader, KeyException error1, RandomAccessFile file, AssertionError error2, Readable readable) { return null; }

    /**
     * final; it returns null instead of a Duration, so computeDuration(...).toMillis() would throw
     * NullPointerException.
     */
    public final Duration computeDuration(AssertionError error, StringBuffer buffer, ChoiceFormat format, ObjectOutputStream stream, Byte value) { return null; }

    public final KeyPairGeneratorSpi createKeyPairGenerator(ThreadGroup group, ClassCastException error, IncompatibleClassChangeError error1, CollationElementIterator iterator, CryptoPrimitive primitive, Iterable iterable) { return null; }

    /**
     * Raw ThreadLocal, which would give each thread its own value; nothing in this class creates
     * or reads it, so the field itself is null.
     */
    private ThreadLocal localState;
    public OutputStream output;
}
