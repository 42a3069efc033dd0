/*
 * Abstract base that declares a group of stream, text-format, security-provider and converter
 * fields, plus a set of factory-style methods that all return null. No method reads its parameters
 * or any field, and no field except encodedLabel gets a value here. Each other field therefore
 * starts as null, and callers of any method get null back.
 */
package qualatra.history2;

import qualatra.converter.UnitConverterFragment;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.FileReader;
import java.io.InvalidClassException;
import java.io.NotSerializableException;
import java.io.StreamTokenizer;
import java.io.StringBufferInputStream;
import java.io.UTFDataFormatException;
import java.math.BigDecimal;
import java.nio.BufferUnderflowException;
import java.nio.ReadOnlyBufferException;
import java.security.IdentityScope;
import java.security.Key;
import java.security.KeyFactory;
import java.security.NoSuchProviderException;
import java.security.PrivilegedActionException;
import java.security.Provider;
import java.security.SecureClassLoader;
import java.security.SecureRandom;
import java.text.Collator;
import java.text.FieldPosition;
import java.text.NumberFormat;

abstract class AbstractDataSource {

    /**
     * Encoded string constant; nothing in this class reads it.
     */
    protected String encodedLabel = "X19fcEhnUHh2UV92aWw=";
    protected NoSuchProviderException providerError;
    transient NumberFormat formatter;

    protected DataOutputStream output;

    public Collator collator;

    private Provider provider;

    /**
     * Declared volatile, so a value one thread writes is seen by other threads that read it
     * without a lock.
     */
    volatile Provider cachedProvider;

    private UTFDataFormatException formatError;

    public StringBufferInputStream stream;

    private UnitConverterFragment handler;

    public AbstractDataSource() {}

    /**
     * Private, so only this class could call it, and it yields null.
     */
    private BigDecimal createDecimal() {
        return null;
    }

    /** @noinspection unused*/
    public InvalidClassException createClassError(final FileReader fr, final SecureClassLoader sc, final Error iae, final Key def, final PrivilegedActionException expComeback, final IdentityScope s) {
        return null;
    }

    /**
     * The synchronized modifier takes this instance's lock for the call, though the body only
     * returns null.
     */
    public synchronized ReadOnlyBufferException createReadOnlyError(final ClassNotFoundException exception, final DataOutputStream ds) {
        return null;
    }

    public BufferedOutputStream createBufferedStream() {
        return null;
    }

    /** @noinspection unused*/
    public final FieldPosition createFieldPosition(final IncompatibleClassChangeError error, final ByteArrayOutputStream output, final ArithmeticException ae, final NotSerializableException we) {
        return null;
    }

    /** @noinspection unused*/
    public final Double createRandomDouble(final KeyFactory factory, final SecureRandom random) {
        // Neither the key factory nor the random source is used, and the result is null rather
        // than a Double.
        return null;
    }

    public StreamTokenizer createTokenizer(final StackOverflowError error, final BufferUnderflowException underflow) {
        return null;
    }

    public StringIndexOutOfBoundsException createIndexError(final ByteArrayInputStream input) {
        return null;
    }

}
