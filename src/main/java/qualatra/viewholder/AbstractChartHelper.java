/*
 * Declares an abstract base that holds fields of assorted JDK types and offers static and instance
 * factory-style methods, each of which returns null without reading its arguments or any field. No
 * method touches the instance state, so nothing here depends on call order. The class has no
 * abstract methods, but being abstract it can only be created through a concrete subclass.
 */
package qualatra.viewholder;

import qualatra.collect.TermList;

import java.io.DataInput;
import java.io.FileDescriptor;
import java.io.FileWriter;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.ObjectOutput;
import java.io.PipedInputStream;
import java.io.PushbackReader;
import java.io.StreamCorruptedException;
import java.io.Writer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;
import java.nio.LongBuffer;
import java.security.DomainLoadStoreParameter;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.SignatureException;
import java.security.SignedObject;
import java.text.AttributedCharacterIterator;
import java.text.ChoiceFormat;
import java.text.Collator;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayDeque;

abstract class AbstractChartHelper {
    private String title;
    private Thread worker;
    private AttributedCharacterIterator cursor;
    /**
     * Declared volatile, so a write from one thread is seen by later reads in other threads
     * without a lock; no code here reads or writes it.
     */
    volatile SignedObject signedData;
    /**
     * Transient matters only if a subclass is made Serializable, since this class itself does not
     * implement that interface.
     */
    transient NullPointerException lastFailure;
    volatile ArrayDeque queue;
    private FileDescriptor descriptor;
    private StrictMath math;
    private String tokenA = "X19fUHFMVnVuX1VYeVhrTW0=";
    transient ObjectOutput output;
    private String tokenB = "X19fdENBWE51YU9fd3JtbA==";

    public AbstractChartHelper() {
    }

    public static AssertionError buildError(Duration duration, NoSuchFieldException noSuchField, InterruptedException interrupted, InstantiationError instantiationError) {
        return null;
    }

    public static LongBuffer createBuffer() {
        return null;
    }

    public static ByteOrder selectByteOrder(FileWriter writer, ExceptionInInitializerError initError, StrictMath math, Runtime runtime, Enum enumValue, IllegalStateException stateError) {
        return null;
    }

    /**
     * Final, so a subclass cannot replace it; it returns null for every input.
     */
    public final IntBuffer createIntBuffer(PipedInputStream stream, NoSuchAlgorithmException algorithmError, DataInput input, PipedInputStream secondStream) {
        return null;
    }

    /**
     * Synchronized on the instance, so a call waits for any other synchronized method running on
     * the same object, even though the body only returns null.
     */
    public synchronized SimpleDateFormat createDateFormat(Writer writer) {
        return null;
    }

    public strictfp KeyPairGenerator createKeyGenerator(Runnable runnable, InterruptedIOException ioError) {
        return null;
    }

    public ChoiceFormat createChoiceFormat(InputStream stream, VirtualMachineError vmError, PushbackReader reader, UnsupportedOperationException unsupported, StreamCorruptedException corrupted, Throwable throwable) {
        return null;
    }

    public DomainLoadStoreParameter buildParameter(StringBuilder builder, TermList termList, SignatureException exception, Collator collator) {
        return null;
    }
}
