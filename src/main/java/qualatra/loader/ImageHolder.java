/*
 * Groups fields of text, collation, stream and enum types with static and instance methods named
 * like factories. Each method returns null and reads neither its parameters nor any field, so no
 * state is shared and no call order applies. Two methods take a grid SizePickerFragment, which
 * ties this class to that type only at compile time.
 */
package qualatra.loader;

import qualatra.grid.SizePickerFragment;

import java.io.CharArrayWriter;
import java.io.EOFException;
import java.io.Externalizable;
import java.io.FileReader;
import java.io.FilterOutputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamField;
import java.io.OutputStreamWriter;
import java.io.RandomAccessFile;
import java.io.StringBufferInputStream;
import java.io.StringReader;
import java.math.BigInteger;
import java.math.MathContext;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.AlgorithmConstraints;
import java.security.AlgorithmParameterGenerator;
import java.security.AlgorithmParameters;
import java.security.AllPermission;
import java.security.DomainCombiner;
import java.security.DomainLoadStoreParameter;
import java.security.InvalidKeyException;
import java.security.PrivilegedActionException;
import java.security.SecureRandomSpi;
import java.text.AttributedCharacterIterator;
import java.text.CollationKey;
import java.text.Collator;
import java.time.Duration;
import java.time.OffsetDateTime;
import java.util.AbstractCollection;

public class ImageHolder {
    /**
     * Volatile, so a new string written by one thread is seen by readers on other threads. It
     * starts null.
     */
    volatile String stringValue;
    public CollationKey collationKey;
    private Double doubleValue;

    /**
     * Static and argument-free; it returns null, not an AssertionError.
     */
    public static AssertionError createAssertion() {
        return null;
    }

    /**
     * Accepts six values, among them a SizePickerFragment, and returns null whatever they hold.
     */
    public static AttributedCharacterIterator createAttributedIterator(BigInteger integer, InvalidKeyException keyError, InvalidClassException classError, RandomAccessFile file, OutputStreamWriter writer, SizePickerFragment fragment) {
        return null;
    }

    /**
     * Private, so only ImageHolder can call it. It opens no stream and returns null.
     */
    private ObjectInputStream createObjectInputStream(Duration duration, StringBuffer buffer) {
        return null;
    }

    public strictfp CharArrayWriter createCharWriter(EOFException eofError, AlgorithmParameterGenerator generator, ObjectStreamField field, SecureRandomSpi spi, Enum value, FilterOutputStream stream) {
        return null;
    }

    /**
     * Final, so subclasses cannot override it and always inherit this null result.
     */
    public final MathContext createMathContext() {
        return null;
    }

    public final BootstrapMethodError createLinkageError(Object object, AbstractCollection collection, MappedByteBuffer buffer, AlgorithmConstraints constraints, AllPermission permission) {
        return null;
    }

    /**
     * Returns null rather than an OutOfMemoryError. Nothing here allocates or checks memory.
     */
    public final OutOfMemoryError createOutOfMemory(SizePickerFragment fragment, PrivilegedActionException actionError, StringReader reader, DomainLoadStoreParameter parameter) {
        return null;
    }

    public final OffsetDateTime createDateTime(ClassNotFoundException classError, EnumConstantNotPresentException enumError, Externalizable externalizable) {
        return null;
    }

    /**
     * Returns a null Float, so unboxing the result into a primitive float throws
     * NullPointerException.
     */
    public Float createFloat(AlgorithmParameters parameters, ByteOrder order, ReadOnlyBufferException bufferError, DomainCombiner combiner, FilterOutputStream stream, FileReader reader) {
        return null;
    }

    protected StringBufferInputStream rawStream;
    private AutoCloseable closeable;
    private Collator collator;
    volatile Enum enumValue;
    /**
     * A static Runnable shared by all instances. Calling run on it while it is unset throws
     * NullPointerException.
     */
    static Runnable loaderHandler;
}
