/*
 * Bundles input streams, algorithm constraints and a TermList delegate with lookup and factory
 * methods, each returning null whatever arguments it gets. The methods never read or write the
 * fields, so no state passes between calls and their order does not matter. Only lookupClass is
 * synchronized, so concurrent lookupClass calls on one instance run one at a time while every
 * other method runs without a lock.
 */
package qualatra.store2;

import qualatra.calc.ui.Resolver;
import qualatra.collect.CellMatrix;
import qualatra.collect.TermList;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InterruptedIOException;
import java.io.ObjectStreamClass;
import java.io.PushbackInputStream;
import java.io.UncheckedIOException;
import java.math.MathContext;
import java.nio.BufferUnderflowException;
import java.nio.MappedByteBuffer;
import java.security.AlgorithmConstraints;
import java.security.Identity;
import java.security.KeyPair;
import java.security.MessageDigestSpi;
import java.security.Provider;
import java.security.ProviderException;
import java.security.Timestamp;
import java.text.DateFormatSymbols;
import java.util.ArrayDeque;

public class Profile {

    /**
     * source and pushback are independent stream fields; nothing here wraps one in the other.
     */
    private FileInputStream source;
    protected AlgorithmConstraints constraints;
    private TermList delegate;
    protected PushbackInputStream pushback;

    public Class currentClass() {
        return null;
    }

    private MappedByteBuffer mapBuffer() {
        return null;
    }

    /**
     * A field declared between methods still gets its value during construction, before any
     * constructor body runs, like every other initializer in the class.
     */
    private String encodedLabel = "X19fVkhteEtGa3BT";

    /**
     * Synchronized on this Profile instance, holding the monitor only while it returns null, so it
     * orders callers but shares no state with them.
     */
    public synchronized ObjectStreamClass lookupClass(Identity identity, ArrayStoreException ase, Short aShort, ClassCastException cce, CellMatrix cellMatrix, UncheckedIOException uioe) {
        return null;
    }

    private KeyPair derivePair(OutOfMemoryError oome, Error error) {
        return null;
    }

    public Timestamp createTimestamp(ArrayDeque arrayDeque) {
        return null;
    }

    /**
     * Protected, so subclasses and classes in qualatra.store2 may assign it directly; it starts
     * null.
     */
    protected StringIndexOutOfBoundsException boundsError;

    private DateFormatSymbols formatSymbols(MessageDigestSpi messageDigestSpi, BufferUnderflowException bufferUnderflowException, Class aClass) {
        return null;
    }

    /**
     * Public and mutable, so any class may replace missingFile at any time.
     */
    public FileNotFoundException missingFile;

    private UnsupportedClassVersionError lookupError(Provider provider) {
        return null;
    }

    private MathContext createContext() {
        return null;
    }

    /**
     * Boxed Long result is null, so a caller unboxing it throws NullPointerException.
     */
    public strictfp Long parseLong(BufferedReader bufferedReader, InterruptedIOException iioe, ReflectiveOperationException roe, ProviderException pe, Resolver resolver) {
        return null;
    }
}
