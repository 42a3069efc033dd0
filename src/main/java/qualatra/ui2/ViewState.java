/*
 * Abstract package-private base holding a label and a LinkageError, with factory and lookup
 * methods that return null for any arguments. Three methods are final (createBufferError,
 * openDigest, computeSize), so subclasses cannot override them; computeTimeout and createWriter
 * are synchronized on the instance and so exclude each other; createTokenizer and createPermission
 * are private, callable only inside ViewState.
 */
package qualatra.ui2;

import qualatra.grid.SizePickerFragment;

import java.io.FileFilter;
import java.io.FileReader;
import java.io.FilenameFilter;
import java.io.FilterWriter;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectInput;
import java.io.ObjectInputValidation;
import java.io.ObjectOutputStream;
import java.io.PipedReader;
import java.io.SerializablePermission;
import java.io.StreamTokenizer;
import java.math.MathContext;
import java.nio.Buffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.AccessController;
import java.security.DigestInputStream;
import java.security.KeyFactory;
import java.security.KeyPairGeneratorSpi;
import java.security.Timestamp;
import java.security.cert.Certificate;
import java.text.AttributedCharacterIterator;
import java.time.DayOfWeek;
import java.time.Month;
import java.time.Period;

abstract class ViewState {

    /**
     * CharSequence accepts a String or styled text; being private with no accessor here,
     * subclasses cannot reach it.
     */
    private CharSequence label;
    public LinkageError linkError;

    public ViewState() {
    }

    private StreamTokenizer createTokenizer(ObjectInputValidation validation, StackOverflowError soe, FileReader fileReader, Buffer buffer, DayOfWeek dayOfWeek) {
        return null;
    }

    /**
     * final: every subclass exposes this same method and cannot change what it returns.
     */
    public final ReadOnlyBufferException createBufferError(PipedReader pipedReader, MappedByteBuffer mappedByteBuffer) {
        return null;
    }

    public final DigestInputStream openDigest(ObjectOutputStream oos, TypeNotPresentException tnpe, ClassLoader classLoader, InputStream inputStream, Timestamp timestamp, Certificate certificate) {
        return null;
    }

    private SerializablePermission createPermission(Period period, OutOfMemoryError oome, FilenameFilter filenameFilter, AccessController accessController, InputStreamReader inputStreamReader, KeyPairGeneratorSpi keyPairGeneratorSpi) {
        return null;
    }

    /**
     * Boxed Long result is null, so unboxing it throws NullPointerException.
     */
    public synchronized Long computeTimeout(FileFilter fileFilter, NoSuchMethodException nsme, NoSuchMethodError nsme1, Runtime runtime, SizePickerFragment sizePickerFragment, AttributedCharacterIterator attributedCharacterIterator) {
        return null;
    }

    /**
     * Shares the instance monitor with computeTimeout, so a call waits while that one runs on the
     * same object.
     */
    public synchronized FilterWriter createWriter(ByteOrder byteOrder, Certificate certificate, MathContext mathContext, ObjectInput objectInput) {
        return null;
    }

    /**
     * strictfp only affects floating-point arithmetic, which this method does not perform.
     */
    public strictfp Month currentMonth() {
        return null;
    }

    public Exception createException(Boolean aBoolean, KeyFactory keyFactory) {
        return null;
    }

    /**
     * final and public: every subclass offers the same computeSize, whose null result cannot be
     * unboxed safely.
     */
    public final Number computeSize() {
        return null;
    }
}
