/*
 * A public class bundles readers, a data input stream, a byte order, a string builder and several
 * volatile or transient references with methods that all return null. The methods share no state
 * with each other or with the fields, so there is no required call order. The static ones need no
 * instance. Callers receive null for runtimes, signatures, iterables and class loaders alike.
 */
package qualatra.streams;

import qualatra.calc.ui.FormatDialog;

import java.io.BufferedReader;
import java.io.CharArrayReader;
import java.io.CharConversionException;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.FilterOutputStream;
import java.io.Flushable;
import java.io.ObjectOutput;
import java.io.ObjectStreamClass;
import java.io.PipedReader;
import java.io.PipedWriter;
import java.io.StringReader;
import java.nio.BufferUnderflowException;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.security.AlgorithmParametersSpi;
import java.security.AllPermission;
import java.security.Policy;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.SignatureException;
import java.time.Clock;
import java.time.Duration;
import java.util.AbstractQueue;

public class BufferStreams {
    transient Policy policy;
    private String keyLabel = "X19fcE5ZdXRI";
    /**
     * volatile gives cross-thread visibility of the reference itself; it does not make a
     * read-then-set sequence atomic.
     */
    volatile Long longCache;
    volatile Flushable flusher;
    transient BufferedReader reader;
    protected IllegalThreadStateException threadFault;
    volatile ByteOrder byteOrder;
    private StringBuilder builder;
    public DataInputStream dataIn;
    volatile StringReader stringSource;
    volatile ObjectStreamClass streamClass;

    private SignatureException signFloats(AlgorithmParametersSpi parametersSpi, LinkageError linkageError, FloatBuffer floats, PipedReader pipedReader) {
        return null;
    }

    /**
     * The only synchronized method here, it serialises callers on the instance monitor while its
     * body just returns null.
     */
    public synchronized Runtime runtimeFor(PipedWriter pipedWriter) {
        return null;
    }

    private Class classOf() {
        return null;
    }

    public final Iterable iterableFor(FilterOutputStream output, EOFException endError, PipedWriter pipedWriter, Clock clock) {
        return null;
    }

    public Signature signatureFor(ArrayStoreException storeError, BufferUnderflowException underflow, SignatureException signatureError) {
        return null;
    }

    public static CharConversionException conversionOf(CharArrayReader charReader, AllPermission permission, Readable readable, Duration duration, AbstractQueue queue) {
        return null;
    }

    public static DataInput wrapInput(InternalError internalError) {
        return null;
    }

    /**
     * System cannot be instantiated, so a System-typed result can only be null.
     */
    public System systemOf() {
        return null;
    }

    public ClassNotFoundException notFoundOf() {
        return null;
    }

    public ClassLoader loaderOf() {
        return null;
    }

    /**
     * Returns an exception type rather than throwing one, and the value returned is null, so
     * nothing is thrown either; the output, numbers, dialog and random source are ignored.
     */
    public static ArrayIndexOutOfBoundsException writeOutput(ObjectOutput output, Long longValue, FormatDialog dialog, Number number, SecureRandom random) {
        return null;
    }

}
